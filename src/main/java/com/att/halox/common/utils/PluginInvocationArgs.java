/*
 * Supplies the callbacks for a plugin call. The listener is whatever was last assigned to the
 * public responseListener field, the log provider is the shared PluginManagerImpl.logSupporter,
 * and all four parameters are null.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.BaseErrorHandler;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public final class PluginInvocationArgs implements PluginCallBack {

    /**
     * Must be assigned before loadListener is called, or the plugin receives null.
     */
    public BaseErrorHandler responseListener;

    @Override
    public final ResponseListener loadListener() {   
        return this.responseListener;
    }

    @Override
    public final UniversalLogSupporter logProvider() {
        return PluginManagerImpl.logSupporter;
    }

    @Override
    public final String parameter1() {
        return null;
    }

    @Override
    public final String parameter2() {
        return null;
    }

    @Override
    public final String parameter3() {
        return null;
    }

    @Override
    public final String parameter4() {
        return null;
    }

}
