package androidx.navigation;

import android.content.Context;

import com.att.astb.lib.jwt.JwtValidationResult;
import com.att.astb.lib.jwt.JwtValidator;
import com.att.halox.common.jwt.HaloJwtPublicKeyListener;
import com.att.halox.common.jwt.HaloJwtVerificationListener;
import com.att.halox.common.utils.HeavyTaskRunner;
import com.att.halox.common.utils.MyError;
import com.att.halox.plugin.core.EapAkaSecondRequestTask;
import com.att.halox.plugin.core.ResponseHandlerListener;

import java.io.File;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

/**
 * The app's log e-mail (moved into this package by the shrinker): the context that sends it, the
 * address it goes to, its subject, its HTML message and the log files attached to it. The login
 * SDK's password grant reads the same slots as its credentials: c_2 the client id, d the client
 * secret, e_2 the user name, f the password. As the ID token check of JwtValidator (kind 2) it
 * holds the token (b_2), the client id (c_2), the nonce (d), the result (e_2) and the user (f):
 * once the signing key is built the token's signature is verified with it, and a failure of
 * either step marks the result invalid with its error. As the EAP-AKA first call's listener (kind 5) it
 * holds the first response's handler (b_2), the second request (c_2), the second response's handler
 * (d), the HTTP client (e_2) and the requester (f): the authentication that the first answer gives
 * is sent in the second call, on the SDK's task workers.
 */
public final class k0 implements HaloJwtPublicKeyListener, HaloJwtVerificationListener, ResponseHandlerListener {
    public final Object b_2;
    public final Object c_2;
    public final Object d;
    public final Object e_2;
    public final Object f;
    public final int kind;

    public k0(Context context, String destination, String subject, String message, List<File> files) {
        this.b_2 = context;
        this.c_2 = destination;
        this.d = subject;
        this.f = message;
        this.e_2 = files;
        this.kind = 0;
    }

    public k0(String idToken, String clientId, String nonce, JwtValidationResult result, String user, int kind) {
        this.b_2 = idToken;
        this.c_2 = clientId;
        this.d = nonce;
        this.e_2 = result;
        this.f = user;
        this.kind = kind;
    }

    public k0(Object requester, Object firstHandler, Object secondRequest, Object secondHandler, Object httpClient,
            int kind, int unused) {
        this.b_2 = firstHandler;
        this.c_2 = secondRequest;
        this.d = secondHandler;
        this.e_2 = httpClient;
        this.f = requester;
        this.kind = kind;
    }

    @Override
    public final void onResult(String authentication) {
        HeavyTaskRunner.runTask(new EapAkaSecondRequestTask(this, authentication));
    }

    @Override
    public final void onSuccess(RSAPublicKey publicKey) {
        com.google.android.material.shape.e.d_2.getHaloJwtVerifier(com.google.android.material.shape.e.b_2)
                .verifySignature(publicKey, (String) b_2, this);
    }

    @Override
    public final void onSuccess(boolean verified) {
        // The result stays valid only when the signature verifies.
        if (!verified) {
            JwtValidationResult result = (JwtValidationResult) e_2;
            result.valid = false;
            JwtValidator.validationFailed = true;
        }
    }

    @Override
    public final void onFailure(MyError error) {
        JwtValidationResult result = (JwtValidationResult) e_2;
        result.valid = false;
        result.errorCode = error.getErrorCode();
        result.errorMessage = error.getErrorMsg();
        JwtValidator.validationFailed = true;
    }
}
