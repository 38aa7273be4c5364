/*
 * Robolectric tests for the device configuration screen, which drive its description, IP and port
 * fields and its save and test buttons against the local test service held in servico. Save
 * registers the device with the service and stores the configuration. Test only reports whether
 * the server answered and stores nothing. Blank fields are rejected with a snackbar before any
 * request, and an unreachable port yields the same error dialog for both buttons.
 */
package br.com.prinolia.controlecafe;

import android.widget.TextView;

import br.com.prinolia.controlecafe.activity.ConfiguracaoActivity;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracaoTest extends TestesBase {

    /**
     * setup runs the activity through create, start and resume, so the fields already show any
     * configuration that was saved earlier.
     */
    private ConfiguracaoActivity abrir() {
        return Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
    }

    private void preencher(ConfiguracaoActivity tela, String descricao, String ip, String porta) {
        tela.edtDescricao.setText(descricao);
        tela.edtIP.setText(ip);
        tela.edtPorta.setText(porta);
    }

    private void clicar(ConfiguracaoActivity tela, int botao) {
        tela.findViewById(botao).performClick();
        // Both buttons answer with a dialog after a network round trip, so each click is followed
        // by a wait for that dialog rather than an immediate read.
        esperarDialogo();
    }

    @Test
    public void salvarRegistraOAparelhoEGuardaAConfiguracao() {
        ConfiguracaoActivity tela = abrir();
        // The surrounding spaces check that the description is trimmed before it is saved.
        preencher(tela, " Restaurante térreo ", "127.0.0.1", String.valueOf(servico.porta()));

        clicar(tela, R.id.btnSalvar);

        assertEquals("Aparelho registrado.", mensagemDoDialogo());
        Configuracao salva = Util.getConfiguracao();
        assertEquals("Restaurante térreo", salva.getDescricao());
        assertEquals(String.valueOf(servico.porta()), salva.getPorta());
        // The saved id must also be a key the service recorded, which ties the stored
        // configuration to the registration call.
        assertEquals("3f2a9c41b7d05e68", salva.getIdAparelho());
        assertTrue(servico.aparelhos.containsKey("3f2a9c41b7d05e68"));
    }

    @Test
    public void camposVemDaConfiguracaoSalvaComAVersao() {
        configurar();
        ConfiguracaoActivity tela = abrir();

        assertEquals("Restaurante 1", tela.edtDescricao.getText().toString());
        assertEquals("127.0.0.1", tela.edtIP.getText().toString());
        assertEquals(String.valueOf(servico.porta()), tela.edtPorta.getText().toString());
        assertEquals("1.0", ((TextView) tela.findViewById(R.id.txtVersionName)).getText().toString());
    }

    @Test
    public void testarDizQueConectou() {
        ConfiguracaoActivity tela = abrir();
        preencher(tela, "Bar", "127.0.0.1", String.valueOf(servico.porta()));

        clicar(tela, R.id.btnTestar);

        assertEquals("Conectado a 127.0.0.1 na porta " + servico.porta() + ".", mensagemDoDialogo());
        // Testing a connection must not persist the entered values, so no configuration exists
        // afterwards.
        assertNull(Util.getConfiguracao());
    }

    @Test
    public void servidorInalcancavelMostraOErroENaoSalva() throws Exception {
        ConfiguracaoActivity tela = abrir();
        preencher(tela, "Bar", "127.0.0.1", String.valueOf(portaFechada()));

        clicar(tela, R.id.btnTestar);
        assertEquals("Servidor ou endereço não encontrado.", mensagemDoDialogo());

        // Clearing the shadow's dialog record makes the next check read the dialog produced by the
        // save click, not the one left over from the test click.
        ShadowDialog.reset();
        avancar(100);
        clicar(tela, R.id.btnSalvar);
        assertEquals("Servidor ou endereço não encontrado.", mensagemDoDialogo());
        assertNull(Util.getConfiguracao());
    }

    @Test
    public void campoVazioMostraSnackbarComONomeDoCampo() {
        ConfiguracaoActivity tela = abrir();

        // A description of a single space counts as empty. These clicks do not wait for a dialog
        // because validation stops them before any request is sent.
        preencher(tela, " ", "127.0.0.1", "8080");
        tela.findViewById(R.id.btnSalvar).performClick();
        assertEquals("O campo Descrição está vazio.", snackbar(tela));

        preencher(tela, "Bar", "", "8080");
        tela.findViewById(R.id.btnTestar).performClick();
        assertEquals("O campo IP está vazio.", snackbar(tela));

        preencher(tela, "Bar", "127.0.0.1", "");
        tela.findViewById(R.id.btnSalvar).performClick();
        assertEquals("O campo Porta está vazio.", snackbar(tela));
        // None of the three blank-field attempts registered a device with the service.
        assertTrue(servico.aparelhos.isEmpty());
    }
}
