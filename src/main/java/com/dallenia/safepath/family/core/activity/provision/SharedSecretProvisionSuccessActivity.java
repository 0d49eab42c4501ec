package com.dallenia.safepath.family.core.activity.provision;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.DialogDismissListener;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.data.model.ProvisionType;
import com.dallenia.safepath.family.core.data.model.SharedSecretProvision;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import androidx.room.rxjava3.ActionRunnable;
import androidx.room.rxjava3.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The end of pairing a device by its shared secret code. The pairing screen opens it with its own
 * extras plus the code (EXTRA_SHARED_SECRET) and the name typed for the device (EXTRA_DEVICE_NAME).
 * It links the device with a progress dialog showing; once linked, the success title (with the
 * device's name), description and OK button show, and OK goes on to the main screen. A refused
 * code shows the error dialog, and closing it goes back to the pairing screen to correct it.
 */
public class SharedSecretProvisionSuccessActivity extends BaseActivity {

    public SharedSecretProvisionViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextView titleTextView;
    public View bottomContainer;
    private Completable link;
    private boolean linked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_secret_provision_success);
        titleTextView = findViewById(R.id.provision_pairing_success_title_text_view);
        bottomContainer = findViewById(R.id.provision_pairing_success_bottom_container);
        Button continueButton = findViewById(R.id.provision_success_continue_button);
        continueButton.setOnClickListener(new ClickDispatcher(this, 5));
        // Nothing of the success content shows until the device is linked.
        titleTextView.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);

        viewModel = new ViewModelProvider(this).get(SharedSecretProvisionViewModel.class);
        ApplicationComponent appComponent = ((ActivityModule) generatedComponent()).appComponent;
        viewModel.repositoryHolder = ApplicationComponent.accessRepositoryHolderProvider(appComponent).get();

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        SharedSecretProvision provision = new SharedSecretProvision();
        provision.setType(ProvisionType.SharedSecretProvision);
        provision.setSecret(extras.getString("EXTRA_SHARED_SECRET"));
        provision.setDeviceType((DeviceType) extras.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE"));
        // A missing maker is sent as Unknown, as the username/password pairing does.
        Manufacturer manufacturer = (Manufacturer) extras.getSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER");
        provision.setManufacturer(manufacturer != null ? manufacturer : Manufacturer.Unknown);
        String deviceName = extras.getString("EXTRA_DEVICE_NAME", "");

        if (savedInstanceState != null && savedInstanceState.getBoolean("EXTRA_LINKED")) {
            onProvisionSucceeded(this, deviceName);
            return;
        }
        link = (Completable) getLastCustomNonConfigurationInstance();
        if (link == null) {
            link = viewModel.linkDevice(provision)
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())
                    .cache();
        }
        showProgressDialog(true);
        disposables.add(link
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionRunnable(11, this, deviceName), new a(this, 0)));
    }

    @Override
    public void setToolbar() {
        ToolbarHelper toolbarHelper = new ToolbarHelper(this);
        toolbarHelper.setTitleRes(R.string.shared_secret_provision_add_device_title);
        toolbarHelper.setupToolbar();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return link;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("EXTRA_LINKED", linked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /** The device is linked: the success content shows, with the device's name in the title. */
    public static void onProvisionSucceeded(SharedSecretProvisionSuccessActivity activity, String deviceName) {
        activity.linked = true;
        activity.showProgressDialog(false);
        activity.titleTextView.setText(activity.getString(R.string.shared_secret_provision_pairing_success_title, deviceName));
        activity.titleTextView.setVisibility(View.VISIBLE);
        activity.bottomContainer.setVisibility(View.VISIBLE);
    }

    /** Linking failed: the error dialog for the failure shows; closing it ends this screen. */
    public static void handleProvisionError(SharedSecretProvisionSuccessActivity activity, Throwable throwable) {
        timber.log.Timber.e(throwable);
        activity.showProgressDialog(false);
        activity.showErrorDialog(ErrorTypesKt.errorTypeOf(throwable), new DialogDismissListener(activity, 17));
    }

    /** The error dialog was closed: back to the pairing screen, whose code can be corrected. */
    public static void onSuccessDialogDismissed(SharedSecretProvisionSuccessActivity activity, DialogInterface dialog) {
        activity.finish();
    }

    /** OK on the success content: the flow ends on the main screen. */
    public static void onSuccessClick(SharedSecretProvisionSuccessActivity activity, View view) {
        activity.startMainActivity();
        activity.finish();
    }
}
