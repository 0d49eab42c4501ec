/*
 * Runs one of two jobs when called, chosen by type, with the five Object fields cast back to the
 * argument types of that mode. Mode 0 moves a user to a new client ID. A user without a temporary
 * refresh token is recorded as migrated at once. Otherwise an authorize request and a
 * TokenMigrationState holding one CountDownLatch go to f0.q, and the call waits on that latch for
 * at most MIGRATION_TIMEOUT seconds. Any other type builds a y around an x store, which is cached
 * through a weak reference shared by all callers.
 */
package com.att.astb.lib.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.runtime.snapshots.o;
import androidx.work.impl.TokenMigrationState;

import com.att.astb.lib.comm.util.beans.TokenMigrationBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.google.firebase.crashlytics.internal.model.k1;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.x;
import com.google.firebase.messaging.y;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.f0;

/**
 * Type 0 migrates a user's token; any other type builds a messaging helper
 * backed by a shared-preferences store. The fields hold that mode's arguments.
 */

public final class TokenMigrationCallable implements Callable {
    public final int type;
    public final Object mUserInfo;
    public final Object mDummyClientId;
    public final Object mClientID;
    public final Object mExtra;
    public final Object mShapeSecurity;

    public TokenMigrationCallable(Object userInfo, Object dummyClientId, Object clientID, Object extra, Object shapeSecurity, int i) {
        type = i;
        mUserInfo = userInfo;
        mDummyClientId = dummyClientId;
        mClientID = clientID;
        mExtra = extra;
        mShapeSecurity = shapeSecurity;
    }

    @Override
    public final Object call() {

        switch (type) {
            case 0:
                userLogonInfo userInfo = (userLogonInfo) mUserInfo;
                String dummyClientId = (String) mDummyClientId;
                final String clientID = (String) mClientID;
                final ShapeSecurity shapeSecurity = (ShapeSecurity) mShapeSecurity;

                LogUtil.LogMe("TokenMigration - Start token migration for " + userInfo.getUserid());
                // The latch has a count of 1. The no-refresh-token path releases it directly. The
                // authenticator path passes it on in kvm.latch, and the timed await below bounds the
                // wait.
                final CountDownLatch signal = new CountDownLatch(1);
                // The bean holds both client IDs, the user ID and an account type taken from the
                // domain of the user ID. It is the value returned on every path of mode 0.
                final TokenMigrationBean tmBean = new TokenMigrationBean(dummyClientId, clientID, userInfo.getUserid(), AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserid()));

                try {

                    // TextUtils.isEmpty is true for null or "". In that case the user is recorded
                    // as migrated and the latch is released, so the await below returns at once.
                    if (TextUtils.isEmpty(userInfo.getTempRefreshTokenHolder())) {
                        LogUtil.LogMe("TokenMigration - KMSI is false for user: " + userInfo.getUserid() + ". Update user ClientID to new one.");
                        com.google.android.gms.common.wrappers.a.recordTokenMigration(userInfo.getUserid(), clientID, null, true, tmBean);
                        signal.countDown();
                    } else {

                        // The request asks for code, ID-token and token responses with the openid,
                        // profile, email and address scopes. The same arrays are also stored in
                        // kvm.
                        final ResponseType[] responseTypes = new ResponseType[]{ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
                        final ScopeItem[] scopeItems = new ScopeItem[]{ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email, ScopeItem.ScopeItem_address};

                        // state and nonce come from two separate k1.R calls and are stored both in
                        // the request and in kvm.
                        String cState = k1.R();
                        String nonce = k1.R();

                        String username = userInfo.getUserid();
                        String CliID = clientID;
                        String redirectUrl = IntentConstants.redirectUri;
                        String manufacturer = Build.MANUFACTURER;
                        String model = Build.MODEL;
                        String platformName = com.afollestad.materialdialogs.utils.b.deviceType();
                        String platformVersion = com.afollestad.materialdialogs.utils.b.deviceIdentifier();
                        String OSName = "Android";
                        String OSVersion = String.valueOf(Build.VERSION.SDK_INT);
                        String platform = com.afollestad.materialdialogs.utils.b.q0();
                        String timeStamp = IntentConstants.mkUUId;
                        // sdkVersion fills two parameters of the constructor.
                        String sdkVersion = "1.0.095";
                        String responseMode = "fragment";
                        CCLanguage language = k1.sdkLanguage();
                        // companyName and cpCode are sent as empty strings.
                        String companyName = "";
                        String cpCode = "";
                        final AaidPwdAuthsvcRequestBean passwordAccessTokenRequestBean = new AaidPwdAuthsvcRequestBean(
                                username,
                                "",
                                responseTypes,
                                CliID,
                                redirectUrl,
                                scopeItems,
                                nonce,
                                cState,
                                responseMode,
                                companyName,
                                cpCode,
                                manufacturer,
                                model,
                                platformName,
                                platformVersion,
                                OSName,
                                OSVersion,
                                platform,
                                timeStamp,
                                sdkVersion,
                                sdkVersion,
                                language,
                                "",
                                "",
                                null,
                                null);

                        // The request bean is passed to k1.m only when VariableKeeper.trId is
                        // non-empty.
                        if (!TextUtils.isEmpty(VariableKeeper.trId))
                            k1.m(passwordAccessTokenRequestBean);

                        passwordAccessTokenRequestBean.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(com.google.android.material.shape.e.b_2));

                        // frt joins dummyClientId and the temporary refresh token with a colon, so
                        // "abc" and "xyz" give "abc:xyz".
                        String frt = dummyClientId + ":" + userInfo.getTempRefreshTokenHolder();

                        LogUtil.LogMe("TokenMigration - Invoke Token Authenticator: " + "user: " + userInfo.getUserid());

                        // kvm carries the request values together with the latch and the
                        // ShapeSecurity, so whatever receives kvm can count the latch down.
                        TokenMigrationState kvm = new TokenMigrationState();
                        kvm.state = cState;
                        kvm.nonce = nonce;
                        kvm.clientId = CliID;
                        kvm.logonInfo = userInfo;
                        kvm.responseTypes = responseTypes;
                        kvm.scopes = scopeItems;
                        kvm.migrationBean = tmBean;
                        kvm.latch = signal;
                        kvm.shapeSecurity = shapeSecurity;

                        f0.q(frt, passwordAccessTokenRequestBean, kvm, k1.q(shapeSecurity));
                    }

                    // await returns false when the count has not reached zero within
                    // MIGRATION_TIMEOUT seconds. The user is then recorded as migrated anyway, and
                    // the latch is counted down so any other thread waiting on it is released.
                    if (!signal.await(Constants.MIGRATION_TIMEOUT, TimeUnit.SECONDS)) {
                        LogUtil.LogMe("SLA Timeout of " + Constants.MIGRATION_TIMEOUT + " is reached. Migrate the user and remove RT!");
                        com.google.android.gms.common.wrappers.a.recordTokenMigration(userInfo.getUserid(), clientID, null, true, tmBean);
                        signal.countDown();
                    }

                    return tmBean;
                } catch (Exception e) {
                    LogUtil.LogMe("TokenMigration - Any other migration error. Migrate clientID and remove RT if any - user: " + userInfo.getUserid());
                    com.google.android.gms.common.wrappers.a.recordTokenMigration(userInfo.getUserid(), clientID, null, true, tmBean);
                    signal.countDown();
                }

                return tmBean;
            default:
                // The five fields are read here as the context, the executor, a FirebaseMessaging,
                // an o and a persistence b.
                Context context = (Context) mUserInfo;
                ScheduledExecutorService executor = (ScheduledExecutorService) mDummyClientId;
                FirebaseMessaging messaging = (FirebaseMessaging) mClientID;
                o extra = (o) mExtra;
                com.google.firebase.crashlytics.internal.persistence.b persistence = (com.google.firebase.crashlytics.internal.persistence.b) mShapeSecurity;
                // Reading this static field makes sure y is initialized first.
                int initTrigger = y.j;
                x store = null;
                // Locking on x.class makes the check and the creation of the shared store one
                // step, so callers running at the same time get the same store.
                synchronized (x.class) {
                    Reference storeRef = x.b;
                    if (storeRef != null) {
                        // The weak reference may already be cleared once nothing else held the
                        // store. A null result falls through to building a new store.
                        store = (x) storeRef.get();
                    }
                    if (store == null) {
                        // Mode 0 here is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                        store = new x();
                        synchronized (store) {
                            // store.a is set while the store's own lock is held, before the store
                            // is published through x.b.
                            store.a = com.android.billingclient.api.c.c(sharedPreferences, executor);
                        }
                        x.b = new WeakReference<>(store);
                    }
                }
                // A new y is built on every call; only the store is shared between calls.
                return new y(messaging, extra, store, persistence, context, executor);
        }
    }
}
