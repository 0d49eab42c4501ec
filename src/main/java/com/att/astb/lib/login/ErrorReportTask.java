package com.att.astb.lib.login;


import com.android.billingclient.api.x;
import com.att.astb.lib.util.LogUtil;
import com.google.firebase.crashlytics.internal.model.k1;
import com.mapbox.bindgen.Cleaner;
import com.mapbox.maps.MapProvider;
import com.dallenia.safepath.family.core.glide.DownloadCacheState;

/**
 * Runnable whose mode picks one of several unrelated actions; any mode outside 0 to 6 clears the
 * Glide caches.
 */
public final class ErrorReportTask
    implements Runnable
{

    public ErrorReportTask(int i)
    {
        mode = i;
    }

    @Override
    public final void run()
    {
        switch(mode)
        {
        // Mode 0 reports error "600" and also logs its description and message before sending the
        // session refresh failure event.
        case 0: // '\0'
            k1.reportSdkError("600", x.t("600"));
            LogUtil.LogMe((new StringBuilder()).append("AuthnContexterror_description: ").append(x.m("600")).append(" error_message: ").append(x.t("600")).append(" error_code: ").append("600").toString());
            com.google.android.material.shape.e.t("", "", "SESSION_REFRESH_FAILURE", "", "600", x.m("600"), "SDK_FAILURE", "");
            return;

        // Mode 1 reports "201.9" and sends the same failure event as mode 0 without logging.
        case 1: // '\001'
            k1.reportSdkError("201.9", x.t("201.9"));
            com.google.android.material.shape.e.t("", "", "SESSION_REFRESH_FAILURE", "", "201.9", x.m("201.9"), "SDK_FAILURE", "");
            return;

        // Modes 2 and 3 behave identically.
        case 2: // '\002'
            k1.reportSdkError("1001", "Context object is null");
            return;

        case 3: // '\003'
            k1.reportSdkError("1001", "Context object is null");
            return;

        case 4: // '\004'
            // Mode 4 is the transport runtime's alarm receiver's upload callback
            // (AlarmManagerSchedulerBroadcastReceiver), which does nothing.
            return;

        case 5: // '\005'
            Cleaner.a();
            return;

        case 6: // '\006'
            MapProvider.b();
            return;
        }
        // Reached only for modes other than 0 to 6, because every case above returns: Glide's
        // memory cache, bitmap pool and array pool are emptied (DownloadCacheState posts this
        // task on the main thread, where Glide wants it).
        timber.log.Timber.d("Clear Glide memory cache");
        DownloadCacheState.glide.clearMemory();
        // Cleared after the caches are emptied, so another removal can be scheduled.
        DownloadCacheState.removalScheduled = false;
    }

    public final int mode;
}
