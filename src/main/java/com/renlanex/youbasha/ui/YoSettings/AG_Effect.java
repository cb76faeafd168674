/*
 * A settings screen that, on creation, sets its layout and loads its preference definitions from
 * two resource IDs looked up by yo.getID. The name strings passed to that lookup go through a
 * character transform keyed by position, and an integer helper transforms values byte by byte.
 */
package com.renlanex.youbasha.ui.YoSettings;

import android.os.Bundle;

import com.renlanex.yo.yo;

public class AG_Effect extends BasePreferenceActivity {
	
	// Decodes a string by XOR-ing each character with a key chosen by its position.
	private static String decodeString(String str) {
		StringBuilder decodedBytes = new StringBuilder();
		
		char[] chars = str.toCharArray();
		for(int i = 0;i < chars.length; i++) {
			// The key cycles every four characters, so index 5 takes the second key and index 7 is
			// bitwise-complemented; the char cast keeps only each key's low 16 bits.
			switch(i % 4) {
				case 0:
					decodedBytes.append((char) (chars[i] ^ 0x2e32d));
					break;
				case 1:
            decodedBytes.append((char) (chars[i] ^ 0x56cd45c7));
            break;
				case 2:
            decodedBytes.append((char) (chars[i] ^ 0xe2b17c53));
            break;
				default:
            decodedBytes.append((char) ~chars[i]);
		}
		}
	return decodedBytes.toString();
	}
	
	// XORs each byte of the integer with the low byte of a fixed key.
	private static int xorIntBytes(int integer) {
		final int keybyte = 0x5cf9610;
		byte[] bytes = new byte[]{
			(byte) (integer & 0xff),
			(byte) ((integer >> 8) & 0xff),
			(byte) ((integer >> 16) & 0xff),
			(byte) ((integer >> 24) & 0xff)
		};
		for(int i = 0; i < bytes.length;i++) {
			// Compound assignment narrows to a byte, so only the key's low byte 0x10 applies;
			// 0x00000001 becomes 0x10101011.
			bytes[i] ^= keybyte;
		}
		// Masking with 0xFF stops sign extension of negative bytes from spilling into higher bytes
		// when shifted.
		return (int) bytes[0] & 0xFF | ((int) bytes[1] & 0xFF) << 8 | ((int) bytes[2] & 0xFF) << 16 | ((int) bytes[3] & 0xFF) << 24;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(yo.getID(decodeString("").intern(), decodeString("").intern()));
		addPreferencesFromResource(yo.getID(decodeString("").intern(), decodeString("").intern()));
		
	}
	
	
}
