package com.fenlazo.locator.presentation.settings.navigation;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.locator.presentation.settings.managefamily.addfamily.SettingsManualAddFamilyView;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditFamilyMemberView;
import com.fenlazo.ring.commons.base.ConductorActivity;
import com.fenlazo.ring.commons.base.web.WebDocumentView;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.ActionHandler;

/**
 * Takes the settings actions: a family member's settings, the adding of a member and a web page
 * are pushed onto the Conductor activity's router.
 */
public class SettingsActionHandler implements ActionHandler {

    @Override
    public boolean handle(Activity activity, Action<?> action, Class<? extends Action<?>> clearUntil) {
        if (!(activity instanceof ConductorActivity)) {
            return false;
        }
        Controller screen;
        if (action instanceof SettingsManageFamilyMemberAction) {
            SettingsManageFamilyMemberAction.Args args = ((SettingsManageFamilyMemberAction) action).getArgs();
            screen = new EditFamilyMemberView(args.listener, args.user.getId(), args.user.getDisplayName(), args.roleLabel);
        } else if (action instanceof SettingsManageFamilyAddMemberAction) {
            // The kind of member is not asked here: the add screen takes none.
            screen = new SettingsManualAddFamilyView(((SettingsManageFamilyAddMemberAction) action).getArgs().memberName, null);
        } else if (action instanceof SettingsWebViewAction) {
            int[] args = ((SettingsWebViewAction) action).getArgs();
            screen = new WebDocumentView(args[0], args[1]);
        } else {
            return false;
        }
        ((ConductorActivity) activity).getRouter().pushController(RouterTransaction.with(screen));
        return true;
    }
}
