package com.google.android.material.shape;

import android.content.Context;
import android.view.View;
import android.os.Bundle;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.util.ConsumerSdkConfig;
import com.att.astb.lib.util.ErrorLogTask;
import com.att.halox.common.oauth.OAuthContext;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListType;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsListFragment;
import com.dallenia.safepath.family.core.fragment.groupedmarker.DeviceGroupedMarkerFragment;
import com.dallenia.safepath.family.core.fragment.groupedmarker.DeviceSelectionListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The sign-in SDK's shared state, which the shrinker moved into this package: the app context
 * (b_2), the app's SDK configuration (c_2), the auth platform (d_2), the device authentication
 * methods the app allows (e_2) and the users seen in this run (f_2); t posts an error log. An
 * instance is also the config update plugin's HTTP log (HttpResourceProvider.yeslog), written
 * through LogUtils.
 */
public final class e implements com.dalvarel.YesHttp.core.Logger, com.att.halox.common.pluginBoss.PluginMemeryUninstaller {

    private static final String LOG_TAG = "HaloC.ConfigHotUpdate";

    @Override
    public void log(String msg) {
        com.att.halox.common.utils.LogUtils.d(LOG_TAG, msg);
    }

    @Override
    public void e(String msg) {
        com.att.halox.common.utils.LogUtils.e(LOG_TAG, msg);
    }

    @Override
    public void h(String msg) {
        com.att.halox.common.utils.LogUtils.w(LOG_TAG, msg);
    }

    @Override
    public void error(String msg) {
        com.att.halox.common.utils.LogUtils.e(LOG_TAG, msg);
    }

    @Override
    public void warn(String msg) {
        com.att.halox.common.utils.LogUtils.w(LOG_TAG, msg);
    }

    @Override
    public void debug(String msg) {
        com.att.halox.common.utils.LogUtils.d(LOG_TAG, msg);
    }

    @Override
    public void info(String msg) {
        com.att.halox.common.utils.LogUtils.i(LOG_TAG, msg);
    }

    @Override
    public void trace(String msg) {
        com.att.halox.common.utils.LogUtils.v(LOG_TAG, msg);
    }

    /**
     * Takes the plugin out of the plugin manager's registry and lets it release itself: an IPlugin
     * through its uninstallPlugin, a reflected plugin through its uninstallPlugin method.
     */
    @Override
    public void uninstallPlugin(String pluginId) {
        com.dalvarel.IProtocol.bridge.IPlugin plugin = com.att.halox.common.utils.PluginManagerImpl.xPlugins.remove(pluginId);
        if (plugin != null) {
            plugin.uninstallPlugin();
            return;
        }
        com.att.halox.common.bridge.BridgeReflect bridgeReflect = com.att.halox.common.utils.PluginManagerImpl.independentPlugins.remove(pluginId);
        if (bridgeReflect == null) {
            com.att.halox.common.utils.LogUtils.e(LOG_TAG, "no plugin to uninstall: " + pluginId);
            return;
        }
        try {
            bridgeReflect.getlMethod_uninstallPlugin().invoke(bridgeReflect.getObjectItself());
        } catch (ReflectiveOperationException e) {
            com.att.halox.common.utils.LogUtils.e(LOG_TAG, e.getMessage());
        }
    }

    public static Context b_2;
    public static ConsumerSdkConfig c_2;
    public static OAuthContext d_2;
    public static Set<AuthenticationMethod> e_2 = new HashSet<>();
    public static Set<String> f_2 = new HashSet<>();

    private static final ExecutorService LOG_EXECUTOR = Executors.newSingleThreadExecutor();

    /** Posts an error log entry to the error logging endpoint, off the caller's thread. */
    public static void t(String transactionId, String iamSessionId, String eventId, String userName, String errorCode,
                         String errorDescription, String category, String authRequestId) {
        LOG_EXECUTOR.execute(new ErrorLogTask(transactionId, iamSessionId, eventId, userName, errorCode,
                errorDescription, category, authRequestId));
    }

    /**
     * The variant of a binding that the app uses, from the variants the component offers by key:
     * the core's default is keyed 0 and the app's own override 1, so the highest key wins.
     */
    public static Object S(Map<Integer, ?> variants) {
        Object chosen = null;
        int chosenKey = Integer.MIN_VALUE;
        for (Map.Entry<Integer, ?> variant : variants.entrySet()) {
            if (variant.getKey() >= chosenKey) {
                chosenKey = variant.getKey();
                chosen = variant.getValue();
            }
        }
        return chosen;
    }

    /** A new dialog of the app's look on the given window context, not yet shown. */
    public static MaterialDialog y(Context context) {
        return new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
    }

    /** The log line of a billing step: its label, the result's response code and debug message. */
    public static String u(String label, com.android.billingclient.api.BillingResult billingResult) {
        return label + ": responseCode=" + billingResult.getResponseCode() + ", debugMessage=" + billingResult.getDebugMessage();
    }

    /**
     * A new dialog of the app's look whose content is the given view, in a scroll view when
     * scrollable; behavior null takes the default behaviour. Not yet shown.
     */
    public static MaterialDialog A(Context context, View view, boolean scrollable, DialogBehavior behavior) {
        MaterialDialog dialog = behavior != null ? new MaterialDialog(context, behavior) : y(context);
        DialogCustomViewExtKt.customView(dialog, null, view, scrollable, false, false, false);
        return dialog;
    }

    /**
     * The blocked or trusted numbers screen of a profile, with the arguments it reads
     * (EXTRA_PROFILE_ID, EXTRA_CONTACTS_LIST_TYPE).
     */
    public static ContactsListFragment P(long profileId, ContactListType listType) {
        Bundle arguments = new Bundle();
        arguments.putLong("EXTRA_PROFILE_ID", profileId);
        arguments.putString("EXTRA_CONTACTS_LIST_TYPE", listType.name());
        ContactsListFragment fragment = new ContactsListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The help of a blocked or trusted numbers screen (its toolbar's help entry, the list screen's
     * and the add screen's): the list's title, then its header text and subtitle about the user.
     */
    public static FaqBuilder H(ContactListType listType, String userName) {
        String[] user = new String[]{userName};
        FaqBuilder faqBuilder = new FaqBuilder();
        faqBuilder.setTitle(listType.getTitle());
        faqBuilder.addTitle(user, listType.getHeaderTitle());
        faqBuilder.addText(user, listType.getHeaderSubtitle());
        return faqBuilder;
    }

    /**
     * The dialog of the devices whose map markers overlap (one page each, by udid); a device picked
     * there goes to the listener, when there is one.
     */
    public static DeviceGroupedMarkerFragment Q(List<String> udids, DeviceSelectionListener listener) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("EXTRA_OVERLAP_MARKERS", new ArrayList<>(udids));
        DeviceGroupedMarkerFragment fragment = new DeviceGroupedMarkerFragment();
        fragment.setArguments(arguments);
        fragment.setRequestManager(listener);
        return fragment;
    }
}
