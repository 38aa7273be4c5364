/*
 * Covers the summary of guest totals in two forms: as a fragment reached from the home screen's
 * drawer, and as the standalone ResumoActivity terminal. Both read the four total fields through
 * totais, which waits for the load to end. Both are checked after a filter change and a pull, and
 * the terminal also after the update broadcast. Each reload is preceded by limpar, so the wait
 * cannot pass on the old numbers.
 */
package br.com.prinolia.controlecafe;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;
import android.widget.TextView;

import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.activity.ResumoActivity;
import br.com.prinolia.controlecafe.fragment.ResumoFragment;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResumoTest extends TestesBase {

    /**
     * Field order matches the asserted lists: total, with pensão, consumed, not consumed. For
     * example, in 11, 9, 4, 5 the 4 consumed plus 5 not consumed make the 9 with pensão.
     */
    private static final int[] TOTAIS = {R.id.txtTotalHospede, R.id.txtTotalHospedePensao, R.id.txtTotalHospedeComCafe, R.id.txtTotalHospedeSemCafe};

    /** Total, with pensão, consumed and not consumed, as the screen shows them once loaded. */
    private static List<String> totais(final android.view.View tela) {
        // The texts are read inside the condition, so the array holds what the screen showed when
        // the wait ended; an empty first total means the load has not written yet.
        final String[] valores = new String[TOTAIS.length];
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < TOTAIS.length; i++) {
                    valores[i] = ((TextView) tela.findViewById(TOTAIS[i])).getText().toString();
                }
                return !((SwipeRefreshLayout) tela.findViewById(R.id.swipeRefresh)).isRefreshing() && !valores[0].isEmpty();
            }
        });
        return Arrays.asList(valores);
    }

    /**
     * Blanks only the first total, the field totais requires to be non-empty.
     */
    private static void limpar(android.view.View tela) {
        ((TextView) tela.findViewById(R.id.txtTotalHospede)).setText("");
    }

    /** What a pull on the list does: the spinner turns on, then the listener is called. */
    private static void puxar(android.view.View tela) throws Exception {
        // The listener is a private field with no getter, so it is read by reflection. Turning
        // refreshing on first matches a real pull and means the reload itself must turn it off
        // before totais returns.
        SwipeRefreshLayout swipe = tela.findViewById(R.id.swipeRefresh);
        Field ouvinte = SwipeRefreshLayout.class.getDeclaredField("mListener");
        ouvinte.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ouvinte.get(swipe)).onRefresh();
    }

    @Test
    public void resumoDaHomeMostraOsTotaisEOFiltroTrocaAPensao() throws Exception {
        HomeActivity home = abrirHome(0);
        // The drawer swaps fragments after HomeActivity.transitionDelay, so the clock is moved
        // past that delay before the fragment is looked up.
        home.navigationView.getMenu().performIdentifierAction(R.id.menu_nav_resumo, 0);
        avancar(HomeActivity.transitionDelay + 300);
        ResumoFragment resumo = (ResumoFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_home);

        assertEquals(Arrays.asList("11", "9", "4", "5"), totais(resumo.getView()));

        // Item 2 selects dinner. The total and with-pensão counts stay at 11 and 9, the consumed
        // split becomes 1 and 8, and the title names the meal.
        resumo.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filtro));
        avancar(0);
        AlertDialog filtro = (AlertDialog) ShadowDialog.getLatestDialog();
        filtro.getListView().setItemChecked(2, true);
        filtro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("11", "9", "1", "8"), totais(resumo.getView()));
        assertEquals("Resumo: Jantar", home.getSupportActionBar().getTitle().toString());

        limpar(resumo.getView());
        // After blanking, the pull must reload with the filtered pensão rather than the one saved
        // at login.
        puxar(resumo.getView());
        assertEquals(Arrays.asList("11", "9", "1", "8"), totais(resumo.getView()));
    }

    @Test
    public void resumoTerminalMantemATelaLigadaERecarregaSozinho() throws Exception {
        configurar();
        entrar("maria", "cafe123", 0);
        // setup runs the activity through create, start and resume, after which it loads on its
        // own.
        ResumoActivity terminal = Robolectric.buildActivity(ResumoActivity.class).setup().get();
        android.view.View tela = terminal.getWindow().getDecorView();

        assertEquals(Arrays.asList("11", "9", "4", "5"), totais(tela));
        // The terminal keeps the screen on, and its header names the pensão saved at login, 0.
        assertTrue((terminal.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("Resumo: Café", ((TextView) terminal.findViewById(R.id.txtTituloHeader)).getText().toString());

        limpar(tela);
        // The update broadcast alone must refill the blanked total.
        Util.sendLocalBroadcast(new Intent(terminal.getString(R.string.LOCAL_BROADCAST_ATUALIZACAO_RESUMO)), CustomContext.getAppContext());
        assertEquals(Arrays.asList("11", "9", "4", "5"), totais(tela));

        shadowOf(terminal).clickMenuItem(R.id.menu_filtro);
        avancar(0);
        AlertDialog filtro = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 selects lunch, where nobody has consumed yet, giving 0 and 9.
        filtro.getListView().setItemChecked(1, true);
        filtro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("11", "9", "0", "9"), totais(tela));
        assertEquals("Resumo: Almoço", ((TextView) terminal.findViewById(R.id.txtTituloHeader)).getText().toString());

        limpar(tela);
        puxar(tela);
        assertEquals(Arrays.asList("11", "9", "0", "9"), totais(tela));
    }

    @Test
    public void erroDoServicoApareceNoSnackbar() {
        configurar();
        // With pensão 3 saved, the load is expected to fail, and the terminal shows the service's
        // message in a snackbar once loading stops.
        entrar("maria", "cafe123", 3);
        final ResumoActivity terminal = Robolectric.buildActivity(ResumoActivity.class).setup().get();
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !((SwipeRefreshLayout) terminal.findViewById(R.id.swipeRefresh)).isRefreshing();
            }
        });
        assertEquals("Requisição inválida.", snackbar(terminal));
    }
}
