/*
 * Drives the rooms list on the home screen against the local ServicoHotel that TestesBase starts,
 * with the device logged in at pensão 0. Each test opens the home with abrirHome and reads the
 * fragment's uhs list and its card holders. It then acts through clicks, the search view, dialogs
 * and broadcasts, and checks the activities, toasts and reloads that follow. Reloads finish
 * asynchronously, so any step that starts one waits with esperarCarga before asserting.
 */
package br.com.prinolia.controlecafe;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.prinolia.controlecafe.activity.DetalheQuartoActivity;
import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.adapter.holder.QuartoViewHolder;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.dao.HotelDAO;
import br.com.prinolia.controlecafe.fragment.QuartosFragment;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuartosTest extends TestesBase {

    /**
     * Gives the codes of the fragment's current uhs in list order, which is the form every search,
     * filter and reload assertion compares against.
     */
    private static List<String> codigos(QuartosFragment quartos) {
        List<String> codigos = new ArrayList<>();
        for (Uh uh : quartos.uhs) {
            codigos.add(uh.getCodUh());
        }
        return codigos;
    }

    /**
     * Lays the list out first because holders exist only for laid-out positions. The holder is
     * then looked up at the code's index in uhs, so this relies on the adapter showing uhs in that
     * same order.
     */
    private static QuartoViewHolder cartao(QuartosFragment quartos, String codigo) {
        dispor(quartos.listQuartos);
        return (QuartoViewHolder) quartos.listQuartos.findViewHolderForAdapterPosition(codigos(quartos).indexOf(codigo));
    }

    /**
     * Polls until the fragment's refresh has ended. New data is in only once refreshing is off, so
     * this follows any action that starts a reload.
     */
    private static void esperarCarga(final QuartosFragment quartos) {
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !quartos.isRefreshing();
            }
        });
    }

    @Test
    public void hospedesCarregadosMostramUmCartaoPorUh() {
        HomeActivity home = abrirHome(0);
        QuartosFragment quartos = home.quartosFragment;

        // The seven codes in load order, the two hotels and a guest found by card in Realm
        // together show that the load was stored as well as displayed.
        assertEquals(java.util.Arrays.asList("101", "102", "103", "104", "105", "201", "202"), codigos(quartos));
        assertEquals(2, new HotelDAO(RealmHelper.getRealm()).listHotels().size());
        assertEquals("Carla Dias", new HospedeDAO(RealmHelper.getRealm()).findHospedeByCartao("40001021").getNomeHospede());

        // A code found in more than one hotel shows the multi-hotel icon and hides the legend. A
        // single-hotel room like 104 does the reverse, and its legend uses the peach-orange shape
        // that RegrasDosQuartosTest ties to rooms whose guests have all consumed.
        assertEquals(View.VISIBLE, cartao(quartos, "201").getImgTipoMultiHotel().getVisibility());
        assertEquals(View.INVISIBLE, cartao(quartos, "201").getImgTipoLegenda().getVisibility());
        assertEquals(View.INVISIBLE, cartao(quartos, "104").getImgTipoMultiHotel().getVisibility());
        assertEquals(R.drawable.shp_view_arredondado_stroke_peach_orange,
                shadowOf(cartao(quartos, "104").getImgTipoLegenda().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tocarNaUhAbreODetalheOuAvisaQueEstaVazia() {
        HomeActivity home = abrirHome(0);
        QuartosFragment quartos = home.quartosFragment;

        // A single-hotel room with guests starts DetalheQuartoActivity, carrying the Uh and its
        // Hotel as serializable extras under "uh" and "hotel".
        cartao(quartos, "101").getCardView().performClick();
        Intent detalhe = shadowOf(home).getNextStartedActivity();
        assertEquals(DetalheQuartoActivity.class.getName(), detalhe.getComponent().getClassName());
        assertEquals("101", ((Uh) detalhe.getSerializableExtra("uh")).getCodUh());
        assertEquals("Hotel Mar Azul", ((Hotel) detalhe.getSerializableExtra("hotel")).getNomeHotel());

        // A room with no guests starts nothing and shows a toast instead.
        cartao(quartos, "105").getCardView().performClick();
        assertEquals("A UH 105 não tem hóspedes.", ShadowToast.getTextOfLatestToast());

        // A code shared by hotels first opens a dialog to pick a hotel. Position 1 is the second
        // hotel, so the detail receives hotel id 2. The dialog's list is laid out with dispor for
        // the same reason as the cards.
        cartao(quartos, "201").getCardView().performClick();
        assertTrue(quartos.getMultiHotelDialog().isShowing());
        RecyclerView hoteis = quartos.getMultiHotelDialog().findViewById(R.id.listHoteis);
        dispor(hoteis);
        hoteis.findViewHolderForAdapterPosition(1).itemView.performClick();
        detalhe = shadowOf(home).getNextStartedActivity();
        assertEquals("Hotel Serra Verde", ((Hotel) detalhe.getSerializableExtra("hotel")).getNomeHotel());
        assertEquals(Long.valueOf(2), ((Uh) detalhe.getSerializableExtra("uh")).getIdHotel());

        // A long click opens the legend dialog, which belongs to the activity and not the
        // fragment.
        cartao(quartos, "102").getCardView().performLongClick();
        assertTrue(home.getLegendaDialog().isShowing());
    }

    @Test
    public void pesquisaEFiltroRestringemAsUhs() {
        HomeActivity home = abrirHome(0);
        QuartosFragment quartos = home.quartosFragment;

        // Queries are set without submitting, so the list must narrow as the text changes. This
        // covers a guest name in another case, a card number, and the text 10, which is expected
        // to keep 101 to 104 but not the guestless 105.
        quartos.getSearchView().setQuery("carla", false);
        assertEquals(java.util.Arrays.asList("102"), codigos(quartos));
        quartos.getSearchView().setQuery("50002021", false);
        assertEquals(java.util.Arrays.asList("202"), codigos(quartos));
        quartos.getSearchView().setQuery("10", false);
        assertEquals(java.util.Arrays.asList("101", "102", "103", "104"), codigos(quartos));

        // The filter dialog appears through a posted step, hence avancar(0) before touching it.
        // Item 3 keeps only 104 and renames the action bar title.
        quartos.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filtro));
        avancar(0);
        quartos.filterDialog.getListView().setItemChecked(3, true);
        quartos.filterDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(java.util.Arrays.asList("104"), codigos(quartos));
        assertEquals("UHs: Finalizado", home.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void botoesDePensaoTrocamERecarregam() {
        HomeActivity home = abrirHome(0);
        QuartosFragment quartos = home.quartosFragment;
        // At pensão 0 this card's guest has not consumed. After switching to pensão 2, the reload
        // brings the same card back as consumed, so consumption is read per selected pensão.
        assertTrue(!new HospedeDAO(RealmHelper.getRealm()).findHospedeByCartao("40001201").isConsumiuPensao());

        // The second button switches directly, saving pensão 2 and reloading. The third button
        // opens a chooser dialog instead, and picking item 1 saves pensão 1 and selects the first
        // button.
        home.layHomeOpt2.performClick();
        esperarCarga(quartos);
        assertEquals(2, Util.getSavedPensao());
        assertEquals("Jantar", home.txtHomeOpt.getText().toString());
        assertTrue(home.layHomeOpt2.isSelected());
        assertTrue(new HospedeDAO(RealmHelper.getRealm()).findHospedeByCartao("40001201").isConsumiuPensao());

        home.layHomeOpt3.performClick();
        avancar(0);
        assertTrue(quartos.pensaoDialog.isShowing());
        quartos.pensaoDialog.getListView().setItemChecked(1, true);
        quartos.pensaoDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        esperarCarga(quartos);
        assertEquals(1, Util.getSavedPensao());
        assertTrue(home.layHomeOpt1.isSelected());
    }

    @Test
    public void puxarOuOAvisoDeAtualizacaoRecarregam() {
        HomeActivity home = abrirHome(0);
        QuartosFragment quartos = home.quartosFragment;

        // Clearing uhs before each trigger means the count of seven proves that the pull and the
        // update broadcast each reloaded the list on their own.
        quartos.uhs.clear();
        quartos.refreshListener.onRefresh();
        esperarCarga(quartos);
        assertEquals(7, quartos.uhs.size());

        quartos.uhs.clear();
        Util.sendLocalBroadcast(new Intent(home.getString(R.string.LOCAL_BROADCAST_ATUALIZACAO)), CustomContext.getAppContext());
        esperarCarga(quartos);
        assertEquals(7, quartos.uhs.size());
    }
}
