/*
 * Lets the user edit how a scheduled check notifies: mobile alerts (push, SMS or none), email to
 * the account owner, and a CC email to a third party. The ScheduleCheck arrives serialized in the
 * launching intent under the SCHEDULE_CHECK key. setUpViews copies its flags into the views, and
 * the listeners and dialogs write every change straight back into that same object. Done sends the
 * edited object back under the same key with RESULT_OK and finishes. Cancel finishes with
 * RESULT_CANCELED and no data.
 */
package com.fenlazo.finder.android.core.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.manager.AccountDataManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.ResourceUtil;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.debug.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Notification settings screen activity displayed when creating/updating scheduled checks
 */
public class ScheduleCheckNotificationSettingsActivity extends BaseActivity {

    @BindView(R.id.notification_setting_done_button)
    protected TrackedButton doneButton;

    @BindView(R.id.notification_setting_cancel_button)
    protected TrackedButton cancelButton;

    @BindView(R.id.mobile_notifications_parent)
    protected View mobileNotificationParent;

    @BindView(R.id.tv_mobile_notifications)
    protected TrackedTextView mobileNotificationText;

    @BindView(R.id.user_email_parent)
    protected View userEmailParent;

    @BindView(R.id.user_email_field)
    protected TrackedTextView userEmailField;

    @BindView(R.id.schedule_check_notification_email_checkbox)
    protected CheckBox mEmailMeCheckBox;

    @BindView(R.id.schedule_email_bcc_parent)
    protected View scheduleCCEmailParent;

    @BindView(R.id.schedule_email_bcc)
    protected TrackedTextView scheduleCCEmailText;

    /**
     * The schedule being edited. Every listener and dialog changes this one instance, and
     * setUpViews reads it, so onCreate must set it before setUpViews runs.
     */
    private ScheduleCheck schedule = null;
    /**
     * Labels from the mobile_notification_options array. The single-choice dialog shows them in
     * this order and maps a chosen index back to flags by comparing the label text with the push
     * and text strings.
     */
    protected List<String> mobileNotificationOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be added before ButterKnife.bind, because binding looks up each
        // annotated view by id in this content and fails on any that is missing.
        addChildView(R.layout.activity_schedule_check_notification_settings);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Read under the same key that returnResult writes, so the caller gets the edited
            // object back where it put it.
            schedule = (ScheduleCheck) intent.getSerializableExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK");
        } else {
            Log.e("Schedule check is null this should not happen. Source activity should pass it in intent");
        }

        setUpViews();
    }

    private void setUpViews() {
        getFamilyBar().setScreenTitle(getString(R.string.schedule_notification));

        // Options must be loaded before the dialog can open, because the dialog searches this list
        // for its preselected row.
        loadMobileNotificationOptions();

        refreshMobileNotificationText();

        AccountData userAccountData = AccountDataManager.cachedAccountData();
        // The literal text "null" is treated like a missing email. Unless a real address is
        // cached, the field and the checkbox keep their layout defaults.
        if (userAccountData != null && userAccountData.getEmail() != null && !userAccountData.getEmail().isEmpty() && !"null".equals(userAccountData.getEmail())) {
            userEmailField.setText(userAccountData.getEmail());
            mEmailMeCheckBox.setChecked(schedule.isNotifyParentViaEmail());
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not call back into the schedule. Only user toggles after this point update it.
        mEmailMeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener());

        // The CC row shows the stored address only while third-party email is on. Otherwise it
        // shows the none string, even if an address is still stored.
        if(schedule.isNotifyThirdPartyViaEmail()) {
            scheduleCCEmailText.setText(schedule.getThirdPartyEmail());
        } else {
            scheduleCCEmailText.setText(R.string.none);
        }

        //set listeners
        ClickListener clickListener = new ClickListener();
        scheduleCCEmailParent.setOnClickListener(clickListener);
        mobileNotificationParent.setOnClickListener(clickListener);

        doneButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        // Both buttons take the text colour of the asset the schedule belongs to, looked up by its
        // asset id.
        applyButtonTextColor(ResourceUtil.getAssetResource(schedule.getAssetId()).getAssetColor());
    }

    private void applyButtonTextColor(int assetColor) {
        doneButton.setTextColor(assetColor);
        cancelButton.setTextColor(assetColor);
    }


    private void loadMobileNotificationOptions() {
        mobileNotificationOptions = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.mobile_notification_options)));
    }

    /**
     * Sends the changed schedule back under the intent key read in onCreate, marks the result
     * RESULT_OK and closes the screen.
     */
    private void returnResult() {
        // return result to source activity
        Intent scheduleResult = new Intent();
        scheduleResult.putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK", schedule);
        setResult(RESULT_OK, scheduleResult);
        this.finish();
    }


    private void refreshMobileNotificationText() {
        mobileNotificationText.setText(getMobileNotificationLabel());
    }

    /**
     * Push wins over SMS: a schedule with both flags set reads as push, and one with neither reads
     * as none. The dialog relies on this text to find its preselected row.
     */
    private String getMobileNotificationLabel() {
        return schedule.isNotifyParentViaPush() ? getString(R.string.mobile_notification_push) :
                schedule.isNotifyParentViaSMS() ? getString(R.string.mobile_notification_text) : getString(R.string.mobile_notification_none);
    }

    /**
     * One listener serves the two rows and the two buttons, dispatching on view id. Any other id
     * only logs an error.
     */
    class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View view) {

            switch (view.getId()) {
                case R.id.mobile_notifications_parent:
                    showMobileNotificationDialog();
                    break;

                case R.id.schedule_email_bcc_parent:
                    showEmailCCDialog();
                    break;

                case R.id.notification_setting_cancel_button:

                    // Cancel returns no intent, so the caller receives RESULT_CANCELED and none of
                    // the edits made here.
                    setResult(RESULT_CANCELED);
                    ScheduleCheckNotificationSettingsActivity.this.finish();
                    break;

                case R.id.notification_setting_done_button:
                    returnResult();
                    break;

                default:
                    Log.e(String.format(Locale.ENGLISH, "Wrong view id : %d, view: %s", view.getId(), view.toString()));
            }
        }
    }

    /**
     * Only the email checkbox is handled, and its state goes directly into notifyParentViaEmail.
     * Other ids do nothing.
     */
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton v, boolean isChecked) {
            switch (v.getId()) {
                case R.id.schedule_check_notification_email_checkbox:
                    schedule.setNotifyParentViaEmail(isChecked);
                    break;
                default:
            }
        }
    }



    public void showEmailCCDialog() {
        CustomPopupBuilder alertDialogBuilder = FinderUtils.getCustomPopupBuilder(this);
        alertDialogBuilder.setTitle(R.string.email_cc);

        final TrackedEditText emailEditText = new TrackedEditText(this);
        // Prefills the editor with the stored CC address. It is left empty when the address is
        // null, empty or the literal text "null".
        if(schedule.getThirdPartyEmail()!=null && !schedule.getThirdPartyEmail().isEmpty() && !schedule.getThirdPartyEmail().equals("null"))
            emailEditText.setText(schedule.getThirdPartyEmail());
        else
            emailEditText.setText("");
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailEditText.setSelection(emailEditText.getText().length()); //set cursor at the end
        emailEditText.setSingleLine(true);
        FrameLayout container = new FrameLayout(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Insets the field 20 dp from each side of the dialog, converted to pixels for this
        // screen's density.
        int margin = (int) FinderUtils.convertDpToPixel(20, this);
        params.leftMargin = margin;
        params.rightMargin = margin;
        emailEditText.setLayoutParams(params);

        container.addView(emailEditText);

        alertDialogBuilder.setView(container);
        alertDialogBuilder.setPositiveButton(R.string.ok_button,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String email = emailEditText.getEditableText().toString();
                        // There are three outcomes. A valid address turns third-party email on and
                        // stores it. Blank or whitespace-only text that fails the first test turns
                        // it off, shows none and stores the text as typed. Anything else only
                        // shows a toast and leaves the schedule and the row unchanged.
                        if (!email.isEmpty() && FinderUtils.validateEmailAddress(email)) {
                            schedule.setNotifyThirdPartyViaEmail(true);
                            schedule.setThirdPartyEmail(email);
                            scheduleCCEmailText.setText(email);
                        } else if(email.trim().isEmpty()) {
                            scheduleCCEmailText.setText(R.string.none);
                            schedule.setNotifyThirdPartyViaEmail(false);
                            schedule.setThirdPartyEmail(email);
                        } else { //invalid email
                            Toaster.makeText(getApplicationContext(), "Invalid email", 0);
                            scheduleCCEmailText.requestFocus();
                        }
                    }
                });
        alertDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        // No cancel listener is set, so cancelling with the negative button or an outside touch
        // leaves the schedule and the CC row as they were.
        alertDialog.setOnCancelListener(null);
        alertDialog.show();
    }

    private void showMobileNotificationDialog() {
        CustomPopupBuilder alertDialogBuilder = FinderUtils.getCustomPopupBuilder(this);
        alertDialogBuilder.setTitle(R.string.mobile_notifications);

        //recupera index para alterar o valor selecionado na inicializacao
        String label = getMobileNotificationLabel();
        // Falls back to row 0 when the current label matches no option text.
        int index = 0;
        for (int i = 0; i < mobileNotificationOptions.size(); i++) {
            if (mobileNotificationOptions.get(i).equals(label)) {
                index = i;
                break;
            }
        }
        alertDialogBuilder.setSingleChoiceItems(mobileNotificationOptions.toArray(new String[mobileNotificationOptions.size()]), index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String option = mobileNotificationOptions.get(which);
                // Reset mobile notification flags
                schedule.setNotifyParentViaPush(false);
                schedule.setNotifyParentViaSMS(false);
                // Any option other than the push or text label leaves both flags off, which is the
                // none state. For example, picking the text label ends with SMS on and push off.
                if (option.equals(getResources().getString(R.string.mobile_notification_push))) {
                    schedule.setNotifyParentViaPush(true);
                } else if (option.equals(getResources().getString(R.string.mobile_notification_text))) {
                    schedule.setNotifyParentViaSMS(true);
                }
                refreshMobileNotificationText();
                // Selecting a row applies it at once and closes the dialog, so there is no
                // separate OK step.
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }
}
