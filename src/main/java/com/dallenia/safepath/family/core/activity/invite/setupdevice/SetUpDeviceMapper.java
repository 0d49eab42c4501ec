/*
 * Maps values from the device setup flow into Rx sources, with kind choosing the mapping.
 * COMPLETE_ON_INTENT turns any non-null Intent into an already completed Completable and ignores
 * its content. IS_DEVICE_LIST_EMPTY gives a Single of whether the list is empty: [] gives true and
 * a one-device list gives false.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import android.content.Intent;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class SetUpDeviceMapper implements Function {
    public static final SetUpDeviceMapper COMPLETE_ON_INTENT = new SetUpDeviceMapper(0);
    public static final SetUpDeviceMapper IS_DEVICE_LIST_EMPTY = new SetUpDeviceMapper(1);
    public final int kind;

    public SetUpDeviceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((Intent) it, "it");
                return io.reactivex.rxjava3.core.Completable.complete();
            // Every kind other than 0 takes this branch.
            default: {
                List devices = (List) it;
                NullChecks.checkNotNullParameter(devices, "devices");
                return io.reactivex.rxjava3.core.Single.just(devices.isEmpty());
            }
        }
    }
}
