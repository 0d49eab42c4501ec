/*
 * Persists the chosen XEnv as its string value in a private SharedPreferences file and reads it
 * back through XEnv.fromValue.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.beans.XEnv;
import com.google.firebase.crashlytics.internal.common.x;

public class XEnvManager {

    private static final String XEnvFileTag="XEnvTagHaloX";
    private static final String XEnvItemTag="XEnvItemTag";


    /**
     * Returns null for a null ctx, or when x.isBlank holds for the stored string, which is read as null
     * if never saved.
     */
    public static XEnv getCurrentXEnv(Context ctx){
        if(ctx==null)
            return null;
        SharedPreferences aSP = ctx.getSharedPreferences(XEnvFileTag, Context.MODE_PRIVATE);

        String xEnvItemStrValue=aSP.getString(XEnvItemTag, null);
        if(x.isBlank(xEnvItemStrValue)){
            return null;
        }else{
            return XEnv.fromValue(xEnvItemStrValue);
        }

    }


    /**
     * A null ctx or xEnv leaves the stored value untouched, so this method cannot clear it. apply
     * writes to disk in the background, but a later getCurrentXEnv in the same process already
     * sees the new value.
     */
    public static void SaveUpdateCurrentXEnv(Context ctx,XEnv xEnv){
        if(ctx==null||xEnv==null)
            return ;
        SharedPreferences.Editor aSP=ctx.getSharedPreferences(XEnvFileTag,Context.MODE_PRIVATE).edit();
        aSP.putString(XEnvItemTag,xEnv.getValue());
        aSP.apply();
    }

    
}
