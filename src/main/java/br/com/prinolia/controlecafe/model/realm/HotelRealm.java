/*
 * Persists a hotel as a Realm object keyed by idHotel, with its name, the extra-coffee value and a
 * list of linked UhRealm units. Each unit also stores idHotel as its own field, set separately
 * from this list.
 */
package br.com.prinolia.controlecafe.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HotelRealm extends RealmObject {

    @PrimaryKey
    public long idHotel;
    public String nomeHotel;
    public double valorCafeExtra;
    /**
     * Holds links to UhRealm objects; the constructor and setUhs take the given list as is, and it
     * is null after the no-arg constructor.
     */
    public RealmList<UhRealm> uhs;

    public HotelRealm() {
    }

    public HotelRealm(long idHotel, String nomeHotel, double valorCafeExtra, RealmList<UhRealm> uhs) {
        this.idHotel = idHotel;
        this.nomeHotel = nomeHotel;
        this.valorCafeExtra = valorCafeExtra;
        this.uhs = uhs;
    }

    public long getIdHotel() {
        return idHotel;
    }

    public String getNomeHotel() {
        return nomeHotel;
    }

    public RealmList<UhRealm> getUhs() {
        return uhs;
    }

    public double getValorCafeExtra() {
        return valorCafeExtra;
    }

    public void setIdHotel(long idHotel) {
        this.idHotel = idHotel;
    }

    public void setNomeHotel(String nomeHotel) {
        this.nomeHotel = nomeHotel;
    }

    public void setUhs(RealmList<UhRealm> uhs) {
        this.uhs = uhs;
    }

    public void setValorCafeExtra(double valorCafeExtra) {
        this.valorCafeExtra = valorCafeExtra;
    }
}
