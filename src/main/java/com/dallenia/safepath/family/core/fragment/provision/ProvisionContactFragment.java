/*
 * Shows a contact step of device provisioning. onCreate copies provisioning properties, name,
 * device type and manufacturer from the host activity's intent extras. setUpContent gives the
 * toolbar an up arrow and a fixed title. onCreateView inflates the layout, insists that four child
 * views exist and sends taps on the add-contact button through a ClickDispatcher. The
 * CompositeDisposable is cleared when the view goes and disposed when the fragment is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public class ProvisionContactFragment extends ProvisionBaseFragment {

    /**
     * Filled in onCreate only when fragment arguments exist. Otherwise it and the other
     * extras-backed fields below stay null, and onboardingFlow stays false.
     */
    public DeviceProvisionProperties deviceProvisionProperties;
    /**
     * clear() in onDestroyView ends subscriptions made for the old view but leaves the container
     * usable for a new view. After dispose() in onDestroy, anything added is disposed at once.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public Manufacturer manufacturer;
    public DeviceType deviceType;
    public boolean onboardingFlow;
    public static final int DEFAULT_POSITION = 0;
    public String deviceProvisionName;

    public ProvisionContactFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(LayoutResourceIds.fragment_shared_secret_provision_contact, container, false);
        // Every child view is required; the id of the first missing one ends up in the exception below
        int id = ViewIdHolder.shared_secret_provision_add_contact_button;
        missingId:
        {
            // Only the button is kept; the three lookups after it just confirm that those views
            // are present.
            Button addContactButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (addContactButton == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_contact_description_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_contact_image_view;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_contact_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The inflated view itself is returned as the root, so the layout's top element must
            // be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            addContactButton.setOnClickListener(new ClickDispatcher(this, 28));
            return root;
        }
        // getResourceName returns a full name of the form package:type/entry, and it throws
        // Resources.NotFoundException for an id it cannot resolve.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public final void setUpContent() {
        final ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setTitleRes(StringResourceIds.shared_secret_provision_pairing_wearable_toolbar_title);
        toolbarHelper.setupToolbar();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras come from the activity's intent, not from the arguments. The arguments only
        // gate the read and supply onboardingFlow, which is false when its key is absent.
        if (this.getArguments() != null) {
            this.onboardingFlow = this.getArguments().getBoolean("EXTRA_ONBOARDING_FLOW");

            // A fragment with no host activity is treated like an intent with no extras.
            final Bundle bundle = getActivity() != null ? getActivity().getIntent().getExtras() : null;
            if (bundle != null) {
                this.deviceProvisionProperties =
                        bundle.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT");
                this.deviceProvisionName =
                        bundle.getString("EXTRA_DEVICE_PROVISION_NAME");
                this.deviceType =
                        (DeviceType) bundle.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE");
                this.manufacturer =
                        (Manufacturer) bundle.getSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER");
            } else {
                this.deviceProvisionProperties = null;
                this.deviceProvisionName = null;
                this.deviceType = null;
                // Without extras the manufacturer falls back to Unknown while the other fields are
                // null. With extras but no manufacturer key, getSerializable yields null instead.
                this.manufacturer = Manufacturer.Unknown;
            }
        }
    }
}
