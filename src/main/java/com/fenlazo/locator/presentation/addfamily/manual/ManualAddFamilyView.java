/*
 * Screen where the user types a name, optionally picks a photo, and submits a new family member.
 * The source string and the adult-or-child option travel in the controller's Bundle, so both
 * constructors end with the same fields. The injector built from them creates the presenter. User
 * actions become presenter calls: save, the keyboard's next action and photo-picker callbacks. The
 * presenter calls back through the View methods to show errors, set the image or subtitle, or
 * navigate. View references are bound in onViewCreated and cleared in onViewDestroyed, so they are
 * only valid between those two callbacks.
 */
package com.fenlazo.locator.presentation.addfamily.manual;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardAgeAction;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.addfamily.adultchildselect.AdultOrChildOption;
import com.fenlazo.locator.presentation.addfamily.navigation.OnboardingAddFamilyMemberAction;
import com.fenlazo.locator.presentation.addfamily.navigation.PreScoutAddFamilyMemberFlowFinishedAction;
import com.fenlazo.locator.presentation.dashboard.navigation.DashboardAction;
import com.fenlazo.locator.presentation.device.navigation.AddDevicesAction;
import com.fenlazo.locator.presentation.photopicker.PhotoPickerContract;
import com.fenlazo.locator.presentation.photopicker.PhotoPickerView;
import com.fenlazo.locator.util.BundleBuilder;
import com.talvario.sdk.util.MathUtil;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ProfilePhotoButton;
import com.fenlazo.util.android.KeyboardUtil;

import e.p.a.e.y.x;

/**
 * View that displays all the components needed to allow a user to manually
 * add a new family member.
 */
public class ManualAddFamilyView extends BaseToolbarController<ManualAddFamilyContract.View, ManualAddFamilyContract.Presenter>
        implements ManualAddFamilyContract.View, PhotoPickerContract.ResultListener {

    /**
     * The Bundle key under which the option is serialized and later read back by the Bundle
     * constructor.
     */
    private static final String KEY_SELECTED_ADULT_CHILD_OPTION = "stallone.SELECTED_ADULT_CHILD_OPTION";
    public final String source;
    /**
     * May be null when no option was passed; submitForm then sends null instead of a boolean.
     */
    public final AdultOrChildOption selectedAdultOrChildOption;
    public final Injector injector;

    public TextView subtitleText;

    public TextInputLayout nameContainer;

    public TextInputEditText nameEditText;

    public Button saveButton;

    public ProfilePhotoButton pickPhotoButton;

    public ScrollView scrollView;

    /**
     * Read in onViewCreated so that showNameError can set it without a resource lookup.
     */
    public String nameErrorMessage;

    /**
     * Packs both values into a Bundle and delegates, so a controller rebuilt from its saved Bundle
     * gets the same source and option.
     */
    public ManualAddFamilyView(String source, AdultOrChildOption selectedAdultOrChildOption) {
        this(new BundleBuilder()
                .putString("stallone.SOURCE", source)
                .putSerializable(KEY_SELECTED_ADULT_CHILD_OPTION, selectedAdultOrChildOption)
                .build());
    }

    @Override
    public void navigateToPreScoutFlowFinished(String childId) {
        navigateTo(new PreScoutAddFamilyMemberFlowFinishedAction(childId));
    }

    @Override
    public boolean handleBack() {
        // Hides the keyboard before the base class handles back, so the keyboard does not stay
        // open once the screen leaves.
        KeyboardUtil.hideKeyboard((View) nameEditText);

        return super.handleBack();
    }

    @Override
    public void onPickerDismissed() {
        getPresenter().onPickerDismissed();
    }

    @Override
    public void navigateToAddDevices(String childId) {
        // Unlike navigateToDashboard, this passes OnboardingAddFamilyMemberAction.class to
        // navigateToAndClear, as navigateToOnboardAge also does.
        navigateToAndClear(new AddDevicesAction(childId), OnboardingAddFamilyMemberAction.class);
    }

    @Override
    public void showNameError() {
        nameContainer.setError(nameErrorMessage);
    }

    /**
     * Trims the typed name before sending it, so "  Ann " is submitted as "Ann".
     */
    public final void submitForm() {
        String userName = nameEditText.getText().toString().trim();
        // Maps the option to a three-state Boolean: null stays null, ADULT becomes true, and any
        // other value becomes false.
        getPresenter().submitFamilyMember(userName, selectedAdultOrChildOption == null ? null : selectedAdultOrChildOption == AdultOrChildOption.ADULT ? true: false);
    }

    public ManualAddFamilyView(Bundle args) {
        super(args);
        // With null args both fields are null; the injector is still built and simply receives a
        // null option.
        if (args != null) {
            source = args.getString("stallone.SOURCE");
            selectedAdultOrChildOption = (AdultOrChildOption) args.getSerializable(KEY_SELECTED_ADULT_CHILD_OPTION);
        } else {
            source = null;
            selectedAdultOrChildOption = null;
        }
        injector = new DaggerManualAddFamilyView_Injector.Builder()
            .setSdkProvisions(SdkProvisions.Companion.get())
            .setAdultOrChildOption(selectedAdultOrChildOption)
            .build();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.view_add_family_member_manually, container, false);
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Whenever the emitted value is false, scrolls to the bottom of the form. observeOn keeps
        // scrollTo on the main thread, and addDisposable registers the subscription with the
        // controller.
        addDisposable(x.a(nameEditText, 1, ClientFlags.get().maxNameLength, false, new View[]{saveButton})
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(enabled -> {
                    if (!enabled) {
                        scrollView.scrollTo(0, scrollView.getBottom());
                    }
                }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        subtitleText = (TextView) view.findViewById(R.id.header_subtitle);
        nameContainer = (TextInputLayout) view.findViewById(R.id.name_container);
        nameEditText = (TextInputEditText) view.findViewById(R.id.name_edit_text);
        saveButton = (Button) view.findViewById(R.id.button_save);
        pickPhotoButton = (ProfilePhotoButton) view.findViewById(R.id.pick_photo_button);
        scrollView = (ScrollView) view.findViewById(R.id.add_family_member_scrollview);

        nameErrorMessage = getString(R.string.error_name_already_exists);

        pickPhotoButton.setOnClickListener(this::onPickPhotoClicked);
        saveButton.setOnClickListener(v -> submitForm());
        // Returning the result of onEditorAction tells the widget whether the action was consumed.
        nameEditText.setOnEditorActionListener((view1, actionId, event) -> onEditorAction(actionId));
    }

    @Override
    public void onImageCropped(Bitmap croppedImage) {
        getPresenter().onImageCropped(croppedImage);
    }

    @Override
    public void setSubtitle(boolean isFirstMember) {
        subtitleText.setText(isFirstMember
            ? R.string.add_family_member_first_subtitle : R.string.add_family_member_next_subtitle);
    }

    public void onPickPhotoClicked(View view) {
        // Stays disabled until the picker reports onPickerStarted, which keeps repeated taps from
        // pushing a second picker. This view is passed as the result listener, so crop and dismiss
        // results come back here and are forwarded to the presenter.
        pickPhotoButton.setEnabled(false);
        getRouter().pushController(PhotoPickerView.newInstance("", view.getWidth(), "profile_img_", this));
    }

    @Override
    public void navigateToDashboard() {
        navigateTo(new DashboardAction());
    }

    @Override
    public void navigateToOnboardAge(String childId, String displayName) {
        // Hands source through to the onboarding-age step together with the new child's id and
        // display name.
        navigateToAndClear(new OnboardAgeAction(source, childId, displayName), OnboardingAddFamilyMemberAction.class);
    }

    @Override
    public void onPickerStarted() {
        pickPhotoButton.setEnabled(true);
    }

    public boolean onEditorAction(int actionId) {
        // Submits only for the next action, and only when the trimmed name length passes the same
        // 1-to-maxNameLength range check used in onViewAttached. For example, a blank name trims
        // to length 0 and fails the check. In that case false is returned and the widget's default
        // handling proceeds.
        if (EditorInfo.IME_ACTION_NEXT == actionId && MathUtil.isInRange(nameEditText.getText().toString().trim().length(), 1L, ClientFlags.get().maxNameLength)) {
            submitForm();
            return true;
        }
        return false;
    }

    @Override
    public ManualAddFamilyContract.Presenter createPresenter() {
        // Each call asks the injector for a new presenter built from the SdkProvisions services
        // and this view's option.
        return injector.createPresenter();
    }

    @Override
    public void setProfileImage(Bitmap image) {
        pickPhotoButton.setProfileImage(image);
    }

    @Override
    public void showFatalError() {
        showResourceDialog(R.string.error_title, R.string.error_fatal_message);
    }

    @Override
    public void showNoNetworkError() {
        showResourceDialog(R.string.no_network_title, R.string.no_network_message);
    }

    @Override
    public void onViewDestroyed(View view) {
        // Clears the widget references so the controller does not hold views that have been
        // destroyed; they are bound again in the next onViewCreated.
        super.onViewDestroyed(view);

        subtitleText = null;
        nameContainer = null;
        nameEditText = null;
        saveButton = null;
        pickPhotoButton = null;
    }

    @ActivityScope
    public interface Injector {

        ManualAddFamilyPresenter createPresenter();

        interface Builder {

            Builder setSdkProvisions(SdkProvisions sdkProvisions);

            Builder setAdultOrChildOption(AdultOrChildOption adultChildOption);

            Injector build();
        }
    }
}
