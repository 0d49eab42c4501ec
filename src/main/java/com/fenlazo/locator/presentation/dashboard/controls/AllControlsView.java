/*
 * Dashboard section that hosts four control widgets, for usage limits, content filters, location
 * alerts and contacts, each in its own child router inside its own container. createView binds the
 * containers and header, and onViewCreated then attaches the child routers, so that order must
 * hold. The presenter drives which containers show, whether the whole section shows, and the
 * header text. A user id swap is pushed both to this presenter and to each child controller that
 * can take it.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.dashboard.controls.contacts.ContactsWidgetView;
import com.fenlazo.locator.presentation.dashboard.controls.contentfilter.ContentFiltersView;
import com.fenlazo.locator.presentation.dashboard.controls.limits.UsageLimitsView;
import com.fenlazo.locator.presentation.dashboard.controls.locationalerts.LocationAlertsView;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.util.ui.ViewUtils;

public class AllControlsView extends BaseViewController<AllControlsContract.View, AllControlsContract.Presenter> implements AllControlsContract.View, SwappableUserId {


    public ViewGroup locationAlertsContainer;
    public ViewGroup contentFilteringContainer;
    public ViewGroup usageLimitsContainer;
    public ViewGroup contactsContainer;

    public TextView sectionHeader;

    @Override
    public AllControlsContract.Presenter createPresenter() {
        return new DaggerAllControlsContract_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build().presenter();
    }

    /**
     * Each flag maps to exactly one container; for example, (true, false, true, false) shows usage
     * limits and location alerts and hides the other two.
     */
    @Override
    public void setControlVisibility(boolean usageLimitsVisible, boolean contentFilteringVisible, boolean locationAlertsVisible, boolean contactsVisible) {
        ViewUtils.setVisible(usageLimitsVisible, usageLimitsContainer);
        ViewUtils.setVisible(contentFilteringVisible, contentFilteringContainer);
        ViewUtils.setVisible(locationAlertsVisible, locationAlertsContainer);
        ViewUtils.setVisible(contactsVisible, contactsContainer);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dashboard_all_controls, container, false);
        sectionHeader = view.findViewById(R.id.list_section_header);
        contentFilteringContainer = view.findViewById(R.id.content_filtering_control_container);
        locationAlertsContainer = view.findViewById(R.id.location_alerts_control_container);
        usageLimitsContainer = view.findViewById(R.id.usage_limits_control_container);
        contactsContainer = view.findViewById(R.id.contacts_control_container);
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        sectionHeader = null;
        contentFilteringContainer = null;
        locationAlertsContainer = null;
        usageLimitsContainer = null;
        contactsContainer = null;
    }

    @Override
    public void setSectionVisible(boolean visible) {
        // Toggles the root view, so it hides the header and all four containers together, whatever
        // setControlVisibility chose.
        ViewUtils.setVisible(visible, getView());
    }

    @Override
    public void setNewUserId(String newUserId) {
        if (getPresenter() != null) {
            getPresenter().setNewUserId(newUserId);
        }

        // Each child router's root controller is looked up by a fixed tag. Only controllers
        // implementing SwappableUserId receive the id, and a router without a tagged root yields
        // null and is skipped.
        for (Router router : getChildRouters()) {
            Controller childController = router.getControllerWithTag("ROOT_CHILD_CONTROLLER_TAG");
            if (childController instanceof SwappableUserId) {
                ((SwappableUserId) childController).setNewUserId(newUserId);
            }
        }
    }

    @Override
    public void setSectionTitle(String userFullName) {
        // Replaces the default header with one that includes the user's full name.
        sectionHeader.setText(getFormattedString(R.string.multi_device_literal_controls, userFullName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This relies on createView having run, since the containers must be non-null to host a
        // child router.
        addChildRouter(usageLimitsContainer, new UsageLimitsView());
        addChildRouter(contentFilteringContainer, new ContentFiltersView());
        addChildRouter(locationAlertsContainer, new LocationAlertsView());
        addChildRouter(contactsContainer, new ContactsWidgetView());
        // Default header, shown until the presenter calls setSectionTitle.
        sectionHeader.setText(getString(R.string.literal_controls));
    }

}
