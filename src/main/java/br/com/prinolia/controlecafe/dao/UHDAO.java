/*
 * Reads Uh rows from a caller-owned Realm. The search methods start from guests instead: they run
 * HospedeDAO.searchHospedes, map each guest's codUh to the first Uh with that code, and collapse
 * duplicates by codUh in a LinkedHashMap that keeps first-seen order. Some then filter each Uh by
 * comparing guest counts from HospedeDAO. Every Uh built here gets null as its third value.
 */
package br.com.prinolia.controlecafe.dao;

import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.prinolia.controlecafe.model.realm.UhRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class UHDAO {

    public Realm realm;

    public UHDAO(Realm realm) {
        this.realm = realm;
    }

    /**
     * Exact match on both hotel and code, unlike findUhByCodUh. Returns null when no row exists.
     */
    public Uh findUh(long idHotel, String codUh) {
        UhRealm uhRealm = realm.where(UhRealm.class)
                .equalTo("idHotel", idHotel)
                .equalTo("codUh", codUh)
                .findFirst();

        if (uhRealm != null) {
            return new Uh(uhRealm.getCodUh(), uhRealm.getDescricaoUh(), null, uhRealm.getIdHotel());
        }

        return null;
    }

    /**
     * Rows come sorted by codUh and only the first row per code is kept. A code shared by two
     * hotels therefore appears once, with the idHotel of whichever row came first. No rows gives
     * Collections.emptyList(), which is unmodifiable, while any other result is a new ArrayList.
     */
    public List<Uh> listUhs() {
        RealmResults<UhRealm> resultados = realm.where(UhRealm.class).findAllSorted("codUh", Sort.ASCENDING);

        LinkedHashMap<String, Uh> map = new LinkedHashMap<>();

        if (resultados.size() > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                UhRealm uhRealm = resultados.get(i);
                Uh uh = new Uh(uhRealm.getCodUh(), uhRealm.getDescricaoUh(), null, uhRealm.getIdHotel());

                if (!map.containsKey(uhRealm.getCodUh())) {
                    map.put(uhRealm.getCodUh(), uh);
                }
            }
            return new ArrayList<>(map.values());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Exact codUh across all hotels, one entry per matching row. As in listUhs, no rows gives an
     * unmodifiable empty list.
     */
    public List<Uh> listUhsByCodUh(String codUh) {
        RealmResults<UhRealm> resultados = realm.where(UhRealm.class).equalTo("codUh", codUh)
                .findAllSorted("codUh", Sort.ASCENDING);

        List<Uh> uhs = new ArrayList<>();

        if (resultados.size() > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                UhRealm uhRealm = resultados.get(i);
                Uh uh = new Uh(uhRealm.getCodUh(), uhRealm.getDescricaoUh(), null, uhRealm.getIdHotel());
                uhs.add(uh);
            }
            return uhs;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * codUh is used as free search text, so guests whose card, UH code or name contains it all
     * feed in. A Uh is kept only when every guest in it has consumiuPensao equal to the flag.
     * Example with three guests, two consumed: true gives 2 != 3 and false gives 1 != 3, so the Uh
     * is dropped either way.
     */
    public List<Uh> listUhsConsumiuPensao(String codUh, boolean consumiuPensao) {
        HospedeDAO hospedeDAO = new HospedeDAO(realm);
        List<Hospede> hospedes = hospedeDAO.searchHospedes(codUh);
        List<Uh> listUh = new ArrayList<>();

        for (int i = 0; i < hospedes.size(); i++) {
            listUh.add(findUhByCodUh(hospedes.get(i).getCodUh()));
        }

        LinkedHashMap<String, Uh> map = new LinkedHashMap<>();

        if (listUh.size() > 0) {
            for (int i = 0; i < listUh.size(); i++) {
                Uh uh = listUh.get(i);

                Uh uhClone = new Uh(uh.getCodUh(), uh.getDescricaoUh(), null, uh.getIdHotel());

                if (!map.containsKey(uh.getCodUh())) {
                    map.put(uh.getCodUh(), uhClone);
                }
            }

            if (map.size() > 0) {
                // Iterating over a copy lets map.remove run without a
                // ConcurrentModificationException from the map's own values view.
                List<Uh> uhsToValidate = new ArrayList<>(map.values());
                for (Uh uh : uhsToValidate) {
                    int count = hospedeDAO.countHospedesConsumiuPensao(uh.getCodUh(), uh.getIdHotel(), consumiuPensao);
                    int total = hospedeDAO.countHospedes(uh.getCodUh(), uh.getIdHotel());
                    if (count != total) {
                        map.remove(uh.getCodUh());
                    }
                }
            }
            return new ArrayList<>(map.values());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Uses the same guest search and de-duplication as listUhsConsumiuPensao, with no count
     * filter. The result keeps the codUh order of the guest search.
     */
    public List<Uh> searchUhs(String texto) {
        HospedeDAO hospedeDAO = new HospedeDAO(realm);
        List<Hospede> hospedes = hospedeDAO.searchHospedes(texto);
        List<Uh> listUh = new ArrayList<>();

        for (int i = 0; i < hospedes.size(); i++) {
            listUh.add(findUhByCodUh(hospedes.get(i).getCodUh()));
        }

        LinkedHashMap<String, Uh> map = new LinkedHashMap<>();

        if (listUh.size() > 0) {
            for (int i = 0; i < listUh.size(); i++) {
                Uh uh = listUh.get(i);

                Uh uhClone = new Uh(uh.getCodUh(), uh.getDescricaoUh(), null, uh.getIdHotel());

                if (!map.containsKey(uh.getCodUh())) {
                    map.put(uh.getCodUh(), uhClone);
                }
            }

            return new ArrayList<>(map.values());
        } else {
            return Collections.emptyList();
        }
    }

    public void deleteAll() {
        realm.beginTransaction();
        realm.where(UhRealm.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Keeps only UHs where some guests, but not all, have consumed. With three guests and one
     * consumed, 1 != 3 and 2 != 3, so the Uh stays; with all three or none consumed, it is
     * removed. A Uh with zero counted guests equals both totals and is removed.
     */
    public List<Uh> searchUhsPartialPensao(String texto) {
        HospedeDAO hospedeDAO = new HospedeDAO(realm);
        List<Hospede> hospedes = hospedeDAO.searchHospedes(texto);
        List<Uh> listUh = new ArrayList<>();

        for (int i = 0; i < hospedes.size(); i++) {
            listUh.add(findUhByCodUh(hospedes.get(i).getCodUh()));
        }

        LinkedHashMap<String, Uh> map = new LinkedHashMap<>();

        if (listUh.size() > 0) {
            for (int i = 0; i < listUh.size(); i++) {
                Uh uh = listUh.get(i);

                Uh uhClone = new Uh(uh.getCodUh(), uh.getDescricaoUh(), null, uh.getIdHotel());

                if (!map.containsKey(uh.getCodUh())) {
                    map.put(uh.getCodUh(), uhClone);
                }
            }

            if (map.size() > 0) {
                List<Uh> uhsToValidate = new ArrayList<>(map.values());
                for (Uh uh : uhsToValidate) {

                    int totalConsumiuPensao = hospedeDAO.countHospedesConsumiuPensao(uh.getCodUh(), uh.getIdHotel(), true);
                    int totalHospedes = hospedeDAO.countHospedes(uh.getCodUh(), uh.getIdHotel());

                    if (totalConsumiuPensao == totalHospedes) {
                        map.remove(uh.getCodUh());
                    }

                    int totalNaoConsumiuPensao = hospedeDAO.countHospedesConsumiuPensao(uh.getCodUh(), uh.getIdHotel(), false);

                    // If the first check already removed this Uh, removing it again leaves the map
                    // unchanged.
                    if (totalNaoConsumiuPensao == totalHospedes) {
                        map.remove(uh.getCodUh());
                    }
                }
            }
            return new ArrayList<>(map.values());

        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Ignores idHotel and returns the first row with the code, or null. The three search methods
     * call it for each guest's codUh.
     */
    public Uh findUhByCodUh(String codUh) {
        UhRealm uhRealm = realm.where(UhRealm.class)
                .equalTo("codUh", codUh)
                .findFirst();

        if (uhRealm != null) {
            return new Uh(uhRealm.getCodUh(), uhRealm.getDescricaoUh(), null, uhRealm.getIdHotel());
        }

        return null;
    }
}
