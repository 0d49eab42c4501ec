/*
 * Screen controller for resetting content filtering for one device user. The source, user id and
 * display name are carried in the argument Bundle, so the Bundle constructor can rebuild the
 * screen from its saved arguments. createPresenter builds the presenter from these values through
 * the Dagger injector. createView inflates the layout, caches the banner container and header, and
 * wires the unenroll button; onViewCreated fills in the header text and onViewDestroyed drops the
 * cached views. The contract methods called by the presenter push the dashboard or more-info
 * screens, show the banner, show a confirmation dialog or show an error message.
 */
package com.fenlazo.cni.contentfiltering.screens.unenroll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.cni.contentfiltering.AppControlsBannerView;
import com.fenlazo.cni.contentfiltering.screens.dashboard.AppControlsDashboardView;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.moreinfo.MoreInfoView;
import com.fenlazo.ring.commons.base.moreinfo.data.MoreInfoContent;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;

import e.e.c.a.DialogShowHelper;

public class AppControlsUnenrollView extends BaseToolbarController<AppControlsUnenrollContract.View, AppControlsUnenrollContract.Presenter>
        implements AppControlsUnenrollContract.View {


    public final String source;
    public final String userId;
    public final String displayName;

    public ViewGroup bannerContainer;
    public ScreenHeaderView headerView;

    public String bodyText;
    public String titleText;

    /**
     * Packs the three values under the keys that the Bundle constructor reads back, so both sets
     * of keys must stay identical.
     */
    public AppControlsUnenrollView(String source, String userId, String displayName) {
        this(new BundleBuilder()
                .putString("SOURCE", source)
                .putString("USER_ID", userId)
                .putString("DISPLAY_NAME", displayName)
                .build());
    }

    /**
     * Values are read back with getString, so a key that is absent from the Bundle leaves the
     * matching field null.
     */
    public AppControlsUnenrollView(Bundle extras) {
        super(extras);
        this.source = extras.getString("SOURCE");
        this.userId = extras.getString("USER_ID");
        this.displayName = extras.getString("DISPLAY_NAME");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.cf_unenroll_view, container, false);
        bannerContainer = view.findViewById(R.id.banner_container);
        headerView = view.findViewById(R.id.header_view);

        // The strings are loaded here but only used in onViewCreated, where each serves as a
        // String.format pattern with displayName as its single argument.
        bodyText = getString(R.string.cf_unenroll_body);
        titleText = getString(R.string.cf_unenroll_title);

        // The presenter is looked up when the button is clicked rather than when the view is
        // built.
        view.findViewById(R.id.unenroll_button).setOnClickListener(v -> getPresenter().onUnenrollClick());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        // Both header lines are formatted from the patterns cached in createView, so createView
        // must have run first.
        headerView.setTitle(String.format(titleText, displayName));
        headerView.setSubtitle(String.format(bodyText, displayName));

        headerView.setOnClickMoreInfoListener(v -> getPresenter().onMoreInfoClick());
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // The cached views are cleared after destroy so the controller does not keep the old view
        // hierarchy; createView assigns them again.
        bannerContainer = null;
        headerView = null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getActionBarUpIcon() {
        // Uses the light close icon when the useLightCloseIcon client flag is set, and the regular
        // close icon otherwise.
        return ClientFlags.get().useLightCloseIcon ?
                R.drawable.ic_close_light :
                R.drawable.ic_close;
    }

    @Override
    public void showDashboard(String source, String userId, String displayName) {
        // Pushes the dashboard onto this controller's stack with the same three values this screen
        // was opened with.
        pushController(new AppControlsDashboardView(source, userId, displayName));
    }

    @Override
    public void showBanner(String userId) {
        // Needs bannerContainer, so it must be called while the view exists; the presenter calls
        // it from onStart.
        AppControlsBannerView.showBanner(getActivity(), getArgs(), bannerContainer, userId);
    }

    @Override
    public void showMoreInfo(String userId, String displayName) {
        // Opens the more-info screen with the fixed reset content filtering content and the
        // device's display name.
        pushController(new MoreInfoView(MoreInfoContent.RESET_CONTENT_FILTERING, displayName));
    }

    @Override
    public void onDialogShown(int id) {
        super.onDialogShown(id);
        // Only dialog id 8500 leads to closeScreen. Other ids stop at the superclass
        // handling.
        if (id == 8500) {
            closeScreen();
        }
    }

    @Override
    public void showUnenrollConfirmation() {
        // Builds a cancelable dialog whose title is formatted with displayName and shows it with a
        // single OK button.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder()
                .setTitleText(getFormattedString(R.string.cf_unenroll_confirm_dialog_title, displayName))
                .setCancelable(true), R.string.ok, 1);
    }

    @Override
    public void showError(Throwable throwable) {
        // Logs the full throwable, but the user only sees the generic error message.
        Log.e(throwable, "Something bad happened");
        showResourceMessage(R.string.generic_exception);
    }

    @Override
    public void onViewAttached(View v) {
        super.onViewAttached(v);
        // The action bar may be absent, so the home action is labelled as cancel only when it
        // exists.
        if (getActionBar() != null) {
            getActionBar().setHomeActionContentDescription(R.string.cancel);
        }
    }

    @Override
    public AppControlsUnenrollContract.Presenter createPresenter() {
        // Each of the three screen values is wrapped in its own module, and
        // SdkProvisions.Companion.get() supplies the shared services. All four setters are
        // required, otherwise build() throws.
        return new DaggerAppControlsUnenrollView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .build()
                .buildPresenter();
    }

    /**
     * Component interface implemented by DaggerAppControlsUnenrollView_Injector; each
     * buildPresenter call returns a new presenter.
     */
    @ActivityScope
    public interface Injector {
        AppControlsUnenrollPresenter buildPresenter();
    }


}
