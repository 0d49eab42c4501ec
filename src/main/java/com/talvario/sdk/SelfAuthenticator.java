/*
 * Turns each authenticate call into a message for a handler on a background thread that is created
 * on first use. That thread handles requests one at a time. If the user is already authenticated
 * it reports 200 without a network call; otherwise it runs the self-authenticate task and reports
 * the task's code. A result of 200 sends a configuration-changed broadcast and then calls
 * onSuccess; any other code goes to onFailure. When deliverOnMain is set, the result is delivered
 * on the main thread.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.types.RegisterResponse;
import com.talvario.sdk.types.SelfAuthCallback;
import com.talvario.sdk.util.ConcurrentUtils;

/**
 * Sends a self authentication API request on a background thread and reports the result to the given callback.
 */
public class SelfAuthenticator {


    private final CoreEnv env;

    private final boolean deliverOnMain;

    /**
     * Created by ensureHandler inside a synchronized authenticate, so only one handler thread is
     * ever started per instance.
     */
    private AuthHandler handler = null;

    private static SelfAuthenticator instance = null;


    public static class AuthRequest {
        final CoreProfile profile;
        final SelfAuthCallback callback;

        public AuthRequest(@NonNull CoreProfile profile, @NonNull SelfAuthCallback callback) {
            this.profile = profile;
            this.callback = callback;
        }
    }

    public class AuthHandler extends Handler {

        final static int CMD_AUTHENTICATE = 1000;

        public AuthHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case CMD_AUTHENTICATE: {
                    handleAuthRequest(((AuthRequest) msg.obj));
                    break;
                }
            }
        }
    }

    public SelfAuthenticator(CoreEnv env, boolean deliverOnMain) {
        this.env = env;
        this.deliverOnMain = deliverOnMain;
    }

    /**
     * The shared instance always delivers results on the main thread.
     */
    public static synchronized SelfAuthenticator get(Context context) {
        if (instance == null) {
            instance = new SelfAuthenticator(new DefaultCoreEnv(context), true);
        }
        return instance;
    }

    /**
     * Same as authenticate(null, callback).
     */

    public synchronized void authenticate(@NonNull final SelfAuthCallback callback) {
        // Both methods synchronize on this object, and Java monitors are reentrant, so the nested
        // call does not block.
        authenticate(null, callback);
    }

    public synchronized void authenticate(String firstName, @NonNull final SelfAuthCallback callback) {
        ensureHandler();
        CoreProfile corePro = new CoreProfile();
        corePro.firstName = firstName;
        Message msg = Message.obtain();
        msg.what = AuthHandler.CMD_AUTHENTICATE;
        // The first name may be null, so the profile is sent with firstName unset.
        msg.obj = new AuthRequest(corePro, callback);
        handler.sendMessage(msg);
    }

    private void ensureHandler() {
        if (handler == null) {
            ConcurrentUtils.MonitoredHandlerThread authThread =
                    new ConcurrentUtils.MonitoredHandlerThread(TAG, true);
            // The thread must be started before getLooper, which waits until the looper is ready.
            authThread.start();
            handler = new AuthHandler(authThread.getLooper());
        }
    }

    private static final String TAG = "SelfAuthenticator";

    private void handleAuthRequest(@NonNull AuthRequest request) {
        CLog.i(TAG, "start");
        boolean prevAuth = env.getUserManager().isAuthenticated();
        int code = 200;
        // already authenticated, do not try to auth again
        if (prevAuth) {
            // Requests queued behind a successful one end here, because isAuthenticated is then
            // true.
            notifyResult(request.callback, code);
            return;
        }

        AppServerTask<CoreProfile, RegisterResponse<CoreProfile>> task = new AppServerSelfAuthenticateTask(env, request.profile);
        // The code is read after makeRequest returns, on the handler thread.
        task.makeRequest();
        long shortUserId = env.getUserManager().getUserID();
        notifyResult(request.callback, task.getCode());
        CLog.i(TAG, "end, shortUserId=" + shortUserId);
    }

    private void notifyResult(SelfAuthCallback callback, int code) {
        // With deliverOnMain off, the result is dispatched directly on the handler thread.
        if (!deliverOnMain || (Looper.myLooper() == Looper.getMainLooper())) {
            dispatchResult(callback, code);
        } else {
            Handler mainHandler = new Handler(env.getContext().getMainLooper());
            // A new main-looper handler is created for each delivery.
            mainHandler.post(() -> dispatchResult(callback, code));
        }
    }

    // runs on the main thread when deliverOnMain is set
    private void dispatchResult(SelfAuthCallback callback, int code) {
        if (code == 200) {
            Intent intent = new Intent("com.talvario.action.CONFIGURATION_CHANGED");
            // The broadcast goes out before onSuccess, so listeners may see it before the callback
            // runs.
            env.getLocalBroadcastManager().sendBroadcast(intent);
            callback.onSuccess();
        } else {
            callback.onFailure(code);
        }
    }
}
