/*
 * Tests the login screen against the local test service. A valid login opens the pensão choice,
 * stores the chosen pensão, the token and the user, clears guests left by an earlier session, and
 * starts the home. A refused login shows the service's message. Blank fields or a missing
 * configuration are caught before any request, and no token is saved.
 */
package br.com.prinolia.controlecafe;

import android.support.v7.app.AlertDialog;

import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.activity.LoginActivity;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.model.realm.HospedeRealm;
import br.com.prinolia.controlecafe.util.Util;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestesBase {

    /**
     * Each call builds a new login screen, so earlier attempts leave no text behind; it returns
     * right after the click without waiting.
     */
    private LoginActivity entrarComo(String usuario, String senha) {
        LoginActivity tela = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tela.edtNomeUsuario.setText(usuario);
        tela.edtSenhaUsuario.setText(senha);
        tela.txtEntrar.performClick();
        return tela;
    }

    @Test
    public void loginAbreAEscolhaDaPensaoEIniciarAbreAHome() {
        configurar();
        Realm realm = RealmHelper.getRealm();
        RealmList<HospedeRealm> antigos = new RealmList<>();
        // Seeds a guest as if it were left from a previous session, so the login can be seen
        // clearing the local store.
        antigos.add(new HospedeRealm(9, "Sessão anterior", 1, true, false, null, 0, 1, 1, "999", 9L, "999-9", "1"));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(antigos);
        realm.commitTransaction();

        final LoginActivity tela = entrarComo("maria", "cafe123");
        // The pensão dialog appears only after the login response, so the test waits until it is
        // showing.
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tela.pensaoDialog != null && tela.pensaoDialog.isShowing();
            }
        });
        // Checking position 2 before confirming makes 2 the pensão that gets saved.
        tela.pensaoDialog.getListView().setItemChecked(2, true);
        tela.pensaoDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(2, Util.getSavedPensao());
        Token token = Util.getToken();
        assertNotNull(token.getToken());
        // The stored token carries no user; the user's name and role are read from Util.getLogin
        // instead.
        assertNull(token.getUsuario());
        assertEquals("maria", Util.getLogin().getNomeUsuario());
        assertEquals("Garçonete", Util.getLogin().getDescricao());
        assertTrue(new HospedeDAO(RealmHelper.getRealm()).searchHospedes("").isEmpty());
        assertEquals(HomeActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        // The password field is cleared once the home has been started.
        assertEquals("", tela.edtSenhaUsuario.getText().toString());
    }

    @Test
    public void loginRecusadoMostraAMensagem() {
        configurar();
        entrarComo("maria", "errada");
        esperarDialogo();
        assertEquals("Acesso negado: usuário, senha ou sessão inválidos.", mensagemDoDialogo());
        assertNull(Util.getToken());
    }

    @Test
    public void camposVaziosOuSemConfiguracaoMostramSnackbar() {
        configurar();
        assertEquals("O campo Usuário está vazio.", snackbar(entrarComo(" ", "cafe123")));
        assertEquals("O campo Senha está vazio.", snackbar(entrarComo("maria", "")));
        Util.clearConfiguracao();
        // With the configuration removed, even valid credentials stop at a snackbar.
        assertEquals("O aparelho não está configurado.", snackbar(entrarComo("maria", "cafe123")));
        assertNull(Util.getToken());
    }
}
