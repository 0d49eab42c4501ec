/*
 * Conductor controller that renders one child's content-filter dashboard and turns presenter calls
 * into dialogs, snackbars and navigations. Its three identifying strings travel in the arguments
 * Bundle and seed a Dagger component that builds the presenter. createView inflates the layout and
 * caches the banner container and RecyclerView; showDashboard then builds the adapter and
 * two-column grid that setAdapterData fills. Dialogs carry integer codes that
 * onDialogPositiveClick and onDialogNegativeClick route back to the presenter, and a client flag
 * chooses between snackbar and dialog feedback for removal.
 */
package com.fenlazo.cni.contentfiltering.screens.dashboard;

import android.annotation.SuppressLint;
import com.fenlazo.locator.util.BundleBuilder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.google.android.material.snackbar.Snackbar;
import com.fenlazo.cni.contentfiltering.AppControlsBannerView;
import com.fenlazo.cni.contentfiltering.screens.dashboard.viewholder.AppControlsCategoryItemViewHolder;
import com.fenlazo.cni.contentfiltering.screens.dashboard.viewholder.AppControlsFooterViewHolder;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsAddWebsiteAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsCustomizeAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsUnenrollAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardPairInvitedAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardSetupAction;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.DashboardCategoryInfo;
import com.fenlazo.ring.commons.ui.cni.CustomProgressDialog;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

import e.e.c.a.DialogShowHelper;

/**
 *     View for displaying/editing Content filters.
 */
public class AppControlsDashboardView
        extends BaseToolbarController<AppControlsDashboardContract.View, AppControlsDashboardContract.Presenter>
        implements AppControlsDashboardContract.View, AppControlsDashboardContract.DashboardContentFiltersListener {

    public final String source;
    public final String userId;
    public final String displayName;
    /**
     * Component built once per controller instance; it injects this controller and supplies the
     * presenter in createPresenter.
     */
    public final Injector injector;

    /**
     * Set by showUnenrollProgress and cleared by hideProgress when snackbar feedback is off; the
     * snackbar field plays the same role when it is on.
     */
    public CustomProgressDialog progressDialog;
    public ViewGroup bannerContainer;
    /**
     * Created in showDashboard; setAdapterData dereferences it, so data must not arrive before
     * showDashboard runs.
     */
    public CommonListAdapter<DashboardCategoryInfo> adapter;
    public RecyclerView recyclerView;
    public Snackbar snackbar;
    public android.view.View rootView;

    /**
     * Packs the values into the arguments Bundle under the keys the Bundle constructor reads, so a
     * recreated controller gets the same source, user id and display name.
     */
    public AppControlsDashboardView(String source, String userId, String displayName) {
        this(new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId).putString("DISPLAY_NAME", displayName).build());
    }

    public AppControlsDashboardView(Bundle bundle) {
        super(bundle);
        this.source = bundle.getString("SOURCE");
        this.userId = bundle.getString("USER_ID");
        this.displayName = bundle.getString("DISPLAY_NAME");

        // Each string is bound through its own module; SdkProvisions supplies the remaining
        // dependencies of the presenter.
        this.injector = new DaggerAppControlsDashboardView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .build();
        injector.inject(this);
    }

    @Override
    public void hideProgress() {
        // With snackbar feedback on, an open snackbar is dismissed and the method returns; if none
        // is open it falls through and dismisses any progress dialog.
        if (ClientFlags.get().snackbarFeedbackEnabled) {
            if (snackbar != null) {
                snackbar.dismiss();
                snackbar = null;
                return;
            }
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showUnenrollProgress() {
        if (ClientFlags.get().snackbarFeedbackEnabled) {
            // Without an attached view no snackbar is made, and hideProgress then finds nothing to
            // dismiss.
            if (getView() != null) {
                snackbar = Snackbar.make(getView(), R.string.cf_unenroll_dialog_progress_title, Snackbar.LENGTH_INDEFINITE);
                snackbar.show();
            }
        } else {

            progressDialog = new CustomProgressDialog(getActivity(), R.string.cf_unenroll_dialog_progress_title);
            progressDialog.create();
            progressDialog.show();
        }
    }

    @Override
    public void showUnenrollSuccess() {
        // Snackbar mode shows only a short confirmation; the dashboard is reloaded by the
        // presenter's onRemoveFilterSuccess in either mode.
        if (ClientFlags.get().snackbarFeedbackEnabled) {
            if (getView() != null) {
                Snackbar.make(getView(), R.string.cf_unenroll_confirm_dialog_title,
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Code 1 is handled in onDialogPositiveClick and reloads the dashboard.
            DialogShowHelper.showWithPositiveButton(createDialogBuilder()
                    .setTitle(R.string.cf_unenroll_confirm_dialog_title)
                    .setCancelable(true), R.string.ok, 1);
        }

    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showUnenrollConfirm(String userName) {
        // Formats the child's name into the title and announces it as a level-one heading for
        // accessibility before the dialog opens; rootView must already be inflated.
        String title = getResources().getString(R.string.cf_unenroll_dialog_title, userName);
        rootView.announceForAccessibility(getResources().getString(R.string.content_desc_heading_level_one, title));
        // Code 3 confirms removal in onDialogPositiveClick and maps to onDialogCancelled in
        // onDialogNegativeClick.
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitleText(title).setMessage((CharSequence) getResources()
                        .getString(R.string.cf_unenroll_dialog_body, userName))
                        .setPositiveButton(R.string.cf_unenroll_confirm),
                        R.string.literal_cancel, 3);
    }

    @Override
    public void showSetupSuccess(CharSequence userName) {

        String title = getFormattedString(R.string.cf_setup_success, userName);
        String message = getFormattedString(R.string.cf_setup_success_message, userName);
        // Code 4 marks the dialog seen in both onDialogPositiveClick and onDialogNegativeClick.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setTitleText(title).setMessage((CharSequence) message), R.string.ok, 4);
    }


    @Override
    public android.view.View createView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated detached from the container; the two cached children are released
        // again in onViewDestroyed.
        rootView = inflater.inflate(R.layout.controller_cf_dashboard,
                container,
                false);
        bannerContainer = ((ViewGroup) rootView.findViewById(R.id.banner_container));
        recyclerView = ((RecyclerView) rootView.findViewById(R.id.recycler_view));
        getString(R.string.cf_pause_internet_dialog_content);
        getString(R.string.cf_pause_internet_dialog_header);
        return rootView;
    }

    @Override
    public void onViewDestroyed(android.view.View pageContent) {
        super.onViewDestroyed(pageContent);

        // free memory
        bannerContainer = null;
        recyclerView = null;
    }

    @Override
    public void onViewDetached(android.view.View pageContent) {
        super.onViewDetached(pageContent);
    }



    @Override
    public void showUnenrollAction(String userId, String source, String userName) {
        navigateTo(new AppControlsUnenrollAction(userId, source, userName));
    }

    @Override
    public int getMenuResource() {
        return R.menu.cf_settings;
    }

    @Override
    public String getSubTitle() {
        return displayName;
    }

    @Override
    public String getTitle() {
        return getString(R.string.content_filters);
    }


    @Override
    public void showGenericError() {
        // Code 8500 is handled in onDialogPositiveClick by closeScreen.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setMessage(R.string.generic_exception).setCancelable(true), R.string.ok, 8500);
    }

    @Override
    public void showErrorMessage(int errorMessage) {
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setMessage(errorMessage).setCancelable(true), R.string.ok, 8500);
    }

    @Override
    public void showDashboard(String source, String userName) {

        // Depends on bannerContainer and recyclerView cached in createView, so this must run while
        // the view exists.
        AppControlsBannerView.showBanner(getActivity(), getArgs(), bannerContainer, source);

        // delegate to adapter.
        adapter = new CommonListAdapter<>(new AppControlsCategoryItemViewHolder.Builder(this));
        adapter.registerFooter(new AppControlsFooterViewHolder.Builder(this));

        // setup recyclerview
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // In the two-column grid, positions whose view type equals the constant below take both
        // columns; every other position, and any index past getItemCount, takes one. Example: two
        // category cells share a row, while a matching position gets a row to itself.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the footer view type spans both columns
                if (position >= adapter.getItemCount() || adapter.getItemViewType(position) != 2147483646) {
                    return 1;
                }
                return 2;
            }
        });
        // Turns off split touches, so two cells cannot be pressed at once.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Example: if showDashboard runs twice, the loop removes the first decoration, so the
        // spacing is applied once and not twice.
        if (getActivity() != null) {
            // remove defaults decorations if present
            while (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            // add custom decoration.
            AppControlsDashboardDecoration verticalSpaceHeightDecoration = new AppControlsDashboardDecoration(recyclerView
                    .getContext());

            recyclerView.addItemDecoration(verticalSpaceHeightDecoration);
        }


    }

    @Override
    public void onDialogNegativeClick(int tag) {
        super.onDialogNegativeClick(tag);

        // Cancelling the removal confirm and dismissing the success dialog are the only negative
        // outcomes passed to the presenter.
        if (tag == 3) {
            getPresenter().onDialogCancelled();
        } else if(tag == 4) {
            getPresenter().markSuccessDialogSeen();
        }
    }

    @Override
    public void setAdapterData(DashboardContentFiltersData dashboardContentFiltersData) {
        // The presenter's error paths pass null; returning keeps whatever the adapter last showed.
        if (dashboardContentFiltersData == null) {
            return;
        }
        // The footer receives the blocked and trusted counts, and the categories replace the item
        // list.
        adapter.updateFooterData(new AppControlsFooterViewHolder.BlockWebsiteData(
                dashboardContentFiltersData.getBlockedWebsitesCount(),
                dashboardContentFiltersData.getTrustedWebsitesCount()
                ), false);
        adapter.setItems(dashboardContentFiltersData.getDashboardCategories(), true);
    }


    @Override
    public void onDialogPositiveClick(int requestCode) {
        super.onDialogPositiveClick(requestCode);
        // Both the generic and the specific error dialogs use 8500, so either one closes the
        // screen on OK.
        if (requestCode == 8500) {
            closeScreen();
        } else if (requestCode == 3) {
            getPresenter().onRemoveFilterConfirmed();
        } else if (requestCode == 4) {
            getPresenter().markSuccessDialogSeen();
        } else if (requestCode == 1) {
            getPresenter().refreshDashboard();
        }
    }

    @Override
    public void onAddWebsiteClicked() {

       getPresenter().onAddWebsite();
    }

    @Override
    public void onCategorySelected(DashboardCategoryInfo button) {
        // Only the category id goes to the presenter, which forwards it to the customize screen.
        getPresenter().onCategoryClicked(button.getCategory().getId());
    }

    @Override
    public AppControlsDashboardContract.Presenter createPresenter() {
        // The presenter comes from the component rather than being constructed here, so its
        // constructor arguments are resolved by the modules above.
        return injector.providePresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the remove-filter menu item is handled, and false is returned for every item.
        if (item.getItemId() == R.id.settings_remove_filter) {
            getPresenter().onRemoveFilterRequested();
        }
        return false;
    }

    @Override
    public void onViewAttached(android.view.View view) {
        super.onViewAttached(view);
        // Keeps the view across detach, so the cached views last until onViewDestroyed.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        // Labels the activity's toolbar with the screen title as a level-one heading for
        // accessibility; this expects an attached activity that has a tool_bar view.
        android.view.View toolbar = getActivity().findViewById(R.id.tool_bar);
        String contentDesc = getTitle();
        toolbar.setContentDescription(getFormattedString(R.string.content_desc_heading_level_one, contentDesc));
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not shown; every error gets the generic message and code 8500, so OK
        // closes the screen.
        showErrorMessage(R.string.generic_exception);
    }

    @Override
    public void showOnboardSetup(String userId, String source, String userName) {
        navigateTo(new OnboardSetupAction(userId, source, userName));
    }

    @Override
    public void showOnboardPairInvited(String userId, String source, String userName) {
        navigateTo(new OnboardPairInvitedAction(userId, source, userName));
    }

    @Override
    public void showAddWebsite(String source, String userName) {
        navigateTo(new AppControlsAddWebsiteAction(source, userName));
    }

    @Override
    public void showCustomize(String userId, String source, String userName, String categoryId) {
        navigateTo(new AppControlsCustomizeAction(userId, source, userName, categoryId));
    }

    /**
     * Injector for this controller.
     */
    @ActivityScope
    @dagger.Component(modules = {SourceModule.class, UserIdModule.class, DisplayNameModule.class},
            dependencies = SdkProvisions.class)
    public interface Injector {

        /**
         * Injects this controller
         * @param controller controller to be injected
         */
        void inject(AppControlsDashboardView controller);

        /**
         * Provides the presenter for injection into this controller.
         * @return presenter to be injected.
         */
        AppControlsDashboardPresenter providePresenter();
    }

}
