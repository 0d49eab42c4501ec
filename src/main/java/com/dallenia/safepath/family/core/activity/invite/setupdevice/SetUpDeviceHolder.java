/*
 * Keeps a final reference to one SetUpDeviceActivity, given at construction, and nothing else.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class SetUpDeviceHolder {

    public final SetUpDeviceActivity activity;

    public SetUpDeviceHolder(SetUpDeviceActivity setUpDeviceActivity) {
        this.activity = setUpDeviceActivity;
    }
}
