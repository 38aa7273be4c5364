/*
 * Persists a lodging unit as a Realm object keyed by a composite string, holding its code,
 * description, owning hotel id and a list of linked guests. gerarIdComposto builds that key from
 * the unit code and hotel id.
 */
package br.com.prinolia.controlecafe.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class UhRealm extends RealmObject {

    /**
     * Unique per unit; the constructor does not build it, so the key format depends on callers
     * passing gerarIdComposto's result.
     */
    @PrimaryKey
    public String idComposto;
    public String codUh;
    public String descricaoUh;
    public RealmList<HospedeRealm> hospedes;

    @Required
    public Long idHotel;

    public UhRealm() {
    }

    public UhRealm(String idComposto, String codUh, String descricaoUh, RealmList<HospedeRealm> hospedes, Long idHotel) {
        this.idComposto = idComposto;
        this.codUh = codUh;
        this.descricaoUh = descricaoUh;
        this.hospedes = hospedes;
        this.idHotel = idHotel;
    }

    /**
     * Joins with an underscore: codUh "101" and idHotel 7 give "101_7", so the same unit code in
     * two hotels yields distinct keys.
     */
    public static String gerarIdComposto(String codUh, Long idHotel) {
        return codUh + "_" + idHotel;
    }

    public String getCodUh() {
        return codUh;
    }

    public String getDescricaoUh() {
        return descricaoUh;
    }

    public RealmList<HospedeRealm> getHospedes() {
        return hospedes;
    }

    public String getIdComposto() {
        return idComposto;
    }

    /**
     * Unboxes the Long, throwing NullPointerException while idHotel is still null, as after the
     * no-arg constructor.
     */
    public long getIdHotel() {
        return idHotel;
    }

    public void setCodUh(String codUh) {
        this.codUh = codUh;
    }

    public void setDescricaoUh(String descricaoUh) {
        this.descricaoUh = descricaoUh;
    }

    public void setHospedes(RealmList<HospedeRealm> hospedes) {
        this.hospedes = hospedes;
    }

    public void setIdComposto(String idComposto) {
        this.idComposto = idComposto;
    }

    public void setIdHotel(Long idHotel) {
        this.idHotel = idHotel;
    }
}
