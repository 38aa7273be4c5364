/*
 * Exercises the session handling of PensaoHelper against the local service. It covers renewing an
 * expired token and repeating the call, and showing the access-denied message when there is no
 * token or renewal is refused. It also checks that the token is stored encoded and that the
 * device, pensão and token headers are sent. Each request reports through a Resultado, whose call
 * method serves as the esperar condition. The service's token lifetime is changed around entrar so
 * that login issues a token that is already expired.
 */
package br.com.prinolia.controlecafe;

import android.content.Context;

import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessaoTest extends TestesBase {

    /** What a StatusDelegate heard. */
    static class Resultado implements StatusDelegate, Callable<Boolean> {
        /**
         * Each callback records its argument; whichever arrives first ends the wait, and the test
         * then reads which field was set.
         */
        Resposta resposta;
        String erro;
        String retry;

        @Override
        public void onResponse(Resposta resposta) {
            this.resposta = resposta;
        }

        @Override
        public void onRetry(String errorTemporally) {
            retry = errorTemporally;
        }

        @Override
        public void onError(String errorTemporally) {
            erro = errorTemporally;
        }

        @Override
        public void onSuccess() {
        }

        /**
         * True once any of the three recording callbacks has fired.
         */
        @Override
        public Boolean call() {
            return resposta != null || erro != null || retry != null;
        }
    }

    @Test
    public void tokenExpiradoERenovadoEARequisicaoRepetida() {
        configurar();
        // A lifetime of 0 makes the login token expire at once. It is raised again before loading
        // so that the renewed token stays valid for the repeated request.
        servico.validadeTokenSegundos = 0;
        Token expirado = entrar("maria", "cafe123", 0);
        servico.validadeTokenSegundos = 3600;

        Resultado resultado = new Resultado();
        new PensaoHelper().loadGuests(resultado);
        esperar(resultado);

        assertNull(resultado.erro);
        // No error, the list from the repeated request, and a different stored token together show
        // that renewal happened and was saved.
        assertEquals(2, resultado.resposta.getConteudo().getAsJsonArray().size());
        assertNotEquals(expirado.getToken(), Util.getToken().getToken());
    }

    @Test
    public void renovacaoRecusadaMostraOErro401() {
        configurar();
        // With a configuration but no login, the summary request is refused with the access-denied
        // text.
        Resultado semToken = new Resultado();
        new PensaoHelper().loadSummary(0, semToken);
        esperar(semToken);
        assertEquals("Acesso negado: usuário, senha ou sessão inválidos.", semToken.erro);

        servico.validadeTokenSegundos = 0;
        Token expirado = entrar("maria", "cafe123", 0);
        // The expired token is saved again with a refresh token the service never issued, so
        // renewal fails and the same message reaches onError.
        Util.saveToken(Token.newBuilder(expirado).withRefreshToken("desconhecido").build());

        Resultado resultado = new Resultado();
        new PensaoHelper().loadSummary(0, resultado);
        esperar(resultado);

        assertEquals("Acesso negado: usuário, senha ou sessão inválidos.", resultado.erro);
    }

    @Test
    public void tokenGuardadoCodificadoELidoDeVolta() {
        configurar();
        Token token = entrar("maria", "cafe123", 0);

        // Read straight from the preferences file: the stored value must be non-empty yet not
        // contain the raw token, while Util.getToken still returns the original token and refresh
        // token.
        String guardado = CustomContext.getAppContext().getSharedPreferences("pref_token", Context.MODE_PRIVATE).getString("token_json", "");
        assertFalse(guardado.isEmpty());
        assertFalse(guardado.contains(token.getToken()));
        assertEquals(token.getToken(), Util.getToken().getToken());
        assertEquals(token.getRefreshToken(), Util.getToken().getRefreshToken());
    }

    @Test
    public void requisicaoLevaOsCabecalhosDoAparelhoDaPensaoEDoToken() throws Exception {
        final Headers[] recebidos = new Headers[1];
        // A second server on a free loopback port records the headers of the request it receives
        // and answers with a successful empty list.
        HttpServer captura = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        captura.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                recebidos[0] = exchange.getRequestHeaders();
                byte[] corpo = "{\"success\":true,\"conteudo\":[]}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, corpo.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(corpo);
                }
            }
        });
        captura.start();
        try {
            configurar();
            // Login goes to the local service first. Only then is the configuration pointed at the
            // capture port, so the token comes from the login and the guests request lands on the
            // capture server.
            Token token = entrar("maria", "cafe123", 1);
            Util.saveConfiguracao(new Configuracao.Builder().withDescricao("Restaurante 1").withIp("127.0.0.1")
                    .withPorta(String.valueOf(captura.getAddress().getPort())).build());

            Resultado resultado = new Resultado();
            new PensaoHelper().loadGuests(resultado);
            esperar(resultado);

            assertTrue(resultado.resposta.isSuccess());
            Headers headers = recebidos[0];
            // The device id is the ANDROID_ID set in TestesBase, pensão 1 is sent as ALMOCO, and
            // the token header carries the raw token.
            assertEquals("3f2a9c41b7d05e68", headers.getFirst("id-aparelho"));
            assertEquals("1.0", headers.getFirst("version-name"));
            assertEquals("1", headers.getFirst("version-code"));
            assertEquals(Util.getDeviceInfo(), headers.getFirst("nome-aparelho"));
            assertEquals("Restaurante 1", headers.getFirst("descricao"));
            assertEquals("ALMOCO", headers.getFirst("tipo-pensao"));
            assertEquals(token.getToken(), headers.getFirst("token"));
        } finally {
            captura.stop(0);
        }
    }
}
