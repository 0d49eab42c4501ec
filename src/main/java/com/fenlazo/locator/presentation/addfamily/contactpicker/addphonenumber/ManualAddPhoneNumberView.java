/*
 * Lets the parent type a phone number and returns it to the calling activity as a result. The user
 * id travels in the controller's arguments, and createPresenter passes it through UserIdModule to
 * the presenter. Both the Next button and the keyboard's done action send the text to
 * onPhoneNumberEntered, which answers with showUserName, finishWithPhoneNumber or
 * showInvalidNumberDialog.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker.addphonenumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseToolbarController;

/**
 * The parent types the phone number of the member to pair; the number goes back to the activity
 * that asked for it, as a number picked from the contacts does.
 */
public class ManualAddPhoneNumberView extends BaseToolbarController<ManualAddPhoneNumberContract.View, ManualAddPhoneNumberContract.Presenter>
        implements ManualAddPhoneNumberContract.View {

    public TextView titleText;
    public EditText phoneNumberEdit;
    public Button nextButton;

    public ManualAddPhoneNumberView(String userId) {
        // This key must match the one read in createPresenter, since the presenter gets the user
        // id only from these arguments.
        this(new BundleBuilder().putString("stallone.USER_ID", userId).build());
    }

    public ManualAddPhoneNumberView(Bundle args) {
        super(args);
    }

    @Override
    public ManualAddPhoneNumberContract.Presenter createPresenter() {
        // Each call builds a new injector, taking the SDK dependencies from SdkProvisions and the
        // user id from the arguments.
        return new DaggerManualAddPhoneNumberContract_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserIdModule(new UserIdModule(getArgs().getString("stallone.USER_ID")))
                .build()
                .buildPresenter();
    }

    @Override
    public String getTitle() {
        return getString(R.string.add_family_title);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_manual_add_phone_number, container, false);
        titleText = view.findViewById(R.id.phone_number_title);
        phoneNumberEdit = view.findViewById(R.id.phone_number_edit);
        nextButton = view.findViewById(R.id.button_next);
        nextButton.setOnClickListener(v -> getPresenter().onPhoneNumberEntered(phoneNumberEdit.getText().toString()));
        // Returning true consumes the done action; any other action returns false, so the keyboard
        // handles it as usual.
        phoneNumberEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getPresenter().onPhoneNumberEntered(phoneNumberEdit.getText().toString());
                return true;
            }
            return false;
        });
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // The view fields hold views only between createView and onViewDestroyed, so the callbacks
        // below that touch them need a live view.
        titleText = null;
        phoneNumberEdit = null;
        nextButton = null;
    }

    @Override
    public void showUserName(String userName) {
        titleText.setText(getString(R.string.add_family_phone_number_title, userName));
    }

    @Override
    public void finishWithPhoneNumber(String phoneNumber) {
        withActivity((Activity activity) -> {
            Intent intent = new Intent();
            // The calling activity reads the number from this extra along with RESULT_OK; finish
            // then closes the screen.
            intent.putExtra("EXTRA_PAIRING_PHONE_NUMBER", phoneNumber);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    @Override
    public void showInvalidNumberDialog() {
        // The typed text stays in the field, so after OK the parent can correct it and submit
        // again.
        createDialogBuilder().setTitle(R.string.contact_picker_invalid_number_title)
                .setMessage(R.string.contact_picker_invalid_number_message)
                .setPositiveButton(R.string.ok)
                .show();
    }
}
