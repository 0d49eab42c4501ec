/*
 * Base for SDK managers that share a Model: it keeps the model's application context, tracks
 * whether the instance is registered on the shared event bus, and offers guards that throw when
 * called off the main thread or before bus registration. It also stores objects as JSON strings in
 * the preferences from Sp.get(), using the model's Gson, and reads them back, deleting any entry
 * that fails to parse.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.BusNotRegisteredException;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.NotMainThreadException;
import com.talvario.sdk.util.Sp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public abstract class AbstractManager {
    /**
     * Mirrors the bus registration state so repeated registerBus or unregisterBus calls do
     * nothing.
     */
    boolean busRegistered;

    final Context appContext;

    final Model model;

    public AbstractManager(Model model) {
        this.busRegistered = false;
        this.model = model;
        // Keeps the application context, which outlives any single activity.
        this.appContext = model.getContext().getApplicationContext();
    }

    public Model getModel() {
        return this.model;
    }

    public void checkMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        CLog.w("AbstractManager", "checkMainThread");
        throw new NotMainThreadException();
    }

    public void checkBusRegistered() {
        if (this.busRegistered) {
            return;
        }

        CLog.w("AbstractManager", "checkBusRegistered");
        throw new BusNotRegisteredException();
    }

    public void checkMainThreadAndBusRegistered() {
        // The thread check runs first, so an off-thread call throws NotMainThreadException even
        // when the bus is also unregistered.
        checkMainThread();
        checkBusRegistered();
    }

    public void registerBus() {
        if (this.busRegistered) {
            return;
        }

        CLog.v("AbstractManager", "registering bus");
        BusProvider.getInstance().register(this);
        // Set only after register returns, so if register throws, the flag stays false.
        this.busRegistered = true;
    }

    public void unregisterBus() {
        if (!this.busRegistered) {
            return;
        }

        CLog.v("AbstractManager", "unregistering bus");
        BusProvider.getInstance().unregister(this);
        this.busRegistered = false;
    }

    public void saveToJson(String logTag, String name, Object obj, Type t) {
        SharedPreferences.Editor editor = Sp.get().edit();
        // Writes through the editor overload, then applies asynchronously for this single key.
        saveToJson(logTag, editor, name, obj, t);
        editor.apply();
        NavigationIconButtons.logVerbose("put k=", name, logTag);
    }

    public void saveToJson(String logTag, SharedPreferences.Editor editor, String name, Object obj, Type t) {
        // Does not apply or commit; callers batching several keys must apply the editor
        // themselves.
        editor.putString(name, this.model.getGson().toJson(obj, t));
        NavigationIconButtons.logVerbose("put k=", name, logTag);
    }

    public <T> T loadFromJson(String logTag, String name, Type t) {
        SharedPreferences prefs = Sp.get();
        return loadFromJson(logTag, prefs, name, t);
    }

    public <T> T loadFromJson(String logTag, SharedPreferences prefs, String name, Type t) {
        String baseline_json = prefs.getString(name, null);
        // A missing key and a corrupt value both yield null, so callers cannot tell them apart.
        if (baseline_json == null) {
            CLog.v(logTag, "loadFromJson: no value");
            return null;
        }

        Gson gson = this.model.getGson();

        try {
            // The result is cast to T unchecked, so t must describe T.
            T result = gson.fromJson(baseline_json, t);
            CLog.v(logTag, "loadFromJson " + name);
            return result;
        } catch (JsonSyntaxException e) {
            CLog.e(logTag, "Could not parse " + name);

            // clean up the bad pref
            SharedPreferences.Editor editor = prefs.edit();
            // Removing the bad entry makes the next load return null without parsing again.
            editor.remove(name);
            editor.apply();

            CLog.v(logTag, "loadFromJson: json error");
            return null;
        }
    }

    // Delivers the value on the main thread, posting to the main handler when called from elsewhere.
    public <T> void postCallback(Callback<T> callback, T t) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the callback runs synchronously, before this method returns.
            callback.post(t);
            return;
        }
        // Off the main thread the callback is queued and may run after this method returns.
        getModel().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.post(t);
            }
        });
    }
}
