/*
 * Reads guest rows from the Realm given to the constructor and turns them into Hospede lists,
 * counts or a single match. It can also delete every guest row. Lists are sorted by nomeHospede,
 * except the free-text search, which sorts by codUh. UHDAO builds one on its own Realm and
 * combines searchHospedes with the count methods to choose Uh entries.
 */
package br.com.prinolia.controlecafe.dao;

import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.model.realm.HospedeRealm;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class HospedeDAO {

    /**
     * Owned by the caller: this class never opens or closes it, so it must stay open and be used
     * on the thread that owns it.
     */
    public Realm realm;

    public HospedeDAO(Realm realm) {
        this.realm = realm;
    }

    /**
     * Counts guests matching both the hotel id and the UH code. For a UH holding guests A, B and C
     * it returns 3, and 0 when nothing matches.
     */
    public int countHospedes(String codUh, long idHotel) {
        RealmResults<HospedeRealm> resultados = realm.where(HospedeRealm.class).equalTo("idHotel", idHotel)
                .equalTo("codUh", codUh).findAllSorted("nomeHospede", Sort.ASCENDING);
        return resultados.size();
    }

    /**
     * Like countHospedes, but also matches on consumiuPensao. For a UH where two of three guests
     * have it set, passing true returns 2 and passing false returns 1.
     */
    public int countHospedesConsumiuPensao(String codUh, long idHotel, boolean consumiuPensao) {
        RealmResults<HospedeRealm> resultados = realm.where(HospedeRealm.class).equalTo("idHotel", idHotel)
                .equalTo("consumiuPensao", consumiuPensao)
                .equalTo("codUh", codUh).findAllSorted("nomeHospede", Sort.ASCENDING);
        return resultados.size();
    }

    public List<Hospede> listHospedes(long idHotel, String codUh) {
        RealmResults<HospedeRealm> resultados = realm.where(HospedeRealm.class).equalTo("idHotel", idHotel)
                .equalTo("codUh", codUh).findAllSorted("nomeHospede", Sort.ASCENDING);

        List<Hospede> hospedes = new ArrayList<>();

        if (resultados.size() > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                HospedeRealm hospedeRealm = resultados.get(i);
                // Hospede takes twelve values in exactly this order. The same argument list
                // repeats in every method below that builds a Hospede, so a change to Hospede must
                // be made in all four places.
                Hospede hospede = new Hospede(hospedeRealm.getIdHospede(), hospedeRealm.getNomeHospede(), hospedeRealm.getTipoEtario(),
                        hospedeRealm.isPossuiPensao(), hospedeRealm.isConsumiuPensao(), hospedeRealm.getHoraConsumo(),
                        hospedeRealm.getTotalExtra(), hospedeRealm.getIdReservasFront(), hospedeRealm.getIdConta(),
                        hospedeRealm.getCodUh(), hospedeRealm.getIdHotel(), hospedeRealm.getNumeroCartao());
                hospedes.add(hospede);
            }
        }

        return hospedes;
    }

    /**
     * Narrows listHospedes to one card number with an exact, case-sensitive match. If no guest in
     * that UH holds the card, it returns an empty ArrayList.
     */
    public List<Hospede> listHospedesByCartao(long idHotel, String codUh, String numeroCartao) {
        RealmResults<HospedeRealm> resultados = realm.where(HospedeRealm.class).equalTo("idHotel", idHotel)
                .equalTo("codUh", codUh).equalTo("numeroCartao", numeroCartao)
                .findAllSorted("nomeHospede", Sort.ASCENDING);

        List<Hospede> hospedes = new ArrayList<>();

        if (resultados.size() > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                HospedeRealm hospedeRealm = resultados.get(i);
                Hospede hospede = new Hospede(hospedeRealm.getIdHospede(), hospedeRealm.getNomeHospede(), hospedeRealm.getTipoEtario(),
                        hospedeRealm.isPossuiPensao(), hospedeRealm.isConsumiuPensao(), hospedeRealm.getHoraConsumo(),
                        hospedeRealm.getTotalExtra(), hospedeRealm.getIdReservasFront(), hospedeRealm.getIdConta(),
                        hospedeRealm.getCodUh(), hospedeRealm.getIdHotel(), hospedeRealm.getNumeroCartao());
                hospedes.add(hospede);
            }
        }

        return hospedes;
    }

    /**
     * A guest matches when the text appears anywhere in its card number, UH code or name, ignoring
     * case. With text "10", a guest in UH "101" and a guest with card "5510" both match. Sorting
     * by codUh keeps each UH's guests together.
     */
    public List<Hospede> searchHospedes(String texto) {

        RealmResults<HospedeRealm> resultados = realm.where(HospedeRealm.class).contains("numeroCartao", texto, Case.INSENSITIVE)
                .or().contains("codUh", texto, Case.INSENSITIVE)
                .or().contains("nomeHospede", texto, Case.INSENSITIVE)
                .findAllSorted("codUh", Sort.ASCENDING);

        List<Hospede> hospedes = new ArrayList<>();

        if (resultados.size() > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                HospedeRealm hospedeRealm = resultados.get(i);
                Hospede hospede = new Hospede(hospedeRealm.getIdHospede(), hospedeRealm.getNomeHospede(), hospedeRealm.getTipoEtario(),
                        hospedeRealm.isPossuiPensao(), hospedeRealm.isConsumiuPensao(), hospedeRealm.getHoraConsumo(),
                        hospedeRealm.getTotalExtra(), hospedeRealm.getIdReservasFront(), hospedeRealm.getIdConta(),
                        hospedeRealm.getCodUh(), hospedeRealm.getIdHotel(), hospedeRealm.getNumeroCartao());
                hospedes.add(hospede);
            }
        }

        return hospedes;
    }

    /**
     * Realm allows changes only inside a write transaction, so the delete sits between begin and
     * commit. It removes the guests of every hotel.
     */
    public void deleteAll() {
        realm.beginTransaction();
        realm.where(HospedeRealm.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public int countHospedesPossuiPensao(String codUh, long idHotel, boolean possuiPensao) {
        RealmResults<HospedeRealm> resultados = realm.where(HospedeRealm.class).equalTo("idHotel", idHotel)
                .equalTo("possuiPensao", possuiPensao)
                .equalTo("codUh", codUh).findAllSorted("nomeHospede", Sort.ASCENDING);
        return resultados.size();
    }

    /**
     * Searches across all hotels and UHs. findFirst yields null when no card matches, and that
     * null is returned as is.
     */
    public Hospede findHospedeByCartao(String numeroCartao) {
        HospedeRealm hospedeRealm = realm.where(HospedeRealm.class)
                .equalTo("numeroCartao", numeroCartao).findFirst();

        if (hospedeRealm != null) {
            return new Hospede(hospedeRealm.getIdHospede(), hospedeRealm.getNomeHospede(), hospedeRealm.getTipoEtario(),
                    hospedeRealm.isPossuiPensao(), hospedeRealm.isConsumiuPensao(), hospedeRealm.getHoraConsumo(),
                    hospedeRealm.getTotalExtra(), hospedeRealm.getIdReservasFront(), hospedeRealm.getIdConta(),
                    hospedeRealm.getCodUh(), hospedeRealm.getIdHotel(), hospedeRealm.getNumeroCartao());
        }

        return null;
    }
}
