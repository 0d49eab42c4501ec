/*
 * Shows one onboarding category with block, customize and skip controls and forwards each tap to
 * its presenter. The four constructor strings travel in a Bundle so the controller can be rebuilt
 * from its arguments. The bundle constructor builds an injector from those strings and
 * SdkProvisions, and createPresenter asks that injector for the presenter. ClientFlags decide
 * whether the layout uses an anchored button group or separate buttons, and whether the toolbar,
 * skip menu and titles appear. A filters-set dialog dismisses itself after three seconds through a
 * Handler runnable, and the attach and detach callbacks carry a pending dismiss across a detached
 * view.
 */
package com.fenlazo.cni.contentfiltering.screens.block;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.avast.android.ui.view.AnchoredButton;
import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.Transformation;
import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.cni.dependencyinjection.CategoryIdModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.cni.glide.GlideRequestOptionsUtil;
import com.fenlazo.ring.common.cni.glide.GlideRequests;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.glide.GlideUrlLoader;
import com.fenlazo.util.ui.ThemeUtils;

/**
 * Displays a controller that Blocks some content and proceeds
 */
public class AppControlsBlockView extends BaseToolbarController<AppControlsBlockContract.View, AppControlsBlockContract.Presenter>
        implements AppControlsBlockContract.View {

    /**
     * Read back from the arguments bundle, so they survive when the controller is recreated from
     * it.
     */
    public final String categoryId;
    public final String displayName;
    public final String source;
    public final String userId;

    // Dagger injection of the dependencies for the view.
    public final Injector injector;
    /**
     * createView binds only one of the two button sets, chosen by anchoredButtonsEnabled, and the
     * other stays null. setButtonsEnabled reads the same flag to pick which set to touch.
     */
    public AnchoredButton anchoredButtons;
    public Button blockButton;
    public Button customizeButton;
    public TextView finePrintText;
    public ImageView headerImage;
    public TextView notNowButton;
    public TextView subtitleText;
    public TextView titleText;

    /**
     * dialog and dismissRunnable are set together in showFiltersSetDialog, and a non-null
     * dismissRunnable means a dismiss is still pending.
     */
    public DialogFragment dialog;
    /**
     * Created without a looper argument, so it binds to the looper of the thread that constructs
     * the controller, and postDelayed runs the runnable there.
     */
    public Handler handler = new Handler();
    public Runnable dismissRunnable;

    public final RequestOptions requestOptions = GlideRequestOptionsUtil.getRequestOptionsWithPlaceholder();
    public final Transformation transformation = GlideRequestOptionsUtil.getTransformation();

    public AppControlsBlockView(String source, String userId, String displayName, String categoryId) {
        this(createArguments(source, userId, displayName, categoryId));
    }

    /**
     * These keys must match the ones read in the bundle constructor.
     */
    private static Bundle createArguments(String source, String userId, String displayName, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("SOURCE", source);
        bundle.putString("USER_ID", userId);
        bundle.putString("DISPLAY_NAME", displayName);
        bundle.putString("CATEGORY_ID", categoryId);
        return bundle;
    }

    public AppControlsBlockView(Bundle bundle) {
        super(bundle);
        source = bundle.getString("SOURCE");
        userId = bundle.getString("USER_ID");
        displayName = bundle.getString("DISPLAY_NAME");
        categoryId = bundle.getString("CATEGORY_ID");

        // Built per controller instance, so each screen has its own injector tied to its four
        // strings.
        injector = new DaggerAppControlsBlockView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .setCategoryIdModule(new CategoryIdModule(categoryId))
                .build();

        // Invoke injector
        injector.injectInto(this);
    }

    @Override
    public boolean shouldShowToolbar() {
        return !ClientFlags.get().anchoredButtonsEnabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip from the menu follows the same path as the skip button, including the presenter's
        // inProgress guard.
        if (item.getItemId() == R.id.menu_skip) {
            getPresenter().onSkipClicked();
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_cf_block_view, container, false);

        titleText = view.findViewById(R.id.header_title);
        headerImage = view.findViewById(R.id.header_top_image);
        subtitleText = view.findViewById(R.id.header_subtitle);
        finePrintText = view.findViewById(R.id.block_fine_print);

        if (ClientFlags.get().anchoredButtonsEnabled) {
            anchoredButtons = view.findViewById(R.id.cf_block_view_anchored_buttons);
            // The primary button blocks, the secondary button customizes, and the secondary text
            // button skips.
            anchoredButtons.setPrimaryButtonOnClickListener(v -> getPresenter().onBlockClicked());
            anchoredButtons.setSecondaryButtonOnClickListener(v -> getPresenter().onCustomizeClicked());
            anchoredButtons.setSecondaryTextButtonOnClickListener(v -> getPresenter().onSkipClicked());
        } else {
            blockButton = view.findViewById(R.id.block_button);
            customizeButton = view.findViewById(R.id.customize_button);
            blockButton.setOnClickListener(v -> getPresenter().onBlockClicked());
            customizeButton.setOnClickListener(v -> getPresenter().onCustomizeClicked());
            notNowButton = view.findViewById(R.id.not_now_button);
            // The layout may lack a not-now button, so its listener is set only when the button
            // was found.
            if (notNowButton != null) {
                notNowButton.setOnClickListener(v -> getPresenter().onSkipClicked());
            }
        }

        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // While this screen's view is gone, the activity is told to refresh on foreground;
        // onViewAttached turns that off again.
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity) getActivity()).setRefreshOnForeground(true);
        }
        // clear field references
        titleText = null;
        headerImage = null;
        subtitleText = null;
        blockButton = null;
        anchoredButtons = null;
        customizeButton = null;
        finePrintText = null;
        notNowButton = null;
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity) getActivity()).setRefreshOnForeground(false);
        }
        // RETAIN_DETACH keeps the view across detach, so the same widgets are reused when it
        // reattaches.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        // Run a dismiss that was still pending when the view was detached
        if (dismissRunnable != null) {
            // Detach removed the queued runnable, so on reattach the dismiss and dashboard request
            // happen at once instead of after the rest of the delay.
            dismissRunnable = null;
            getPresenter().onDashboardRequested();
            dialog.dismiss();
        }
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Only the queued callback is removed; dismissRunnable stays set so that onViewAttached
        // can finish the dismiss.
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMenuResource() {
        // The skip menu is used only when skipMenuEnabled is set; otherwise the base controller's
        // menu applies.
        return ClientFlags.get().skipMenuEnabled ? R.menu.menu_skip : super.getMenuResource();
    }

    @Override
    public String getSubTitle() {
        return ClientFlags.get().toolbarTitleEnabled ? displayName : null;
    }

    @Override
    public String getTitle() {
        return ClientFlags.get().toolbarTitleEnabled ? getString(R.string.content_filters) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCategoryInfo(String title, String description, String iconUrl) {
        // Returns when not attached to an activity, because the theme lookup and Glide both need
        // one.
        if (getActivity() == null) {
            return;
        }
        // accessibility
        titleText.announceForAccessibility(title);
        titleText.setText(title);
        titleText.setContentDescription(getFormattedString(R.string.content_desc_heading_level_one, new Object[]{title}));
        subtitleText.setText(description);

        // The icon URL is built with the theme's iconTheme attribute, so the same category can
        // load a different icon per theme.
        String theme = ThemeUtils.resolveStringAttribute(getActivity(), R.attr.iconTheme);
        Activity activity = getActivity();
        ((GlideRequests) Glide.with(activity))
                .load(GlideUrlLoader.createAwsLambdaUrl(iconUrl, transformation, theme))
                .apply(requestOptions)
                .into(headerImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError(Throwable error) {
        // TODO Show descriptive error message.
        showResourceMessage(R.string.generic_exception);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        getRouter().popCurrentController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showFiltersSetDialog() {
        // Dialog id 1 must match the check in getButtonView.
        dialog = createDialogBuilder()
                .setTitle(R.string.cf_filters_set_dialog_header)
                .setCancelable(false)
                .setDialogId(1)
                .show();
        // The runnable clears itself first, so onViewAttached will not repeat the dashboard
        // request after the runnable has run.
        dismissRunnable = () -> {
            dismissRunnable = null;
            getPresenter().onDashboardRequested();
            dialog.dismiss();
        };

        // Keep dialog open for a couple of seconds, then open the dashboard
        handler.postDelayed(dismissRunnable, 3000L);
    }

    @Override
    public View getButtonView(int dialogId) {
        View view = null;
        // Only dialog id 1, used by showFiltersSetDialog, gets a custom view; every other id gets
        // null.
        if (dialogId == 1) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_text_sent, null);
        }
        return view;
    }

    @Override
    public void setNextCategoryStep(String nextStepName) {
        if (getActivity() == null) {
            return;
        }
        // finePrintText may be absent from the layout, so it is checked for null.
        if (finePrintText != null) {
            finePrintText.setText(getFormattedString(R.string.cf_block_next_step, new Object[]{nextStepName}));
        }
    }

    @Override
    public void showLegalDisclaimer() {
        createDialogBuilder()
                .setTitle(R.string.cf_legal_disclaimer_title)
                .setMessage(R.string.cf_legal_disclaimer_text)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AppControlsBlockContract.Presenter createPresenter() {
        // Each call builds a new presenter from the injector, with the category id and the other
        // strings fixed when the controller was constructed.
        return injector.buildPresenter();
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        // Reads the same flag as createView, which bound only the matching set of buttons.
        if (ClientFlags.get().anchoredButtonsEnabled) {
            anchoredButtons.setPrimaryButtonEnabled(enabled);
            anchoredButtons.setSecondaryButtonEnabled(enabled);
        } else {
            blockButton.setEnabled(enabled);
            customizeButton.setEnabled(enabled);
        }
    }

    /**
     * DaggerAppControlsBlockView_Injector implements this interface. injectInto is called once in
     * the constructor, and buildPresenter is called from createPresenter.
     */
    @ActivityScope
    public interface Injector {
        void injectInto(AppControlsBlockView appControlsBlockView);

        AppControlsBlockPresenter buildPresenter();
    }
}
