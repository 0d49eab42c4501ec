/*
 * The settings version of the manual add-family-member screen keeps the parent view's constructors
 * and behaviour. It overrides only two things: where navigation goes once a member has been
 * created, and which layout is inflated.
 */
package com.fenlazo.locator.presentation.settings.managefamily.addfamily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.addfamily.adultchildselect.AdultOrChildOption;
import com.fenlazo.locator.presentation.addfamily.manual.ManualAddFamilyView;
import com.fenlazo.locator.presentation.device.navigation.AddDevicesAction;
import com.fenlazo.locator.presentation.settings.navigation.SettingsManageFamilyAddMemberAction;

/**
 * Manual add of a manage family member.
 */
public class SettingsManualAddFamilyView extends ManualAddFamilyView {

    public SettingsManualAddFamilyView(String memberName, AdultOrChildOption selectedOption) {
        super(memberName, selectedOption);
    }

    public SettingsManualAddFamilyView(Bundle args) {
        super(args);
    }

    @Override
    public void navigateToAddDevices(String newFamilyMemberId) {
        // The new member's id goes into an AddDevicesAction, and
        // SettingsManageFamilyAddMemberAction.class is passed as the second argument to
        // navigateTo.
        navigateTo(new AddDevicesAction(newFamilyMemberId), SettingsManageFamilyAddMemberAction.class);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Because attachToRoot is false, the caller decides when the inflated view is added to the
        // container.
        return inflater.inflate(R.layout.view_add_family_member_manually_settings, container, false);
    }
}
