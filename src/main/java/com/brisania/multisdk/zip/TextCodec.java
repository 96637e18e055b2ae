package com.brisania.multisdk.zip;

import android.util.Base64;

/**
 * Turns the zipped bytes into text and back (Base64); null stays null.
 */
class TextCodec {
	static String encode(byte[] data) {
		if (data == null) {
			return null;
		}
		// NO_WRAP writes the text as one line without line breaks; decode uses the same flag.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	static byte[] decode(String text) {
		if (text == null) {
			return null;
		}
		return Base64.decode(text, Base64.NO_WRAP);
	}
}
