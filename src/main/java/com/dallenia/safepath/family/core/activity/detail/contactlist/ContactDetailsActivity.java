/*
 * Runs a form screen that adds a contact to a device or edits one already stored on it, choosing
 * one of four modes in onCreate from the intent extras. When a device udid is given, the device is
 * loaded first and the form is filled from its stored contact map or from the picked UIContact.
 * Saving validates the name and number, loads the avatar, turns it into a URL, then runs an update
 * Completable in the edit modes or a create Maybe in the add modes, on the io scheduler with
 * results on the main thread. Success returns to the contact list, or in add-primary mode forwards
 * the provisioning extras to the next flow. Package classes reach private state and methods
 * through the static helpers, and every subscription lives in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.att.astb.lib.services.NavigationIconButtons;
import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.carousel.base.CarouselActionFunction;
import com.att.securefamilyplus.activities.invite.InviteDispatcher;
import com.att.securefamilyplus.workers.CompletableAction;
import com.google.i18n.phonenumbers.NumberParseException;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.databinding.ButtonFormBinding;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;


import java.util.Map;

import kotlin.reflect.f0;

/**
 * Keeps per-screen state in fields set by onCreate, so setToolbar, saveContact and the success
 * handlers all read the same mode, udid and contactId.
 */
public class ContactDetailsActivity extends ContactDetailsActivityBase {

    /**
     * Cast to SchedulerProvider2 in the update branch of saveContact to observe results on the
     * main thread.
     */
    SchedulerProvider schedulerProvider;
    com.bumptech.glide.RequestManager requestManager;
    /**
     * Cast to ClientConfigAccessor in createContact to read the default region, and handed to
     * PhoneNumberInputHelper in initViews.
     */
    ApptentiveSettingsProvider clientConfigurationService;
    /**
     * Used only by onSuccess, which broadcasts "ContactAddedSuccess".
     */
    AnalyticsTracker analytics;

    private DeviceType deviceType;
    private ButtonFormBinding binding;
    private String contactId;
    private String udid;
    /**
     * Set once in onCreate and possibly promoted from EditOtherContact to EditPrimaryContact in
     * dispatchDeviceLoaded. It picks the toolbar title, the save branch and the success handler,
     * so it must be non-null before setToolbar runs.
     */
    private ContactEditMode mode;
    private ContactListViewModel contactListViewModel;
    /**
     * Holds the device load and every save subscription, so onDestroy can cancel them all
     * together.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    private PhoneNumberInputHelper phoneNumberViewHelper;
    /**
     * Written and read only through the static setters and getters further down.
     */
    private boolean isNameEntered;
    private boolean isPhoneNumberEntered;
    /**
     * Stays null until fillValues or the avatar picker result sets it, and it is the avatar sent
     * to AvatarLoadTask on save.
     */
    private Avatar avatar;
    /**
     * Kept as a field and reused by onAddPrimaryContactSuccess, so a second call overwrites the
     * same keys.
     */
    private final Bundle bundle = new Bundle();

    private DeviceProvisionProperties provisionProperties;
    private String deviceName;
    private Manufacturer manufacturer;

    /**
     * Converts a picked UIContact into a Contact, returning null for a null input. The name and
     * photo URI are copied as they are, and the number is parsed only when one was selected.
     */
    private Contact createContact(UIContact uiContact) {
        if (uiContact == null) {
            return null;
        }

        Contact contact = new Contact();
        contact.setName(uiContact.getDisplayName());
        String inputNumber = uiContact.getSelectedNumber();
        if (inputNumber != null) {
            com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = null;
            try {
                // A number without a leading country code parses only against a region. The
                // configured default region is tried first, and if the parse is rejected the
                // region from CheckUtils is tried.
                phoneNumber = phoneNumberUtil.parse(inputNumber,
                        ((ClientConfigAccessor) clientConfigurationService).getDefaultCountryCode2());
            } catch (NumberParseException e) {
                try {
                    phoneNumber = phoneNumberUtil.parse(inputNumber, CheckUtils.getRegionCode(ContactDetailsActivity.this));
                } catch (NumberParseException ex) {
                    timber.log.Timber.d(ex);
                }
            }
            // Stays null when both parses fail, so the form then opens with no number shown.
            contact.setPhoneNumber(phoneNumber);
        }

        contact.setImageUrl(uiContact.getPhotoUri());

        return contact;
    }

    /**
     * Fills the name and number fields and the avatar from a contact. A null contact leaves the
     * text fields untouched. It calls phoneNumberViewHelper, so initViews must run first.
     */
    private void fillValues(Contact contact) {
        if (contact != null) {
            binding.editText.setText(contact.getName());
            phoneNumberViewHelper.displayPhoneNumberForEdit(contact.getPhoneNumber());
            if (contact.getImageUrl() != null) {
                avatar = AvatarUtils.avatarFromUri(Uri.parse(contact.getImageUrl()));
            }
        }
        // Covers both a null contact and a contact without an image URL, so the view always gets
        // the no-photo drawable as a fallback.
        if (avatar == null) {
            avatar = AvatarUtils.avatarFromUri(
                    com.afollestad.materialdialogs.utils.a.drawableUri(com.dallenia.safepath.family.core.R.drawable.ic_avatar_nophoto, this));
        }

        AvatarUtils.loadAvatarInto(requestManager,
                (CircularImageView) binding.includedBinding.secondaryView, avatar);
    }

    /**
     * Returns null instead of throwing when the entered text does not parse. saveContact logs that
     * case and stops.
     */
    private com.google.i18n.phonenumbers.Phonenumber.PhoneNumber getPhoneNumber() {
        try {
            return phoneNumberViewHelper.parseNumber();
        } catch (NumberParseException e) {
            timber.log.Timber.d(e);
            return null;
        }
    }

    /**
     * Builds the phone helper and attaches the listeners. It must run after the binding is
     * inflated and before fillValues, which uses the helper this creates.
     */
    private void initViews() {
        ((CircularImageView) binding.includedBinding.secondaryView).setOnClickListener(new ContactDetailsClickListener(
                this, 0));
        phoneNumberViewHelper = new PhoneNumberInputHelper(this, clientConfigurationService, null);
        phoneNumberViewHelper
                .bindViews(binding.frameLayout, binding.footerBinding);

        // Watcher tag 0 goes on the phone input and tag 1 on the name field.
        phoneNumberViewHelper.addTextWatcher(new ContactDetailsTextWatcher(this,
                0));
        binding.editText.addTextChangedListener(new ContactDetailsTextWatcher(this,
                1));
        com.bumptech.glide.DisplayHelpers.setHalfOpacity(((android.widget.ImageView) binding.includedBinding.footerView).getDrawable());
        // The save button starts disabled every time the views are built.
        binding.button.setEnabled(false);
        binding.button.setOnClickListener(new ContactDetailsClickListener(this, 1));
    }

    @SuppressWarnings({"UnusedParameters"})
    private void onAvatarClicked(View view) {
        goToChooseAvatarView();
    }

    @SuppressWarnings({"UnusedParameters"})
    private void onSaveClicked(View view) {
        saveContact();
    }

    /**
     * Handles a loaded device. It reads the wearable's contact map and, in the edit modes, looks
     * up contactId. A missing id gives null and an empty form. In the add modes it builds the
     * contact from the picked UIContact instead.
     */
    private void dispatchDeviceLoaded(UIContact uiContact,
                                      Device device) throws Throwable {
        final Map<String, Contact> contacts;
        timber.log.Timber.d("Successfully got device: %s", device.getName());
        WearableSubDevice wearableSubDevice = (WearableSubDevice) device
                .getData(SingleDeviceData.class).getDevice();
        contacts = wearableSubDevice.getContacts();
        Contact contact;
        if (mode == ContactEditMode.EditOtherContact || mode == ContactEditMode.EditPrimaryContact) {
            contact = contacts.get(contactId);
        } else {
            contact = createContact(uiContact);
        }

        // If the stored contact is primary, the mode is promoted before setToolbar runs, so the
        // title reads as editing the primary contact.
        if (mode == ContactEditMode.EditOtherContact && contact != null && contact.getPrimary()) {
            mode = ContactEditMode.EditPrimaryContact;
        }
        // Same order as onCreate's branch without a udid: views, then values, then toolbar.
        initViews();
        fillValues(contact);
        setToolbar();
    }

    private static void logDeviceError(
        Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to get device", new Object[0]);
    }

    private void hideSaveProgress() throws Throwable {
        showProgressDialog(false);
    }

    /**
     * Builds the new contact for both add modes, and isPrimary is true only in AddPrimaryContact.
     * It takes the first device list, passes it through InviteDispatcher and NewContactFunction,
     * and blockingGet waits on the calling thread for the Contact.
     */
    io.reactivex.rxjava3.core.Maybe invokeSaveContact(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber,
                                                          String name,
                                                          String avatarUri) throws Throwable {
        ContactListViewModel contactListViewModel = this.contactListViewModel;
        boolean isPrimary = mode == ContactEditMode.AddPrimaryContact;
        io.reactivex.rxjava3.core.Single devices = contactListViewModel.deviceService.getAllDevicesFlowable().firstOrError();
        io.reactivex.rxjava3.core.Single checkedDevices = devices.map(new InviteDispatcher(5, contactListViewModel, phoneNumber));
        Contact contact = (Contact) checkedDevices.map(new NewContactFunction(phoneNumber, avatarUri, name, isPrimary)).blockingGet();
        io.reactivex.rxjava3.core.Completable patchTask = io.reactivex.rxjava3.core.Completable.complete();
        // Only AddOtherContact writes the contact onto the device through watchDevice. In
        // AddPrimaryContact the task completes at once, so the contact goes straight to the
        // provisioning flow.
        if (mode == ContactEditMode.AddOtherContact) {
            ContactListViewModel viewModel = this.contactListViewModel;
            io.reactivex.rxjava3.core.Maybe patchedDevice = ((DeviceServiceImpl) viewModel.deviceService)
                    .watchDevice(udid, new DeviceContactMapper(viewModel, contact, 0));
            patchTask = patchedDevice.ignoreElement();
        }
        // The contact is emitted only after the patch completes. An error from the patch skips the
        // emission and reaches the error callback.
        return patchTask.andThen(io.reactivex.rxjava3.core.Maybe.just(contact));
    }

    private void showSaveProgress(io.reactivex.rxjava3.disposables.Disposable disposable) throws Throwable {
        showProgressDialog(true);
    }

    private void dismissSaveProgress() throws Throwable {
        showProgressDialog(false);
    }

    /**
     * Add-primary success opens the provisioning flow, while every other mode returns to the list
     * and finishes.
     */
    private void dispatchSaveSuccess(Contact contact) throws Throwable {
        if (mode == ContactEditMode.AddPrimaryContact) {
            onAddPrimaryContactSuccess(contact);
        } else {
            onSuccess();
        }
    }

    /**
     * Update path for the edit modes. It observes the device by udid and lets ContactSetupFunction
     * apply contactId with the new number, name and avatar URL.
     */
    io.reactivex.rxjava3.core.CompletableSource invokeSaveOtherContact(
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String name, String avatarUri) throws Throwable {
        ContactListViewModel contactListViewModel = this.contactListViewModel;
        io.reactivex.rxjava3.core.Single device = ((DeviceServiceImpl) contactListViewModel.deviceService)
                .observeDevice(udid);
        return device.flatMapCompletable(
                new ContactSetupFunction(contactListViewModel, contactId, phoneNumber, name, avatarUri, udid));
    }

    private void showSaveOtherProgress(io.reactivex.rxjava3.disposables.Disposable disposable) throws Throwable {
        showProgressDialog(true);
    }

    /**
     * Forwards the provisioning extras received in onCreate, sets the has-phone flag to false and
     * attaches the new contact. Unlike onSuccess, it does not finish this activity.
     */
    private void onAddPrimaryContactSuccess(Contact contact) {
        bundle.putParcelable("EXTRA_DEVICE_PROVISION_OBJECT",
                provisionProperties);
        bundle.putSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE",
                deviceType);
        bundle.putString("EXTRA_DEVICE_PROVISION_NAME", deviceName);
        bundle.putSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER",
                manufacturer);
        bundle.putBoolean("EXTRA_DEVICE_HAS_PHONE_NUMBER", false);
        bundle.putParcelable("EXTRA_DEVICE_HAS_PHONE_CONTACT", contact);

        startActivityFromResource(StringResourceIds.SharedSecretProvisionFlow, bundle);
    }

    /**
     * Hides the progress dialog before showing an error dialog whose type comes from errorTypeOf.
     */
    private void onError(Throwable throwable) {
        timber.log.Timber.d("Error patching contacts", new Object[0]);
        showProgressDialog(false);
        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
    }

    /**
     * Order matters: the event is broadcast, the list is brought back, then this screen finishes.
     */
    private void onSuccess() {
        analytics.broadcastEvent("ContactAddedSuccess");
        timber.log.Timber.d("Success patching contacts", new Object[0]);
        returnToContactList();
        finish();
    }

    private void returnToContactList() {
        // Uses a fresh Bundle, not the field, so provisioning extras are not carried back to the
        // list.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEVICE_UDID", udid);
        // Clear-top and reorder-to-front return to an existing contact list for this udid.
        startActivityFromClass(ContactListActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    /**
     * Stops without saving when name validation, number validation or parsing fails. Otherwise it
     * loads the avatar, resolves its URL and runs the save that matches the mode.
     */
    private void saveContact() {
        String nameValue = binding.editText.getText().toString().trim();
        if (BillingDebugUtils.validateName(this, nameValue)) {
            PhoneNumberInputHelper phoneNumberViewHelper = this.phoneNumberViewHelper;
            if (BillingDebugUtils.validatePhoneNumber(this, phoneNumberViewHelper, false, true)) {
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
                if (phoneNumber == null) {
                    timber.log.Timber.d("PhoneNumber is null", new Object[0]);
                } else {
                    ContactListViewModel contactListViewModel = this.contactListViewModel;
                    io.reactivex.rxjava3.core.Single avatarLoadTask = io.reactivex.rxjava3.core.Single.fromCallable(
                                    new AvatarLoadTask(requestManager, avatar, 0));
                    io.reactivex.rxjava3.core.Single avatarUrlTask = avatarLoadTask.flatMap(
                                    new CarouselActionFunction(contactListViewModel, 11));

                    // Only the edit modes take this branch. For example, EditOtherContact and
                    // EditPrimaryContact update in place, while AddOtherContact and
                    // AddPrimaryContact go to the create branch.
                    if (mode != ContactEditMode.AddPrimaryContact && mode != ContactEditMode.AddOtherContact) {
                        io.reactivex.rxjava3.core.Completable updateTask = avatarUrlTask.flatMapCompletable(
                                        new ContactDetailsFunction(this, phoneNumber, nameValue, 1));
                        // The work runs on io, results arrive on the main thread, and doFinally
                        // hides progress after completion, error or disposal.
                        io.reactivex.rxjava3.core.Completable onIo =
                                updateTask.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                        io.reactivex.rxjava3.core.Completable onMain =
                                NavigationIconButtons.observeOnMainThread((SchedulerProvider2) schedulerProvider, onIo);
                        io.reactivex.rxjava3.core.Completable withProgress = onMain
                                .doOnSubscribe(new ContactDetailsConsumer(this, 3))
                                .doFinally(new ContactDetailsAction(this, 1));
                        io.reactivex.rxjava3.disposables.Disposable observer = withProgress.subscribe(
                                new ContactDetailsAction(this, 2), new ContactDetailsConsumer(this, 4));
                        compositeDisposable.add(observer);
                    } else {
                        // doAfterTerminate runs only after success, empty or error, not on
                        // disposal. This differs from the update branch.
                        io.reactivex.rxjava3.core.Maybe createTask = avatarUrlTask.flatMapMaybe(
                                        new ContactDetailsFunction(this, phoneNumber, nameValue, 0));
                        io.reactivex.rxjava3.core.Maybe onIo = createTask.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                        io.reactivex.rxjava3.core.Maybe onMain = onIo.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        io.reactivex.rxjava3.core.Maybe withProgress = onMain.doOnSubscribe(new ContactDetailsConsumer(this, 0));
                        io.reactivex.rxjava3.core.Maybe withHideProgress = withProgress.doAfterTerminate(new ContactDetailsAction(this, 0));
                        io.reactivex.rxjava3.disposables.Disposable observer = withHideProgress.subscribe(
                                new ContactDetailsConsumer(this, 1), new ContactDetailsConsumer(this, 2));
                        compositeDisposable.add(observer);
                    }
                }
            }
        }
    }

    // Entry points used by the listener, watcher and callback classes of this package.

    public static boolean getPhoneNumberEntered(ContactDetailsActivity activity) {
        // The static accessors below expose private fields and methods to the package's listener,
        // watcher and callback classes.
        return activity.isPhoneNumberEntered;
    }

    public static void setNameEntered(ContactDetailsActivity activity, boolean isNameEntered) {
        activity.isNameEntered = isNameEntered;
    }

    public static void setPhoneNumberEntered(ContactDetailsActivity activity, boolean isPhoneNumberEntered) {
        activity.isPhoneNumberEntered = isPhoneNumberEntered;
    }

    public static ButtonFormBinding getBinding(ContactDetailsActivity activity) {
        return activity.binding;
    }

    public static boolean getNameEntered(ContactDetailsActivity activity) {
        return activity.isNameEntered;
    }

    /**
     * Wraps invokeSaveContact so the declared Throwable leaves as an unchecked throw, letting
     * callers without a throws clause use it.
     */
    public static io.reactivex.rxjava3.core.Maybe createContactTask(ContactDetailsActivity activity,
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String name, String avatarUri) {
        try {
            return activity.invokeSaveContact(phoneNumber, name, avatarUri);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same wrapping for the edit-mode update task.
     */
    public static io.reactivex.rxjava3.core.CompletableSource updateContactTask(ContactDetailsActivity activity,
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String name, String avatarUri) {
        try {
            return activity.invokeSaveOtherContact(phoneNumber, name, avatarUri);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void handleError(ContactDetailsActivity activity, Throwable throwable) {
        activity.onError(throwable);
    }

    public static void handleUpdateFinished(ContactDetailsActivity activity) {
        try {
            activity.hideSaveProgress();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void handleSaveSuccess(ContactDetailsActivity activity, Contact contact) {
        try {
            activity.dispatchSaveSuccess(contact);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void handleUpdateSuccess(ContactDetailsActivity activity) {
        activity.onSuccess();
    }

    public static void handleCreateFinished(ContactDetailsActivity activity) {
        try {
            activity.dismissSaveProgress();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Entry point for a loaded device. Any Throwable from setup is rethrown unchecked.
     */
    public static void handleDeviceLoaded(ContactDetailsActivity activity, UIContact uiContact, Device device) {
        try {
            activity.dispatchDeviceLoaded(uiContact, device);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void handleCreateSubscribe(ContactDetailsActivity activity,
            io.reactivex.rxjava3.disposables.Disposable disposable) {
        try {
            activity.showSaveProgress(disposable);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static because logDeviceError needs no activity state.
     */
    public static void handleDeviceError(Throwable error) {
        try {
            logDeviceError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** A failure of the screen's background work (CompletableAction mode 1): it is logged. */
    public static void logError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to get device", new Object[0]);
    }

    public static void handleSaveClick(ContactDetailsActivity activity, View view) {
        activity.onSaveClicked(view);
    }

    public static void handleAvatarClick(ContactDetailsActivity activity, View view) {
        activity.onAvatarClicked(view);
    }

    public static void handleUpdateSubscribe(ContactDetailsActivity activity,
            io.reactivex.rxjava3.disposables.Disposable disposable) {
        try {
            activity.showSaveOtherProgress(disposable);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the current avatar to the picker, and the result comes back through
     * onActivityResultCallback via the inherited launcher.
     */
    public void goToChooseAvatarView() {
        final Intent intent = new Intent(this, ChooseAvatarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_AVATAR", avatar);
        intent.putExtras(bundle);
        activityResultLauncher.launch(intent);
    }

    @Override
    public void onActivityResultCallback(androidx.activity.result.ActivityResult result) {
        // A cancelled pick or a result without data leaves the avatar and view as they were.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        final Intent data = result.getData();
        if (data == null) {
            return;
        }
        avatar = data.getParcelableExtra("EXTRA_AVATAR");
        if (avatar == null) {
            return;
        }
        AvatarUtils.loadAvatarInto(requestManager,
                (CircularImageView) binding.includedBinding.secondaryView, avatar);
    }

    /**
     * Reads the extras, picks the mode, inflates the form and then loads the device or fills the
     * form directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects an extras bundle. The provisioning reads below dereference it without a null
        // check.
        Bundle extras = getIntent().getExtras();
        udid = getIntent().getStringExtra("EXTRA_DEVICE_UDID");
        contactId = getIntent().getStringExtra("EXTRA_CONTACT_ID");
        UIContact uiContact = getIntent().getParcelableExtra("EXTRA_CONTACT");

        deviceName = extras.getString("EXTRA_DEVICE_PROVISION_NAME");
        provisionProperties = extras.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT");
        deviceType = (DeviceType) extras.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE");
        manufacturer = (Manufacturer) extras.getSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER");

        // Defaults to true, so a missing flag counts as a device with a phone number. For example,
        // contactId set gives EditOtherContact whatever the flag says, no contactId with the flag
        // absent gives AddOtherContact, and the flag false gives AddPrimaryContact.
        boolean hasPhoneNumber = getIntent().getBooleanExtra("EXTRA_DEVICE_HAS_PHONE_NUMBER", true);

        if (contactId != null) {
            mode = ContactEditMode.EditOtherContact;
        } else if (hasPhoneNumber) {
            mode = ContactEditMode.AddOtherContact;
        } else {
            mode = ContactEditMode.AddPrimaryContact;
        }

        ButtonFormBinding builder = ButtonFormBinding.inflate(getLayoutInflater());
        binding = builder;
        // Scoped to this activity, so it shares the activity's lifecycle.
        contactListViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ContactListViewModel.class);
        setContentView(builder.root);
        if (getWindow() != null) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // With a udid, initViews, fillValues and setToolbar are not called here, and
        // dispatchDeviceLoaded performs them once the device is loaded.
        if (udid != null) {
            io.reactivex.rxjava3.core.Single deviceTask = RxSchedulers.applySchedulers(
                    ((DeviceServiceImpl) contactListViewModel.deviceService).observeDevice(udid),
                    contactListViewModel.schedulerProvider);
            io.reactivex.rxjava3.disposables.Disposable observer = deviceTask.subscribe(
                    new androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(0, this, uiContact),
                    new CompletableAction(1));
            compositeDisposable.add(observer);
        } else {
            // Without a udid the form is built at once from the picked contact, which may be null.
            initViews();
            fillValues(createContact(uiContact));
            setToolbar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels in-flight loads and saves so their callbacks do not run against a destroyed
        // activity.
        compositeDisposable.dispose();
    }

    @Override
    public void setToolbar() {
        int titleRes;
        // Requires mode to be set. onCreate sets it on every path before any call here.
        switch (mode) {
            case EditPrimaryContact:
                titleRes = StringResourceIds.contact_list_edit_primary_contact;
                break;
            case EditOtherContact:
                titleRes = StringResourceIds.contact_list_edit_contact;
                break;
            case AddPrimaryContact:
                titleRes = StringResourceIds.contact_list_add_primary_contact;
                break;
            case AddOtherContact:
                titleRes = StringResourceIds.contact_list_add_contact;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        // Enables up navigation and the options menu with the chosen title.
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.setTitleRes(titleRes);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.optionsMenuEnabled = true;
        toolbarHelper.setupToolbar();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler needs no throws
        // clause. Returning RuntimeException lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
