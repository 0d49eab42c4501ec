package com.dallenia.safepath.family.core.activity.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.databinding.InviteContactsListBinding;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;

/**
 * Picks the contact to invite (the screen opened once contacts permission is granted): the chosen
 * contact goes back to the screen that asked for a result, or on to the feature phone invite when
 * the screen was only started. "Add manually" leaves without a contact.
 */
public class InviteContactsListActivity extends Hilt_InviteContactsListActivity {
    private InviteContactsListBinding binding;

    PermissionManager runtimePermissionsManager;
    AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InviteContactsListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.button.setText(StringResourceIds.invite_contact_add_manually_button);
        binding.button.setOnClickListener(view -> onButtonClicked(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the screen closes when contacts permission is revoked while
        // it is in the background.
        if (!runtimePermissionsManager.hasContactsPermission()) {
            finish();
        }
    }

    /**
     * "Add manually": no contact is chosen, the asking screen keeps its empty fields, or the feature
     * phone invite opens without a contact.
     */
    public static void onButtonClicked(InviteContactsListActivity activity, View view) {
        if (activity.getCallingActivity() == null) {
            Bundle extras = activity.getIntent().getExtras() != null ? new Bundle(activity.getIntent().getExtras()) : new Bundle();
            activity.startActivityFromResource(StringResourceIds.FeaturePhoneInviteActivity, extras);
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onContactSelected(UIContact contact) {
        if (getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra("EXTRA_CONTACT", contact);
            setResult(Activity.RESULT_OK, data);
        } else {
            // Started without a result (the feature phone flow): the invite screen gets the
            // contact together with the extras this screen was opened with.
            Bundle extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            extras.putParcelable("EXTRA_CONTACT", contact);
            startActivityFromResource(StringResourceIds.FeaturePhoneInviteActivity, extras);
        }
        finish();
    }

    @Override
    public void onContactChecked(UIContact contact, boolean checked) {
        // Single selection only; a check is not a choice.
    }

    @Override
    public void setToolbar() {
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setTitleRes(StringResourceIds.invite_contact_toolbar_title);
        toolbarHelper.menuResId = MenuResources.menu_activity_invite_contacts;
        // Consumes only the search action; other menu items fall through to default handling.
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
}
