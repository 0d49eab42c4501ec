package com.google.firebase.sessions;

import android.content.Context;

import java.io.File;

/**
 * The app's voice message file helpers, which the shrinker moved into this package: the folder
 * that holds the recorded and downloaded voice messages, and the path of one file in it.
 */
public final class o {

    private o() {
    }

    /** The folder of the voice message files, under the app's files folder. */
    public static String voiceMessagesDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "voice_messages";
    }

    /** The path of the voice message file of this name. */
    public static String voiceMessagePath(Context context, String fileName) {
        return voiceMessagesDirectory(context) + File.separator + fileName;
    }

    /**
     * A tampered permission banner made from the device's banner item (the BannerCombiner's): the
     * same device, profiles and sharing, its kind of permission set by the caller.
     */
    public static com.dallenia.safepath.family.core.adapter.TamperedPermissionsAlertItem tamperedPermissionsItem(com.dallenia.safepath.family.core.adapter.AlertItem item) {
        com.dallenia.safepath.family.core.adapter.TamperedPermissionsAlertItem copy = new com.dallenia.safepath.family.core.adapter.TamperedPermissionsAlertItem();
        copy.setId(item.getId());
        copy.setBannerType(item.getBannerType());
        copy.setDevice(item.getDevice());
        copy.setProfile(item.getProfile());
        copy.setOwnDevice(item.getOwnDevice());
        copy.setOwnProfile(item.getOwnProfile());
        copy.setMultipleDevices(item.getMultipleDevices());
        copy.setPhoneNumberShared(item.getPhoneNumberShared());
        copy.setFiltered(item.getFiltered());
        return copy;
    }
}
