/*
 * Collects unrelated static helpers: size sums built on a varint tag-size routine, log-message
 * assembly for CLog and Logger2, small Bundle and SharedPreferences writers, and guards that throw
 * on a non-null argument. None of them keeps state. Several append to a StringBuilder passed in,
 * so the caller's builder is changed as a side effect.
 */
package com.att.astb.lib.services;

import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.ComponentHolder;
import com.talvario.sdk.CLog;
import com.talvario.sdk.internal.types.FilterEngineException;
import com.google.android.gms.internal.measurement.m6;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.dalvarel.YesHttp.core.Logger2;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.HashSet;

/**
 * Shared helper methods.
 */


public abstract class NavigationIconButtons {

    public static boolean isAdobeMcid(String attGuid) {
        // A null attGuid throws NullPointerException, because equals is called on it.
        return attGuid.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID());
    }

    /**
     * Adds the tag size of code to two sizes already computed. For example, code 16 with 3 and 4
     * gives 2 + 3 + 4 = 9.
     */
    public static int sumWithCodeA(int code, int first, int second) {
        return computeTagSize(code) + first + second;
    }

    public static int sumWithCodeB(int code, int first, int second, int third) {
        return computeTagSize(code) + first + second + third;
    }

    public static Bundle createBoolBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    /**
     * The message of error is appended to message, where a null message becomes the text "null",
     * and the result is logged under tag. The exception returned wraps cause, not error, and is
     * not thrown here.
     */
    public static FilterEngineException logAndWrapFilterError(Exception error, StringBuilder message, String tag, Exception cause) {
        message.append(error.getMessage());
        CLog.e(tag, message.toString());
        return new FilterEngineException(cause);
    }

    /**
     * config takes the encoders' configuration before it builds the result.
     */
    public static DataEncoder buildEncoder(Configurator encoder, JsonDataEncoderBuilder config) {
        config.configureWith(encoder);
        return config.build();
    }

    public static NavigationAppBarItem createAppBarState(Composer state, boolean visible, int childCount, kotlin.jvm.functions.Function0 callback, int mergePolicy) {
        // changed(visible) is called for its effect on the composer. visible itself is not passed
        // into the item.
        state.changed(visible);
        return new NavigationAppBarItem(childCount, callback, mergePolicy);
    }

    public static dagger.internal.Provider provideFactory(ApplicationComponent component, int applicationId) {
        // DoubleCheck makes the returned provider call get on the ComponentHolder once and return
        // that cached instance after that.
        return dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new ComponentHolder(component, applicationId));
    }

    public static Completable observeOnMainThread(SchedulerProvider2 provider, Completable completable) {
        // getClass acts only as a null check: a null provider throws NullPointerException, and the
        // provider is not used otherwise.
        provider.getClass();
        // Completion and errors are delivered downstream on the Android main thread.
        return completable.observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable mergeWithOther(Maybe main, Maybe fallback) {
        // main is only null-checked here. The result comes from fallback alone: it completes when
        // fallback succeeds or completes, and any value is dropped.
        main.getClass();
        return fallback.ignoreElement();
    }

    public static String appendClassName(Class cls, StringBuilder sb, String suffix) {
        // sb keeps what is appended, so a reused builder grows with each call.
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static UnsupportedOperationException unsupportedParcel(Parcel parcel) {
        // The parcel must have been read to its end.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
        return new UnsupportedOperationException();
    }

    public static void putBooleanPref(SharedPreferences prefs, String key, boolean value) {
        // apply changes the in-memory preferences at once and writes to disk asynchronously,
        // without reporting a result.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void checkNullParcelable(Parcelable value) {
        // A null argument returns normally and any non-null one throws ClassCastException. The
        // next two methods follow the same rule.
        if (value != null)
        {
            throw new ClassCastException();
        }
    }

    public static void checkNullApiResult(com.google.android.gms.common.api.b value) {
        if (value != null)
        {
            throw new ClassCastException();
        }
    }

    public static void checkNullMeasurement(m6 value) {
        if (value != null)
        {
            throw new ClassCastException();
        }
    }

    public static void sendMessage(String inputMsg, String mcMessage, Logger2 logger) {
        logger.debug(new StringBuilder(inputMsg).append(mcMessage).toString());
    }

    public static void logVerbose(String prefix, String message, String tag) {
        CLog.v(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void logVerboseBool(String prefix, boolean value, String tag) {
        CLog.v(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logVerboseInt(StringBuilder builder, int value, String suffix, String tag) {
        // The int and suffix are appended to the caller's builder before it is logged. For
        // example, "count=" with 3 and "." logs "count=3.".
        builder.append(value);
        builder.append(suffix);
        CLog.v(tag, builder.toString());
    }

    public static void logInfo(String prefix, String message, String tag) {
        CLog.i(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void logInfoBuilder(StringBuilder builder, String message, String tag) {
        builder.append(message);
        CLog.i(tag, builder.toString());
    }


    public static void appendBoolPair(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        // For example, true, "/", false and ")" append "true/false)" to builder. Nothing is
        // logged.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void addAllToSet(HashSet set, String first, String second, String third, String fourth) {
        // Duplicates among the four strings collapse, so the set gains between zero and four
        // entries.
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Computes the same sum as sumWithCodeA.
     */
    public static int sumWithCodeX(int code, int first, int second) {
        return computeTagSize(code) + first + second;
    }

    /** The size of a protocol buffer field's tag: the field number, shifted past the wire type, as a varint. */
    private static int computeTagSize(int fieldNumber) {
        // The shift by 3 leaves room for the wire type, and each pass of the loop drops 7 bits and
        // adds one byte. For example, field 15 gives 120, which fits in 7 bits, so the size is 1;
        // field 16 gives 128, which needs a second byte, so the size is 2. The unsigned shift lets
        // negative shifted values reach zero, so the loop ends after at most 5 bytes.
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
