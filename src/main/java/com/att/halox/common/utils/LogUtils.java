/*
 * Static helpers that forward to HaloXCommonCore.xLogger at the matching level and prefix each
 * message with a fixed library tag. When xLogger is null, every call does nothing.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;

public class LogUtils {
    public static void d(String tag,String log){
        if(HaloXCommonCore.xLogger!=null){
            // The logger is read on each call, so messages sent before it is set are lost rather
            // than queued; a null log arrives as the text "null".
            HaloXCommonCore.xLogger.d(tag,"in HaloXCommon-1.0.107,"+log);
        }

    }

    public static void e(String tag,String log){
        if(HaloXCommonCore.xLogger!=null){
            HaloXCommonCore.xLogger.e(tag,"in HaloXCommon-1.0.107,"+log);
        }
    }

    public static void i(String tag,String log){
        if(HaloXCommonCore.xLogger!=null){
            HaloXCommonCore.xLogger.i(tag,"in HaloXCommon-1.0.107,"+log);
        }
    }

    public static void v(String tag,String log){
        if(HaloXCommonCore.xLogger!=null){
            HaloXCommonCore.xLogger.v(tag,"in HaloXCommon-1.0.107,"+log);
        }
    }

    public static void w(String tag,String log){
        if(HaloXCommonCore.xLogger!=null){
            HaloXCommonCore.xLogger.w(tag,"in HaloXCommon-1.0.107,"+log);
        }
    }
}
