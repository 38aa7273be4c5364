/*
 * Reads hotel rows from a caller-owned Realm into Hotel objects, and can delete all of them inside
 * one write transaction.
 */
package br.com.prinolia.controlecafe.dao;

import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.realm.HotelRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class HotelDAO {

    public Realm realm;

    public HotelDAO(Realm realm) {
        this.realm = realm;
    }

    /**
     * Among rows sharing idHotel, it returns the one that sorts first by nomeHotel, or null when
     * none exists. The fourth Hotel value is passed as null in both methods here.
     */
    public Hotel findHotel(long idHotel) {
        RealmResults<HotelRealm> resultados = realm.where(HotelRealm.class).equalTo("idHotel", idHotel)
                .findAllSorted("nomeHotel", Sort.ASCENDING);

        if (resultados.size() > 0) {
            HotelRealm hotelRealm = resultados.get(0);
            return new Hotel(hotelRealm.getIdHotel(), hotelRealm.getNomeHotel(), hotelRealm.getValorCafeExtra(),
                    null);
        }

        return null;
    }

    /**
     * No sort is applied. When there are no hotels, an empty, modifiable ArrayList is returned.
     */
    public List<Hotel> listHotels(){
        RealmResults<HotelRealm> resultados = realm.where(HotelRealm.class).findAll();

        List<Hotel> hoteis = new ArrayList<>();

        if (resultados.size() > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                HotelRealm hotelRealm = resultados.get(i);
                Hotel hotel = new Hotel(hotelRealm.getIdHotel(), hotelRealm.getNomeHotel(), hotelRealm.getValorCafeExtra(),
                        null);
                hoteis.add(hotel);
            }
        }

        return hoteis;
    }

    public void deleteAll() {
        realm.beginTransaction();
        realm.where(HotelRealm.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }
}
