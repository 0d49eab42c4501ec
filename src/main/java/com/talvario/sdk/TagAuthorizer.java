package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.TagAuthorizationRequest;
import com.talvario.sdk.internal.types.TagInstruction;
import com.talvario.sdk.internal.types.TagSessionKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observer;

/**
 * Authorizes this phone with a connected tag over the tag's auth characteristic. Reading the
 * characteristic gives the tag's authorization flags (first byte) and, when the tag asks for one,
 * its challenge (the bytes after). The phone answers with a session key that it and the tag share:
 * first those stored for the tag, else it asks the app server to authorize the tag, whose key then
 * comes with the tag connection's instructions (installSessionKey).
 */
class TagAuthorizer {
    private static final String TAG = "TagAuthorizer";

    /**
     * Why an authorization failed.
     */
    enum AuthorizeResult {
        FAIL_READ_CHALLENGE,
        FAIL_SERVER_REJECTION,
        FAIL_NETWORK
    }

    static class AuthorizeException extends Exception {
        private final AuthorizeResult result;

        AuthorizeException(AuthorizeResult result) {
            super("tag authorization failed: " + result);
            this.result = result;
        }

        public AuthorizeResult getResult() {
            return result;
        }
    }

    private static ExecutorService executor;

    private final Context context;
    private final String tagMacAddress;
    private final BluetoothGattCharacteristic authCharacteristic;
    private final TagSynchronousAccess access;

    TagAuthorizer(@NonNull Context context, @NonNull String tagMacAddress,
                  @NonNull BluetoothGattCharacteristic authCharacteristic, @NonNull TagSynchronousAccess access) {
        this.context = context.getApplicationContext();
        this.tagMacAddress = tagMacAddress;
        this.authCharacteristic = authCharacteristic;
        this.access = access;
    }

    /**
     * Reads the tag's flags and challenge and hands them to the synchronous access.
     *
     * @return the challenge, or null when the tag gave none or could not be read
     */
    @Nullable
    public byte[] readChallenge() {
        byte[] value = access.readAndWait(authCharacteristic);
        if (value == null || value.length == 0) {
            CLog.w(TAG, "readChallenge: nothing read from " + tagMacAddress);
            return null;
        }
        int flags = value[0] & 0xff;
        byte[] challenge = value.length > 1 ? Arrays.copyOfRange(value, 1, value.length) : null;
        access.setChallenge(challenge, flags);
        return challenge;
    }

    /**
     * Authorizes the connection; the observer hears onComplete, or onError with an
     * AuthorizeException. Off the main thread it runs on the calling thread.
     */
    public void authorize(@NonNull final Observer<Void> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runAuthorize(observer);
            return;
        }
        synchronized (TagAuthorizer.class) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
        }
        executor.execute(() -> runAuthorize(observer));
    }

    private void runAuthorize(@NonNull Observer<Void> observer) {
        try {
            if (readChallenge() == null && access.isTagAuthorizationRequired()) {
                observer.onError(new AuthorizeException(AuthorizeResult.FAIL_READ_CHALLENGE));
                return;
            }
            if (!access.isTagAuthorizationRequired() || access.isTagAuthorized()) {
                CLog.i(TAG, "no authorization needed for " + tagMacAddress);
                observer.onComplete();
                return;
            }
            List<TagSessionKey> keys = TagDb.get(context).getTagSessionKeys(tagMacAddress);
            if (keys != null && !keys.isEmpty()) {
                access.setSessionKeys(keys);
                for (int i = 0; i < keys.size(); i++) {
                    if (access.authKey(i, authCharacteristic)) {
                        readChallenge();
                        if (access.isTagAuthorized()) {
                            CLog.i(TAG, "authorized " + tagMacAddress + " with stored key " + i);
                            observer.onComplete();
                            return;
                        }
                    }
                }
            }
            TagAuthorizationRequest request = new TagAuthorizationRequest();
            request.tagMacAddress = tagMacAddress;
            AppServerTagAuthorizeTask task = new AppServerTagAuthorizeTask(context, request);
            NetworkResultStatus status = task.makeRequest();
            CLog.i(TAG, "server authorization of " + tagMacAddress + ": " + status);
            if (status == NetworkResultStatus.SUCCESS) {
                observer.onComplete();
            } else if (status == NetworkResultStatus.CLIENT_ERROR) {
                observer.onError(new AuthorizeException(AuthorizeResult.FAIL_SERVER_REJECTION));
            } else {
                observer.onError(new AuthorizeException(AuthorizeResult.FAIL_NETWORK));
            }
        } catch (Exception e) {
            CLog.e(TAG, "authorize " + tagMacAddress, e);
            observer.onError(e);
        }
    }

    /**
     * Writes the server's key installation instructions to the tag, stores the new key beside the
     * previous one and authenticates with it.
     *
     * @return whether the tag took the key and accepted it
     */
    public boolean installSessionKey(@NonNull TagSessionKey sessionKey, @NonNull List<TagInstruction> authInstructions) {
        for (TagInstruction instruction : authInstructions) {
            byte[] data = Base64.decode(instruction.data, Base64.DEFAULT);
            if (!access.write(authCharacteristic, data, TagSynchronousAccess.WriteMode.ServerSigned)) {
                CLog.w(TAG, "installSessionKey: write failed " + instruction);
                return false;
            }
        }
        TagDb tagDb = TagDb.get(context);
        List<TagSessionKey> previous = tagDb.getTagSessionKeys(tagMacAddress);
        TagSessionKey previousKey = previous != null && !previous.isEmpty() ? previous.get(0) : null;
        tagDb.saveTagSessionKeys(tagMacAddress, sessionKey, previousKey);
        List<TagSessionKey> keys = new ArrayList<>();
        keys.add(sessionKey);
        if (previousKey != null) {
            keys.add(previousKey);
        }
        access.setSessionKeys(keys);
        return access.authKey(0, authCharacteristic);
    }
}
