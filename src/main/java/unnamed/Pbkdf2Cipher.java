package unnamed;

import android.util.Base64;

import com.fenlazo.finder.android.core.util.DataStore;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the locator's secrets kept in its cache (the PBKDF2-encoded keys of WMCache, such as the
 * password) with AES under a key derived by PBKDF2 from the app's own random seed, which DataStore
 * keeps in plain form (it is made on first use). encrypt takes the string and gives the cipher text;
 * decrypt gives back the string's serialized form, which SerializerUtil reads as an object.
 */
public final class Pbkdf2Cipher {

    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 128;
    private static final int IV_BYTES = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Pbkdf2Cipher() {
    }

    public static String encrypt(String plain) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(plain);
        oos.close();
        byte[] iv = new byte[IV_BYTES];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(baos.toByteArray());
        byte[] out = Arrays.copyOf(iv, IV_BYTES + encrypted.length);
        System.arraycopy(encrypted, 0, out, IV_BYTES, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static byte[] decrypt(String encoded) throws Exception {
        byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_BYTES));
        return cipher.doFinal(in, IV_BYTES, in.length - IV_BYTES);
    }

    private static synchronized SecretKeySpec key() throws Exception {
        String seed = DataStore.getPBKDF2Seed();
        if (seed == null) {
            byte[] bytes = new byte[16];
            RANDOM.nextBytes(bytes);
            seed = Base64.encodeToString(bytes, Base64.NO_WRAP);
            DataStore.setPBKDF2Seed(seed);
        }
        PBEKeySpec spec = new PBEKeySpec(seed.toCharArray(), seed.getBytes("UTF-8"), ITERATIONS, KEY_BITS);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
