/*
 * One Function class whose kind chooses its behavior, used as a map or error fallback in reactive
 * chains. Kind 0 finds the first router, 1 yields an empty list, 2 checks for a confirmed router,
 * 3 tests a profile for visibility with drive enabled, and 4 checks for more than one visible
 * profile.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

/**
 *  Functions for reactive stream operators, selected by {@link #kind}
 */
public final class ReactiveMapper implements Function {

    public static final ReactiveMapper FIRST_ROUTER_FINDER = new ReactiveMapper(0);

    public static final ReactiveMapper IGNORE_ERROR = new ReactiveMapper(1);

    public static final ReactiveMapper HAS_CONFIRMED_ROUTER = new ReactiveMapper(2);

    public static final ReactiveMapper DRIVE_ENABLED_PROFILE = new ReactiveMapper(3);

    public static final ReactiveMapper HAS_MULTIPLE_VISIBLE_PROFILES = new ReactiveMapper(4);

    public final int kind;

    public ReactiveMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 looks for a confirmed router; every other kind counts visible profiles.
     */
    public final Boolean checkList(List list) {
        switch (kind) {
            case 2: {
                for (Device device : (List<Device>) list) {
                    if (device.getType() == DeviceType.Router && device.getStatus() == DeviceStatus.CONFIRMED) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                int visibleCount = 0;
                for (Profile profile : (List<Profile>) list) {
                    // Only visible profiles are counted, and the check below 0 catches an int
                    // wraparound. Example: visible flags [true, false, true] give a count of 2, so
                    // the result is true.
                    if (profile.getVisible() && ++visibleCount < 0) {
                        // count overflow
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                    }
                }
                return visibleCount > 1;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                for (Device device : (List<Device>) o) {
                    if (device.getType() == DeviceType.Router) {
                        return device;
                    }
                }
                // With no router in the list this throws, so the stream using FIRST_ROUTER_FINDER
                // fails.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 1:
                // Ignores its input; as an onErrorReturn fallback it turns any error into an empty
                // list.
                return kotlin.collections.EmptyList.INSTANCE;
            case 2:
                return checkList((List) o);
            case 3: {
                Profile profile = (Profile) o;
                // True only for a visible profile whose data has drive enabled.
                return profile.getVisible() && profile.getData().isDriveEnabled();
            }
            default:
                return checkList((List) o);
        }
    }
}
