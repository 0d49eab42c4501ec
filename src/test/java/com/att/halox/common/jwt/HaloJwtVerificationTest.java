/*
 * Exercises HaloJwtVerification's ID token checks under Robolectric, with one RSA pair standing in
 * for the server. The pair's public modulus and exponent are base64url-encoded and read back
 * through getPublicKey, and tokens signed with the pair go through verifyClaims and
 * verifySignature. Each helper stores a listener's result in a one-element array and reads it
 * right after the call, so it relies on the listener having run by then. Codes 2002, 2003 and 2004
 * mark signature, claim and key failures.
 */
package com.att.halox.common.jwt;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.att.halox.common.utils.MyError;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The carrier sign-in's ID token checks: the server's key from its modulus and exponent, the signature and the claims. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HaloJwtVerificationTest {

    /**
     * Made once per class and shared by every test; only the wrong-signer test makes a second
     * pair.
     */
    private static final KeyPair SERVER = keys();
    private final HaloJwtVerification verification = HaloJwtVerification.getInstance(RuntimeEnvironment.getApplication());

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Issuer and audience match the values the tests pass as expected; only the nonce and r_user
     * vary.
     */
    private static String token(KeyPair signer, String nonce, String rUser) {
        return JWT.create().withIssuer("https://idp").withAudience("app").withClaim("nonce", nonce).withClaim("r_user", rUser)
                .sign(Algorithm.RSA256((RSAPublicKey) signer.getPublic(), (RSAPrivateKey) signer.getPrivate()));
    }

    /** The key as the server publishes it (base64url, unsigned), read back through the app. */
    private RSAPublicKey serverKey() {
        RSAPublicKey key = (RSAPublicKey) SERVER.getPublic();
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        Object[] got = new Object[1];
        // toByteArray is two's complement, so the 2048-bit modulus, whose top bit is set, gains a
        // leading zero byte (257 bytes), and the exponent 65537 becomes 01 00 01, encoded "AQAB".
        verification.getPublicKey(url.encodeToString(key.getModulus().toByteArray()), url.encodeToString(key.getPublicExponent().toByteArray()),
                new HaloJwtPublicKeyListener() {
                    public void onSuccess(RSAPublicKey publicKey) { got[0] = publicKey; }
                    public void onFailure(MyError error) { got[0] = error.getErrorCode(); }
                });
        // On failure got[0] holds the error code, a String, so this cast throws instead of
        // returning a key.
        return (RSAPublicKey) got[0];
    }

    /** "ok", or the error code that the check reports. */
    private static String outcome(java.util.function.Consumer<HaloJwtVerificationListener> check) {
        String[] result = new String[1];
        check.accept(new HaloJwtVerificationListener() {
            public void onSuccess(boolean verified) { result[0] = "ok"; }
            public void onFailure(MyError error) { result[0] = error.getErrorCode(); }
        });
        // Null if neither callback ran.
        return result[0];
    }

    @Test
    public void aTokenOfTheServerWithTheExpectedClaimsIsVerified() {
        RSAPublicKey key = serverKey();
        assertEquals("ok", outcome(l -> verification.verifyClaims(key, "https://idp", "app", "n1", "u1", token(SERVER, "n1", "u1"), l)));
    }

    @Test
    public void anEmptyNonceOrUserIsNotCheckedButAGivenOneMustMatch() {
        RSAPublicKey key = serverKey();
        String token = token(SERVER, "n1", "u1");
        // An empty expected nonce or user is skipped, but any given value that differs, or another
        // issuer, fails with 2003.
        assertEquals("ok", outcome(l -> verification.verifyClaims(key, "https://idp", "app", "", "", token, l)));
        assertEquals("2003", outcome(l -> verification.verifyClaims(key, "https://idp", "app", "n2", "", token, l)));
        assertEquals("2003", outcome(l -> verification.verifyClaims(key, "https://idp", "app", "", "u2", token, l)));
        assertEquals("2003", outcome(l -> verification.verifyClaims(key, "https://other", "app", "n1", "u1", token, l)));
    }

    @Test
    public void aTokenSignedByAnotherKeyFailsTheSignature() {
        // The token is signed by a freshly made pair, so checking it against the server key fails.
        assertEquals("2002", outcome(l -> verification.verifySignature(serverKey(), token(keys(), "n1", "u1"), l)));
    }

    @Test
    public void aKeyThatIsNoBase64GivesTheKeyError() {
        String[] code = new String[1];
        // Only the modulus is malformed; "AQAB" is a valid exponent, as traced above.
        verification.getPublicKey("not base64!", "AQAB", new HaloJwtPublicKeyListener() {
            public void onSuccess(RSAPublicKey publicKey) { code[0] = "ok"; }
            public void onFailure(MyError error) { code[0] = error.getErrorCode(); }
        });
        assertEquals("2004", code[0]);
    }
}
