/*
 * Conductor screen that lets the user adjust which restrictions in one content category are
 * blocked. It acts as the passive view for a presenter built by its Dagger injector. Constructor
 * values travel through a Bundle under SOURCE, USER_ID, DISPLAY_NAME and CATEGORY_ID, so the
 * controller can be rebuilt from its args alone, and the same four values seed the injector
 * modules. setupCategoryList must run before setData, because setData uses the adapter that
 * setupCategoryList creates. Taps from the list adapter and the save button go to the presenter,
 * which answers through this view's dialog, banner and navigation methods.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import android.content.Context;
import com.fenlazo.locator.util.BundleBuilder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.cni.contentfiltering.AppControlsBannerView;
import com.fenlazo.cni.contentfiltering.screens.customize.view.BlockCustomizeContentViewBase;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsCustomizeAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsFinishAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardStartBlockAction;
import com.fenlazo.cni.contentfiltering.screens.survey.AppControlsSurveyMonkeyView;
import com.fenlazo.cni.contentfiltering.screens.webview.AppControlsWebView;
import com.fenlazo.cni.dependencyinjection.CategoryIdModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.device.navigation.AddDevicesAction;
import com.fenlazo.locator.presentation.maintabs.places.onboarding.AddHomeIntroView;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Restriction;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.util.ui.ViewUtils;

import androidx.fragment.app.DialogFragment;

import com.bluelinelabs.conductor.Controller;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import e.e.c.a.DialogShowHelper;

public class AppControlsCustomizeView extends BaseToolbarController<AppControlsCustomizeContract.View, AppControlsCustomizeContract.Presenter> implements AppControlsCustomizeContract.View, BlockCustomizeListAdapter.AdapterCallbacks {

    /**
     * Delay before the saved dialog closes itself and hands control to the presenter's dashboard
     * action: 3000 ms, which is 3 seconds.
     */
    private static final int CANCEL_DIALOG_DELAY_MILLIS = 3000;
    /**
     * These four values are read back from the args Bundle in the constructor, and
     * showAddHomeIntro passes three of them on to the next screen.
     */
    public final String source;
    public final String userId;
    public final String categoryId;
    public final String displayName;
    /**
     * Assigned only in setupCategoryList, so setData throws NullPointerException if it is called
     * first.
     */
    public BlockCustomizeListAdapter adapter;
    /**
     * The view references below are set in createView and cleared in onViewDestroyed, so they are
     * null between a destroy and the next createView.
     */
    public RecyclerView recyclerView;
    public Button saveButton;
    public ViewGroup bannerContainer;
    public ViewGroup buttonFrame;
    /**
     * Created with no arguments, so it is bound to the Looper of the thread that constructs this
     * controller, and it runs dismissRunnable on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Pending auto-dismiss task from showSavedDialog. It sets itself back to null when it runs,
     * and onViewDetached removes it if it is still queued.
     */
    public Runnable dismissRunnable;
    public DialogFragment dialog;

    /**
     * Built once per controller instance, and createPresenter asks it for the presenter.
     */
    public final Injector injector;

    /**
     * Packs the values into a Bundle and delegates, so creating the screen directly and restoring
     * it from saved args follow the same path.
     */
    public AppControlsCustomizeView(String source, String userId, String displayName, String categoryId) {
        this(new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId)
                                      .putString("DISPLAY_NAME", displayName)
                                      .putString("CATEGORY_ID", categoryId)
                                      .build());
    }

    public AppControlsCustomizeView(Bundle args) {
        super(args);
        source = args.getString("SOURCE");
        userId = args.getString("USER_ID");
        categoryId = args.getString("CATEGORY_ID");
        displayName = args.getString("DISPLAY_NAME");

        // The Builder rejects a null module object, but the strings wrapped inside the modules are
        // not checked here.
        this.injector = new DaggerAppControlsCustomizeView_Injector.Builder()
                                                               .withSdkProvisions(SdkProvisions.Companion.get())
                                                               .withSource(new SourceModule(source))
                                                               .withUserId(new UserIdModule(userId))
                                                               .withCategoryId(new CategoryIdModule(categoryId))
                                                               .withDisplayName(new DisplayNameModule(displayName))
                                                               .build();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_cf_block_customize_view, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        saveButton = view.findViewById(R.id.customize_save_button);
        bannerContainer = view.findViewById(R.id.banner_container);
        buttonFrame = view.findViewById(R.id.button_frame);
        // Saving is left entirely to the presenter, and this view only turns the button on or off
        // through setSaveEnabled.
        saveButton.setOnClickListener(v -> getPresenter().onSaveClicked());
        return view;
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);

        // While this screen is attached, the hosting AppControlsActivity is told not to refresh on
        // foreground, and onViewDestroyed switches that back on.
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity) getActivity()).setRefreshOnForeground(false);
        }
        // RETAIN_DETACH keeps the view hierarchy when the controller is detached, for example
        // while the survey or web view is pushed on top, so the widgets and adapter are still
        // there when the user returns.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        getActionBar().setHomeActionContentDescription(R.string.cancel);
    }

    @Override
    public int getActionBarUpIcon() {
        // A client flag picks the close icon variant, because the up button acts as cancel, which
        // matches the content description set on attach.
        return ClientFlags.get().useLightCloseIcon ? R.drawable.ic_close_light : R.drawable.ic_close;
    }

    @Override
    public boolean shouldShowToolbar() {
        return !ClientFlags.get().hideToolbar;
    }

    @Override
    public AppControlsCustomizeContract.Presenter createPresenter() {
        return injector.providePresenter();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Removes a pending auto-dismiss so it cannot call the presenter or dismiss the dialog
        // after the view has left the screen.
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        }
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity) getActivity()).setRefreshOnForeground(true);
        }

        // Releases the destroyed views; after this, setSaveEnabled would throw
        // NullPointerException until createView runs again.
        recyclerView = null;
        saveButton = null;
        bannerContainer = null;
        buttonFrame = null;
    }

    @Override
    public void setupCategoryList(CategoryRestrictions model) {
        // Stable ids let RecyclerView keep rows matched to their items across setItems updates,
        // which requires the adapter to report an id for each item.
        adapter = new BlockCustomizeListAdapter(this);
        adapter.setHasStableIds(true);
        // The category display name is read for the accessibility announcement, so both the model
        // and its category must be non-null.
        String hint = getFormattedString(R.string.content_desc_customize_content, model.getCategory().getDisplayName());
        recyclerView.announceForAccessibility(hint);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showBanner(String message) {
        AppControlsBannerView.showBanner(getActivity(), getArgs(), bannerContainer, message);
    }

    @Override
    public void showSaveTamperAlert(String dialogBody) {
        // The trailing 1 is the value that onDialogShown checks before calling onContinueClicked.
        // The title and body text both come from string resources.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder()
                .setTitle(R.string.save_tamper_alert_header)
                .setMessage(R.string.save_tamper_alert_body), R.string.ok, 1);
    }

    @Override
    public void showSavedDialog() {
        // The dialog cannot be cancelled and has id 2, which is the only id for which
        // getButtonView returns an inflated layout.
        dialog = createDialogBuilder()
                .setTitle(R.string.cf_filters_set_dialog_header)
                .setCancelable(false)
                .setUsesCustomView(true)
                .setDialogId(2)
                .show();

        // The task clears the field first so a later detach does not try to remove a task that has
        // already run. It then sends the presenter to the dashboard and closes the dialog. For
        // example, a save shown at t=0 moves to the dashboard at t=3000 ms unless the view is
        // detached before then.
        dismissRunnable = () -> {
            dismissRunnable = null;
            getPresenter().onDashboardClicked();
            dialog.dismiss();
        };

        handler.postDelayed(dismissRunnable, CANCEL_DIALOG_DELAY_MILLIS);
    }

    @Override
    public View getButtonView(int buttonId) {
        // Only dialog id 2 gets a custom view, and every other id gets null. Because it is
        // inflated with a null parent, layout params from the layout's root element are not
        // applied.
        if (buttonId == 2) {
            return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_text_sent, null);
        }
        return null;
    }

    @Override
    public void onDialogShown(int which) {
        super.onDialogShown(which);
        if (which == 1) {
            getPresenter().onContinueClicked();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Requires an attached Activity. It returns true while a network is still connecting and
        // false when there is no active network.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void setData(CategoryRestrictions data) {
        // Header and footer both receive the whole model. The item list is one Summary followed by
        // one Content for each display restriction, in order, so 3 restrictions give 4 items.
        adapter.setHeaderData(data);
        adapter.setFooterData(data);
        List<BlockCustomizeData> items = new ArrayList<>();
        items.add(new BlockCustomizeData.Summary(data));
        for (int i = 0, m = data.getDisplayRestrictions().size(); i < m; i++) {
            Restriction restriction = data.getDisplayRestrictions().get(i);
            // Each Content row carries the restriction's current enabled and more-info-opened
            // flags, so it is drawn with the state the model holds.
            items.add(new BlockCustomizeData.Content(restriction, restriction.getEnabled(), restriction.getMoreInfoOpened()));
        }
        adapter.setItems(items, true);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    public void showButtonFrame() {
        ViewUtils.setVisible(true, buttonFrame);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable's details are not shown, because every error maps to the same generic
        // message.
        showResourceMessage(R.string.generic_exception);
    }

    @Override
    public void showAddHomeIntro() {
        // Replaces this screen with the add-home intro and carries over the source, user id and
        // display name.
        replaceController(new AddHomeIntroView(source, userId, displayName));
    }

    @Override
    public void showSurvey(String key, JSONObject surveyAnswers) {
        // Pushed on top of this screen, so this controller stays on the stack beneath it with its
        // view kept by RETAIN_DETACH.
        pushController(new AppControlsSurveyMonkeyView(key, surveyAnswers));
    }

    @Override
    public void showWebView(String url, boolean social) {
        pushController(new AppControlsWebView(url, social));
    }

    @Override
    public void goBack() {
        getRouter().popCurrentController();
    }

    @Override
    public void startOnboarding(String source, String userId, String displayName, String profileImageUrl) {
        navigateTo(new OnboardStartBlockAction(source, userId, displayName, profileImageUrl));
    }

    @Override
    public void navigateToAddDevices(String userId) {
        // Uses AppControlsCustomizeAction.class as the clear target, as finishCustomize does,
        // while navigateWithAction lets the presenter choose both the action and the class.
        navigateToAndClear(new AddDevicesAction(userId), AppControlsCustomizeAction.class);
    }

    @Override
    public void navigateWithAction(Action<?> action, Class<? extends Action<?>> clazz) {
        navigateToAndClear(action, clazz);
    }

    @Override
    public void finishCustomize() {
        navigateToAndClear(new AppControlsFinishAction(), AppControlsCustomizeAction.class);
    }

    @Override
    public void onBlockAllToggled(boolean enable) {
        getPresenter().setBlockAllEnabled(enable);
    }

    @Override
    public void onSummaryClicked() {
        getPresenter().onMoreInfoClicked();
    }

    @Override
    public void onRestrictionToggled(boolean enable, Restriction restriction) {
        getPresenter().setRestrictionEnabled(enable, restriction);
    }

    @Override
    public void onContentClicked(BlockCustomizeContentViewBase view, Restriction restriction) {
        // The row flips its more-info panel at once, and then the presenter is told which
        // restriction changed.
        view.toggleMoreInfo();
        getPresenter().onMoreInfoToggled(restriction);
    }

    @Override
    public void onCategoryToggled(boolean enable, String categoryId) {
        // A category toggle is sent to the presenter's survey-link handler together with the new
        // state and the category id.
        getPresenter().onSurveyLinkClicked(enable, categoryId);
    }

    /**
     * Component interface implemented by DaggerAppControlsCustomizeView_Injector, which the
     * constructor builds.
     */
    @ActivityScope
    public interface Injector {
        AppControlsCustomizePresenter providePresenter();
    }
}
