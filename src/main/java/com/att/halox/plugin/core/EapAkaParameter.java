/*
 * Carries the inputs for one EAP-AKA token request: environment, action, callback, device IMSI and
 * id, subscription id, package name and Context. It also holds an EapServiceHelper that is filled
 * in later. One instance is passed to EapAkaProcessor and to both response handlers, which read
 * the IMSI, sub id and Context from it and share the helper through it.
 */
package com.att.halox.plugin.core;

import android.content.Context;

import com.dalvarel.IProtocol.bridge.PluginCallBack;

public class EapAkaParameter {




    private Context mContext;

    /**
     * Null until EapAkaFirstResponse binds a service; once set, later challenges on this instance
     * reuse it instead of binding again.
     */
    private EapServiceHelper eapServiceHelper ;

    public int getSubId() {
        return sub_id_sim;
    }

    public void setSubId(int sub_id_sim) {
        this.sub_id_sim = sub_id_sim;
    }

    /**
     * 0 keeps the default TelephonyManager in EapAkaFirstResponse; any other value selects that
     * subscription.
     */
    private int sub_id_sim;

    public EapServiceHelper getEapServiceHelper() {
        return eapServiceHelper;
    }

    public void setEapServiceHelper(EapServiceHelper eapServiceHelper) {
        this.eapServiceHelper = eapServiceHelper;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    private Action action;

    private Env env;

    /**
     * Keys the token cache in EapAkaProcessor; a null or empty value skips the cache.
     */
    private String device_imsi;
    private String device_id;

    private String appPackageName ;

    public Env getEnv() {
        return env;
    }

    public void setEnv(Env env) {
        this.env = env;
    }

    public String getDevice_imsi() {
        return device_imsi;
    }

    public void setDevice_imsi(String device_imsi) {
        this.device_imsi = device_imsi;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public PluginCallBack getPluginCallBack() {
        return pluginCallBack;
    }

    public void setPluginCallBack(PluginCallBack pluginCallBack) {
        this.pluginCallBack = pluginCallBack;
    }

    private PluginCallBack pluginCallBack ;

    /**
     * The helper is not a constructor argument and starts as null.
     */
    public EapAkaParameter(
            Env env,
            Action action,
            PluginCallBack pluginCallBack,
            String device_imsi,
            String device_id,
            int sub_id_sim,
            String appPackageName,
            Context context

    ) {
        this.env = env;
        this.action = action;
        this.pluginCallBack = pluginCallBack;
        this.device_imsi = device_imsi;
        this.device_id = device_id;
        this.appPackageName = appPackageName;
        this.sub_id_sim = sub_id_sim;
        this.mContext = context;

    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Leaves out the sub id, the Context and the helper.
     */
    @Override
    public String toString() {
        return "EapAkaParameter{" +
                "env=" + env +
                ", action=" + action +
                ", device_imsi=" + device_imsi +
                ", device_id=" + device_id +
                ", appPackageName=" + appPackageName +
                ", pluginCallBack=" + pluginCallBack +
                '}';
    }
}
