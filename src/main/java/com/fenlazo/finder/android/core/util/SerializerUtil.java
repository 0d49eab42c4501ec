package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.debug.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import unnamed.Pbkdf2Cipher;

/**
 * Serialize object to string and deserialize it back.
 *
 */
public class SerializerUtil {
	/**
	 * Serialize all objects to string.
	 * 
	 * @param serialObj
	 *            Object being Serialized.
	 * @param key
	 * @throws java.io.IOException
	 */
	public static String serialize(Serializable serialObj, WMCache.Key key)
			throws IOException {
		String serialized;

		// A null object serializes to the empty string, which deserialize turns back into null.
		if (serialObj == null) {
			serialized = "";
		} else {

			try {
				// Serialize the object to byte array.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(serialObj);
				oos.close();
				byte[] buffer = baos.toByteArray();

				// Any encoding other than PLAIN or PBKDF2 falls through to a null result.
				switch (key.encoding) {
				case PLAIN:
					// Each byte is written as two letters in the range 'a'-'p'.
					return encodeBytes(buffer);

				case PBKDF2:
					// Only strings are encrypted; anything else yields null.
					if (serialObj instanceof String) {
						try {
							return Pbkdf2Cipher.encrypt(
									(String) serialObj);
						} catch (Exception e) {
							CrashManager.caught(e);
						}
					}
					break;

				default:
					break;
				}
				// Reached for unsupported encodings and for a failed or skipped PBKDF2 encryption.
				serialized = null;
			} catch (Exception e) {
				CrashManager.caught(e);
				Log.e(e.getMessage());
				throw new IOException("Serialization error: " + e.getMessage());
			}
		}

		return serialized;
	}

	/**
	 * Deserialize all objects from string.
	 * 
	 * @param encodedSer
	 * @param key
	 * @throws Exception
	 */
	public static Object deserialize(String encodedSer, WMCache.Key key)
			throws Exception {
		Object obj = null;
		// Null or empty input returns null without reading a stream.
		if (encodedSer != null && encodedSer.length() != 0) {
			ByteArrayInputStream bais = null;
			switch (key.encoding) {
			case PLAIN:
				bais = new ByteArrayInputStream(decodeBytes(encodedSer));
				break;
			case PBKDF2:
				bais = new ByteArrayInputStream(
						Pbkdf2Cipher.decrypt(encodedSer));
				break;

			default:
				break;
			}
			// Fails when the encoding matched no case, because bais is still null.
			ObjectInputStream ois = new ObjectInputStream(bais);
			obj = ois.readObject();
		}
		return obj;
	}

	private static String encodeBytes(byte[] buffer) {
		StringBuffer encoded = new StringBuffer();
		for (int i = 0; i < buffer.length; i++) {
			// High nibble first: byte 0x3C becomes "dm"; a negative byte is masked to 0-15 so
			// output stays within 'a' to 'p'.
			encoded.append((char) (((buffer[i] >> 4) & 0x0F) + 'a'));
			encoded.append((char) (((buffer[i]) & 0x0F) + 'a'));
		}
		return (encoded.toString());
	}

	private static byte[] decodeBytes(String encodedObj) {
		// Expects an even length of 'a'-'p' characters as produced by encodeBytes; an odd trailing
		// character runs past the buffer.
		byte[] buffer = new byte[encodedObj.length() / 2];
		for (int i = 0; i < encodedObj.length(); i++) {
			// The loop advances i twice per pass, consuming one character pair per byte.
			buffer[i / 2] = (byte) ((encodedObj.charAt(i) - 'a') << 4);
			i++;
			buffer[i / 2] = (byte) ((encodedObj.charAt(i) - 'a') + buffer[i / 2]);
		}
		return buffer;
	}
}
