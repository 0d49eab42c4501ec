/*
 * Gives BaseControlsView the contacts row's fixed title and icon, and builds the row's presenter
 * through a Dagger component made from the app's SdkProvisions.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contacts;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsView;
import com.fenlazo.ring.common.dagger.ActivityScope;

/** The contacts row of the dashboard's controls; the presenter fills its subtitle. */
public class ContactsWidgetView extends BaseControlsView {

    @Override
    public String getCardTitle() {
        return getString(com.fenlazo.locator.R.string.controls_contacts);
    }

    @Override
    public String getCardDescription() {
        // No description is given, so the base view receives null for this card.
        return null;
    }

    @Override
    public int getIconResource() {
        return com.fenlazo.locator.R.drawable.controls_contacts_image;
    }

    @Override
    public BaseControlsContract.Presenter createPresenter() {
        // Each call builds a new component from the SdkProvisions that Companion.get() returns and
        // takes the presenter from it.
        return new DaggerContactsWidgetView_Injector.Builder().setSdkProvisions(SdkProvisions.Companion.get()).build().getPresenter();
    }

    @ActivityScope
    public interface Injector {

        /**
         * The generated component's builder needs SdkProvisions, and it produces the presenter
         * through this method.
         */
        ContactsWidgetPresenter getPresenter();
    }
}
