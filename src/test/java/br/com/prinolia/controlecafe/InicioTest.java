/*
 * Resolves the launcher intent for the app's package, confirms that it lands on LoginActivity, and
 * checks the texts the login screen shows, which it also prints. CustomContext must already hold
 * the Robolectric application, since the package name and the package manager are read through it.
 */
package br.com.prinolia.controlecafe;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import br.com.prinolia.controlecafe.activity.LoginActivity;
import br.com.prinolia.controlecafe.util.CustomContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as the launcher does and prints what the login screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InicioTest extends TestesBase {

    @Test
    public void launcherAbreLogin() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), CustomContext.getAppContext());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(CustomContext.getAppContext().getPackageName());
        List<ResolveInfo> atividades = CustomContext.getAppContext().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(LoginActivity.class.getName(), atividades.get(0).activityInfo.name);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // textos gathers the screen's strings, and containsAll lets other texts appear in any
        // order.
        List<String> tela = textos(login);
        System.out.println("Tela inicial: " + tela);
        assertTrue(tela.containsAll(java.util.Arrays.asList("Login", "[Usuário]", "[Senha]", "Entrar", "Configuração")));
    }
}
