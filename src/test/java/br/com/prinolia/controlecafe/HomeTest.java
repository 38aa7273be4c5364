/*
 * Exercises the home screen's navigation drawer and its back handling. Some drawer items swap the
 * fragment in the home container after HomeActivity.transitionDelay, so the tests advance the
 * clock by that delay before checking; other items start an activity or show a dialog. Further
 * tests check that two quick selections end on the last one, that destroying the home right after
 * creation leaves no pending load to fail, and that back closes an open drawer before it asks to
 * end the session.
 */
package br.com.prinolia.controlecafe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import br.com.prinolia.controlecafe.activity.ConfiguracaoActivity;
import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.activity.ResumoActivity;
import br.com.prinolia.controlecafe.fragment.QuartosFragment;
import br.com.prinolia.controlecafe.fragment.ResumoFragment;
import br.com.totvs.cmnet.pensao.R;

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
public class HomeTest extends TestesBase {

    private void menu(HomeActivity home, int item) {
        // Runs the item's action as a drawer tap would, without opening the drawer.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void gavetaMostraOUsuarioEOsItensFazemOQueDizem() {
        HomeActivity home = abrirHome(1);

        assertEquals("maria", home.headerNome.getText().toString());
        assertEquals("Garçonete", home.headerCargo.getText().toString());
        // Opening with pensão 1 shows that pensão's name under the all-rooms title and selects the
        // second option layout.
        assertEquals("UHs: Todos", home.getSupportActionBar().getTitle().toString());
        assertEquals("Almoço", home.txtHomeOpt.getText().toString());
        assertTrue(home.layHomeOpt1.isSelected());
        assertFalse(home.layHomeOpt0.isSelected());

        menu(home, R.id.menu_nav_resumo);
        avancar(HomeActivity.transitionDelay);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_home) instanceof ResumoFragment);
        // The summary fragment hides the search bar, and returning to the rooms list shows it
        // again.
        assertEquals(View.GONE, home.findViewById(R.id.layPesquisa).getVisibility());
        assertTrue(home.navigationView.getMenu().getItem(1).isChecked());

        menu(home, R.id.menu_nav_quartos);
        avancar(HomeActivity.transitionDelay);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layPesquisa).getVisibility());
        assertTrue(home.navigationView.getMenu().getItem(0).isChecked());

        menu(home, R.id.menu_nav_resumo_terminal);
        // The terminal summary and configuration items start new activities instead of replacing
        // the fragment, so only the started intent is checked.
        assertEquals(ResumoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        menu(home, R.id.menu_nav_configuracao);
        assertEquals(ConfiguracaoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        menu(home, R.id.menu_nav_legenda);
        assertTrue(home.getLegendaDialog().isShowing());
        home.getLegendaDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        menu(home, R.id.menu_nav_sair);
        AlertDialog sair = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja realmente encerrar a sessão?", mensagemDoDialogo());
        // Confirming the logout dialog finishes the home once the posted work has run.
        sair.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        avancar(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void duasTrocasAntesDaTransicaoTerminamNaUltima() {
        HomeActivity home = abrirHome(0);

        menu(home, R.id.menu_nav_resumo);
        // a tap on the drawer checks the item it selects
        home.navigationView.setCheckedItem(R.id.menu_nav_resumo);
        menu(home, R.id.menu_nav_quartos);
        // past the first load that the summary's view schedules
        avancar(HomeActivity.transitionDelay + 300);

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_home) instanceof QuartosFragment);
        assertTrue(home.navigationView.getMenu().getItem(0).isChecked());
    }

    @Test
    public void sairLogoAoAbrirNaoCarregaSemTela() {
        configurar();
        entrar("maria", "cafe123", 0);
        // Passes when no exception is raised: the load that was scheduled on creation must not run
        // against a destroyed view during the 300 ms advance.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        avancar(300);
    }

    @Test
    public void voltarFechaAGavetaOuPerguntaAntesDeSair() {
        HomeActivity home = abrirHome(0);
        // Opened without animation, so the drawer is already fully open once the clock advances.
        home.drawer.openDrawer(GravityCompat.START, false);
        avancar(500);
        assertTrue(home.drawer.isDrawerOpen(GravityCompat.START));

        home.onBackPressed();
        // DrawerLayout moves while it is being drawn, so closing needs frames. Each of the 40
        // steps advances 16 ms and then draws the decor view, about 640 ms in all.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int quadro = 0; quadro < 40; quadro++) {
            avancar(16);
            home.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(home.drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closed the drawer.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AlertDialog sair = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sair.isShowing());
        // Declining the logout dialog dismisses it and keeps the home open.
        sair.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        avancar(0);
        assertFalse(sair.isShowing());
        assertFalse(home.isFinishing());
    }
}
