/*
 * Contract for building an RSA public key from modulus and exponent strings, then checking a
 * token's signature alone or with its claims, with answers sent through listeners.
 */
package com.att.halox.common.jwt;

import java.security.interfaces.RSAPublicKey;

public interface HaloJwtVerifier {
    void getPublicKey(String strModulus, String strExponent, HaloJwtPublicKeyListener listener);
    void verifyClaims(RSAPublicKey publicKey, String strIss, String strAud, String strNonce, String rUser, String idToken, HaloJwtVerificationListener listener);
    void verifySignature(RSAPublicKey publicKey, String idToken, HaloJwtVerificationListener listener);
}
