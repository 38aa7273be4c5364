/*
 * Checks three sets of rules without any HTTP service: the UHDAO queries, the legend colours of
 * QuartosFragment, and the changed-guest filter of DetalheQuartoActivity. Before each test,
 * guardar writes its hotels through saveHotelsToRealm, the same path the rooms list uses, so the
 * queries read data in the shape the app stores. JUnit makes a new instance per test, so the
 * fragment and the id counter start fresh each time.
 */
package br.com.prinolia.controlecafe;

import br.com.prinolia.controlecafe.activity.DetalheQuartoActivity;
import br.com.prinolia.controlecafe.dao.UHDAO;
import br.com.prinolia.controlecafe.enums.CorLegenda;
import br.com.prinolia.controlecafe.fragment.QuartosFragment;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.totvs.cmnet.pensao.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The rules that the rooms list and the room detail rest on, over rooms stored as the list stores
 * them: A all consumed, B partly, C none, D without pensão, E empty, and B again in a second hotel.
 */
@RunWith(RobolectricTestRunner.class)
public class RegrasDosQuartosTest {

    /**
     * Created with new and never attached; only its storing and legend methods are called.
     */
    private final QuartosFragment quartos = new QuartosFragment();
    private long proximoId = 1;

    /**
     * Each call takes the next id, and the last argument is built after the increment. For
     * example, the first guest gets id 1 with "C2" and the second gets id 2 with "C3".
     */
    private Hospede hospede(String nome, boolean possuiPensao, boolean consumiu) {
        return new Hospede(proximoId++, nome, 1, possuiPensao, consumiu, null, 0, 1, 1, null, null, "C" + proximoId);
    }

    private static Uh uh(String codigo, Hospede... hospedes) {
        return new Uh(codigo, "UH " + codigo, Arrays.asList(hospedes), null);
    }

    @Before
    public void guardar() {
        // Hotel 1 holds rooms A to E. Hotel 2 reuses code B, which makes B the code found in two
        // hotels.
        Hotel praia = new Hotel(1, "Praia", 10, Arrays.asList(
                uh("A", hospede("Ana", true, true), hospede("Beto", true, true)),
                uh("B", hospede("Caio", true, true), hospede("Dora", true, false)),
                uh("C", hospede("Eva", true, false), hospede("Fabio", true, false)),
                uh("D", hospede("Gil", false, false)),
                uh("E")));
        Hotel serra = new Hotel(2, "Serra", 10, Collections.singletonList(uh("B", hospede("Hugo", true, false))));
        quartos.saveHotelsToRealm(Arrays.asList(praia, serra));
    }

    /**
     * Joins code and hotel id, as in B@2, so each result shows which hotel's entry a query
     * returned.
     */
    private static List<String> codigos(List<Uh> uhs) {
        List<String> codigos = new ArrayList<>();
        for (Uh uh : uhs) {
            codigos.add(uh.getCodUh() + "@" + uh.getIdHotel());
        }
        return codigos;
    }

    @Test
    public void buscasEFiltrosDoUHDAO() {
        UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());

        // listUhs gives one entry per code, with hotel 1's B standing for both, while
        // listUhsByCodUh returns every hotel's entry. Consumed true keeps only A; false keeps C
        // and D, with D counted although its guest has no pensão. Partial keeps B, and the empty
        // room E falls in none. Name search ignores case, and a hit on hotel 2's guest comes back
        // as B@1.
        assertEquals(Arrays.asList("A@1", "B@1", "C@1", "D@1", "E@1"), codigos(uhDAO.listUhs()));
        assertEquals(Arrays.asList("B@1", "B@2"), codigos(uhDAO.listUhsByCodUh("B")));
        assertEquals(Arrays.asList("A@1"), codigos(uhDAO.listUhsConsumiuPensao("", true)));
        assertEquals(Arrays.asList("C@1", "D@1"), codigos(uhDAO.listUhsConsumiuPensao("", false)));
        assertEquals(Arrays.asList("B@1"), codigos(uhDAO.searchUhsPartialPensao("")));
        assertEquals(Arrays.asList("C@1"), codigos(uhDAO.searchUhs("ev")));
        assertEquals(Arrays.asList("B@1"), codigos(uhDAO.searchUhs("HUGO")));
    }

    @Test
    public void coresDaLegenda() {
        UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());

        // A room where every guest consumed maps to peach orange. Any guest with pensão still to
        // consume, as in B and C, maps to magic mint, and no guest with pensão, as in D, maps to
        // porcelain. DRAWABLE_SHAPE asks for the matching stroked shape, and an empty room gets
        // the porcelain one.
        assertEquals(R.color.peach_orange_approx, quartos.getLegendColor(uhDAO.findUh(1, "A"), CorLegenda.DRAWABLE_COLOR));
        assertEquals(R.color.magic_mint_approx, quartos.getLegendColor(uhDAO.findUh(1, "B"), CorLegenda.DRAWABLE_COLOR));
        assertEquals(R.color.magic_mint_approx, quartos.getLegendColor(uhDAO.findUh(1, "C"), CorLegenda.DRAWABLE_COLOR));
        assertEquals(R.color.porcelain_approx, quartos.getLegendColor(uhDAO.findUh(1, "D"), CorLegenda.DRAWABLE_COLOR));
        assertEquals(R.drawable.shp_view_arredondado_stroke_porcelain, quartos.getLegendColor(uhDAO.findUh(1, "E"), CorLegenda.DRAWABLE_SHAPE));
        assertEquals(R.drawable.shp_view_arredondado_stroke_peach_orange, quartos.getLegendColor(uhDAO.findUh(1, "A"), CorLegenda.DRAWABLE_SHAPE));
        assertEquals(R.drawable.shp_view_arredondado_stroke_magic_mint, quartos.getLegendColor(uhDAO.findUh(2, "B"), CorLegenda.DRAWABLE_SHAPE));
    }

    @Test
    public void soOsHospedesAlteradosSaoEnviados() {
        // These ids follow the eight used by guardar, so the three guests get 9, 10 and 11. The
        // activity's copies share the ids but pass null as the last argument. The second guest
        // changes nothing else and is still left out, so that argument does not make a guest count
        // as changed.
        List<Hospede> registrados = Arrays.asList(hospede("Ana", true, false), hospede("Beto", true, false), hospede("Caio", true, true));
        // Built with new rather than through Robolectric, so no lifecycle runs; the test only
        // fills its hospedes field and calls the filter.
        DetalheQuartoActivity detalhe = new DetalheQuartoActivity();
        detalhe.hospedes = new ArrayList<>();
        for (Hospede registrado : registrados) {
            detalhe.hospedes.add(new Hospede(registrado.getIdHospede(), registrado.getNomeHospede(), 1, true, registrado.isConsumiuPensao(), null, 0, 1, 1, null, null, null));
        }
        detalhe.hospedes.get(0).setConsumiuPensao(true);
        detalhe.hospedes.get(2).setTotalExtra(2);

        // Only guests whose consumption or extra total differs from the registered list come back,
        // in list order and carrying the new values.
        List<Hospede> alterados = detalhe.filtrarHospedesAlterados(registrados);

        assertEquals(2, alterados.size());
        assertEquals(registrados.get(0).getIdHospede(), alterados.get(0).getIdHospede());
        assertEquals(true, alterados.get(0).isConsumiuPensao());
        assertEquals(registrados.get(2).getIdHospede(), alterados.get(1).getIdHospede());
        assertEquals(2, alterados.get(1).getTotalExtra());
    }
}
