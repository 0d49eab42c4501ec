package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;
import com.google.firebase.crashlytics.internal.common.x;

public class RunTimeLoggerProvider
{
    private static final String pluginID="SDLogWriter";
    
    /**
     * Every level routes here, so the level is lost. Nothing is sent when ctx is null, when x.isBlank
     * holds for tag or log, or in PROD.
     */
    public static void d(Context ctx,String tag,String log){
    
         if(ctx!= null&&!x.isBlank(tag)&&!x.isBlank(log)){
        
                // the runtime log plugin is never used in production
                if(XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                     return;
                }

                PluginManagerImpl.getInstance(ctx).invokePlugin(ctx, pluginID,tag,log);
        
         }
    
    }

    public static void e(Context cn,String tag,String log){
    
        d(cn,tag,log);
    }

    public static void i(Context cn,String tag,String log){
    
        d(cn,tag,log);
    }

    public static void v(Context cn,String tag,String log){
    
        d(cn,tag,log);
    }

    public static void w(Context cn,String tag,String log){
    
        d(cn,tag,log);
    }
    

}
