package com.att.halox.common.base;

import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

/**
 * Hands a plugin's log lines to the library's log (LogUtils), marked with where they come from:
 * 1 the plugin manager, 2 the remote configuration plugin.
 */
public final class LogLevelSupporter implements UniversalLogSupporter {

    private final String source;

    public LogLevelSupporter(int source) {
        this.source = source == 1 ? "PluginManager:" : "RemoteConfig:";
    }

    @Override
    public void d(String TAG, String Message) {
        LogUtils.d(source + TAG, Message);
    }

    @Override
    public void e(String TAG, String Message) {
        LogUtils.e(source + TAG, Message);
    }

    @Override
    public void i(String TAG, String Message) {
        LogUtils.i(source + TAG, Message);
    }

    @Override
    public void v(String TAG, String Message) {
        LogUtils.v(source + TAG, Message);
    }

    @Override
    public void w(String TAG, String Message) {
        LogUtils.w(source + TAG, Message);
    }
}
