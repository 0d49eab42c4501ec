/*
 * Lists contacts with phone numbers for a device being set up, then hands the picked contact to
 * the contact details screen. onCreate reads the device's udid, name, provisioning object, type,
 * manufacturer and phone-number flag from the launching intent. addContact writes all of them back
 * under the same keys, so the next screen sees the same device context. The toolbar title and
 * search action are set in setToolbar, and the tab layout and pager come from the inflated
 * binding. The screen closes itself on resume whenever contacts permission is missing.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.databinding.InviteContactsListBinding;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public class AddContactActivity extends AddContactActivityBase {
    private InviteContactsListBinding binding;
    private String udid;
    private String deviceName;
    private Boolean hasPhoneNumber;
    private Manufacturer manufacturer;
    private DeviceType deviceType;
    private DeviceProvisionProperties provisionProperties;

    /**
     * Not assigned in this class; it must be set before onResume runs, since it is read there.
     */
    PermissionManager runtimePermissionsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        udid = getIntent().getStringExtra("EXTRA_DEVICE_UDID");
        // Defaults to true when the extra is absent, so hasPhoneNumber is non-null after this
        // line.
        hasPhoneNumber = getIntent().getBooleanExtra("EXTRA_DEVICE_HAS_PHONE_NUMBER", true);
        deviceName = getIntent().getStringExtra("EXTRA_DEVICE_PROVISION_NAME");
        provisionProperties = (DeviceProvisionProperties) getIntent().getParcelableExtra("EXTRA_DEVICE_PROVISION_OBJECT");
        deviceType = (DeviceType) getIntent().getSerializableExtra("EXTRA_DEVICE_PROVISION_DEVICE_TYPE");
        manufacturer = (Manufacturer) getIntent().getSerializableExtra("EXTRA_DEVICE_PROVISION_MANUFACTURER");

        binding = InviteContactsListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // The button proceeds without a picked contact, so EXTRA_CONTACT is stored as null.
        binding.button.setOnClickListener(view -> addContact(null));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so revoking the permission while the screen is in the
        // background closes it on return.
        if(!runtimePermissionsManager.hasContactsPermission()) {
            finish();
        }
    }

    @Override
    public void onContactSelected(UIContact contact) {
        addContact(contact);
    }

    @Override
    public void onContactChecked(UIContact contact, boolean checked) {
        // Ignore
    }

    private void addContact(UIContact uiContact) {
        Bundle extras = new Bundle();
        extras.putParcelable("EXTRA_CONTACT", uiContact);
        extras.putString("EXTRA_DEVICE_UDID", udid);
        extras.putString("EXTRA_DEVICE_PROVISION_NAME", deviceName);
        extras.putParcelable("EXTRA_DEVICE_PROVISION_OBJECT", provisionProperties);
        extras.putSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE", deviceType);
        extras.putSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER", manufacturer);
        extras.putBoolean("EXTRA_DEVICE_HAS_PHONE_NUMBER", hasPhoneNumber);

        startActivityFromResource(StringResourceIds.ContactDetailsActivity, extras);
    }

    @Override
    public void setToolbar() {
        // A device without a phone number gets the primary-contact title; any other device gets
        // the plain add-contact title.
        int titleId = hasPhoneNumber
                ? StringResourceIds.contact_list_add_contact
                : StringResourceIds.contact_list_add_primary_contact;
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setTitleRes(titleId);
        toolbarHelper.menuResId = MenuResources.menu_activity_invite_contacts;
        // Only the search item is consumed here; returning false leaves other menu items unhandled
        // by this callback.
        toolbarHelper.searchMenuItem = item -> {
            if (item.getItemId() == ViewIdHolder.action_search) {
                enableSearch(item);
                return true;
            }
            return false;
        };
        toolbarHelper.setupToolbar();
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    /**
     * Fixed answers: no e-mail fetching, and phone numbers only.
     */
    @Override
    public boolean fetchEmails() {
        return false;
    }

    @Override
    public boolean showOnlyPhoneNumbers() {
        return true;
    }
}
