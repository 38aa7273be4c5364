/*
 * Checks how failed requests reach the caller through CallWrap. An HTTP error becomes the message
 * of its ErrorCodes entry. An unreachable server becomes an error with no retry. A server that
 * accepts connections but never answers times out, is sent once more, and is then reported as a
 * retry. configurarPorta points the saved configuration at another loopback port after login, so
 * only the target of the next requests changes.
 */
package br.com.prinolia.controlecafe;

import br.com.prinolia.controlecafe.helper.RetrofitHelper;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.util.Util;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ErrosTest extends TestesBase {

    private void configurarPorta(int porta) {
        Util.saveConfiguracao(new Configuracao.Builder().withDescricao("Restaurante 1").withIp("127.0.0.1")
                .withPorta(String.valueOf(porta)).build());
    }

    @Test
    public void chamadaRecusadaMostraAMensagemDoCodigo() {
        configurar();
        entrar("maria", "cafe123", 0);

        SessaoTest.Resultado resultado = new SessaoTest.Resultado();
        // The test name marks pensão 3 as refused by the service, so the response is unsuccessful
        // and its status code selects the message.
        new PensaoHelper().loadSummary(3, resultado);
        esperar(resultado);

        assertEquals("Requisição inválida.", resultado.erro);
    }

    @Test
    public void servidorInalcancavelMostraErro404() throws Exception {
        configurar();
        entrar("maria", "cafe123", 0);
        configurarPorta(portaFechada());

        SessaoTest.Resultado resultado = new SessaoTest.Resultado();
        new PensaoHelper().loadGuests(resultado);
        esperar(resultado);

        assertEquals("Servidor ou endereço não encontrado.", resultado.erro);
        // A connection failure that is not a timeout goes to onError only.
        assertNull(resultado.retry);
    }

    @Test
    public void tempoEsgotadoRepeteUmaVezComUmCloneAntesDeAvisar() throws Exception {
        configurar();
        entrar("maria", "cafe123", 0);
        // Port 0 lets the system choose a free loopback port, and the backlog of 10 holds all the
        // attempts.
        final ServerSocket mudo = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        final List<Socket> conexoes = new ArrayList<>();
        Thread aceitar = new Thread() {
            @Override
            public void run() {
                try {
                    while (true) {
                        Socket socket = mudo.accept();
                        synchronized (conexoes) {
                            // Accepted sockets are kept open and never written to, so every client
                            // read waits until it times out; the list also counts the attempts.
                            conexoes.add(socket);
                        }
                    }
                } catch (java.io.IOException fechado) {
                    // o teste terminou
                }
            }
        };
        aceitar.start();
        int tempoOriginal = RetrofitHelper.timeoutSeconds;
        // The timeout is static state shared by every test, so it is shortened here and restored
        // in finally.
        RetrofitHelper.timeoutSeconds = 1;
        try {
            configurarPorta(mudo.getLocalPort());

            SessaoTest.Resultado resultado = new SessaoTest.Resultado();
            new PensaoHelper().loadGuests(resultado);
            SessaoTest.Resultado outro = new SessaoTest.Resultado();
            new PensaoHelper().loadSummary(0, outro);
            esperar(resultado);
            esperar(outro);

            assertEquals("Tempo de conexão esgotado.", resultado.retry);
            assertEquals("Tempo de conexão esgotado.", outro.retry);
            assertNull(resultado.erro);
            synchronized (conexoes) {
                // Two requests, each sent once and then once more as a clone, give four accepted
                // connections; the retry message arrives only after the repeat has also timed out.
                assertEquals(4, conexoes.size());
            }
        } finally {
            RetrofitHelper.timeoutSeconds = tempoOriginal;
            // Closing the server socket makes accept throw, which ends the accepting thread.
            mudo.close();
        }
    }
}
