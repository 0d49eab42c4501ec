/*
 * Builds a three-character salt by picking characters uniformly from a fixed alphabet with
 * Math.random.
 */
package com.fenlazo.util.java;

public class RandUtils {
    private static String alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz"; // pw safe ascii chrs

    public static String randomSalt() {
        int nSaltLen = 3;
        int alphaLen  = alphabet.length();
        StringBuilder sb = new StringBuilder(nSaltLen);
        
        while (nSaltLen > 0){
            // Math.random stays below 1, so i stays within 0 to alphaLen - 1.
            int i = (int) (alphaLen * Math.random());
            sb.append((char)alphabet.charAt(i)); // not a cryptographic random source
            --nSaltLen;
        }
        return sb.toString();
    }
}
