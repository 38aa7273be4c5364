/*
 * Persists one guest as a Realm object keyed by idHospede, holding name, age type, board flags,
 * consumption time, extra total and the ids that tie it to a reservation, an account, a unit and a
 * hotel. UhRealm lists these objects in its hospedes, while idHotel, codUh and idComposto here
 * repeat that unit's keys as plain values that nothing in these classes keeps in step.
 */
package br.com.prinolia.controlecafe.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class HospedeRealm extends RealmObject {

    /**
     * Realm enforces this as the primary key, so two stored guests cannot share the same
     * idHospede.
     */
    @PrimaryKey
    public long idHospede;
    public String nomeHospede;
    public long tipoEtario;
    public boolean possuiPensao;
    public boolean consumiuPensao;

    public long idReservasFront;
    public long totalExtra;
    @Required
    public String codUh;

    @Required
    public Long idHotel;

    /**
     * Stored as given; nothing here derives it from codUh and idHotel the way
     * UhRealm.gerarIdComposto does.
     */
    @Required
    public String idComposto;

    public String numeroCartao;

    public long idConta;

    public String horaConsumo;

    /**
     * Realm needs this public no-argument constructor to create instances; it leaves every long at
     * 0, both booleans false and the reference fields null.
     */
    public HospedeRealm() {
    }

    /**
     * Parameters come in a different order from the fields: horaConsumo is sixth, ahead of
     * totalExtra, idReservasFront and idConta, so positional calls must follow this list and not
     * the declarations.
     */
    public HospedeRealm(long idHospede, String nomeHospede, long tipoEtario, boolean possuiPensao, boolean consumiuPensao, String horaConsumo, long totalExtra, long idReservasFront, long idConta, String codUh, Long idHotel, String idComposto, String numeroCartao) {
        this.idHospede = idHospede;
        this.nomeHospede = nomeHospede;
        this.tipoEtario = tipoEtario;
        this.possuiPensao = possuiPensao;
        this.consumiuPensao = consumiuPensao;
        this.horaConsumo = horaConsumo;
        this.totalExtra = totalExtra;
        this.idReservasFront = idReservasFront;
        this.idConta = idConta;
        this.codUh = codUh;
        this.idHotel = idHotel;
        this.idComposto = idComposto;
        this.numeroCartao = numeroCartao;
    }

    public String getCodUh() {
        return codUh;
    }

    public String getHoraConsumo() {
        return horaConsumo;
    }

    public String getIdComposto() {
        return idComposto;
    }

    public long getIdConta() {
        return idConta;
    }

    public long getIdHospede() {
        return idHospede;
    }

    public Long getIdHotel() {
        return idHotel;
    }

    public long getIdReservasFront() {
        return idReservasFront;
    }

    public String getNomeHospede() {
        return nomeHospede;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public long getTipoEtario() {
        return tipoEtario;
    }

    public long getTotalExtra() {
        return totalExtra;
    }

    public boolean isConsumiuPensao() {
        return consumiuPensao;
    }

    public boolean isPossuiPensao() {
        return possuiPensao;
    }

    public void setCodUh(String codUh) {
        this.codUh = codUh;
    }

    public void setConsumiuPensao(boolean consumiuPensao) {
        this.consumiuPensao = consumiuPensao;
    }

    public void setHoraConsumo(String horaConsumo) {
        this.horaConsumo = horaConsumo;
    }

    public void setIdComposto(String idComposto) {
        this.idComposto = idComposto;
    }

    public void setIdConta(long idConta) {
        this.idConta = idConta;
    }

    public void setIdHospede(long idHospede) {
        this.idHospede = idHospede;
    }

    public void setIdHotel(Long idHotel) {
        this.idHotel = idHotel;
    }

    public void setIdReservasFront(long idReservasFront) {
        this.idReservasFront = idReservasFront;
    }

    public void setNomeHospede(String nomeHospede) {
        this.nomeHospede = nomeHospede;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public void setPossuiPensao(boolean possuiPensao) {
        this.possuiPensao = possuiPensao;
    }

    public void setTipoEtario(long tipoEtario) {
        this.tipoEtario = tipoEtario;
    }

    public void setTotalExtra(long totalExtra) {
        this.totalExtra = totalExtra;
    }
}
