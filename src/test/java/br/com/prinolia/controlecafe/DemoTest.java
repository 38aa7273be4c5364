/*
 * Walks the demo build from login to saving a room, with no server involved. The login screen
 * comes prefilled and locked, the home lists rooms loaded from files, an NFC tag opens a room's
 * detail, and the summary screen reports totals. A second test checks that a tag carrying only
 * NDEF messages can be left without a confirmation prompt.
 */
package br.com.prinolia.controlecafe;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import br.com.prinolia.controlecafe.activity.DetalheQuartoActivity;
import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.activity.LoginActivity;
import br.com.prinolia.controlecafe.activity.ResumoActivity;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs in the demo build only (mvn test -Pdemo), where R.bool.isDemo is true.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoTest extends TestesBase {

    @Test
    public void demoEntraMostraQuartosEResumoDosArquivosESalvaSemServico() {
        assertTrue(Util.isDemo());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("demo", login.edtNomeUsuario.getText().toString());
        // In demo mode the password field is disabled and the configuration link is gone.
        assertFalse(login.edtSenhaUsuario.isEnabled());
        assertEquals(View.GONE, login.txtConfig.getVisibility());

        login.txtEntrar.performClick();
        // A zero-length advance runs whatever the click posted to the main looper, so the pensão
        // dialog exists before its button is pressed.
        avancar(0);
        login.pensaoDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Gives the home time to run its delayed first load before the rooms list is read.
        avancar(300);
        assertEquals("demo", home.headerNome.getText().toString());
        assertFalse(home.navigationView.getMenu().findItem(R.id.menu_nav_configuracao).isVisible());
        assertEquals(3, home.quartosFragment.uhs.size());

        // Tag id bytes handed to the mock tag; the detail resolves the room from this id.
        byte[] par = {2, 0, 0, 0};
        DetalheQuartoActivity detalhe = Robolectric.buildActivity(DetalheQuartoActivity.class,
                new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(par, new int[0], new Bundle[0], 0L)))
                .setup().get();
        assertEquals("UH 11", detalhe.numeroQuartoView.getText().toString());
        assertEquals(1, detalhe.hospedes.size());
        assertEquals("Alice Demo", detalhe.hospedes.get(0).getNomeHospede());
        detalhe.hospedes.get(0).setConsumiuPensao(true);
        shadowOf(detalhe).clickMenuItem(R.id.menu_salvar);
        assertTrue(detalhe.isFinishing());
        // The save finishes the detail with RESULT_OK even though no service is running.
        assertEquals(Activity.RESULT_OK, shadowOf(detalhe).getResultCode());

        ResumoActivity resumo = Robolectric.buildActivity(ResumoActivity.class).setup().get();
        // The summary screen counts all demo guests and, separately, those marked as having
        // consumed.
        assertEquals("4", ((TextView) resumo.findViewById(R.id.txtTotalHospede)).getText().toString());
        assertEquals("1", ((TextView) resumo.findViewById(R.id.txtTotalHospedeComCafe)).getText().toString());
    }

    @Test
    public void demoCartaoComMensagensNdefVoltaSemPerguntar() {
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new Parcelable[]{new NdefMessage(NdefRecord.createTextRecord("pt", "40001022"))});
        DetalheQuartoActivity detalhe = Robolectric.buildActivity(DetalheQuartoActivity.class, intent).setup().get();

        // With only NDEF messages in the intent, back finishes immediately instead of asking about
        // unsaved changes.
        detalhe.onBackPressed();
        assertTrue(detalhe.isFinishing());
    }
}
