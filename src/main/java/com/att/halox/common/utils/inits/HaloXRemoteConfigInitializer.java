/*
 * Checks whether the remote configuration plugin with the fixed id is available for the context.
 * Only if it is, the plugin is invoked with the current project id and a log supporter. Otherwise
 * the check result is only logged.
 */
package com.att.halox.common.utils.inits;

import android.content.Context;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.base.LogLevelSupporter;
import com.att.halox.common.utils.HaloXUtils;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.itool.listener.Listeners.InitListener;

public class HaloXRemoteConfigInitializer implements InitListener {

    /**
     * One shared supporter, built with the argument 2, is passed to every plugin invocation.
     */
    private static final UniversalLogSupporter LOG_SUPPORTER = new LogLevelSupporter(2);
    private static final String remoteConfigUpdatePluginId = "HaloXRemoteConfigProceessor";

    @Override
    public void onInit(Object obj) {
        onInit((Context) obj);
    }

    public void onInit(Context context) {
        LogUtils.d("HaloXRemoteConfigInitializer", "in HaloXRemoteConfigInitializer.onInit() ...   ");
        boolean isPluginExsit = HaloXUtils.isPluginAvaiable(context, remoteConfigUpdatePluginId);
        LogUtils.d("HaloXRemoteConfigInitializer", "isPluginExsit:" + isPluginExsit + ", in HaloXRemoteConfigInitializer.onInit()!");
        if (isPluginExsit) {
            HaloXUtils.invokePlugin(context, remoteConfigUpdatePluginId, HaloXCommonCore.mProjectId.getValue(), LOG_SUPPORTER);
        }
    }
}
