/*
 * Provides stateless RxJava functions that build the drive account. One keeps only profiles that
 * are visible and drive-enabled, and one joins an account and a profile into an id. One folds six
 * readiness flags and the SDK's initialized flag into a can-setup answer, and one packs the id,
 * can-setup and is-setup values into a Triple while marking the account resolved. All four static
 * fields hold objects of this same class, so the behaviour that runs depends on the interface
 * arity the caller uses, not on which field it picked.
 */
package com.dallenia.safepath.family.core.drive;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

public final class DriveFunctions
        implements io.reactivex.rxjava3.functions.BiFunction,
        Function,
        io.reactivex.rxjava3.functions.Function6,
        io.reactivex.rxjava3.functions.Function3 {

    public static final DriveFunctions profileVisibleFilter = new DriveFunctions();
    public static final DriveFunctions accountProfileIdCombiner = new DriveFunctions();
    public static final DriveFunctions canSetupCombiner = new DriveFunctions();
    public static final DriveFunctions driveAccountCombiner = new DriveFunctions();

    @Override
    public Object apply(Object value) {
        Profile profile = (Profile) value;
        NullChecks.checkNotNullParameter(profile, "it");
        if (!profile.getVisible() || !profile.getData().isDriveEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public Object apply(Object accountValue, Object profileValue) {
        Account account = (Account) accountValue;
        Profile profile = (Profile) profileValue;
        NullChecks.checkNotNullParameter(account, "account");
        NullChecks.checkNotNullParameter(profile, "profile");
        // For example, uaid "abc" and profile id "7" give "abc.7".
        return account.getUaid() + "." + profile.getId();
    }

    @Override
    public Object apply(Object session,
                    Object gyroscope,
                    Object config,
                    Object pricePlan,
                    Object profile,
                    Object device) {
        Boolean hasSession = (Boolean) session;
        Boolean hasGyroscope = (Boolean) gyroscope;
        Boolean hasConfig = (Boolean) config;
        // Casting straight to a primitive unboxes the value, so a null in any of these three slots
        // throws here rather than counting as false.
        boolean pricePlanAllows = (Boolean) pricePlan;
        boolean profileAllows = (Boolean) profile;
        boolean deviceAllows = (Boolean) device;
        boolean canSetup = false;
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        boolean isSdkInitialized = DriveService.initialized.get();
        logger.d("can setup: hasSession " + hasSession + ", hasGyroscope " + hasGyroscope + ", hasConfig " + hasConfig + ", pricePlanAllows " + pricePlanAllows + ", profileAllows " + profileAllows + ", deviceAllows " + deviceAllows + ", isSdkInitialized " + isSdkInitialized);
        // Every input must be true, so a false anywhere, including an SDK that is not yet
        // initialized, gives false.
        if (hasSession && hasGyroscope && hasConfig && pricePlanAllows && profileAllows && deviceAllows && DriveService.initialized.get()) {
            canSetup = true;
        }
        return canSetup;
    }

    @Override
    public Object apply(Object accountIdValue, Object canSetupValue, Object isSetupValue) {
        String builtDriveAccountId = (String) accountIdValue;
        boolean canSetup = (Boolean) canSetupValue;
        Boolean isSetup = (Boolean) isSetupValue;
        NullChecks.checkNotNullParameter(builtDriveAccountId, "builtDriveAccountId");
        // As a side effect on shared state, each combine marks the drive account as resolved
        // before it returns.
        DriveService.driveAccountResolved.set(true);
        return new kotlin.Triple(builtDriveAccountId, canSetup, isSetup);
    }
}
