/*
 * Shared settings screen for the account: it inflates the settings layout, binds its rows, and
 * wires each row to a stored preference in DataStore, to analytics events, or to a move through
 * SettingsScreenRouter. Loading is chained: onResume asks AssetManager for the member list,
 * onAssetsUpdated renders the names and then asks AccountDataManager for account data, and
 * onAccountDataUpdated stores it in mSettings and fills the name and email rows. Each row is
 * null-checked before use. The cancel-service dialog reads isTrial, which the trial callback sets
 * just before opening it, and subclasses add their own rows through initActivitySpecificItems.
 */
package com.fenlazo.finder.android.core;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.fragment.EmailInputFragment;
import com.fenlazo.finder.android.core.manager.AccountDataManager;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.routing.routers.SettingsScreenRouter;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.CustomDialogs;
import com.fenlazo.finder.android.core.util.CustomLinkMovementMethod;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.List;

public abstract class BaseSettingsActivity extends BaseActivity implements CustomLinkMovementMethod.LinkMovementMethodListener {

    /**
     * Static, so the last error message is shared by every instance of the activity; the trial
     * callback's failure path sets it and falls back to a generic string when the exception has no
     * message.
     */
    protected static String dialogMessage = null;

    @BindView(R.id.members_text_view)
    protected TrackedTextView mFamilyMembersTextView;
    @BindView(R.id.name_text_view)
    protected TrackedTextView mNameTextView;
    @BindView(R.id.email_text_view)
    protected TrackedTextView mEmailTextView;
    @BindView(R.id.email_settings_item)
    protected View mEmailSettingsItem;
    @BindView(R.id.my_family_item)
    protected View mMyFamilyItem;
    @BindView(R.id.locate_all_settings_item)
    protected View autoLocateAllParentView;
    @BindView(R.id.parent_name_settings_item)
    protected View parent_name_settings_item;
    @BindView(R.id.parent_name_divider)
    protected View parent_name_divider;
    @BindView(R.id.notification_settings_item)
    protected View notification_settings_item;
    @BindView(R.id.password_settings_item)
    protected View passwordSettingsItem;
    @BindView(R.id.feedback_item)
    protected View feedbackItem;
    @BindView(R.id.terms_of_service_item)
    protected View mTermsOfServiceItem;
    @BindView(R.id.privacy_policy)
    protected View privacyPolicyItem;
    @BindView(R.id.map_mode_item)
    protected View mapModeItem;
    @BindView(R.id.checkbox_locate_all)
    protected CheckBox autoLocateAllCheckBox;
    @BindView(R.id.checkbox_notification_settings)
    protected CheckBox notificationSettingsCheckBox;
    @BindView(R.id.cancel_account_item)
    protected View mCancelAccountItem;
    @BindView(R.id.setting_loading)
    protected View mLoadingProgressBarLayout;

    /**
     * Latest account data; stays null until onAccountDataUpdated receives a non-null result, and
     * the email row does nothing while it is null.
     */
    protected AccountData mSettings;

    /**
     * Tri-state: null means the trial status has not been fetched or the check was skipped;
     * showCancelServiceDialog treats null like false and shows the non-trial text.
     */
    protected Boolean isTrial = null;
    /**
     * Callback for AccountManager.isTrialAccount, started by cancelServiceDialog after it shows
     * the loading overlay; both success and failure hide the overlay again.
     */
    protected LocatorCallback<Boolean> isTrialAccountCallback = new LocatorCallback<Boolean>(this) {
        @Override
        public void handleOnSuccess(Boolean isTrial) {
            setTrialStatus(isTrial);
        }

        // The field must be set before showCancelServiceDialog runs, since that method picks the
        // trial or standard wording from it.
        public void setTrialStatus(Boolean trialStatus) {
            BaseSettingsActivity.this.isTrial = trialStatus;
            if (mLoadingProgressBarLayout != null) {
                mLoadingProgressBarLayout.setVisibility(View.GONE);
            }

            showCancelServiceDialog();

        }

        @Override
        public void handleOnFailure(Exception exception) {
            if (mLoadingProgressBarLayout != null) {
                mLoadingProgressBarLayout.setVisibility(View.GONE);
            }
            Log.e("exception while fetching Trial info details." , exception);
            // Example: an exception whose message is null or empty leaves the
            // error_processing_request string here.
            dialogMessage = exception.getMessage();
            if(dialogMessage == null || dialogMessage.isEmpty())
                dialogMessage = getString(R.string.error_processing_request);

            // No-network failures show no generic dialog, and the dialog is also skipped once the
            // callback's activity reference returns null.
            if (!(exception instanceof NoNetworkConnection) && activity.get() != null) {
                CustomDialogs.showGenericErrorDialog(activity.get(), dialogMessage);
            }
        }
    };

    /**
     * Receives the result of AssetManager.getAssets from onResume; success renders the member
     * list, which in turn starts the account-data request.
     */
    protected LocatorCallback<List<Asset>> getAssetsCallback = new LocatorCallback<List<Asset>>(this) {
        @Override
        public void handleOnSuccess(List<Asset> result) {
            updateAssets(result);
        }

        public void updateAssets(List<Asset> assets) {
            onAssetsUpdated(assets);
        }

        // Other failure types are ignored, so the members row keeps whatever text it had.
        @Override
        public void handleOnFailure(Exception e) {
            // When an authorization error is detected, finish this activity.
            if (e instanceof FinderAuthorizationException) {
                finish();
            }
        }
    };

    /**
     * Requested at the end of onAssetsUpdated, so account data is fetched only after a successful
     * asset load; authorization failures close the screen, as in the asset callback.
     */
    protected LocatorCallback<AccountData> getAccountDataCallback = new LocatorCallback<AccountData>(this) {
        @Override
        public void handleOnSuccess(AccountData result) {
            updateAccountData(result);
        }

        public void updateAccountData(AccountData accountData) {
            onAccountDataUpdated(accountData);
        }

        @Override
        public void handleOnFailure(Exception e) {
            if (e instanceof FinderAuthorizationException) {
                finish();
            }
        }
    };

    /**
     * Order matters: the layout is added before ButterKnife.bind so the bound views exist, and
     * init runs last because it touches those views.
     */
    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addChildView(R.layout.setting_screen);

        ButterKnife.bind(this);

        getFamilyBar().setScreenTitle(getString(R.string.menu_my_account));
        init();
    }

    /*
     * Called from onCreate
     */
    protected void init() {
        // Auto Locate All Kids
        if (autoLocateAllParentView != null) {
            // When the config flag is off, the whole row is hidden and no listeners are attached.
            if (!Conf.getBool("INCLUDE_AUTO_LOCATE_IN_SETTINGS")) {
                autoLocateAllParentView.setVisibility(View.GONE);
            } else {
                autoLocateAllParentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row flips the checkbox by hand, then records and stores the
                        // new state; the checkbox's own listener below repeats the same steps.
                        autoLocateAllCheckBox.setChecked(!autoLocateAllCheckBox.isChecked());

                        AmplitudeTrackerFactory.getInstance().getAutoLocateEditTrackerBuilder()
                                .toggle(autoLocateAllCheckBox.isChecked())
                                .send();

                        // The event value encodes the new state: 1 when auto-locate is now on, 0
                        // when it is off.
                        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                                Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                                Conf.needStr("GA_LABEL_SETTINGS_AUTO_LOCATE_BUTTON"),
                                autoLocateAllCheckBox.isChecked() ? 1L : 0L);
                        // Both flags get the same value, so turning the row off also clears
                        // shouldAutoLocate.
                        DataStore.setAutoLocateAll(autoLocateAllCheckBox.isChecked());
                        DataStore.setShouldAutoLocate(autoLocateAllCheckBox.isChecked());
                    }
                });

                // Shows the stored preference when the screen opens.
                autoLocateAllCheckBox.setChecked(DataStore.getAutoLocateAll());
                autoLocateAllCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time this click listener runs, the checkbox has already toggled
                        // itself, so isChecked reports the new value and no manual flip is needed.
                        AmplitudeTrackerFactory.getInstance().getAutoLocateEditTrackerBuilder()
                                .toggle(autoLocateAllCheckBox.isChecked())
                                .send();

                        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                                Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                                Conf.needStr("GA_LABEL_SETTINGS_AUTO_LOCATE_BUTTON"),
                                autoLocateAllCheckBox.isChecked() ? 1L : 0L);
                        DataStore.setAutoLocateAll(autoLocateAllCheckBox.isChecked());
                        DataStore.setShouldAutoLocate(autoLocateAllCheckBox.isChecked());
                    }
                });
            }
        }

        // Status Bar Notifications
        if (notification_settings_item != null) {
            notification_settings_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as auto-locate: the row flips the checkbox itself, while the
                    // checkbox listener below only reads the state it has already toggled. No
                    // Google Analytics event is sent for this setting.
                    notificationSettingsCheckBox.setChecked(!notificationSettingsCheckBox.isChecked());
                    AmplitudeTrackerFactory.getInstance().getNotificationsEditTrackerBuilder()
                            .toggle(notificationSettingsCheckBox.isChecked())
                            .send();
                    DataStore.setStatusBarNotification(notificationSettingsCheckBox.isChecked());
                }
            });

            notificationSettingsCheckBox.setChecked(DataStore.isStatusBarNotification());
            notificationSettingsCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AmplitudeTrackerFactory.getInstance().getNotificationsEditTrackerBuilder()
                            .toggle(notificationSettingsCheckBox.isChecked())
                            .send();
                    DataStore.setStatusBarNotification(notificationSettingsCheckBox.isChecked());
                }
            });
        }

        // Go to My Family screen
        if (mMyFamilyItem != null) {
            mMyFamilyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myFamilyItemClickListener();
                }
            });
        }

        // Change Email Address
        if (mEmailSettingsItem != null) {
            mEmailSettingsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                            Conf.needStr("GA_LABEL_SETTINGS_MY_EMAIL_BUTTON"), 0L);
                    // The dialog opens only once account data has loaded and the network check
                    // passes; the current email is passed in the email argument, and the dialog
                    // cannot be cancelled.
                    if (mSettings != null && showDialogForNoNetwork()) {
                        DialogFragment newFragment = EmailInputFragment.newInstance();
                        // Pass Current Email to Dialog Fragment.
                        Bundle emailBundle = new Bundle();
                        String email = mSettings.getEmail();
                        emailBundle.putString("email", email);
                        newFragment.setArguments(emailBundle);
                        newFragment.setCancelable(false);
                        newFragment.show(getFragmentManager(), "emailDialog");
                    }
                }
            });
        }

        // Display Map Modes
        if (mapModeItem != null) {
            mapModeItem.setOnClickListener(new View.OnClickListener() {
                // Held by the listener so the OK and Cancel handlers can dismiss it; each click
                // replaces it with a newly built dialog.
                private AlertDialog dialog = null;

                @Override
                public void onClick(View v) {

                    getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SETTINGS"),
                            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                            Conf.needStr("GA_LABEL_MAP_MODE"), 0L);

                    final String[] mapModesString = getResources().getStringArray(R.array.map_mode_array);
                    // Checked states for the options in map_mode_array; the checkbox handler
                    // writes into this array, and index 0 is reported as satellite and index 1 as
                    // traffic.
                    final boolean[] mapModes = DataStore.getMapModes();
                    CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(BaseSettingsActivity.this);
                    builder.setTitle(getString(R.string.map_mode_title));

                    builder.setMultiChoiceItems(mapModesString, mapModes, new DialogInterface.OnMultiChoiceClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                            mapModes[which] = isChecked;
                        }
                    });

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            AmplitudeTrackerFactory.getInstance().getMapEditTrackerBuilder()
                                    .satelliteToggle(mapModes[0])
                                    .trafficToggle(mapModes[1])
                                    .send();

                            // Selections are stored only on OK; Cancel just dismisses without
                            // calling setMapMode.
                            DataStore.setMapMode(mapModes);
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Assigned before show, so dialog is non-null whenever a button handler runs.
                    dialog = builder.create();

                    dialog.show();
                }
            });
        }

        // Cancel Account
        if (mCancelAccountItem != null) {
            mCancelAccountItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                            Conf.needStr("GA_LABEL_SETTINGS_CANCEL_ACCOUNT_BUTTON"), 0L);
                    AmplitudeTrackerFactory.getInstance().getUnsubscribeAttemptTrackerBuilder()
                            .send();
                    // Goes to the cancel-service screen through the overridable
                    // requestCancelServiceView hook.
                    requestCancelServiceView();
                }
            });
        }

        // Go webview of TOS
        if (mTermsOfServiceItem != null) {
            mTermsOfServiceItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AmplitudeTrackerFactory.getInstance().getTermsCarrierViewTrackerBuilder()
                            .source("settings")
                            .send();

                    getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                            Conf.needStr("GA_LABEL_SETTINGS_TOS_BUTTON"), 0L);
                    // The terms web view opens only when showDialogForNoNetwork returns true; the
                    // analytics events are sent either way.
                    if (showDialogForNoNetwork()) {
                        SettingsScreenRouter.getInstance().navigateToWebView(BaseSettingsActivity.this);
                    }
                }
            });
        }
        // Runs after the shared rows are wired, so subclass setup in initActivitySpecificItems can
        // still adjust them.
        showParentNameItems();
        initActivitySpecificItems();
        initPrivacyPolicyItem();

    }

    private void showParentNameItems() {
        // Only makes the parent-name row and divider visible; when the flag is off, their
        // visibility from the layout is left unchanged.
        if (Conf.getBool("SHOW_PARENT_NAME")) {
            if (parent_name_settings_item != null) {
                parent_name_settings_item.setVisibility(View.VISIBLE);
            }
            if (parent_name_divider != null) {
                parent_name_divider.setVisibility(View.VISIBLE);
            }
        }
    }
    /*
     *  Override these functions in order to initialize items specific to the Activity .
     * */
    abstract void initActivitySpecificItems();

    /**
     * Overridable hook used by the cancel-account row.
     */
    protected void requestCancelServiceView() {
        SettingsScreenRouter.getInstance().navigateToCancelServiceScreen(BaseSettingsActivity.this);
    }

    /**
     * When the config asks to care about trial status, shows the loading overlay and fetches the
     * status asynchronously; isTrialAccountCallback then sets isTrial and opens the dialog.
     * Otherwise the dialog opens at once with isTrial as it stands.
     */
    protected void cancelServiceDialog(){
        if (Conf.getBool("CANCEL_ACCOUNT_CARE_ABOUT_TRIAL")) {
            if (mLoadingProgressBarLayout != null)
                mLoadingProgressBarLayout.setVisibility(View.VISIBLE);

            AccountManager.isTrialAccount(isTrialAccountCallback);
        } else {
            showCancelServiceDialog();
        }
    }

    /**
     * Protected so subclasses can replace the privacy-policy handling; as with the terms row,
     * analytics are recorded before the network check, and navigation happens only when the check
     * passes.
     */
    protected void initPrivacyPolicyItem() {
        if (privacyPolicyItem != null) {
            privacyPolicyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AmplitudeTrackerFactory.getInstance().getPrivacyViewTrackerBuilder()
                            .source("settings")
                            .send();

                    getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                            Conf.needStr("GA_LABEL_SETTINGS_PRIVACY_BUTTON"), 0L);
                    if (showDialogForNoNetwork()) {
                        SettingsScreenRouter.getInstance().navigateToPrivacyPolicyScreen(BaseSettingsActivity.this);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        // Refreshes on every resume, not only on create, so the members and account details
        // reflect changes made on other screens.
        super.onResume();

        // Get Children List
        AssetManager.getAssets(getAssetsCallback);
    }

    @Override
    public void onAssetsUpdated(List<Asset> assets) {

        // Results can arrive after the user has left the screen; a finishing activity skips
        // rendering and also skips the account-data request.
        if (BaseSettingsActivity.this.isFinishing()) return;

        // Builds a comma-separated list: for names A, B and C the loop appends "A, ", "B, ", then
        // "C", with no trailing separator. A null or empty list shows no_member_added instead.
        StringBuffer strBufAsset = new StringBuffer();

        if (assets != null && !assets.isEmpty()) {
            // Locks on the list itself while reading its size and entries, guarding against
            // changes by code that synchronizes on the same list.
            synchronized (assets) {
                for (int i = 0; i < assets.size(); i++) {
                    if (i != assets.size() - 1) {
                        strBufAsset.append(assets.get(i).getConsistentName())
                                .append(", ");
                    } else {
                        strBufAsset.append(assets.get(i).getConsistentName());
                    }
                }
            }
        } else {
            strBufAsset.append(getString(R.string.no_member_added));
        }

        if (mFamilyMembersTextView != null) {
            mFamilyMembersTextView.setText(strBufAsset);
        }
        // Get Account Data
        AccountDataManager.getAccountData(getAccountDataCallback);
    }

    @Override
    public void onAccountDataUpdated(AccountData accountData) {

        if (BaseSettingsActivity.this.isFinishing()) return;
        // A null result is ignored, so mSettings and the name and email rows keep their previous
        // values.
        if (accountData == null) return;

        mSettings = accountData;

        if (mSettings != null) {
            // Set name
            if (mNameTextView != null) {
                mNameTextView.setText(mSettings.getAccountName());
            }

            // Set email
            if (mEmailTextView != null) {
                mEmailTextView.setText(mSettings.getEmail());
            }
        }
    }

    /**
     * Shows direct bill cancel subscription dialog
     */

    protected void showCancelServiceDialog() {
        // Builds the dialog body in code; the custom movement method sends link taps to
        // onLinkMovementMethodClicked, because this activity implements that listener.
        final TrackedTextView cancelAccountText = new TrackedTextView(this);
        cancelAccountText.setMovementMethod(CustomLinkMovementMethod.getInstance(this));
        // getDimension returns pixels as a float; the cast truncates it to a whole pixel count
        // used on all four sides.
        final int padding = (int) this.getResources().getDimension(R.dimen.standard_view_padding_large);
        cancelAccountText.setPadding(padding, padding, padding, padding);
        cancelAccountText.setTextColor(ContextCompat.getColor(this, R.color.dialog_text_color));
        // COMPLEX_UNIT_PX is needed because the dimension is already in pixels; the default unit
        // would scale it again.
        cancelAccountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_cancel_dialog));

        final String dialogTitle;
        final DialogInterface.OnClickListener dialogOnClickListener;
        dialogOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The only button is the neutral OK, and tapping it records an exit action.
                switch (id) {
                    case DialogInterface.BUTTON_NEUTRAL:
                        AmplitudeTrackerFactory.getInstance().getAccountUnsubscribeTrackerBuilder()
                                .action("exit")
                                .send();
                        break;
                }
            }
        };

        // A null isTrial falls into the standard, non-trial branch.
        if (isTrial != null && isTrial) {
            // Android N added the flags overload of Html.fromHtml; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cancelAccountText.setText(Html.fromHtml(getString(R.string.cancel_account_text_trial), Html.FROM_HTML_MODE_LEGACY));
            } else {
                cancelAccountText.setText(Html.fromHtml(getString(R.string.cancel_account_text_trial)));
            }
            dialogTitle = getString(R.string.cancel_account_title_trial);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cancelAccountText.setText(Html.fromHtml(getString(R.string.cancel_account_text), Html.FROM_HTML_MODE_LEGACY));
            } else {
                cancelAccountText.setText(Html.fromHtml(getString(R.string.cancel_account_text)));
            }
            dialogTitle = getString(R.string.cancel_account_title);
        }

        AlertDialog.Builder alertDialogBuilder = FinderUtils.getCustomPopupBuilder(this);
        alertDialogBuilder.setTitle(dialogTitle);
        alertDialogBuilder.setView(cancelAccountText);
        alertDialogBuilder.setNeutralButton(R.string.ok, dialogOnClickListener);

        AlertDialog dialog = FinderUtils.getDialog(alertDialogBuilder);
        dialog.show();
    }

    @Override
    public void onLinkMovementMethodClicked(String uri) {
        // The uri comes from the link tapped in the cancel dialog text.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

        // Starts the viewer only when some app can handle the intent, which avoids
        // ActivityNotFoundException; the analytics events below are sent even when nothing opens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }

        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                Conf.needStr("GA_ACTION_URL_CLICKED"),
                Conf.needStr("GA_LABEL_SETTINGS_DIRECT_BILL"),
                0L);

        AmplitudeTrackerFactory.getInstance().getAccountUnsubscribeTrackerBuilder()
                .action("carrier_link")
                .send();
    }

    /**
     * Public so it can be called from outside the row listener; the My Family screen opens only
     * when the network check passes, while the click is recorded either way.
     */
    public void myFamilyItemClickListener() {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
                Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                Conf.needStr("GA_LABEL_SETTINGS_MY_FAMILY_BUTTON"), 0L);
        if (showDialogForNoNetwork()) {
            SettingsScreenRouter.getInstance().navigateToMyFamilyScreen(BaseSettingsActivity.this);
        }
    }
}
