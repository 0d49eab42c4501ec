/*
 * Plugin entry point that asks HttpResourceProvider to sync error information for the HaloC
 * project. It skips the sync when less than 24 hours have passed since a last-access time stored
 * in SharedPreferences. runPlugin works out the project from a substring of its name, checks that
 * it was given a Context, and passes any UniversalLogSupporter to HttpResourceProvider through a
 * static field. Only then does it apply the time check. Every path returns null.
 */
package com.att.halox.HaloCHotUpdate.iPlugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.att.halox.HaloCHotUpdate.utils.HttpResourceProvider;
import com.google.firebase.crashlytics.internal.common.x;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public class ConfigHotUpdatePlugin implements IPlugin{

    public static final String SP_FILE_NAME = "ConfigHotUpdatePlugin_SP_NAME" ;
    public static final String SP_ITEM_LAST_UPDATE = "ConfigHotUpdatePlugin_SP_LAST_UPDATE";
    public static final String SP_ITEM_LAST_ACCESS = "ConfigHotUpdatePlugin_SP_LAST_ACCESS";

    private Context mContext;

    public enum TheProjectId{
        HaloB,HaloC, HaloE,HaloFirstNet
    }

    /**
     * 24 hours in milliseconds: 24*60*60*1000 = 86,400,000.
     */
    private static final long timeDiff = 24*60*60*1000;

    @Override
    public String PluginID() {
        Log.d("ConfigHotUpdatePlugin"," in PluginID method under class ConfigHotUpdatePlugin........");
        return "HaloXRemoteConfigProceessor";
    }



    @Override
    public void installPlugin() {

    }

    @Override
    public Object runPlugin(String projectName, Object context, Object  logSupporter) {
        if(x.isBlank(projectName)){
            Log.d("ConfigHotUpdatePlugin"," the ProjectId is null in ConfigHotUpdatePlugin.runPlugin(the first parameter)");
            return null;
        }

        TheProjectId theProjectId = TheProjectId.HaloC;
        // The names are tested in this order with contains, so the first match wins: a name
        // containing both HaloB and HaloC resolves to HaloB. A name that matches none keeps the
        // HaloC default and continues.
        if(projectName.contains("HaloB"))
            theProjectId= TheProjectId.HaloB;
        else if(projectName.contains("HaloC"))
            theProjectId= TheProjectId.HaloC;
        else if(projectName.contains("HaloE"))
            theProjectId= TheProjectId.HaloE;
        else if(projectName.contains("HaloFirstNet"))
            theProjectId= TheProjectId.HaloFirstNet;
        if(!TheProjectId.HaloC.equals(theProjectId)){
            Log.d("ConfigHotUpdatePlugin"," the ProjectId is not HaloC in HaloC.ConfigHotUpdate.Plugin");
            return null;
        }

        if (!(context instanceof Context)){
            Log.d("ConfigHotUpdatePlugin"," the third parameter in the plugin is not android.content.Context in HaloC.ConfigHotUpdate.Plugin ,give up! .....");
            return null;
        }


        // The static field is shared by everyone using HttpResourceProvider, so the last supporter
        // passed in stays in effect; an argument of any other type leaves the previous value in
        // place.
        if (logSupporter instanceof UniversalLogSupporter)
            HttpResourceProvider.logSupporter =(UniversalLogSupporter) logSupporter;
        // mContext must be set here, before the time check, because getLastAcessTimeStamp reads
        // SharedPreferences through it.
        mContext = (Context) context;
        // milliseconds since the last recorded access
        long l = System.currentTimeMillis() - this.getLastAcessTimeStamp();
        // Example: an access stored 10 hours ago gives 36,000,000 ms, which is below 86,400,000,
        // so the sync is skipped.
        if(l < timeDiff){
            Log.d("ConfigHotUpdatePlugin",  " still waiting for the plugin update at proper time / HaloC.ConfigHotUpdate.Plugin.........");
            return null;
        }
        Log.d("ConfigHotUpdatePlugin", " the TheProjectId is:"+theProjectId+",in HaloC.ConfigHotUpdate.Plugin.runPlugin");
        HttpResourceProvider.syncErrorInfors(mContext,theProjectId);
        return null;
    }


    private long getLastAcessTimeStamp() {
        SharedPreferences sp =  mContext.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        // Nothing in this class writes SP_ITEM_LAST_ACCESS; it is only read here, with 0 as the
        // default.
        return sp.getLong(SP_ITEM_LAST_ACCESS,0);
    }

    @Override
    public void uninstallPlugin() {

    }
}
