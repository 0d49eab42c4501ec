/*
 * Provides a developer screen whose buttons flip feature flags in Conf, report permission state,
 * show build and device details in dialogs, force crashes, and reset cached data or a mock
 * account. onCreate inflates the layout and binds it, and from then on each click reaches one of
 * the annotated handlers through DebugActivity_ViewBinding. Flag toggles and cache clearing write
 * to shared state outside the activity (Conf, LocatorSharedPreferences, DataStore), so their
 * effect outlives this screen. The two dialog getters only build dialogs, and the click handlers
 * show them.
 */
package com.fenlazo.finder.android.core;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.gavfour.android.analytics.TrackedAppCompatActivity;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;

import java.lang.reflect.Method;

public class DebugActivity extends TrackedAppCompatActivity {

    /**
     * These are filled by DebugActivity_ViewBinding when bind runs in onCreate and set to null by
     * its unbind. Of them, this class writes only to the toggle buttons' labels and to
     * permissionsText.
     */
    @BindView(R.id.environments) Spinner environmentsSpinner;
    @BindView(R.id.rate_my_app) TrackedButton rateMyAppBtn;
    @BindView(R.id.crash_now_button) TrackedButton crashBtn;
    @BindView(R.id.trapped_exception_button) TrackedButton crashAndCatchBtn;
    @BindView(R.id.clear_cache_button) TrackedButton clearCacheBtn;
    @BindView(R.id.clear_mock_authtoken) TrackedButton clearMockAuthBtn;
    @BindView(R.id.permission_text) TrackedTextView permissionsText;
    @BindView(R.id.permissions) TrackedButton permissionsBtn;
    @BindView(R.id.enable_carousel_image_set_a) TrackedButton enableCarouselImageSetA;
    @BindView(R.id.enable_carousel_image_set_b) TrackedButton enableCarouselImageSetB;
    @BindView(R.id.enable_carousel_image_set_c) TrackedButton enableCarouselImageSetC;
    @BindView(R.id.enable_single_icon_view) TrackedButton enableSingleIconView;
    @BindView(R.id.enable_step_header) TrackedButton enableStepHeader;

    private int debugCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bind, because binding looks up every required view by id
        // in it and throws if one is missing.
        setContentView(R.layout.debug);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.enable_carousel_image_set_a)
    void onClickCarouselImageSetA() {
        // Inverts the stored flag. For example, if Conf reports true, enabled stays false, the
        // string "false" is written back, and the label reads "Enable Carousel Image Set A:
        // false".
        boolean enabled = false;
        if (!Conf.getBool("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_A")) {
            enabled = true;
        }
        Conf.putProperty("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_A", Boolean.toString(enabled));
        enableCarouselImageSetA.setText(String.format("Enable Carousel Image Set A: %s", enabled));
        // The toast uses a shared string resource, so the new value appears only in the button
        // label.
        Toast.makeText(this, R.string.debug_optimizely_toast, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.enable_carousel_image_set_b)
    void onClickCarouselImageSetB() {
        // Same toggle as set A, applied to the set B key and button.
        boolean enabled = false;
        if (!Conf.getBool("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_B")) {
            enabled = true;
        }
        Conf.putProperty("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_B", Boolean.toString(enabled));
        enableCarouselImageSetB.setText(String.format("Enable Carousel Image Set B: %s", enabled));
        Toast.makeText(this, R.string.debug_optimizely_toast, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.enable_carousel_image_set_c)
    void onClickCarouselImageSetC() {
        // Same toggle as set A, applied to the set C key and button.
        boolean enabled = false;
        if (!Conf.getBool("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_C")) {
            enabled = true;
        }
        Conf.putProperty("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_C", Boolean.toString(enabled));
        enableCarouselImageSetC.setText(String.format("Enable Carousel Image Set C: %s", enabled));
        Toast.makeText(this, R.string.debug_optimizely_toast, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.enable_single_icon_view)
    void onClickSingleIconView() {
        // Same toggle as set A, applied to the single icon view key and button.
        boolean enabled = false;
        if (!Conf.getBool("OPTIMIZELY_ENABLE_SINGLE_ICON_VIEW")) {
            enabled = true;
        }
        Conf.putProperty("OPTIMIZELY_ENABLE_SINGLE_ICON_VIEW", Boolean.toString(enabled));
        enableSingleIconView.setText(String.format("Enable Single Icon View: %s", enabled));
        Toast.makeText(this, R.string.debug_optimizely_toast, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.enable_step_header)
    void onClickStepHeader() {
        // Same toggle as set A, applied to the step header key and button.
        boolean enabled = false;
        if(!Conf.getBool("OPTIMIZELY_ENABLE_STEP_HEADER")) {
            enabled = true;
        }
        Conf.putProperty("OPTIMIZELY_ENABLE_STEP_HEADER", Boolean.toString(enabled));
        enableStepHeader.setText(String.format("Enable Step Header: %s", enabled));
        Toast.makeText(this, R.string.debug_optimizely_toast, Toast.LENGTH_LONG).show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick(R.id.permissions)
	void testPermissions() {
		// Builds one "NAME: result" line per check, with asterisk rows between groups, then
		// replaces the text of permissionsText with the whole report.
		StringBuilder sb = new StringBuilder();

		// Some checks pass Manifest.permission_group names and others pass single
		// Manifest.permission names; each result is whatever DeviceUtils.hasPermission returns for
		// that string.
		sb.append( "CALL_GRP: " ).append( DeviceUtils.hasPermission(this, Manifest.permission_group.PHONE) ).append( "\n" );
		sb.append( "READ_PHONE_STATE: " ).append( DeviceUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE) ).append( "\n" );
		sb.append( "CALL_PHONE: " ).append( DeviceUtils.hasPermission(this, Manifest.permission.CALL_PHONE) ).append( "\n" );
		sb.append( "**************\n" );
		sb.append( "CAMERA_GRP: " ).append( DeviceUtils.hasPermission(this, Manifest.permission_group.CAMERA) ).append( "\n" );
		sb.append( "**************\n" );
		sb.append( "CONTACTS_GRP: " ).append( DeviceUtils.hasPermission(this, Manifest.permission_group.CONTACTS) ).append( "\n" );
		sb.append( "**************\n" );
		sb.append( "LOCATION_GRP: " ).append( DeviceUtils.hasPermission(this, Manifest.permission_group.LOCATION) ).append( "\n" );
		sb.append( "**************\n" );
		sb.append( "SMS_GRP: " ).append( DeviceUtils.hasPermission(this, Manifest.permission_group.SMS) ).append( "\n" );
		sb.append( "**************\n" );
		sb.append( "STORAGE_GRP: " ).append( " " ).append( DeviceUtils.hasPermission(this, Manifest.permission_group.STORAGE) ).append( "\n" );
		permissionsText.setText( sb.toString() );
	}

    @OnClick(R.id.build_details)
    void showDebugDialog() {
        getDebugDialog().show();
    }

    @OnClick(R.id.phone_details)
    void showPhoneDetailsDialog() {
        getPhoneDetailsDialog().show();
    }

    @OnClick(R.id.rate_my_app)
    void showRateMyAppDialog() {
        Ratings.showDialog(this);
    }

    @OnClick(R.id.crash_now_button)
    void forceCrash() {
        // Thrown on the main thread from a click handler and not caught here, so it ends the
        // process. The nested cause gives crash reports a two-level exception chain.
        throw new RuntimeException("TEST CRASH", new Exception("Cause"));
    }

    @OnClick(R.id.trapped_exception_button)
    void forceCrashAndCatch() {
        try {
            throw new Exception("CAUGHT EXCEPTION TEST", new Exception("Cause"));
        }
        catch (Exception e) {
            // The exception goes to CrashManager instead of being rethrown, so the app keeps
            // running and the toast confirms this path was reached.
            CrashManager.caught(e);
            Toast.makeText(getApplicationContext(), "Exception Caught", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.clear_cache_button)
    void clearCacheAndExit() {
        // Both stores are cleared before the restart, so the new process starts without the cached
        // values.
        LocatorSharedPreferences.clearCache(this);
        DataStore.clear();
        Toast.makeText(getApplicationContext(), "Cache Cleared", Toast.LENGTH_LONG).show();
        // ProcessPhoenix restarts the app process, so this activity and its in-memory state are
        // gone after the call.
        ProcessPhoenix.triggerRebirth(this);
    }

    @OnClick(R.id.clear_mock_authtoken)
    void clearMockAuthToken() {
        try {
            // Looked up by name at run time, so this compiles whether or not MockFinder is in the
            // build. clearAccount must be a static method with no parameters, since invoke gets a
            // null receiver and no arguments.
            Class<?> klass = Class.forName("com.fenlazo.finder.android.core.api.MockFinder");
            Method method = klass.getDeclaredMethod("clearAccount");
            method.invoke(null);
            Toast.makeText(getApplicationContext(), "auth token reset", Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            // Any failure lands here and only shows a toast. That includes a missing class or
            // method and an exception thrown inside clearAccount.
            Toast.makeText(getApplicationContext(), "auth token WAS NOT rest", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the dialog without showing it; showPhoneDetailsDialog shows it. The message lists
     * phone number, density, OS release, model and the two ActivityManager memory classes, one per
     * line.
     */
    public AppCompatDialog getPhoneDetailsDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        String phoneNumber = Utils.getNativePhoneNumber();
        float deviceDensity = FinderUtils.getDeviceDensity(this);
        String androidVersion = Build.VERSION.RELEASE;
        String phoneModel = Build.MODEL;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is the per-app heap limit in megabytes, and getLargeMemoryClass is the
        // limit when a large heap is requested.
        int minMemory = am.getMemoryClass();
        int maxMemory = am.getLargeMemoryClass();

        // String concatenation turns a null phoneNumber into the text "null" rather than failing.
        builder.setMessage(
                "[Phone] " + phoneNumber
                        + "\n[Device Density] " + deviceDensity
                        + "\n[OS] " + androidVersion
                        + "\n[Model] " + phoneModel
                        + "\n[Min Memory]" + minMemory
                        + "\n[Max Memory]" + maxMemory
                        + "\n"
        );

        builder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    /**
     * Builds a multi-line report of the version, optional source revisions, configuration values
     * and the rating timer. It returns this as an unshown dialog with a single OK button.
     */
    public AppCompatDialog getDebugDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        StringBuilder sb = new StringBuilder();

        // version
        sb.append("[version] ").append(FenlaZoApplication.getVersion()).append("\n");

        String agr = Conf.getStr("app_git_revision");
        // Each revision line is added only when its Conf key is set, and it is then shortened to
        // its first seven characters.
        if (agr != null) {
            sb.append("\n").append("[agr] ").append(agr.substring(0, 7));
        }

        String cgr = Conf.getStr("core_git_revision");
        if (cgr != null) {
            sb.append("\n").append("[cgr] ").append(cgr.substring(0, 7));
        }

        String mgr = Conf.getStr("mobilejava_git_revision");
        if (mgr != null) {
            sb.append("\n").append("[mgr] ").append(mgr.substring(0, 7));
        }

        // These values are appended without a null check, so StringBuilder writes a missing key as
        // the text "null".
        sb.append("\n\n").append("[Carrier] ").append(Conf.getStr("carrier"));
        sb.append("\n\n").append("[API Version] ").append(Conf.getStr("api_version"));

        if ("afm".equals("tmofw")) {
            sb.append("\n\n").append("[TMOFW Login URL] ").append(Conf.getStr("LOGIN_URL"));
        }

        sb.append("\n\n").append("[Server URL] ").append(Conf.getStr("server_url"));
        sb.append("\n\n").append("[Service URL] ").append(DataStore.getServiceUrl());
        sb.append("\n\n").append("[IPhone Provisioning URL] ").append(Conf.getStr("IPHONE_PROVISIONING_URL"));
        sb.append("\n\n").append("[Facebook ID] ").append(Conf.getStr("FACEBOOK_APP_ID"));
        sb.append("\n\n").append("[UTM_SOURCE] ").append(Conf.getStr("UTM_SOURCE")).append("\n");

        sb.append("[TIME TO SHOW APP RATING] ").append(DataStore.getShowRatedMyAppDate()).append("\n");
        sb.append("[TIME IS] ").append(System.currentTimeMillis()).append("\n");
        // Takes the milliseconds until the stored rating date and divides them by 86,400,000 (ms
        // per day) using long division, which truncates toward zero. For example, 216,000,000 ms
        // ahead (2.5 days) shows 2, and a date 1.5 days past shows -1.
        sb.append("[TIME DIFF] ").append((DataStore.getShowRatedMyAppDate() - System.currentTimeMillis()) / 86400000L).append(" days");
        sb.append("\n");

        builder.setMessage(sb.toString());

        // OK only dismisses the dialog, and nothing else reacts to it.
        builder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    /**
     * Entry point used by other screens. FLAG_ACTIVITY_CLEAR_TOP brings an existing DebugActivity
     * in the task back to the top by closing the activities above it, instead of stacking a second
     * copy.
     */
    public static void startInstance(Context context) {
        Intent intent = FinderUtils.mappedIntent(context, DebugActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
