/*
 * Works out once per instance where crash logs go, a crashLog subfolder under the data folder
 * found for the context, then logs that init ran. The untyped onInit casts its argument to
 * Context, so callers must pass one.
 */
package com.att.halox.common.utils.inits;

import android.content.Context;

import com.att.halox.common.utils.LogUtils;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.dorrira.MyDroidLib.util.JFileKit;
import com.dalvarel.itool.listener.Listeners.InitListener;

import java.io.File;

public class AppCrashLogColloector implements InitListener {

    private String crashLogSavedDirectoryInSDCard;

    @Override
    public void onInit(Object obj) {
        onInit((Context) obj);
    }

    public void onInit(Context context) {
        if (CommonUtils.isNullOrEmpty(crashLogSavedDirectoryInSDCard)) {
            String savedRoot = JFileKit.getDataFolderPath(context);
            // The separator is added only when missing, so the path never gets a doubled one.
            if (!savedRoot.endsWith(File.separator)) {
                savedRoot += File.separator;
            }
            crashLogSavedDirectoryInSDCard = savedRoot + "crashLog" + File.separator;
        }
        LogUtils.d("HaloXRemoteConfigInitializer","in AppCrashLogColloector.onInit() ...   ");
    }

}
