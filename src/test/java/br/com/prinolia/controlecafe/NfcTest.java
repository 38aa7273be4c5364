/*
 * Tests opening a room's detail from an NFC card, using the tag-discovered intent the system would
 * send. A known card opens only the guests carrying that card number, or all of them when several
 * share it. An intent with only NDEF messages can be left at once. An unknown card, stale room
 * data, a missing login or a missing configuration each shows a toast and finishes the activity
 * immediately.
 */
package br.com.prinolia.controlecafe;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;

import br.com.prinolia.controlecafe.activity.DetalheQuartoActivity;
import br.com.prinolia.controlecafe.adapter.holder.DetalheQuartoViewHolder;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.realm.HospedeRealm;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import io.realm.Realm;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NfcTest extends TestesBase {

    /** The intent that the system sends when a card without NDEF messages touches the device. */
    private static DetalheQuartoActivity aproximar(long cartao) {
        // The card number is truncated to an int and written low byte first; 12345, which is
        // 0x3039, becomes the bytes 0x39, 0x30, 0 and 0.
        byte[] id = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) cartao).array();
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, new int[0], new Bundle[0], 0L));
        return Robolectric.buildActivity(DetalheQuartoActivity.class, intent).setup().get();
    }

    @Test
    public void cartaoAbreAUhDoHospede() {
        // Logging in and loading the rooms fills the local store in which the card is looked up.
        abrirHome(0);

        DetalheQuartoActivity detalhe = aproximar(40001022L);

        assertFalse(detalhe.isFinishing());
        assertEquals("UH 102", detalhe.numeroQuartoView.getText().toString());
        assertEquals(1, detalhe.hospedes.size());
        assertEquals("Davi Dias", detalhe.hospedes.get(0).getNomeHospede());
    }

    @Test
    public void cartaoDeDoisHospedesSalvaOQueMudou() {
        abrirHome(0);
        Realm realm = RealmHelper.getRealm();
        realm.beginTransaction();
        HospedeRealm carla = realm.where(HospedeRealm.class).equalTo("idHospede", 1021L).findFirst();
        // Giving the guest with id 1021 the same card number makes that card match two guests.
        carla.numeroCartao = "40001022";
        realm.copyToRealmOrUpdate(Collections.singletonList(carla));
        realm.commitTransaction();

        final DetalheQuartoActivity detalhe = aproximar(40001022L);
        assertEquals(2, detalhe.hospedes.size());
        // Layout comes first so that the holder at position 1 exists, and tapping it is the only
        // change to save.
        dispor(detalhe.listHospede);
        ((DetalheQuartoViewHolder) detalhe.listHospede.findViewHolderForAdapterPosition(1)).getCardView().performClick();
        shadowOf(detalhe).clickMenuItem(R.id.menu_salvar);
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detalhe.isFinishing();
            }
        });
        // The tapped guest is read back from the local store as consumed.
        assertTrue(new HospedeDAO(RealmHelper.getRealm()).listHospedes(1L, "102").get(1).isConsumiuPensao());
    }

    @Test
    public void cartaoComMensagensNdefVoltaSemPerguntar() {
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new Parcelable[]{new NdefMessage(NdefRecord.createTextRecord("pt", "40001022"))});
        DetalheQuartoActivity detalhe = Robolectric.buildActivity(DetalheQuartoActivity.class, intent).setup().get();

        // Pressing save first still leaves no unsaved change, so back finishes without asking.
        shadowOf(detalhe).clickMenuItem(R.id.menu_salvar);
        detalhe.onBackPressed();
        assertTrue(detalhe.isFinishing());
    }

    @Test
    public void cartaoDesconhecidoOuDadosVelhosAvisamEFecham() {
        abrirHome(0);

        assertTrue(aproximar(12345L).isFinishing());
        assertEquals("Controle de Pensão: cartão 12345 não encontrado.", ShadowToast.getTextOfLatestToast());

        CustomContext.getAppContext().getSharedPreferences("br.com.totvs.cmnet.staff.expiration", Context.MODE_PRIVATE)
                .edit().putLong("time_", System.currentTimeMillis() - 2 * 3600 * 1000).commit();
        assertTrue(aproximar(40001022L).isFinishing());
        assertEquals("Controle de Pensão: os dados estão desatualizados. Atualize a lista de UHs.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void semLoginOuSemConfiguracaoAvisaEFecha() {
        configurar();
        assertTrue(aproximar(40001022L).isFinishing());
        assertEquals("Controle de Pensão: nenhum usuário autenticado.", ShadowToast.getTextOfLatestToast());

        Util.clearConfiguracao();
        // Without a configuration the message names the configuration, even though no user is
        // logged in either, so the configuration is checked before the login.
        assertTrue(aproximar(40001022L).isFinishing());
        assertEquals("Controle de Pensão: o aparelho não está configurado.", ShadowToast.getTextOfLatestToast());
    }
}
