/*
 * Lists the saved user IDs for the current client and lets the user sign in with one, add a
 * different one, or swipe one away with a window to undo it. startFromAppContext stores a caller
 * listener, a back-navigation flag and a ShapeSecurity instance in static fields before launching,
 * and onCreate reads them to build the list adapter and to choose which header buttons show.
 * onCreate passes the list that k1.g0 returns for the current client ID to x.n behind a blocking
 * loading dialog; x.n's callback either fills the list through showAccounts or falls through to
 * LoginActivity. Deletion has two phases: showUndoSnackBar removes the row from the in-memory list
 * at once, and the dismissal callback calls k1.n with the user ID only if undo was not pressed.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.q;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.x;
import com.att.astb.lib.ColorResourceIds;
import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.FontIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.login.SeamlessLogin;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.services.SavedUsersListener;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.google.android.material.shape.e;
import com.google.android.material.snackbar.Snackbar$SnackbarLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.n;
import com.google.android.material.snackbar.o;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginSavedSelectionActivity extends BaseActivity {
    private static final String TAG ="LoginSavedSelectionActivity ";
    private LinearLayout differentUser,deleteOption;
    /**
     * Rows on screen. showAccounts appends to it, removeItem and restoreItem edit it in place, and
     * removeUser and updateUserList rebuild it; getUserInfos hands out this same instance.
     */
    private ArrayList<userLogonInfo> users = new ArrayList<>();
    private TextView usersHeader;
    private View noMoreSavedIds,addaUserLayout;
    private SavedUsersAdapter savedUsersAdapter;
    private String userID;
    private Activity mActivity;
    private boolean isEditMode = false;
    private ImageView backBtn, closeButton,closeButton1;
    private SDKLIB_LANGUAGE language = null;
    /**
     * Static, so the value set by startFromAppContext reaches the instance the intent creates;
     * read by showOrHideBackKey and onBackPressed.
     */
    private static boolean isFromPriorScreen;
    private static boolean launchedViaRestore = true;
    private static Map<String, String> savedIdShapeHeaders;
    /**
     * Last undo bar built by showUndoSnackBar; it stays null until the first swipe-delete, so each
     * reader checks it or a flag first.
     */
    o snackbar;
    ProgressDialog initialProgressDialog;
    /**
     * Static caller listener; null means no caller, and addUserButtonClick, fetchToken,
     * onBackPressed and cancelLoginFlow each branch on that.
     */
    private static AuthenticationListener listenerForAlternateAuthenticationPaths;
    private Dialog progressDialog;
    ArrayList<userLogonInfo> userToberemoved;
    private View addDifferentUser;

    private RecyclerView usersListView;
    /**
     * Set by the undo action and read by the dismissal callback to decide whether the removal
     * reaches k1.n; reset to false after each bar is shown.
     */
    private boolean undoClicked = false;
    private boolean deleteInProgress = false;
    /**
     * Entries read in onCreate; it stays null when onCreate skips setup, which onResume checks
     * before tracking.
     */
    ArrayList<userLogonInfo> savedUsers;
    /**
     * True only while the current bar was built with duration -2 (accessibility on);
     * dispatchTouchEvent checks it before touching snackbar.
     */
    private boolean snackbarLengthIsIndifinite = false;

    public LoginSavedSelectionActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Setup runs only on a fresh start with e.b_2 set; a recreated instance (non-null saved
        // state) instead posts FinishBaseActivityEvent on EventBus and builds no views.
        if (savedInstanceState == null && e.b_2 != null) {
            setContentView(LayoutResources.halo_login_selection_layout);
            // Resolved once per instance; onResume uses it for page tracking.
            if (language == null) {
                language = k1.c0();
            }
            // When k1.f0() is false, an error dialog with code 600 is shown and logged, but setup
            // still goes on.
            if (!k1.f0()) {
                showErrorDialog("600");
                LogUtil.LogMe("LoginSavedSelectionActivity error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: " + "600");
            }
            VariableKeeper.userID = userID;
            usersListView = findViewById(ResourceIds.users_list);
            backBtn = findViewById(ResourceIds.back_btn);
            closeButton = findViewById(ResourceIds.close_btn);
            closeButton1 = findViewById(ResourceIds.close_btn1);
            // The adapter takes the static listener and shapeSecurity, which startFromAppContext
            // must already have set.
            savedUsersAdapter = new SavedUsersAdapter(this,listenerForAlternateAuthenticationPaths,shapeSecurity);
            usersListView.setLayoutManager(new LinearLayoutManager());
            usersListView.setAdapter(savedUsersAdapter);
            usersHeader = findViewById(ResourceIds.users_header);
            differentUser = findViewById(ResourceIds.different_user);
            addDifferentUser = findViewById(ResourceIds.add_user_text);
            noMoreSavedIds = findViewById(ResourceIds.no_saved_user_id_txt);
            addaUserLayout = findViewById(ResourceIds.add_a_user_layout);
            setUIAttributesFromBuildInXml();
            showOrHideBackKey(isFromPriorScreen);
            SwipeToDelete swipeToDelete = new SwipeToDelete(this, usersListView);
            // Only the delete option view is registered; a click on it for a row starts the undo
            // flow for that position and passes the undo text to RxSchedulers.announceMessage for
            // accessibility.
            swipeToDelete.setSwipeOptionViews(ResourceIds.swiped_delete_option).setSwipeable(ResourceIds.saveduser_id_holder, ResourceIds.swiped_button_holder, new SwipeToDelete.OnSwipeOptionsClickListener() {
                @Override
                public void onSwipeOptionClicked(int viewID, int position) {
                    if (viewID == ResourceIds.swiped_delete_option) {
                        showUndoSnackBar(position);
                        RxSchedulers.announceMessage(getActivity(LoginSavedSelectionActivity.this),getUsersListView(LoginSavedSelectionActivity.this),getString(StringResources.undo_message_text));
                    }
                }
            });
            usersListView.q.add(swipeToDelete);

            savedUsers = k1.g0(VariableKeeper.currentClientID);
            // With no saved entries, LoginActivity starts with no listener and this screen
            // finishes, so the list is shown only when at least one entry exists.
            if (savedUsers.size() > 0) {
            // Full-screen loading dialog that can't be cancelled; it stays up until showAccounts
            // or onDestroy calls hideProgressDialog, and fetchToken also hands it to
            // SeamlessLogin.
            progressDialog = new Dialog(mActivity, android.R.style.Theme_DeviceDefault_NoActionBar);
            progressDialog.setContentView(LayoutResources.halo_loading_view);
            progressDialog.setCancelable(false);
            progressDialog.show();
                x.n(savedUsers, false,false, new SavedUsersListener() {
                    @Override
                    public void onResponse(List<userLogonInfo> userzis, String savedId) {
                        // A null or empty result falls back to LoginActivity, the same way as
                        // having no saved entries.
                        if (userzis != null && userzis.size() > 0)
                            showAccountsInActivity(LoginSavedSelectionActivity.this,userzis);
                        else {
                            LoginActivity.startMe(LoginSavedSelectionActivity.this, null,false, false, false, false, false, false,false, null,false,null,shapeSecurity);
                            LoginSavedSelectionActivity.this.finish();
                        }
                    }

                });
            } else {
                LoginActivity.startMe(LoginSavedSelectionActivity.this, null,false, false, false, false, false, false,false, null,false,null,shapeSecurity);
                LoginSavedSelectionActivity.this.finish();
            }
        } else {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }
    }

    private void setUIAttributesFromBuildInXml() {
    }

    private void addUserButtonClick(){
        boolean withUserID = false;
        // withUserID ends true only when the client enabled two-factor, no auth progress token is
        // set, and e.e_2 holds EAP_AUTH or SNAP. Example: two-factor on, empty token, SNAP present
        // gives true; two-factor off gives false.
        if (!(VariableKeeper.hasClientSetTwoFactorToEnabled && TextUtils.isEmpty(VariableKeeper.authProgressToken))){
            withUserID = false;
        }else if (e.e_2.contains(AuthenticationMethod.EAP_AUTH) ||
                e.e_2.contains(AuthenticationMethod.SNAP)) {
            withUserID = true;
        }
        // Cleared before LoginActivity starts, so no ID from an earlier selection stays in
        // VariableKeeper.
        VariableKeeper.userID = "";
        // With a caller listener, LoginActivity gets a wrapper: failure forwards the reason with a
        // null method, and success forwards the token and also finishes this screen. Without one,
        // LoginActivity gets null.
        if (getListenerForAlternateAuthenticationPaths() != null) {
            LoginActivity.startMe(LoginSavedSelectionActivity.this, new AuthenticationListener() {
                @Override
                public void onFailed(Object reason, AuthenticationMethod method) {
                    getListenerForAlternateAuthenticationPaths().onFailed(reason, null);
                }

                @Override
                public void onSuccess(Token token, Context context) {
                    getListenerForAlternateAuthenticationPaths().onSuccess(token, context);
                    LoginSavedSelectionActivity.this.finish();
                }

            }, true, false, false, false,false, false,withUserID, null,false,null,shapeSecurity);
        } else {
            LoginActivity.startMe(LoginSavedSelectionActivity.this, null, true, false, false, false,false,false, withUserID, null, false,null,shapeSecurity);
        }
    }

    /**
     * Static entry the x.n callback uses to reach the private showAccounts.
     */
    public static void showAccountsInActivity(LoginSavedSelectionActivity instance,List userzis) {
        instance.showAccounts(userzis);
    }

    /**
     * Appends to users rather than replacing them. The listeners for back, both close buttons and
     * both add-user views are attached only here, so those controls do nothing until the list
     * arrives.
     */
    private void showAccounts(List userzis) {
        users.addAll(userzis);
        hideProgressDialog();
        usersHeader.setVisibility(View.VISIBLE);
        differentUser.setVisibility(View.VISIBLE);
        // The adapter refresh goes through runOnUiThread, so it runs on the main thread whichever
        // thread delivers the callback.
        LoginSavedSelectionActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                savedUsersAdapter.notifyDataSetChanged();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back press first, then the stored previous page is tracked as "Back" and
                // cleared.
                LoginSavedSelectionActivity.this.onBackPressed();
                SSAFMetricsProvider.getInstance().linkTracking(SSAFMetricsProvider.getInstance().getPreviousPageUrl(), "Back", "Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginSavedSelectionActivity.this.cancelLoginFlow();
                // Close tracking is sent only when the metrics provider's MCID is not empty.
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                }
            }
        });
        // Same action as closeButton; this one shows instead when the screen was opened from a
        // prior screen.
        closeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginSavedSelectionActivity.this.cancelLoginFlow();
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                }
            }
        });

        differentUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking is skipped when shouldSkipTracking("") returns true; the add flow runs
                // either way.
                if (!NavigationIconButtons.shouldSkipTracking("")){
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Use a different user ID", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/multipleids");
                }
                addUserButtonClick();
            }
        });
        addaUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NavigationIconButtons.shouldSkipTracking("")){
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Add a user ID", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/multipleids");
                }
                // If an undo bar built with duration -2 is open, snackbar.a(3) is called first,
                // the same call dispatchTouchEvent makes.
                if (snackbar!=null && snackbar.g() == -2){
                    snackbar.a(3);
                }
                addUserButtonClick();
            }
        });
    }

    /**
     * A prior-screen launch shows back plus closeButton1 and hides closeButton; otherwise only
     * closeButton shows. Exactly one close button is visible either way.
     */
    private void showOrHideBackKey(boolean isFrompriorScreen){
        if ( isFrompriorScreen){
            closeButton.setVisibility(View.GONE);
            backBtn.setVisibility(View.VISIBLE);
            closeButton1.setVisibility(View.VISIBLE);
        }else{
            backBtn.setVisibility(View.GONE);
            closeButton1.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Fills the static fields onCreate depends on, then starts the activity from e.b_2 with
     * FLAG_ACTIVITY_NEW_TASK, which lets a context that isn't an activity start it. The values
     * persist across instances until the next call.
     */
    public static void startFromAppContext(AuthenticationListener authenticationListener, boolean isFrompriorScreen,ShapeSecurity shapeSecurity) {
        listenerForAlternateAuthenticationPaths = authenticationListener;
        isFromPriorScreen = isFrompriorScreen;
        BaseActivity.shapeSecurity = shapeSecurity;
        launchedViaRestore = false;
        Intent loginSelectionIntent = new Intent(e.b_2, LoginSavedSelectionActivity.class);
        loginSelectionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        e.b_2.startActivity(loginSelectionIntent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while a duration -2 bar is up calls snackbar.a(3). The flag is checked first,
        // so snackbar isn't read before one exists, and the event still goes on to normal
        // dispatch.
        if (snackbarLengthIsIndifinite && snackbar.g() == -2){
            snackbar.a(3);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Signs in with a saved entry's refresh token through SeamlessLogin; i is the row index,
     * joined to "UserId_" by SharedSnippets.concat to form a label. user.getToken() must be
     * non-null.
     */
    public void fetchToken(userLogonInfo user, String webURL, int i) {
        try {
            LoginSavedSelectionActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }catch (Exception e){}
        VariableKeeper.userID = user.getUserid();
        if (getListenerForAlternateAuthenticationPaths() != null) {
            // The transit path defaults to the overview page; the QR push flow wins over the push
            // SMS flow when both flags are set.
            String transitPath = "/virtual/nativeoverview";
            if (VariableKeeper.qrPushFlow) {
                transitPath = "/halocsdk/virtual/login/signinrequest";
            } else if (VariableKeeper.pushSMSFlow) {
                transitPath = "/halocsdk/virtual/login/agent/signinpermission";
            }
            SeamlessLogin seamlessLogin = new SeamlessLogin(e.b_2, webURL, android.support.v4.media.SharedSnippets.concat("UserId_", i), transitPath, "/halocsdk/virtual/login/multipleids", "Common Login Multiple ID Pg");
            // SeamlessLogin.listener is static, so it is set before each login. With a caller,
            // failure is forwarded with an empty reason, and success with the token, after which
            // this screen finishes.
            SeamlessLogin.listener = new AuthenticationListener() {
                @Override
                public void onFailed(Object status_code,AuthenticationMethod method) {
                    getListenerForAlternateAuthenticationPaths().onFailed("", null);
                }

                @Override
                public void onSuccess(Token token, Context activity) {
                    getListenerForAlternateAuthenticationPaths().onSuccess(token, activity);
                    finish();
                }
            };
            seamlessLogin.activity = this;
            // The loading dialog is shared only if onCreate created one.
            if (progressDialog != null) {
                seamlessLogin.progressDialog = progressDialog;
            }
            seamlessLogin.login(user.getUserid(), VariableKeeper.currentClientID, user.getToken().getRefresh_token(), true, shapeSecurity);
        } else {
            SeamlessLogin seamlessLogin = new SeamlessLogin(e.b_2, webURL, android.support.v4.media.SharedSnippets.concat("UserId_", i), "/virtual/nativeoverview", "/halocsdk/virtual/login/multipleids", "Common Login Multiple ID Pg");
            // Reset to null so a wrapper from an earlier call is not reused.
            SeamlessLogin.listener = null;
            seamlessLogin.activity = this;
            if (progressDialog != null) {
                seamlessLogin.progressDialog = progressDialog;
            }
            seamlessLogin.login(user.getUserid(), VariableKeeper.currentClientID, user.getToken().getRefresh_token(), true, shapeSecurity);
        }
    }

    public static AuthenticationListener getListenerForAlternateAuthenticationPaths() {
        return listenerForAlternateAuthenticationPaths;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already run. From a prior screen the caller gets onFailed with
        // an empty reason and this screen finishes; otherwise the whole login flow is cancelled.
        if (isFromPriorScreen){
            if (getListenerForAlternateAuthenticationPaths() != null) {
                getListenerForAlternateAuthenticationPaths().onFailed("", null);
            }
            LoginSavedSelectionActivity.this.finish();
        }else{
            cancelLoginFlow();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<userLogonInfo> getUserInfos() {
        return users;
    }

    private boolean isEqual(String a, String b){
        if(a.equalsIgnoreCase(b)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Called from showAccounts and onDestroy; the dialog is still null when onCreate never created
     * one.
     */
    private void hideProgressDialog() {
       k1.e(mActivity,progressDialog);
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows become clickable again and the adapter is reattached on every resume, and again on
        // gaining window focus.
        savedUsersAdapter.isClickable = true;
        usersListView.setAdapter(savedUsersAdapter);
        // Page tracking is sent only when saved entries existed and tracking isn't skipped.
        if (savedUsers!=null && savedUsers.size() > 0 && !NavigationIconButtons.shouldSkipTracking("")){
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/multipleids", "Common Login Multiple ID Pg", "", language.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            usersListView.setAdapter(savedUsersAdapter);
            savedUsersAdapter.isClickable = true;
            // Clears FLAG_NOT_TOUCHABLE so the window takes touch input again after focus returns.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void removeItem(int position){

        // A negative position skips the removal but still runs the empty check below.
        if (position > -1){
            users.remove(position);
            savedUsersAdapter.notifyDataSetChanged();
            deleteInProgress = false;
        }
        // When the list becomes empty, the no-more-saved-IDs text and the add-a-user row replace
        // the different-user row. Example: one entry removed at position 0 leaves size 0 and
        // switches the views.
        if (users.size() == 0){
            noMoreSavedIds.setVisibility(View.VISIBLE);
            addaUserLayout.setVisibility(View.VISIBLE);
            differentUser.setVisibility(View.GONE);

        }
    }

    /**
     * Calls k1.n with the user ID, then rebuilds users from k1.g0 without notifying the adapter,
     * so the caller has to refresh the list.
     */
    public void removeUser(userLogonInfo userIdToBeRemoved){
        k1.n(userIdToBeRemoved.getUserid(), null);
        ArrayList<userLogonInfo> superUserLogon = k1.g0(VariableKeeper.currentClientID);
        users.clear();
        users.addAll(superUserLogon);
        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
            SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/multipleids", "Remove", "Body");
        }
    }

    /**
     * Undoes removeItem: puts the entry back at its old index and shows the different-user row
     * again. Because removeItem shrank the list by one, the old index is still in range if nothing
     * else changed in between.
     */
    public void restoreItem(int position, userLogonInfo userIdToBeRemoved){
        if (position > -1){
            noMoreSavedIds.setVisibility(View.GONE);
            addaUserLayout.setVisibility(View.GONE);
            differentUser.setVisibility(View.VISIBLE);

        }
        users.add(position, userIdToBeRemoved);
        savedUsersAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the row at once and leaves the stored deletion to the bar's dismissal; a negative
     * position does nothing.
     */
    public void showUndoSnackBar(int position){
        if (position > -1){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two spaces, then the trash icon span covers the last one (length - 1 to length),
            // followed by three spaces and the undo message.
            builder.append(" ").append(" ");
            builder.setSpan(new ImageSpan(mActivity,DrawableIds.undo_trash_bin_red), builder.length() - 1, builder.length(),0);
            builder.append("   ").append(getString(StringResources.undo_message_text)).append(" ");
            usersListView.j0(position);
            // Captured before removeItem, so the undo action and the dismissal callback still have
            // the entry.
            final userLogonInfo userIdToBeRemoved = users.get(position);
            removeItem(position);
            AccessibilityManager am = (AccessibilityManager) mActivity.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // With accessibility on, the bar uses duration -2 and the flag lets dispatchTouchEvent
            // handle it on the next touch; otherwise the duration is 0.
            if (am.isEnabled()) {
                snackbarLengthIsIndifinite = true;
                snackbar = o.h(usersListView,builder, -2);
            }else{
                snackbarLengthIsIndifinite = false;
                snackbar = o.h(usersListView,builder, 0);
            }


            snackbar.i_2.setBackground(RxSchedulers.getDrawable(mActivity, DrawableIds.snack_bar_background));

            Typeface tfFamiliar = q.b(FontIds.att_aleck_sans_rg, mActivity) ;
            Typeface tfFamiliarMedium = q.b(FontIds.att_aleck_sans_md, mActivity) ;
            // textView and textView1 look up the same action view, so the medium typeface set
            // later replaces the regular one.
            TextView textView = snackbar.i_2.findViewById(com.google.android.material.g.snackbar_action);
            textView.setTypeface(tfFamiliar);
            textView.setTextSize(14);
            ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getMessageView().setTextColor(getColor(ColorResourceIds.snack_bar_text_color));
            TextView textView1 = snackbar.i_2.findViewById(com.google.android.material.g.snackbar_action);
            textView1.setTypeface(tfFamiliarMedium);
            textView1.setTextSize(14);
            textView1.setAllCaps(false);
            textView1.setGravity(Gravity.CENTER);
            textView1.setPadding(0,18,60,0);

            ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getActionView().setTextColor(getColor(ColorResourceIds.undo_text_color));
            snackbar.i_2.setFocusable(true);
            View layout = snackbar.i_2;
            Snackbar$SnackbarLayout snackbarLayout = (Snackbar$SnackbarLayout) layout;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            // setMargins, setMinimumHeight and setPadding take pixels, so these sizes don't scale
            // with screen density.
            params.setMargins(12, 0, 12, 48);
            ((Snackbar$SnackbarLayout) layout).setMinimumHeight(56);
            snackbarLayout.setPaddingRelative(8,0, 8,14);
            layout.setLayoutParams(params);
            // Undo sets undoClicked before restoreItem, so the later dismissal sees it and skips
            // k1.n.
            snackbar.i(snackbar.h.getText(StringResources.undo_text), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setUndoClicked(LoginSavedSelectionActivity.this);
                    restoreItem(position,userIdToBeRemoved);
                    if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                        SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/multipleids", "Undo", "Body");
                    }
                }
            });
            // Deletes the saved user id once the snackbar goes away without undo
            n dismissCallback = new n() {
                @Override
                public void onDismissed(Object transientBottomBar, int event) {
                    onDismissed((o) transientBottomBar, event);
                }

                public void onDismissed(o transientBottomBar, int event) {
                    // Runs however the bar goes away; k1.n is called with the captured ID, and
                    // "Remove" is tracked, only when undo wasn't pressed.
                    if (!isUndoClicked(LoginSavedSelectionActivity.this)){
                        k1.n(userIdToBeRemoved.getUserid(), null);
                        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                            SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/multipleids", "Remove", "Body");
                        }
                    }
                }

            };
            if (snackbar.u == null) {
                snackbar.u = new ArrayList<>();
            }
            snackbar.u.add(dismissCallback);
            snackbar.j();
            // Reset after showing, so an undo press on an earlier bar doesn't carry over to this
            // bar's dismissal.
            undoClicked = false;
        }
    }

    /**
     * Replaces users with the current k1.g0 result; the adapter is not notified here.
     */
    public void updateUserList(){
        ArrayList<userLogonInfo> superUserLogon = k1.g0(VariableKeeper.currentClientID);
        users.clear();
        users.addAll(superUserLogon);
    }

    /**
     * These static accessors take the instance explicitly; the undo action and dismissal callback
     * use them for undoClicked.
     */
    public static boolean isUndoClicked(LoginSavedSelectionActivity instance){
        return instance.undoClicked;
    }


    public static void setUndoClicked(LoginSavedSelectionActivity instance){
        instance.undoClicked = true;
    }

    public static void triggerAddUserButtonClick(LoginSavedSelectionActivity instance){
        instance.addUserButtonClick();
    }

    /**
     * Returns mActivity, which onCreate sets to this instance.
     */
    public static Activity getActivity(LoginSavedSelectionActivity loginSavedSelectionActivity){
        return loginSavedSelectionActivity.mActivity;
    }

    public static SavedUsersAdapter getSavedUsersAdapter(LoginSavedSelectionActivity instance){
        return instance.savedUsersAdapter;
    }

    public static RecyclerView getUsersListView(LoginSavedSelectionActivity instance){
        return instance.usersListView;
    }

    /**
     * With a caller listener, reports CANCEL_LOGIN_FLOW and then calls k1.r(); without one, calls
     * k1.cancelSignIn().
     */
    public static void cancelLoginFlow(){
        // Uses only the static listener, so the close buttons and onBackPressed can both call it
        // with no instance state.
        if (listenerForAlternateAuthenticationPaths != null) {
            listenerForAlternateAuthenticationPaths.onFailed("CANCEL_LOGIN_FLOW", null);
            k1.r();
        }else{
            k1.cancelSignIn();
        }
    }
}
