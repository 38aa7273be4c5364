/*
 * Static helpers for NFC intents: recognising a tag discovery, taking the id bytes from the tag
 * and turning those bytes into a number.
 */
package br.com.prinolia.controlecafe.helper;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;

public class NFCHelper {


    public static boolean isNfcDiscoveryIntent(Intent intent) {

        String action = intent.getAction();

        return NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action);
    }

    /**
     * Reads the bytes little-endian, first byte lowest: {0x01, 0x02} gives 1 + 2×256 = 513.
     * Masking with 0xffL turns byte 0xFF into 255 rather than -1. From the ninth byte on, the
     * multiplier has wrapped to 0, so those bytes add nothing.
     */
    public static long bytesToLong(byte[] bytes) {
        long result = 0;
        long multiplier = 1;

        for(int i = 0; i < bytes.length; i++) {
            long value = (bytes[i] & 0xffL);
            result += value * multiplier;
            multiplier *= 0x100L;
        }

        return result;
    }

    /**
     * Throws ClassCastException if the Parcelable is not a Tag.
     */
    public static byte[] getTagId(Parcelable tag) {
        return ((Tag)tag).getId();
    }

}
