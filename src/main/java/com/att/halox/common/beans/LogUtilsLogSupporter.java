/*
 * Adapts the UniversalLogSupporter interface onto LogUtils, so a log call made through that
 * interface reaches LogUtils at the same level with the same tag and message.
 */
package com.att.halox.common.beans;

import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public final class LogUtilsLogSupporter implements UniversalLogSupporter {

    /**
     * Each override forwards its arguments unchanged and adds no filtering or formatting of its
     * own.
     */
    @Override
    public final void d(String TAG, String msg){
        LogUtils.d(TAG, msg);
    }

    @Override
    public final void e(String TAG, String msg){
        LogUtils.e(TAG, msg);
    }

    @Override
    public final void i(String TAG, String msg){
        LogUtils.i(TAG, msg);
    }

    @Override
    public final void v(String TAG, String msg){
        LogUtils.v(TAG, msg);
    }

    @Override
    public final void w(String TAG, String msg){
        LogUtils.w(TAG, msg);
    }
}
