/*
 * Turns a base64url RSA modulus and exponent into a public key, then uses that key to check an ID
 * token's RS256 signature, either alone or together with its issuer, audience and optional nonce
 * and r_user claims. Callers normally get the key from getPublicKey's listener and pass it to
 * verifySignature or verifyClaims. Each result goes to the supplied listener on the calling thread
 * before the method returns. Each caught failure is logged through the shared logger and mapped to
 * one fixed error code. A single instance is shared through a lazily created, double-checked
 * singleton.
 */
package com.att.halox.common.jwt;

import android.content.Context;
import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.utils.MyError;
import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.Verification;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

public class HaloJwtVerification implements HaloJwtVerifier  {

    /**
     * The error codes pair with their messages: 2004 for building the key, 2003 for checking
     * claims, and 2002 for checking the signature only.
     */
    public static final String ERROR_CODE_2002 = "2002";
    public static final String ERROR_MSG_2002 = "ID_TOKEN_SIGN_FAILED";
    public static final String ERROR_CODE_2003 = "2003";
    public static final String ERROR_MSG_2003 = "ID_TOKEN_CLAIM_FAILED";
    public static final String ERROR_CODE_2004 = "2004";
    public static final String ERROR_MSG_2004 = "ID_TOKEN_KEY_FAILED";

    private static final String TAG = HaloJwtVerification.class.getName();
    private static final Long ISSUED_AT_LEEWAY = 5L;

    /**
     * Declared volatile so that under double-checked locking, a thread that sees a non-null
     * reference also sees a fully constructed object.
     */
    private static volatile HaloJwtVerification haloJwtVerification;

    private Context context;

    private HaloJwtVerification(Context context) {
        this.context = context;
    }

    /**
     * The instance keeps the context from the first call, and later calls return that instance
     * whatever context they pass.
     */
    public static HaloJwtVerification getInstance(Context context) {
        if (haloJwtVerification == null) {
            synchronized (HaloJwtVerification.class) {
                if (haloJwtVerification == null) {
                    haloJwtVerification = new HaloJwtVerification(context);
                }
            }
        }
        return haloJwtVerification;
    }

    public void getPublicKey(String strModulus, String strExponent, HaloJwtPublicKeyListener listener) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            // The URL-safe decoder expects the '-' and '_' alphabet, so standard '+' or '/' input
            // throws IllegalArgumentException, which is reported as 2004.
            byte[] bModulus = Base64.getUrlDecoder().decode(strModulus);
            byte[] bExponent = Base64.getUrlDecoder().decode(strExponent);

            // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a modulus whose
            // first byte is 0x80 or higher stays positive rather than becoming negative.
            BigInteger modules = new BigInteger(1, bModulus); // sign-magnitude representation
            BigInteger exponent = new BigInteger(1, bExponent);

            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modules, exponent);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(rsaPublicKeySpec);

            listener.onSuccess(publicKey);

        } catch (Exception ex) {
            // Every exception lands here, including null or malformed input, an invalid key spec,
            // or one thrown by the listener's onSuccess; only its message is logged, and a 2004
            // error is sent.
            HaloXCommonCore.yeslog.h(TAG + ": getPublicKey error - " + ex.getMessage());
            listener.onFailure(new MyError(ERROR_CODE_2004, ERROR_MSG_2004, null));
        }
    }

    public void verifyClaims(RSAPublicKey publicKey, String strIss, String strAud, String strNonce, String rUser, String idToken, HaloJwtVerificationListener listener) {
        try {
            // Verify-only algorithm: the private key is null because nothing is signed here.
            Algorithm algorithm = Algorithm.RSA256(publicKey, null);
            JWTVerifier verifier;

            // TextUtils.isEmpty treats null and "" alike, and the four branches choose which
            // optional claims are required. For example, rUser "" with nonce "abc" takes the
            // nonce-only branch, while both empty checks just issuer and audience.
            if (!TextUtils.isEmpty(rUser) && !TextUtils.isEmpty(strNonce)) {
                Verification verification = JWT.require(algorithm);
                // ignore the issued-at claim
                verification.ignoreIssuedAt();
                verification.withIssuer(strIss);
                verification.withAudience(strAud);
                verification.withClaim("nonce", strNonce);
                verification.withClaim("r_user", rUser);
                verifier = verification.build();
            } else if (!TextUtils.isEmpty(strNonce)) {
                Verification verification = JWT.require(algorithm);
                verification.ignoreIssuedAt();
                verification.withIssuer(strIss);
                verification.withAudience(strAud);
                verification.withClaim("nonce", strNonce);
                verifier = verification.build();
            } else if (!TextUtils.isEmpty(rUser)){

                Verification verification = JWT.require(algorithm);
                verification.ignoreIssuedAt();
                verification.withIssuer(strIss);
                verification.withAudience(strAud);
                verification.withClaim("r_user", rUser);
                verifier = verification.build();
            } else {
                Verification verification = JWT.require(algorithm);
                verification.ignoreIssuedAt();
                verification.withIssuer(strIss);
                verification.withAudience(strAud);
                verifier = verification.build();
            }
            // verify checks the signature, the required claims, and the expiry and not-before
            // times, and throws JWTVerificationException at the first mismatch.
            verifier.verify(idToken);

            listener.onSuccess(true);
        } catch (JWTVerificationException ex) {
            // A bad signature found here is also reported as 2003, not 2002. Exceptions other than
            // JWTVerificationException are not caught and reach the caller with no listener call.
            HaloXCommonCore.yeslog.h(TAG + ": verifyClaims error - " + ex.getMessage());
            listener.onFailure(new MyError(ERROR_CODE_2003, ERROR_MSG_2003, null));
        }
    }

    /**
     * Checks only the RS256 signature and the expiry and not-before times, without comparing
     * issuer, audience or any other claim.
     */
    public void verifySignature(RSAPublicKey publicKey, String idToken, HaloJwtVerificationListener listener) {
        try {
            Algorithm algorithm = Algorithm.RSA256(publicKey, null);
            Verification verification = JWT.require(algorithm);
            // ignore the issued-at claim
            verification.ignoreIssuedAt();
            JWTVerifier verifier = verification.build();
            verifier.verify(idToken);

            listener.onSuccess(true);
        } catch (JWTVerificationException ex) {
            HaloXCommonCore.yeslog.h(TAG + ": verifySignature error - " + ex.getMessage());
            listener.onFailure(new MyError(ERROR_CODE_2002, ERROR_MSG_2002, null));
        }
    }
}
