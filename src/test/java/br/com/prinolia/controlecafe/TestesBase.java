/*
 * Shared setup for the screen and session tests. Before each test it sets the device's ANDROID_ID
 * and starts a ServicoHotel on a free port, and after each test it stops that service. configurar
 * points the app's saved configuration at that port, entrar logs in through the app's own token
 * request, and abrirHome chains both with launching HomeActivity. The other helpers work
 * Robolectric's main looper: esperar polls a condition while queued work runs, and the rest lay
 * out lists or read dialogs, snackbars and view texts.
 */
package br.com.prinolia.controlecafe;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.model.TokenParam;
import br.com.prinolia.controlecafe.task.endpoint.helper.VHFEndpointHelper;
import br.com.prinolia.controlecafe.task.wrap.Delegate;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import servico.ServicoHotel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the REST stand-in on a free port and gives the device the ANDROID_ID that every real
 * device has.
 */
public abstract class TestesBase {

    /**
     * Started and stopped per test, so nothing carries over between tests; configurar reads its
     * port.
     */
    protected ServicoHotel servico;

    @Before
    public void iniciarServico() throws Exception {
        // Set before the service starts and before any request, so the id-aparelho header carries
        // this exact value.
        Settings.Secure.putString(CustomContext.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c41b7d05e68");
        // Port 0 lets the service take a free port, which configurar reads back through porta().
        servico = ServicoHotel.iniciar(0);
    }

    @After
    public void pararServico() {
        servico.parar();
    }

    /**
     * Must run before entrar, because the token request goes to the configured address and port.
     */
    protected void configurar() {
        Util.saveConfiguracao(new Configuracao.Builder()
                .withDescricao("Restaurante 1")
                .withIp("127.0.0.1")
                .withPorta(String.valueOf(servico.porta()))
                .build());
    }

    /** Logs in through the app's token call and stores what LoginActivity stores. */
    protected Token entrar(String usuario, String senha, int pensao) {
        // The result arrives through a callback, so the token is passed out through a one-slot
        // array and the method polls until it is set. Retries and errors call fail.
        final Token[] token = new Token[1];
        VHFEndpointHelper.requestToken(new TokenParam("password", "id", "segredo", usuario, senha), new Delegate<Token>() {
            @Override
            public void onResult(Token result) {
                token[0] = result;
            }

            @Override
            public void onRetry(String message) {
                fail(message);
            }

            @Override
            public void onError(String message) {
                fail(message);
            }
        }).execute();
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return token[0] != null;
            }
        });
        // Stored in this order: the pensão, then the token with its usuario cleared, then the user
        // name taken from the token as returned.
        Util.savePensao(pensao);
        Util.saveToken(Token.newBuilder(token[0]).withUsuario(null).build());
        Util.saveLogin(token[0].getUsuario());
        return token[0];
    }

    /** Opens the home screen of a configured, logged-in device and waits for the rooms to load. */
    protected HomeActivity abrirHome(int pensao) {
        configurar();
        entrar("maria", "cafe123", pensao);
        // setup runs create, start and resume. The 300 ms of clock then let delayed startup work
        // run before the wait for a finished, non-empty rooms load.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        avancar(300);
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !home.quartosFragment.isRefreshing() && !home.quartosFragment.uhs.isEmpty();
            }
        });
        return home;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void esperar(Callable<Boolean> condicao) {
        // Ten-second wall-clock limit. Each pass runs everything queued on the main looper and
        // checks the condition, then sleeps 20 ms so that work on other threads can progress and
        // post back.
        long limite = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(getMainLooper()).idle();
                if (condicao.call()) {
                    return;
                }
                if (System.currentTimeMillis() > limite) {
                    fail("condition not met in time");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Moves the main looper's clock forward and runs what becomes due; 0 runs only what is already
     * queued.
     */
    protected static void avancar(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the visible text views under a view, in layout order. */
    protected static List<String> textos(View view) {
        List<String> textos = new ArrayList<>();
        // A hidden view contributes nothing, and its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (view instanceof TextView) {
            CharSequence texto = ((TextView) view).getText();
            // An empty text view is listed by its hint in brackets, so empty fields still appear
            // in order.
            textos.add(texto.length() > 0 ? texto.toString() : "[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) view).getChildAt(i)));
            }
        }
        return textos;
    }

    /** Lays a list out on a phone-sized screen, so that its holders exist. */
    protected static void dispor(RecyclerView lista) {
        // Exact 1080 by 1920 specs give the list a phone-size area; without measure and layout, no
        // holders are bound.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 1920);
    }

    /** Waits until a dialog with a message shows, past the progress dialog that may come before it. */
    protected static void esperarDialogo() {
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialogo = ShadowDialog.getLatestDialog();
                // Progress dialogs and any dialog without a message view are passed over until the
                // awaited dialog is the latest one.
                return dialogo != null && !(dialogo instanceof ProgressDialog) && dialogo.findViewById(android.R.id.message) != null;
            }
        });
    }

    /** The message of the dialog shown last. */
    protected static String mensagemDoDialogo() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertNotNull(dialogo);
        return ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of the snackbar that the activity shows. */
    protected static String snackbar(Activity activity) {
        // Half a second of clock lets the snackbar reach the window before its text view is looked
        // up.
        avancar(500);
        TextView texto = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertNotNull("no snackbar", texto);
        return texto.getText().toString();
    }

    /** A port on this machine where nothing listens. */
    protected static int portaFechada() throws IOException {
        // Binding port 0 gets a free port, and closing the socket on return leaves that port with
        // no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    protected static List<String> textos(Activity activity) {
        assertNotNull(activity);
        return textos(activity.getWindow().getDecorView());
    }
}
