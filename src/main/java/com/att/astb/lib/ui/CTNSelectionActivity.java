/*
 * Lets the user choose a CTN for device authentication after fetching the eligible list, and
 * reports the outcome to a static AuthenticationListener. startFromAppContext stores the listener,
 * ShapeSecurity and link URL in static fields and launches the activity from the application
 * context, so it must be called before onCreate reads them. onCreate shows a loading view and
 * registers a handler on DIStubHelper.ctnListener before requesting tokens; the handler shows a
 * list for two or more entries, authenticates a single entry directly, or fails on none. A chosen
 * entry goes through DeviceAuthClient and then DeviceAuthActivity, whose success or cancel is
 * passed to the stored listener before this activity finishes.
 */
package com.att.astb.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.EndpointResolver;

import com.android.billingclient.api.ViewModelUtils;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.authentication.AuthDeviceType;
import com.att.astb.lib.authentication.AuthenticationCallback;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ArrayListResponseHandler;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.google.android.gms.iid.DeviceAuthClient;
import com.google.android.material.shape.AppHolder;
import com.google.firebase.DIStubHelper;
import com.google.firebase.crashlytics.internal.model.AppUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CTNSelectionActivity extends BaseActivity {
    /**
     * Static so startFromAppContext can hand it to the instance the system creates later; each new
     * start replaces the previous listener.
     */
    private static AuthenticationListener authListener;

    /**
     * Passed unchanged to DeviceAuthActivity on both device-auth routes.
     */
    private static String linkDestinationUrl;
    RecyclerView recyclerView;
    CTNSelectionAdapter adapter;
    /**
     * Prefix for every log line in this class; it is joined to the message without a separator.
     */
    private static final String TAG = "DUAL_SIM";

    public static void startFromAppContext(AuthenticationListener authListener, ShapeSecurity shapeSecurity, String linkDestinationUrl) {
        CTNSelectionActivity.authListener = authListener;
        CTNSelectionActivity.shapeSecurity = shapeSecurity;
        CTNSelectionActivity.linkDestinationUrl = linkDestinationUrl;

        Intent ctnSelectionActivityIntent = new Intent(AppHolder.appContext, CTNSelectionActivity.class);
        // NEW_TASK is required because the start comes from the application context rather than an
        // activity.
        ctnSelectionActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHolder.appContext.startActivity(ctnSelectionActivityIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.LogMe(TAG+"onCreate");
        super.onCreate(savedInstanceState);

        // A recreated instance does not fetch again; it posts FinishBaseActivityEvent instead.
        if(savedInstanceState == null && AppHolder.appContext != null) {
            setContentView(LayoutResources.halo_loading_view);

            // A synchronous throw while starting the fetch is reported to the listener, which also
            // finishes this screen.
            try {
                retrieveEligibleCTNs();
            } catch (Exception ex) {
                LogUtil.LogMe(TAG+"CTNSelectionActivity exception: " + ex.getMessage());
                returnFailureToListener(ex.getMessage());
            }
        } else {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Re-enables taps on each resume; onResume can run before the list exists, hence the
            // null check on the adapter.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != adapter)
                        adapter.isClickable = true;
                }
            });

            // Page tracking runs only when the Adobe MCID is non-empty, and any exception from
            // tracking is ignored so resume itself never fails.
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/selectctn",
                        "Common Login Select CTN Pg",
                        "", AppUtils.getCurrentSessionId().toString());
            }

        } catch (Exception e) {
        }
    }

    private void retrieveEligibleCTNs() {
        // The handler lives in a static field on DIStubHelper and must be set before the request
        // starts, because results arrive through it rather than as a return value.
        DIStubHelper.ctnListener = new ArrayListResponseHandler() {
            @Override
            public void onSuccess(ArrayList<HaloCTNInfo> responseObject) {
                LogUtil.LogMe(TAG+"Retrieved CTNs to display - " + responseObject.size());
                showAvailableCTNs(responseObject);
            }

            @Override
            public void onFailed(Object error) {
                LogUtil.LogMe(TAG + error.toString());
                returnFailureToListener(error.toString());
            }
        };

        try {
            // The request uses the context held by DIStubHelper, not this activity.
            DIStubHelper.executeGetShortLivedEAPTokens(DIStubHelper.context, new EndpointResolver());
        } catch (Exception e) {
            // A failure thrown here is logged and reported to the listener, which closes the
            // loading screen.
            LogUtil.LogMe(TAG+"Error while retrieving eligible CTNs - " + e);
            returnFailureToListener(e.getMessage());
        }
    }

    private void showAvailableCTNs(ArrayList<HaloCTNInfo> ctnList) {
        // View changes are posted to the UI thread because the handler's thread is not fixed by
        // this code.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, three entries show the selector, one entry is authenticated without
                // showing a list, and zero entries fail with "No eligible CTNs to show".
                if (ctnList.size() >= 2) {
                    LogUtil.LogMe(TAG+"showAvailableCTNs");
                    setContentView(LayoutResources.halo_activity_select_ctn);
                    View rootLayout = findViewById(ResourceIds.parent_view);
                    // Insets are requested again because setContentView just replaced the loading
                    // view with the selection layout.
                    ViewCompat.requestApplyInsets(rootLayout);

                    recyclerView = findViewById(ResourceIds.recyclerView);
                    adapter = new CTNSelectionAdapter(ctnList, CTNSelectionActivity.this);

                    // Vertical scrolling is disabled in the layout manager, so the list does not
                    // scroll; setHasFixedSize is set alongside it.
                    LinearLayoutManager uncheckableLayoutManager = new LinearLayoutManager(CTNSelectionActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    recyclerView.setLayoutManager(uncheckableLayoutManager);

                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(true);

                    configureActions();
                } else if (ctnList.size() == 1) {
                    retrieveDeviceAccountForCTN(ctnList.get(0));
                } else {
                    returnFailureToListener("No eligible CTNs to show");
                }

            }
        });
    }

    private void configureActions() {
        ImageView closeBtn = findViewById(ResourceIds.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NavigationIconButtons.timedOut("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                }
                // Close goes through onBackPressed so it reports CANCEL_LOGIN_FLOW the same way as
                // the back key.
                onBackPressed();
            }
        });
    }

    /**
     * Takes the chosen entry and a number used only in the tracking label, e.g. 2 sends CTN_2; a
     * null entry does nothing.
     */
    public void processCTNSelection(HaloCTNInfo info, int ctnSelected) {
        if(info != null) {
            // When device auth is unavailable the list is made tappable again and an error dialog
            // for code 600 is shown, and the activity stays open.
            if(!AppUtils.isDeviceAuthAvailable()) {
                setCTNContainerVisible();
                String error_code = "600";
                showErrorDialog(error_code);
                LogUtil.LogMe(TAG + String.format("error_description: %s error_message: %s error_code: %s", ViewModelUtils.getErrorDescription(error_code), ViewModelUtils.getErrorMessage(error_code), error_code));
            } else {

                LogUtil.LogMe(TAG+"Attempt BAU device authentication for CTN - " + info.getCtn());
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/networkauthentication", "CTN_" + ctnSelected, "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/selectctn");
                }
                // The transaction is logged right after authentication starts, before its result
                // is known.
                retrieveDeviceAccountForCTN(info);
                AppHolder.logTransaction(info.getTrid(), "", "MULTI_SIM_CTN_SELECTED", "", "", "", "SDK_SUCCESS", "");
            }
        }
    }

    // Method that contains the BAU device based authentication process for a single CTN
    private void retrieveDeviceAccountForCTN(HaloCTNInfo ctn) {
        // The client is built with this callback and the auth settings, then startAuth below is
        // called statically with the entry's EAP token and device auth type.
        new DeviceAuthClient(new AuthenticationCallback() {
            @Override
            public void onSuccess(AuthsvcResponse response, JSONObject userInfo, AuthDeviceType deviceType) {
                // Both outcomes first make the list tappable again before moving on.
                setCTNContainerVisible();
                // On success DeviceAuthActivity receives the response and userInfo, with null in
                // the error arguments.
                DeviceAuthActivity.startFromAppContext(new AuthenticationListener() {
                    @Override
                    public void onSuccess(Token token, Context appContext) {
                        authListener.onSuccess(token, appContext);
                        CTNSelectionActivity.this.finish();
                    }

                    // Only CANCEL_LOGIN_FLOW is forwarded and closes this screen; any other
                    // failure is not passed to the listener and this activity stays open.
                    @Override
                    public void onFailed(Object errorObj, AuthenticationMethod authenticationMethod) {
                        // pass through result to AuthenticationListener
                        if(errorObj.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                            authListener.onFailed(errorObj, null);
                            CTNSelectionActivity.this.finish();
                        }
                    }
                }, true, true, response, userInfo, null, null, ctn, deviceType, shapeSecurity, linkDestinationUrl);
            }

            @Override
            public void onFailed(AuthsvcError error, JSONObject userInfo, String errorDescription, AuthDeviceType deviceType) {
                setCTNContainerVisible();
                // Without both an error and userInfo the failure is reported with a fixed message.
                if(error != null && userInfo != null) {
                    String responseCode = userInfo.optString("error_description");
                    if (responseCode.equalsIgnoreCase("205.15") || responseCode.equalsIgnoreCase("205.34")) {
                        // These codes continue into the device auth screen
                        DeviceAuthActivity.startFromAppContext(new AuthenticationListener() {
                            @Override
                            public void onSuccess(Token token, Context appContext) {
                                authListener.onSuccess(token, appContext);
                                CTNSelectionActivity.this.finish();
                            }

                            @Override
                            public void onFailed(Object errorObj, AuthenticationMethod authenticationMethod) {
                                // pass through result to AuthenticationListener
                                if(errorObj.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                                    authListener.onFailed(errorObj, null);
                                    CTNSelectionActivity.this.finish();
                                }
                            }
                        }, true, false, null, null, error, userInfo, ctn, deviceType, shapeSecurity, linkDestinationUrl);
                    } else {
                        // Any other code, including the empty string optString returns when the
                        // field is absent, becomes the failure message.
                        returnFailureToListener(responseCode);
                    }
                } else {
                    returnFailureToListener("failed to obtain device auth token");
                }
            }
        }, AppHolder.authEnvironment, VariableKeeper.currentClientID, IntentConstants.redirectUri, shapeSecurity);

        DeviceAuthClient.startAuth(ctn.getEapToken(), ctn.getDeviceAuthType(), DeviceAuthClient.authType);
    }

    /**
     * Shared failure exit: the listener is told first, then this activity finishes.
     */
    private void returnFailureToListener(String errorMsg) {
        authListener.onFailed(errorMsg, null);
        CTNSelectionActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; then the listener receives CANCEL_LOGIN_FLOW, or
        // handleNoListener runs when no listener was ever stored.
        super.onBackPressed();

        if(authListener != null) {
            authListener.onFailed("CANCEL_LOGIN_FLOW", null);
            finish();
        } else {
            AppUtils.handleNoListener();
        }
    }

    // re-enable CTN selection and refresh the list
    private void setCTNContainerVisible() {
        // Does nothing until the list view exists, as on the single-entry path; the refresh is
        // queued on the RecyclerView, and any exception is ignored.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != recyclerView) {
                            adapter.isClickable = true;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
