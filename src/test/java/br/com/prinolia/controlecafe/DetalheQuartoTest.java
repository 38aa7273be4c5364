/*
 * Tests the room detail screen, where each guest card shows its consumption state and a counter of
 * extras. The tests cover marking a guest and saving, the limits of the counter, the prompt for
 * unsaved changes, and guests without pensão. abrirDetalhe follows the user's path through
 * HomeActivity, so the detail receives the same intent the rooms list builds. Saves are checked
 * both in the local Realm store through HospedeDAO and in the summary the service returns.
 */
package br.com.prinolia.controlecafe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.prinolia.controlecafe.activity.DetalheQuartoActivity;
import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.adapter.holder.DetalheQuartoViewHolder;
import br.com.prinolia.controlecafe.adapter.holder.QuartoViewHolder;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.totvs.cmnet.pensao.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetalheQuartoTest extends TestesBase {

    /** Opens a room's detail as tapping its card on the rooms list does. */
    private DetalheQuartoActivity abrirDetalhe(String codigo) {
        // Opens the home with pensão 0 and lays out the rooms list so that its view holders exist
        // before one is clicked.
        HomeActivity home = abrirHome(0);
        RecyclerView lista = home.quartosFragment.listQuartos;
        dispor(lista);
        int posicao = 0;
        // Scans the loaded rooms by code. A code that is not present runs past the end of uhs, and
        // get then throws IndexOutOfBoundsException.
        while (!home.quartosFragment.uhs.get(posicao).getCodUh().equals(codigo)) {
            posicao++;
        }
        ((QuartoViewHolder) lista.findViewHolderForAdapterPosition(posicao)).getCardView().performClick();
        // Under Robolectric the click only records the intent it started, so the detail is built
        // from that intent by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        DetalheQuartoActivity detalhe = Robolectric.buildActivity(DetalheQuartoActivity.class, intent).setup().get();
        // Laying out the guest list is what makes findViewHolderForAdapterPosition return holders;
        // without it, hospede returns null.
        dispor(detalhe.listHospede);
        return detalhe;
    }

    private static DetalheQuartoViewHolder hospede(DetalheQuartoActivity detalhe, int posicao) {
        return (DetalheQuartoViewHolder) detalhe.listHospede.findViewHolderForAdapterPosition(posicao);
    }

    @Test
    public void marcarConsumoESalvarEnviaERetornaOk() {
        final DetalheQuartoActivity detalhe = abrirDetalhe("102");

        assertEquals("UH 102", detalhe.numeroQuartoView.getText().toString());
        assertEquals("Hotel Mar Azul", detalhe.nomeHotelView.getText().toString());
        assertEquals("Café da manhã", detalhe.txtTituloHeader.getText().toString());
        assertEquals("1", detalhe.txtQuantidadeConsumido.getText().toString());
        assertEquals("1", detalhe.txtQuantidadeDisponivel.getText().toString());
        DetalheQuartoViewHolder carla = hospede(detalhe, 0);
        assertEquals("Carla Dias", carla.getTxtNomeHospede().getText().toString());
        // A guest who already consumed shows as selected but disabled, so that earlier consumption
        // cannot be undone here.
        assertTrue(carla.getChkConsumirCafe().isSelected());
        assertFalse(carla.getChkConsumirCafe().isEnabled());
        assertTrue(carla.getTxtHoraConsumoHospede().getText().toString().startsWith("Consumiu em "));
        assertEquals("1 extra", carla.getTxtQuantidadeExtraHospede().getText().toString());
        DetalheQuartoViewHolder davi = hospede(detalhe, 1);
        assertFalse(davi.getChkConsumirCafe().isSelected());
        assertEquals(View.GONE, davi.getTxtQuantidadeExtraHospede().getVisibility());

        // Tapping the card marks the second guest, and raising the extras once keeps the guest
        // selected and shows one extra.
        davi.getCardView().performClick();
        davi.getLayIncrementarExtraHospede().performClick();
        assertTrue(davi.getChkConsumirCafe().isSelected());
        assertEquals("1 extra", davi.getTxtQuantidadeExtraHospede().getText().toString());

        shadowOf(detalhe).clickMenuItem(R.id.menu_salvar);
        // The save completes asynchronously, so the test waits for the activity to finish before
        // it reads the result code.
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detalhe.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(detalhe).getResultCode());
        // Card 40001022 belongs to the second guest, so the local store now holds that guest's new
        // consumption and extra.
        assertTrue(new HospedeDAO(RealmHelper.getRealm()).findHospedeByCartao("40001022").isConsumiuPensao());
        assertEquals(1, new HospedeDAO(RealmHelper.getRealm()).findHospedeByCartao("40001022").getTotalExtra());

        SessaoTest.Resultado resumo = new SessaoTest.Resultado();
        // Reads the summary for pensão 0 back from the service. The expected totals are larger
        // than this room alone could give, so they count other rooms too.
        new PensaoHelper().loadSummary(0, resumo);
        esperar(resumo);
        assertEquals(5, resumo.resposta.getConteudo().getAsJsonObject().get("totalHospedesConsumiramPensao").getAsInt());
        assertEquals(4, resumo.resposta.getConteudo().getAsJsonObject().get("totalPensaoExtra").getAsInt());
    }

    @Test
    public void extrasFicamEntreOMinimoCarregadoEONoventaENove() {
        DetalheQuartoActivity detalhe = abrirDetalhe("102");
        DetalheQuartoViewHolder carla = hospede(detalhe, 0);
        DetalheQuartoViewHolder davi = hospede(detalhe, 1);

        // The first guest arrives with one extra, and that loaded value is the floor. Decrementing
        // stays at 1, and after going up to 2, two decrements stop at 1 again.
        carla.getLayDecrementarExtraHospede().performClick();
        assertEquals(1, detalhe.hospedes.get(0).getTotalExtra());
        carla.getLayIncrementarExtraHospede().performClick();
        assertEquals("2 extras", carla.getTxtQuantidadeExtraHospede().getText().toString());
        carla.getLayDecrementarExtraHospede().performClick();
        carla.getLayDecrementarExtraHospede().performClick();
        assertEquals(1, detalhe.hospedes.get(0).getTotalExtra());

        // The second guest starts at 0. A hundred increments stop at 99, ninety-nine decrements
        // return exactly to 0, and at 0 the label is hidden.
        davi.getLayDecrementarExtraHospede().performClick();
        assertEquals(0, detalhe.hospedes.get(1).getTotalExtra());
        for (int i = 0; i < 100; i++) {
            davi.getLayIncrementarExtraHospede().performClick();
        }
        assertEquals(99, detalhe.hospedes.get(1).getTotalExtra());
        for (int i = 0; i < 99; i++) {
            davi.getLayDecrementarExtraHospede().performClick();
        }
        assertEquals(0, detalhe.hospedes.get(1).getTotalExtra());
        assertEquals(View.GONE, davi.getTxtQuantidadeExtraHospede().getVisibility());

        // Carla's holder recycled for Davi keeps no lower bound of hers.
        detalhe.adapter.bindViewHolder(carla, 1);
        // After rebinding, the floor of 0 belonging to the newly bound guest applies, so one step
        // up and one step down lands on 0 instead of being held at 1.
        carla.getLayIncrementarExtraHospede().performClick();
        carla.getLayDecrementarExtraHospede().performClick();
        assertEquals(0, detalhe.hospedes.get(1).getTotalExtra());
    }

    @Test
    public void semAlteracaoAvisaEVoltarComAlteracaoPergunta() {
        DetalheQuartoActivity detalhe = abrirDetalhe("102");

        // With no change made, save shows a snackbar and does not finish the activity.
        shadowOf(detalhe).clickMenuItem(R.id.menu_salvar);
        assertEquals("Nenhuma alteração para salvar.", snackbar(detalhe));

        hospede(detalhe, 1).getCardView().performClick();
        // A toggled card counts as an unsaved change, so back opens a confirmation dialog instead
        // of finishing.
        detalhe.onBackPressed();
        avancar(0);
        assertFalse(detalhe.isFinishing());
        assertEquals("Há alterações não salvas. Deseja realmente voltar para a tela anterior?", mensagemDoDialogo());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        avancar(0);
        assertTrue(detalhe.isFinishing());
        // Leaving through the dialog discards the toggle, so the stored guest is still not
        // consumed.
        assertFalse(new HospedeDAO(RealmHelper.getRealm()).findHospedeByCartao("40001022").isConsumiuPensao());
    }

    @Test
    public void hospedeSemPensaoNaoPodeSerMarcado() {
        // The first guest of room 103 has no pensão: the checkbox is disabled, tapping the card
        // changes nothing, and the room shows none available.
        DetalheQuartoActivity detalhe = abrirDetalhe("103");
        DetalheQuartoViewHolder elisa = hospede(detalhe, 0);

        assertEquals("Hóspede sem pensão", elisa.getTxtHoraConsumoHospede().getText().toString());
        assertFalse(elisa.getChkConsumirCafe().isEnabled());
        elisa.getCardView().performClick();
        assertFalse(detalhe.hospedes.get(0).isConsumiuPensao());
        assertEquals("0", detalhe.txtQuantidadeDisponivel.getText().toString());
    }
}
