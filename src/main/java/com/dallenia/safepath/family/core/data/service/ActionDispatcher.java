/*
 * Runs one of four unrelated callbacks as an RxJava Action, chosen by mode when the object is
 * built: writing a downloaded response body into the voice-message folder, passing billing query
 * results to the subscription screen, finishing a member removal from the profile dialog, or
 * binding a map annotation and adding its points to a bounds builder. The constructor stores three
 * untyped slots whose meaning depends on the mode, and run casts them back to the types its branch
 * expects. Any Throwable raised in a branch leaves run as it was thrown, through sneakyThrow.
 */
package com.dallenia.safepath.family.core.data.service;

import android.content.Context;
import android.widget.Toast;

import android.support.v4.media.SharedSnippets;

import com.dallenia.maps.api.LatLngBoundsBuilder;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsActivity;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsHolder;
import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.debug.billing.InAppSubscriptionActivity;
import com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.map.MapAnnotation;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public final class ActionDispatcher implements io.reactivex.rxjava3.functions.Action {
    /**
     * Selects the branch in run: 0 writes a file, 1 forwards billing results, 2 finishes a member
     * removal, and any other value takes the map-annotation branch.
     */
    public final int mode;
    /**
     * The three slots are cast in run according to mode, so a mismatched object fails with
     * ClassCastException when run is called, not at construction. For example, mode 0 expects
     * target to be a VoiceMessageUploader, first an okhttp3 ResponseBody and second the file name
     * String.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object target, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0:
                    {
                        VoiceMessageUploader uploader = (VoiceMessageUploader) this.target;
                        okhttp3.ResponseBody response = (okhttp3.ResponseBody) this.first;
                        String fileName = (String) this.second;
                        // When a slot is null, these checks throw before any folder is created or
                        // any byte is read.
                        NullChecks.checkNotNullParameter(uploader, "this$0");
                        NullChecks.checkNotNullParameter(response, "$response");
                        NullChecks.checkNotNullParameter(fileName, "$fileName");
                        VoiceMessageFileManager fileManager = uploader.voiceMessageFileManager;
                        fileManager.getClass();
                        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                        logger.d("writeFileToLocalStorage(" + response + ", " + fileName + ")");
                        Context context;
                        // The folder path comes from the context of the uploader's file manager,
                        // and that same context is reused below to build the file path.
                        File folder = new File(com.google.firebase.sessions.o.voiceMessagesDirectory(context = fileManager.context));
                        // Missing parent folders are created first; a failed mkdirs is only
                        // logged, so opening the file below then throws instead.
                        if (!folder.exists()) {
                            boolean created = folder.mkdirs();
                            logger.d("Create messages folder with path " + folder.getPath() + " | Success: " + created);
                        }
                        String path = com.google.firebase.sessions.o.voiceMessagePath(context, fileName);
                        logger.d(SharedSnippets.concat("write file to : ", path));
                        File file = new File(path);
                        // The response stream is opened before the output file, so each exit path
                        // below closes it: the normal path at the end of the labelled block and
                        // the failure path in the finally.
                        InputStream input = response.byteStream();
                        Throwable failure;
                        // Copies the body to the file, closing both streams like Kotlin's use {}.
                        writing: {
                            FileOutputStream output;
                            try {
                                // If the file cannot be opened, the error is kept, and the input
                                // stream is still closed below before the error is rethrown.
                                output = new FileOutputStream(file);
                            } catch (Throwable error) {
                                failure = error;
                                break writing;
                            }
                            try {
                                // Copies in 8192-byte chunks until the body's stream ends.
                                kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable error) {
                                // On a copy error, the output is closed with that error, then the
                                // copy error is rethrown and caught into failure; if the close
                                // itself throws, that exception becomes the failure instead.
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    try {
                                        kotlin.reflect.f0.closeFinally(output, error);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break writing;
                                    }
                                }
                            }
                            try {
                                kotlin.reflect.f0.closeFinally(output, null);
                            } catch (Throwable error) {
                                failure = error;
                                break writing;
                            }
                            // On the success path both streams are closed, nothing is thrown, and
                            // the method returns without falling into case 1.
                            kotlin.reflect.f0.closeFinally(input, null);
                            return;
                        }
                        // Reached only after a failure: the stored error is rethrown after the
                        // input stream is closed with it, so case 0 never falls through to the
                        // next case.
                        try {
                            throw failure;
                        } finally {
                            kotlin.reflect.f0.closeFinally(input, failure);
                        }
                    }
                case 1:
                    // The query result list and the billing result are handed to the activity's
                    // static handler as they are.
                    InAppSubscriptionActivity.onSubscriptionsQueried((InAppSubscriptionActivity) this.target, (List) this.first,
                            (com.android.billingclient.api.BillingResult) this.second);
                    return;
                case 2:
                    {
                        ProfileDeviceDialog dialog = (ProfileDeviceDialog) this.target;
                        DeviceDetailsHolder holder = (DeviceDetailsHolder) this.first;
                        Device device = (Device) this.second;
                        // holder is null when the dialog was not opened from a device detail
                        // screen; then only the analytics event and the toast run.
                        if (holder != null) {
                            dialog.getClass();
                            DeviceDetailsActivity activity = holder.activity;
                            Device shownDevice = activity.device;
                            // An unset device on the detail screen throws here, before logout,
                            // analytics or toast.
                            if (shownDevice == null) {
                                NullChecks.throwUninitializedPropertyAccessException("device");
                                throw null;
                            }
                            // Removing the device the app itself runs on ends the session;
                            // removing any other device just closes the detail screen.
                            if (NullChecks.areEqual(shownDevice.getUdid(), activity.getOwnUdid())) {
                                activity.getSessionManager().logout();
                            } else {
                                activity.finish();
                            }
                        }
                        Profile profile = dialog.profileService.getCurrentProfile();
                        AnalyticsEvent2 params = new AnalyticsEvent2();
                        // Role is null when no profile is current; AvatarType takes the removed
                        // device's image URL.
                        params.put("Role", profile != null ? profile.getType().name() : null);
                        params.put("AvatarType", device.getImageUrl());
                        dialog.analytics.broadcastEventWithParams("RemoveMemberSuccess", params);
                        DeviceType type = device.getType();
                        DeviceType smartPhone = DeviceType.SmartPhone;
                        Context context = dialog.context;
                        // Smartphones, feature phones and wearables get the general success toast,
                        // trackers get the tracker message, and any other device type gets no
                        // toast.
                        if (type != smartPhone && device.getType() != DeviceType.FeaturePhone
                                && device.getType() != DeviceType.Wearable) {
                            if (device.getType() == DeviceType.Tracker) {
                                Toast.makeText(context, StringResourceIds.device_detail_delete_success_tracker, Toast.LENGTH_LONG)
                                        .show();
                            }
                        } else {
                            Toast.makeText(context, StringResourceIds.device_detail_delete_success, Toast.LENGTH_LONG)
                                    .show();
                        }
                        return;
                    }
                default:
                    {
                        MapAnnotation annotation = (MapAnnotation) this.target;
                        LatLngBoundsBuilder boundsBuilder = (LatLngBoundsBuilder) this.second;
                        // Only the bounds builder is null-checked; first is passed to bind as it
                        // is.
                        NullChecks.checkNotNullParameter(boundsBuilder, "$latLngBoundsBuilder");
                        // bind runs first so that latLngs reflects the new data when it is read
                        // and added to the bounds.
                        annotation.bind(this.first);
                        List latLngs = annotation.latLngs;
                        NullChecks.checkNotNullExpressionValue(latLngs, "getLatLngs(...)");
                        boundsBuilder.include(latLngs);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Errors of any kind, checked ones included, reach the caller as thrown; nothing is
            // wrapped or logged here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from run(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
