/*
 * Stateless RxJava helper functions for profile and email settings streams, packed into one class
 * that implements Consumer, Function, BiFunction and Function3, with an int kind choosing the
 * branch. The same kind means different things depending on which interface method is called. For
 * example, kind 0 counts smartphones as a Function, builds a Boolean pair as a BiFunction, and
 * logs a weekly email failure as a Consumer. As a Function, kinds 2 to 7 read flags from a
 * PricePlan through evaluatePlan.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.List;

public final class ProfileFunctions implements io.reactivex.rxjava3.functions.Function3, Consumer, BiFunction, io.reactivex.rxjava3.functions.Function {
    /**
     * Several instances share a kind, such as smartPhoneCounter, booleanPairCombiner,
     * booleanTripleCombiner and weeklyEmailErrorLogger, which all use 0; which behavior runs
     * depends on the interface method the stream invokes, not on the name.
     */
    public static final ProfileFunctions smartPhoneCounter = new ProfileFunctions(0);
    public static final ProfileFunctions deviceListExtractor = new ProfileFunctions(1);
    public static final ProfileFunctions booleanPairCombiner = new ProfileFunctions(0);
    public static final ProfileFunctions profilePairCombiner = new ProfileFunctions(1);
    public static final ProfileFunctions collisionAllowedCheck = new ProfileFunctions(2);
    public static final ProfileFunctions dailyEmailAllowedGetter = new ProfileFunctions(3);
    public static final ProfileFunctions dailyEmailEnabledGetter = new ProfileFunctions(4);
    public static final ProfileFunctions weeklyEmailOrDailyCheck = new ProfileFunctions(5);
    public static final ProfileFunctions booleanTripleCombiner = new ProfileFunctions(0);
    public static final ProfileFunctions profileTripleCombiner = new ProfileFunctions(1);
    public static final ProfileFunctions weeklyEmailErrorLogger = new ProfileFunctions(0);
    public static final ProfileFunctions weeklyEmailFailureHandler = new ProfileFunctions(1);
    public static final ProfileFunctions deviceNullCheck = new ProfileFunctions(2);
    public static final ProfileFunctions devicesFilterErrorLogger = new ProfileFunctions(3);
    public static final ProfileFunctions errorReporter = new ProfileFunctions(4);
    public static final ProfileFunctions genericErrorLogger = new ProfileFunctions(5);
    public static final ProfileFunctions weeklyEmailAllowedGetter = new ProfileFunctions(6);
    public static final ProfileFunctions weeklyEmailEnabledGetter = new ProfileFunctions(7);
    /**
     * Fixed per instance; every method switches on it, and unmatched values fall to each method's
     * default branch.
     */
    public final int kind;

    public ProfileFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kind 2 only null-checks a Device and discards it; every other kind logs the Throwable
        // through logError.
        switch (this.kind) {
            case 0:
                logError((Throwable) obj);
                return;
            case 1:
                logError((Throwable) obj);
                return;
            case 2:
                NullChecks.checkParameterNotNull((Device) obj, "it");
                return;
            case 3:
                logError((Throwable) obj);
                return;
            case 4:
                logError((Throwable) obj);
                return;
            default:
                logError((Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                NullChecks.checkParameterNotNull(list, "devices");
                Iterable iterable = list;
                // Counts confirmed smartphones; a negative count means the counter overflowed
                int count = 0;
                // Skips the loop for an empty Collection; a non-empty Collection, or any other
                // Iterable, is walked device by device.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Device device : (Iterable<Device>) iterable) {
                        // Only confirmed SmartPhone devices count, and the ++count < 0 test
                        // catches int overflow past Integer.MAX_VALUE. Example: two confirmed
                        // smartphones plus one unconfirmed smartphone give 2.
                        if (device.getType() == DeviceType.SmartPhone && device.getStatus() == DeviceStatus.CONFIRMED && ++count < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return count;
            case 1:
                List deviceList = (List) obj;
                NullChecks.checkParameterNotNull(deviceList, "list");
                // Returns the same list viewed as an Iterable; the cast makes no copy.
                return (Iterable) deviceList;
            case 2:
                // Kinds 2 to 7 and above all delegate to evaluatePlan, which picks the PricePlan
                // field by the same kind.
                return evaluatePlan((PricePlan) obj);
            case 3:
                return evaluatePlan((PricePlan) obj);
            case 4:
                return evaluatePlan((PricePlan) obj);
            case 5:
                return evaluatePlan((PricePlan) obj);
            case 6:
                return evaluatePlan((PricePlan) obj);
            default:
                return evaluatePlan((PricePlan) obj);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kind 0 packs three Booleans, in argument order, into a kotlin.Triple; other
                // kinds null-check and then pack the device list, own profile and target profile.
                return new kotlin.Triple(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue());
            default:
                List list = (List) obj;
                Profile profile = (Profile) obj2;
                Profile profile2 = (Profile) obj3;
                NullChecks.checkParameterNotNull(list, "devices");
                NullChecks.checkParameterNotNull(profile, "ownProfile");
                NullChecks.checkParameterNotNull(profile2, "targetProfile");
                return new kotlin.Triple(list, profile, profile2);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 pairs two Booleans in argument order; other kinds pair the viewed profile
                // with the own profile after null-checking both.
                return new kotlin.Pair(Boolean.valueOf(((Boolean) obj).booleanValue()), Boolean.valueOf(((Boolean) obj2).booleanValue()));
            default:
                Profile profile = (Profile) obj;
                Profile profile2 = (Profile) obj2;
                NullChecks.checkParameterNotNull(profile, "profile");
                NullChecks.checkParameterNotNull(profile2, "ownProfile");
                return new kotlin.Pair(profile, profile2);
        }
    }

    /**
     * Each kind returns one PricePlan flag, with two exceptions. Kind 2 is true only when
     * collision detection is both enabled and allowed. Kind 5 is true when weekly or daily email
     * is enabled; for example, weekly false and daily true give true.
     */
    public Boolean evaluatePlan(PricePlan pricePlan) {
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 2:
                NullChecks.checkParameterNotNull(pricePlan, "it");
                if (!pricePlan.getData().getCollisionDetectionEnabled() || !pricePlan.getData().getCollisionDetectionAllowed()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 3:
                NullChecks.checkParameterNotNull(pricePlan, "it");
                return Boolean.valueOf(pricePlan.getData().getDailyEmailAllowed());
            case 4:
                NullChecks.checkParameterNotNull(pricePlan, "it");
                return Boolean.valueOf(pricePlan.getData().getDailyEmailEnabled());
            case 5:
                NullChecks.checkParameterNotNull(pricePlan, "it");
                if (!pricePlan.getData().getWeeklyEmailEnabled() && !pricePlan.getData().getDailyEmailEnabled()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 6:
                NullChecks.checkParameterNotNull(pricePlan, "it");
                return Boolean.valueOf(pricePlan.getData().getWeeklyEmailAllowed());
            default:
                NullChecks.checkParameterNotNull(pricePlan, "it");
                return Boolean.valueOf(pricePlan.getData().getWeeklyEmailEnabled());
        }
    }

    public void logError(Throwable error) {
        // Kinds 0 and 1 log the same debug message and drop the throwable. Kind 3 logs it as an
        // error with context and kind 4 as a warning. The default, reached from accept for kind 5
        // and above, logs it as an error without a null check.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull(error, "it");
                timber.log.Timber.d("Failed to get weekly email data.");
                return;
            case 1:
                NullChecks.checkParameterNotNull(error, "it");
                timber.log.Timber.d("Failed to get weekly email data.");
                return;
            case 3:
                NullChecks.checkParameterNotNull(error, "throwable");
                timber.log.Timber.e(error, "Error getting and filtering devices");
                return;
            case 4:
                NullChecks.checkParameterNotNull(error, "t");
                timber.log.Timber.w(error);
                return;
            default:
                timber.log.Timber.e(error);
                return;
        }
    }
}
