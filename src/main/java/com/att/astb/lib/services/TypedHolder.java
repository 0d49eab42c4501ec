/*
 * One mutable holder class plays many unrelated roles, chosen by the integer kind and the
 * constructor used, with the three untyped slots holding that role's data. Its roles include an
 * AES-EAX key builder, a wrapper around a Glide object pool, a named value list printer, a
 * current-location call, token-migration and EAP-AKA callbacks, an HTTP error listener, builders
 * for transport and scheduler values, a runnable that sends one HTTP request, a drawable
 * transcoder, and an image reader for streams, byte buffers and file descriptors. Methods cast the
 * slots without checking kind. A holder must be built with the slot layout the called method
 * expects.
 */
package com.att.astb.lib.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.q0;
import androidx.core.util.Pools;
import androidx.work.impl.TokenMigrationState;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.TokenMigrationBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.att.astb.lib.jwt.JwtValidator;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.HaloHttpRequest;
import com.att.astb.lib.util.MethodRequest;
import com.att.astb.lib.util.ResponseHandler2;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.HaloCHotUpdate.utils.HaloJsonRequest;
import com.att.halox.common.base.CommonErrorListener;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.EapAkaError;
import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.EapAkaTokenListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.AuthRequestParams;
import com.att.halox.common.utils.EnvSelector;
import com.att.halox.common.utils.MyError;
import com.att.halox.common.utils.ResponseListenerAdapter;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.DaggerActivityComponent;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.PoolableStates;
import com.google.android.datatransport.Priority;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.RequestSender;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared holder whose behaviour is selected by {@code kind}; the three object slots
 * hold whatever the selected behaviour needs.
 */
public class TypedHolder implements AccessTokenResponse, TaskBody, ErrorListener, EapAkaTokenListener, ResourceTranscoder, Pools.Pool, RemoteCall {
    /**
     * Selects the branch taken in run, accept, decodeBitmap, parseImageType, toString and clone;
     * the other methods ignore it and go only by what the slots hold.
     */
    public int kind;
    /**
     * The meaning of each slot depends on kind, for example kind 12 keeps the InputStreamRewinder
     * here, while kind 13 keeps the ArrayPool here.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Goes through the two-int constructor, so kind is 10 and every slot stays null; the per-kind
     * setup in the one-int constructor is not run.
     */
    public TypedHolder() {
        this(10, 0);
    }

    /**
     * Sets only kind and skips the switch in the one-int constructor, so primary stays null
     * instead of becoming Boolean.FALSE.
     */
    public TypedHolder(int value, int unused) {
        kind = value;
    }

    /**
     * Creates a kind 21 list node for the kind 22 printer: primary holds the entry name, secondary
     * the value and tertiary the next node.
     */
    public TypedHolder(EntryMarker marker) {
        kind = 21;
    }

    /**
     * The trailing int only selects this overload; the result is the same kind 9 holder as the
     * two-argument constructor.
     */
    public TypedHolder(ApplicationComponent component, DaggerActivityComponent activityComponent, int unused) {
        this(component, activityComponent);
    }

    /**
     * The argument order differs from the slot order: new TypedHolder(x, y, z, 4) stores x in
     * tertiary, y in primary and z in secondary.
     */
    public TypedHolder(Object third, Object first, Object second, int value) {
        kind = value;
        tertiary = third;
        primary = first;
        secondary = second;
    }

    /**
     * Stores the arguments in slot order; the last int only separates this overload from the
     * four-argument one.
     */
    public TypedHolder(Object first, Object second, Object third, int value, int unused) {
        kind = value;
        primary = first;
        secondary = second;
        tertiary = third;
    }

    /**
     * Yields kind 29 with all three slots null, as set in the one-int constructor.
     */
    public TypedHolder(ResetMarker marker) {
        this(29);
    }

    /**
     * Kinds 17 and 18 leave the slots null. Kinds 20, 28 and 29 get their own setup. Any other
     * kind gets primary = Boolean.FALSE, so new TypedHolder(16) has primary FALSE and the other
     * slots null.
     */
    public TypedHolder(int value) {
        kind = value;
        switch (value) {
            case 17:
                return;
            case 18:
                return;
            case 20: {
                primary = new com.google.android.gms.internal.measurement.c(null, "", 0L);
                secondary = new com.google.android.gms.internal.measurement.c(null, "", 0L);
                tertiary = new ArrayList();
                return;
            }
            case 28: {
                primary = com.google.common.collect.ImmutableList.of();
                return;
            }
            case 29: {
                secondary = null;
                primary = null;
                tertiary = null;
                return;
            }
            default:
                primary = Boolean.FALSE;
        }
    }

    /**
     * The argument is ignored; the result is kind 16, whose primary is Boolean.FALSE from the
     * default case.
     */
    public TypedHolder(Object unused) {
        this(16);
    }

    /**
     * Uses the two-int constructor, so kind 27 keeps all slots null and primary does not become
     * Boolean.FALSE.
     */
    public TypedHolder(BareMarker marker) {
        this(27, 0);
    }

    /**
     * Kind 9 holds the two components in primary and secondary; tertiary stays null.
     */
    public TypedHolder(ApplicationComponent component, DaggerActivityComponent activityComponent) {
        kind = 9;
        this.primary = component;
        this.secondary = activityComponent;
    }

    /**
     * Sets up kind 13 for image reading. The array pool is checked before the parser list, so both
     * null reports the same message for the pool. The descriptor is wrapped in a rewinder so
     * decodeBitmap and parseImageType can each read it from the start.
     */
    public TypedHolder(ParcelFileDescriptor descriptor, List parsers, ArrayPool arrayPool) {
        this.kind = 13;
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.primary = arrayPool;
        if (parsers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.secondary = parsers;
        this.tertiary = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Sets up kind 12 for image reading. The stream is wrapped in an InputStreamRewinder that
     * buffers through the same array pool, so the header parse and the later decode both start at
     * the stream's beginning.
     */
    public TypedHolder(ArrayPool arrayPool, InputStream stream, List parsers) {
        this.kind = 12;
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.secondary = arrayPool;
        if (parsers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.tertiary = parsers;
        this.primary = new InputStreamRewinder(stream, arrayPool);
    }

    /**
     * Builds the key from primary (AesEaxParameters), secondary (SecretBytes) and tertiary
     * (Integer ID or null). The checks run in order: missing inputs, size, then ID presence
     * against the variant; for example, parameters for 16-byte keys with 32 secret bytes fail with
     * "Key size mismatch".
     */
    public final AesEaxKey buildKey() throws GeneralSecurityException {
        if (this.primary == null || this.secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((AesEaxParameters) this.primary).getKeySizeBytes() != ((SecretBytes) this.secondary).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // Any prefixed variant needs an ID requirement, so CRUNCHY or TINK parameters with a null
        // tertiary are rejected here.
        if (((AesEaxParameters) this.primary).getVariant() != AesEaxParameters.Variant.NO_PREFIX && this.tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        // The reverse case: a NO_PREFIX key may not carry an ID, which lets the final builder
        // receive null for it.
        if (((AesEaxParameters) this.primary).getVariant() == AesEaxParameters.Variant.NO_PREFIX && this.tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        if (((AesEaxParameters) this.primary).getVariant() == AesEaxParameters.Variant.NO_PREFIX) {
            com.google.crypto.tink.util.Bytes.copyFrom(new byte[0]);
        } else if (((AesEaxParameters) this.primary).getVariant() == AesEaxParameters.Variant.CRUNCHY) {
            com.google.crypto.tink.util.Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
        } else {
            if (((AesEaxParameters) this.primary).getVariant() != AesEaxParameters.Variant.TINK) {
                // A variant outside the three known ones is reported as IllegalStateException, not
                // GeneralSecurityException.
                throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((AesEaxParameters) this.primary).getVariant());
            }
            com.google.crypto.tink.util.Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
        }
        // For NO_PREFIX, tertiary is null here, so setIdRequirement gets null; for prefixed
        // variants it gets the ID checked above.
        return AesEaxKey.builder().setParameters((AesEaxParameters) this.primary).setKeyBytes((SecretBytes) this.secondary).setIdRequirement((Integer) this.tertiary).build();
    }

    @Override
    public final boolean release(Object instance) {
        // Marks a poolable object as recycled before it is reset and handed back, so its verifier
        // can flag any use after release.
        if (instance instanceof FactoryPools.Poolable) {
            PoolableStates.setRecycled(((FactoryPools.Poolable) instance).getVerifier(), true);
        }
        // The resetter empties a pooled list; the pools of other objects are given one that
        // leaves them as they are.
        ((FactoryPools.Resetter) this.secondary).reset(instance);
        // Returns whatever the inner pool in tertiary reports; a Pools.SimplePool returns false
        // when it is already full.
        return ((Pools.Pool) this.tertiary).release(instance);
    }

    /**
     * Kind 22 keeps the printed name in primary; secondary and tertiary both start at one empty
     * sentinel node, then secondary stays at the head while tertiary moves to the tail.
     */
    public TypedHolder(String value) {
        this.kind = 22;
        this.primary = value;
        this.tertiary = new TypedHolder((EntryMarker) null);
        this.secondary = this.tertiary;
    }

    /**
     * Only valid on a kind 22 holder: links a new node after the current tail and makes it the new
     * tail, so entries print in the order they were appended; a null name prints the value without
     * "name=".
     */
    public final void append(Object value, String name) {
        TypedHolder node = new TypedHolder((EntryMarker) null);
        ((TypedHolder) tertiary).tertiary = node;
        tertiary = node;
        node.secondary = value;
        node.primary = name;
    }

    @Override
    public final String toString() {
        // Only kind 22 prints entries; every other kind uses Object.toString.
        if (kind != 22) {
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder(32).append((String) primary).append('{');
        String separator = "";
        // Starts after the sentinel head, which carries no entry.
        TypedHolder node = (TypedHolder) ((TypedHolder) secondary).tertiary;
        while (node != null) {
            Object value = node.secondary;
            sb.append(separator);
            // The separator is empty before the first entry and ", " after it: name "Req" with
            // append(5, "a") and append(null, "b") prints "Req{a=5, b=null}".
            separator = ", ";
            String key = (String) node.primary;
            if (key != null) {
                sb.append(key);
                sb.append('=');
            }
            // Wrapping the array in an Object[] lets deepToString format primitive and nested
            // arrays; for int[]{1, 2} it gives "[[1, 2]]", and dropping the first and last
            // character leaves "[1, 2]".
            if (value != null && value.getClass().isArray()) {
                String deep = Arrays.deepToString(new Object[] {
                    value
                });
                sb.append(deep, 1, deep.length() - 1);
            } else {
                sb.append(value);
            }
            node = (TypedHolder) node.tertiary;
        }
        return sb.append('}').toString();
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        // Kind 23 converts a LocationRequest in secondary into a CurrentLocationRequest. Other
        // kinds pass the ready CurrentLocationRequest in secondary straight to the client. Both
        // pass the cancellation token in tertiary and the task source.
        switch (this.kind) {
            case 23: {
                LocationRequest request = (LocationRequest) secondary;
                CancellationToken cancellation = (CancellationToken) tertiary;
                zzdz client = (zzdz) clientObject;
                TaskCompletionSource completionSource = (TaskCompletionSource) sourceObject;
                CurrentLocationRequest.Builder locationRequest = new CurrentLocationRequest.Builder();

                int priority = request.getPriority();
                // Only the four values 100, 102, 104 and 105 pass; any other priority fails the
                // argument check with its value in the message.
                boolean validPriority = priority == 100 || priority == 102 || priority == 104 || priority == 105;
                RxSchedulers.checkArgument(validPriority, "priority %d must be a Priority.PRIORITY_* constants", priority);
                locationRequest.setPriority(priority);

                // The expiration is treated as an elapsedRealtime timestamp and turned into time
                // remaining: expiry 65000 at clock 60000 gives 5000 ms. Long.MAX_VALUE means no
                // expiry and is kept as it is.
                long durationMs = request.getExpirationTime();
                if (durationMs == Long.MAX_VALUE) {
                    durationMs = Long.MAX_VALUE;
                } else {
                    durationMs -= SystemClock.elapsedRealtime();
                }
                // A request that has already expired gives a duration of zero or less and fails
                // this check.
                RxSchedulers.checkCondition("durationMillis must be greater than 0", durationMs > 0L);
                locationRequest.setDurationMillis(durationMs);

                long maxUpdateAgeMs = request.getMaxUpdateAgeMillis();
                RxSchedulers.checkCondition("maxUpdateAgeMillis must be greater than or equal to 0", maxUpdateAgeMs >= 0L);
                locationRequest.setMaxUpdateAgeMillis(maxUpdateAgeMs);
                // The request's own work source and bypass flag stay with the library: its public
                // builder sets neither, so the current-location request is built without them.
                client.zzr(locationRequest.build(), cancellation, completionSource);
                return;
            }
            default: {
                CurrentLocationRequest currentRequest = (CurrentLocationRequest) secondary;
                CancellationToken cancellation = (CancellationToken) tertiary;
                zzdz client = (zzdz) clientObject;
                TaskCompletionSource completionSource = (TaskCompletionSource) sourceObject;
                client.zzr(currentRequest, cancellation, completionSource);
                return;
            }
        }
    }

    @Override
    public final Object acquire() {
        // Reuses a pooled object first and calls the factory in primary only when the inner pool
        // returns null; level 2 is Log.VERBOSE, so creation is logged only when verbose logging is
        // on.
        Object returnValue = ((Pools.Pool) tertiary).acquire();
        if (returnValue == null) {
            returnValue = ((FactoryPools.Factory) primary).create();

            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + returnValue.getClass());
            }
        }
        // Clears the recycled flag set by release so the verifier treats the object as live again.
        if (returnValue instanceof FactoryPools.Poolable) {
            PoolableStates.setRecycled(((FactoryPools.Poolable) returnValue).getVerifier(), false);
        }
        return returnValue;
    }

    @Override
    public final void onTokenFailed(final MyError myerror) {
        // Tertiary must be the TokenMigrationState. The failure is recorded with a null token and
        // the flag true. Then the header and body of the error are read into shared VariableKeeper
        // fields, the error is reported, and the latch is counted down so a waiting thread can go
        // on.
        LogUtil.LogMe("TokenMigration - /token call Failed - Migrate ClientID: user: " + ((userLogonInfo) ((TokenMigrationState) tertiary).logonInfo).getUserid());
        String userid = ((userLogonInfo) ((TokenMigrationState) this.tertiary).logonInfo).getUserid();
        TokenMigrationState migration = (TokenMigrationState) this.tertiary;
        com.google.android.gms.common.wrappers.a.recordTokenMigration(userid, (String) migration.clientId, null, true, (TokenMigrationBean) migration.migrationBean);
        String error = "";
        // When the headers lack iam_on, the shared value becomes "" instead of keeping an earlier
        // one.
        if (myerror != null && myerror.getHttpResponseHeader() != null) {
            VariableKeeper.iam_on = myerror.getHttpResponseHeader().getOrDefault("iam_on", "");
        }
        String description;
        if (myerror != null && !TextUtils.isEmpty(myerror.getErrorMsg())) {
            final String errorMsg = myerror.getErrorMsg();
            description = "";
            // If the message is not JSON, the block is left early and error and description both
            // stay "".
            parse:
            {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                    error = jsonObject.optString("error");
                } catch (final Exception ex) {
                    break parse;
                }
                try {
                    description = k1.errorDescription(jsonObject.optString("error_description"));
                    // A body without trid sets trId to "", which the next check then replaces.
                    VariableKeeper.trId = jsonObject.optString("trid", "");
                } catch (final Exception ex) {
                    // the description and transaction id are optional
                }
            }
        } else {
            description = "";
            error = "";
        }
        // Runs after parsing, so only a missing or empty trid from this error or earlier leads to
        // a new value here.
        if (TextUtils.isEmpty(VariableKeeper.trId)) {
            VariableKeeper.trId = k1.newTransactionId();
        }
        LogUtil.LogMe("TokenMigration - Report error to Error Log Manager.");
        // The report uses the trId and iam_on values just stored; the latch countdown after it
        // must happen on this path too, or a caller waiting on the latch stays blocked.
        com.google.android.material.shape.e.t(VariableKeeper.trId, VariableKeeper.iam_on, "MIGRATION_FAILURE", ((userLogonInfo) ((TokenMigrationState) this.tertiary).logonInfo).getUserid(), description, error, "SDK_FAILURE", "");
        ((CountDownLatch) ((TokenMigrationState) this.tertiary).latch).countDown();
    }

    /**
     * Kind 20 keeps the given event in primary and calls event.clone() for secondary; tertiary
     * collects further events for clone to copy.
     */
    public TypedHolder(com.google.android.gms.internal.measurement.c event) {
        kind = 20;
        primary = event;
        secondary = event.clone();
        tertiary = new ArrayList();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Only kind 20 builds its own copy; other kinds use Object.clone.
        if (kind != 20) {
            return super.clone();
        }
        // The copy is built from a clone of primary, so its secondary is set by the constructor
        // from that clone. The list entries are then cloned one by one into the copy's own new
        // list.
        final TypedHolder copy = new TypedHolder(((com.google.android.gms.internal.measurement.c) primary).clone());
        for (com.google.android.gms.internal.measurement.c event : (List<com.google.android.gms.internal.measurement.c>) tertiary) {
            ((List) copy.tertiary).add(event.clone());
        }
        return copy;
    }

    /**
     * Kind 19 keeps the given array in primary and starts an empty list and an empty map in the
     * other slots.
     */
    public TypedHolder(String[] joinArray) {
        kind = 19;
        primary = joinArray;
        secondary = new ArrayList();
        tertiary = new HashMap();
    }

    @Override
    public final void onFailed(final EapAkaError eapAkaError) {
        LogUtil.LogMe("DUAL_SIMEAP token - EAP token failed for Sim 1");
        com.google.firebase.b.collectEapTokens((ArrayList) secondary, (JSONArray) primary, (JsonArrayResponseHandler) tertiary);
    }

    @Override
    public final void onSuccess(final EapAkaToken eapAkaToken) {
        final StringBuilder sb = new StringBuilder();
        sb.append("DUAL_SIMEAP token for Sim 1 - ");
        sb.append(eapAkaToken != null ? "received" : "null");
        LogUtil.LogMe(sb.toString());
        // A null token is logged as "null" and nothing is added to the JSON array.
        if (eapAkaToken != null) {
            ((JSONArray) primary).put(eapAkaToken.getAka_token());
        }
        com.google.firebase.b.collectEapTokens((ArrayList) secondary, (JSONArray) primary, (JsonArrayResponseHandler) tertiary);
    }

    @Override
    public final void onTokenSuccess(final AuthsvcResponse authsvcResponse) {
        String userid;

        // Only a valid ID token leads to the response being copied into the Token; the account
        // type comes from the domain of the user ID.
        if (JwtValidator.verifyIdToken(authsvcResponse.getId_token(), "", "", "", "", (String) ((TokenMigrationState) tertiary).clientId).valid) {
            LogUtil.LogMe("TokenMigration - /token call Success!");
            ((Token) secondary).setTokenValue(authsvcResponse.getAccess_token());
            ((Token) secondary).setRefresh_token(authsvcResponse.getRefresh_token());
            ((Token) secondary).setKms(true);
            ((Token) secondary).setId_token(authsvcResponse.getId_token());
            ((Token) secondary).setState(authsvcResponse.getState());
            ((Token) secondary).setScope(authsvcResponse.getScope());
            ((Token) secondary).setToken_type(authsvcResponse.getToken_type());
            ((Token) secondary).setExpires_in(authsvcResponse.getExpires_in());
            ((Token) secondary).setAccountType(AccountTypes.getAccountTypeByUserIdDomain(((userLogonInfo) ((TokenMigrationState) tertiary).logonInfo).getUserid()));

            // The success record passes the filled Token with the flag false.
            userid = ((userLogonInfo) ((TokenMigrationState) tertiary).logonInfo).getUserid();
            com.google.android.gms.common.wrappers.a.recordTokenMigration(userid, (String) ((TokenMigrationState) tertiary).clientId, (Token) secondary, false, (TokenMigrationBean) ((TokenMigrationState) tertiary).migrationBean);
        }
        else {
            // An invalid ID token is recorded as in onTokenFailed, with a null token and the flag
            // true, and the Token in secondary is left unchanged.
            userid = ((userLogonInfo) ((TokenMigrationState) tertiary).logonInfo).getUserid();
            com.google.android.gms.common.wrappers.a.recordTokenMigration(userid, (String) ((TokenMigrationState) tertiary).clientId, null, true, (TokenMigrationBean) ((TokenMigrationState) tertiary).migrationBean);
        }

        ((CountDownLatch) ((TokenMigrationState) tertiary).latch).countDown();
    }

    @Override
    public final void onError(final YesHttpError yesHttpError) {
        final StringBuilder sb = new StringBuilder();
        sb.append("HaloCHttpProviderIn tokenAuthenticatorRequest ErrorListener.onErrorResponse:");
        sb.append(yesHttpError.getMessage());
        LogUtil.LogMe(sb.toString());
        if ((AuthsvcRequestListener) primary == null) {
            return;
        }
        // The error uses "-1" as its code and the map in tertiary as the headers; the client ID
        // and state come from the request bean in secondary.
        final AuthsvcError error = new AuthsvcError(((AaidPwdAuthsvcRequestBean) secondary).getClient_id(),
                ((AaidPwdAuthsvcRequestBean) secondary).getState(), "onErrorResponsex", yesHttpError.getMessage(), "-1",
                (Map<String, String>) tertiary);

        // Every error is passed to the listener, whatever its message.
        ((AuthsvcRequestListener) primary).onFailed(error);
    }

    /**
     * Collects the names of all missing required fields before failing, so with both unset the
     * message is "Missing required properties: backendName priority"; the extras in secondary are
     * optional and may be null.
     */
    public final com.google.android.datatransport.runtime.TransportContext buildEvent() {
        String missing;
        if (primary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (tertiary == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return com.google.android.datatransport.runtime.TransportContext.builder().setBackendName((String) primary).setExtras((byte[]) secondary).setPriority((Priority) tertiary).build();
    }

    /**
     * All three fields are required, so with only delta set the message is "Missing required
     * properties: maxAllowedDelay flags".
     */
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue buildJobConfig() {
        String missing;
        if (primary == null) {
            missing = " delta";
        } else {
            missing = "";
        }
        if (secondary == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if (tertiary == null) {
            missing = android.support.v4.media.SharedSnippets.concat(missing, " flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue.builder().setDelta((Long) primary).setMaxAllowedDelay((Long) secondary).setFlags((Set) tertiary).build();
    }

    /**
     * Rejects null at once, so buildEvent reports backendName only when this setter was never
     * called.
     */
    public final void setBackendName(final String s) {
        if (s != null) {
            primary = s;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    /**
     * As with setBackendName, null is refused here, so buildEvent finds the priority missing only
     * if it was never set.
     */
    public final void setPriority(final Priority priority) {
        if (priority != null) {
            tertiary = priority;
            return;
        }
        throw new NullPointerException("Null priority");
    }

    @Override
    public final void run() {
        // Kind picks which request is built from primary and sent. Each request gets this holder
        // together with handler and listener objects built from it, so the response and error
        // handlers can reach the holder's slots.
        switch (kind) {
            case 1: {
                final HaloHttpRequest tokenAuthenticatorRequest = new HaloHttpRequest(this, (String) primary, new ResponseHandler2(this, 0), new com.att.astb.lib.util.ErrorListener(this, 0), HaloXCommonCore.yeslog, 0);
                new RequestSender().send(tokenAuthenticatorRequest);
                return;
            }
            case 2: {
                final HaloHttpRequest tokensvcAcrAuthenticatorRequest = new HaloHttpRequest(this, (String) primary, new ResponseHandler2(this, 8), new com.att.astb.lib.util.ErrorListener(this, 10), HaloXCommonCore.yeslog, 6);
                new RequestSender().send(tokensvcAcrAuthenticatorRequest);
                return;
            }
            case 5: {
                final HashMap<String, String> params = new HashMap<>();
                final AccessTokenByRTBean loadAccessTokenBean = (AccessTokenByRTBean) primary;
                // A non-empty URL in the bean wins; otherwise the environment's refresh-token
                // endpoint is used.
                final String requestUrl = !TextUtils.isEmpty(loadAccessTokenBean.getRequestUrl()) ? ((AccessTokenByRTBean) primary).getRequestUrl() : EnvSelector.endPoint.Endpoint4loadAccessTokenByRefreshToken();
                // The same params map is given to the request and to both the response and error
                // adapters, so all three work on one set of parameters.
                AuthRequestParams accessTokenRequest = new AuthRequestParams(this, HttpMethod.POST, requestUrl, new ResponseListenerAdapter(new androidx.work.impl.model.l(this, params, 10), 2), new androidx.cardview.widget.a(this, params, 9), HaloXCommonCore.yeslog, params, 2);
                new RequestSender().send(accessTokenRequest);
                return;
            }
            case 6: {
                HaloJsonRequest jsonReq = new HaloJsonRequest(this, (String) primary, new ApiResponseHandler(this, 15), new androidx.viewpager2.widget.l(this, 20), HaloXCommonCore.yeslog);
                new RequestSender().send(jsonReq);
                return;
            }
            case 7: {
                // As in kind 5, the bean's own URL is used when it is not empty, else the
                // environment's endpoint.
                final String snapUrl = !TextUtils.isEmpty(((SnapApiRequestBean) primary).getRequestUrl()) ? ((SnapApiRequestBean) primary).getRequestUrl() : EnvSelector.endPoint.EndPoint4SnapApi();
                final HaloJsonRequest dsRequest = new HaloJsonRequest(this, snapUrl, new ApiResponseHandler(this, 21), new CommonErrorListener(this, 15), HaloXCommonCore.yeslog);
                new RequestSender().send(dsRequest);
                return;
            }
            // Covers every kind other than 1, 2, 5, 6 and 7: a plain GET to the URL in primary.
            default: {
                String url = (String) primary;
                final MethodRequest getRequest = new MethodRequest(this, HttpMethod.GET, url, new ApiResponseHandler(this, 28), new CommonErrorListener(this, 18), HaloXCommonCore.yeslog, 10);
                new RequestSender().send(getRequest);
            }
        }
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        final Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) secondary).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) primary), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) tertiary).transcode(resource, options);
        }
        return null;
    }

    public final Bitmap decodeBitmap(final BitmapFactory.Options bitmapFactoryOptions) throws IOException {
        // Kind 12 reads the rewound stream, kind 11 the byte buffer in primary, and any other kind
        // the descriptor in tertiary (the kind 13 layout). Rewinding first means a header parse
        // done earlier does not leave the read position advanced.
        switch (kind) {
            default: {
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) tertiary).rewindAndGet().getFileDescriptor(), null, bitmapFactoryOptions);
            }
            case 12: {
                final InputStream stream = ((InputStreamRewinder) primary).rewindAndGet();
                return BitmapFactory.decodeStream(stream, null, bitmapFactoryOptions);
            }
            case 11: {
                final ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) primary);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, bitmapFactoryOptions);
            }
        }
    }

    /**
     * Uses the same kind split as decodeBitmap, with the parser list and array pool in slots that
     * differ by kind; the parsers are tried on the rewound source to find the format.
     */
    public final ImageHeaderParser.ImageType parseImageType() throws IOException {

        switch (kind) {
            default: {
                final List list = (List) secondary;
                final ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
                final ArrayPool arrayPool = (ArrayPool) primary;
                return ImageHeaderParserUtils.getType(list, rewinder, arrayPool);
            }
            case 12: {
                final List list2 = (List) tertiary;
                final InputStreamRewinder rewinder2 = (InputStreamRewinder) primary;
                final InputStream stream = rewinder2.rewindAndGet();
                return ImageHeaderParserUtils.getType(list2, stream, (ArrayPool) secondary);
            }
            case 11: {
                final List list3 = (List) secondary;
                final ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) primary);
                // If the rewind yields null for kind 11, the type is UNKNOWN and no parser is
                // tried.
                if (buffer == null) {
                    return ImageHeaderParser.ImageType.UNKNOWN;
                }
                return ImageHeaderParserUtils.getType(list3, buffer);
            }
        }
    }
}
