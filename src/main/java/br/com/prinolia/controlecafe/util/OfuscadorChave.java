/*
 * Turns text into Base64 and back, and before encoding and after decoding it XORs every character
 * with a value derived from a key index and the length of the device's Android ID. Because XOR
 * undoes itself, decode restores what encode produced only with the same index and the same ID
 * length.
 */
package br.com.prinolia.controlecafe.util;

import android.util.Base64;

public class OfuscadorChave {
	
    /**
     * Keeps the last two digits of "2038", which gives 38, so the result is offset * 17 * 38. For
     * example, an offset of 25 gives 16150.
     */
    public final int computeSeed(int offset) {
    	
        String strY = String.valueOf(2038);
        strY = strY.substring(strY.length()-2); //last 2 digits
        
        int y = Integer.valueOf(strY);
        
        return offset * 17 * y;
    }
    
    /**
     * The index passed to encode and decode selects one of these five values, so only indexes 0 to
     * 4 are valid.
     */
    public int[] keyOffsets = new int[]{12,9,6,3,1};
    
	public String decode(String hex, int keyoffset) {
		byte[] buffer = hex.getBytes();
        byte[] decoded = Base64.decode(buffer, Base64.DEFAULT);
        String asciistring = new String(decoded);		
		return xorWithKey(asciistring, keyOffsets[keyoffset]);
	}
	
	public String encode(String plaintext, int keyoffset) {
		String ret = xorWithKey(plaintext, keyOffsets[keyoffset]);
		byte[] buffer = ret.getBytes();
		byte[] encoded = Base64.encode(buffer, Base64.DEFAULT);
		return new String(encoded);
	}
	
	public final String xorWithKey(String plaintext, int keyOffset) {
		
		// Worked example: key index 1 gives 9. With a 16-character ID the offset is 25 and the
		// seed is 16150. 16150 >> 8 is 63, and 2 ^ 63 is 61, so every character is XORed with 61.
		long seed = computeSeed(keyOffset + Util.getAndroidId().length());
		
		String ret = "";
		
		for(int i = 0; i < plaintext.length(); i++) {
			// The char XOR long expression yields a long, and the cast keeps its low 16 bits as
			// the new character.
			ret += (char)(plaintext.charAt(i) ^ (2 ^ (seed >> 8)));
		}		
		
		return ret;
	}

}
