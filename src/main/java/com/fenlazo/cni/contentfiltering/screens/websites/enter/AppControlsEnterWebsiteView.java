/*
 * Screen where the user types a website to add to a blocked or trusted list for one user, with
 * validation both while typing and on submit. Its arguments hold a user id, a display name and a
 * block type ordinal, and createPresenter wires them into a Dagger component. onViewAttached
 * subscribes a consumer to a stream built from the input field, and that consumer runs
 * updateSaveButton. The save button runs onSubmitClicked, which hands valid input to saveWebsite.
 * The presenter answers through the contract methods, and dialog buttons come back through
 * onDialogShown, which routes to confirmDuplicate or proceedAfterTamperAlert.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.enter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.cni.contentfiltering.AppControlsBannerView;
import com.fenlazo.cni.dependencyinjection.BlockTypeModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.common.util.HtmlCompat;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.util.android.KeyboardUtil;

import e.i.a.e_2;
import e.p.a.e.y.x;

import h.t.d_2;

import io.reactivex.functions.Consumer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppControlsEnterWebsiteView extends BaseToolbarController<AppControlsEnterWebsiteContract.View, AppControlsEnterWebsiteContract.Presenter> implements AppControlsEnterWebsiteContract.View {
    /**
     * Argument keys shared by the convenience constructor, which writes them, and the Bundle
     * constructor, which reads them back.
     */
    private static final String USER_ID = "USER_ID";
    private static final String DISPLAY_NAME = "DISPLAY_NAME";
    private static final String BLOCK_TYPE = "BLOCK_TYPE";
    public final String userId;
    public final String displayName;
    /**
     * Ordinal of a BlockType as stored in the arguments; each use turns it back into the enum with
     * BlockType.values().
     */
    public final int blockType;
    /**
     * The localized texts from here on are resolved once in createView and then read by the dialog
     * and error methods.
     */
    public String existsTitle;
    public String existsMessage;
    public String errorMessage;
    public String pathErrorMessage;
    public String trustLabel;
    public String blockLabel;
    /**
     * Widget references are set in createView and cleared in onViewDestroyed, so they are null
     * whenever no view exists.
     */
    public EditText websiteInput;
    public Button saveButton;
    public ImageView clearButton;
    public ViewGroup bannerContainer;
    public String blockLimitTitle;
    public String trustLimitTitle;
    public TextInputLayout inputLayout;
    public TextView titleView;
    /**
     * Holds the uri from showTamperAlert until the dialog callback with which 1 passes it to
     * proceedAfterTamperAlert.
     */
    public String tamperAction;

    @Override
    public boolean handleBack() {
        // Puts the window back into pan mode, undoing the resize mode set in onViewAttached,
        // before the base class handles back.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.handleBack();
    }

    @Override
    public AppControlsEnterWebsiteContract.Presenter createPresenter() {
        // Builds a fresh component on every call from the shared SdkProvisions and this screen's
        // three argument values, then asks it for the presenter.
        return new DaggerAppControlsEnterWebsiteView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .setBlockTypeModule(new BlockTypeModule(blockType))
                .build()
                .createPresenter();
    }

    @Override
    public boolean shouldShowToolbar() {
        return !ClientFlags.get().hideToolbar;
    }

    @Override
    public void showExistsDialog() {
        createDialogBuilder()
                .d(existsTitle)
                .a((CharSequence) existsMessage)
                .c(R.string.literal_ok)
                .d();
    }

    /**
     * Runs when save is pressed, and the order of the branches matters. Length is checked first,
     * so input of 100 or more characters gets the too-long message even if it would match; 99
     * characters go on to the URL checks. Only a URL without a path reaches saveWebsite, after the
     * error is cleared and the window is switched to pan mode. A URL with a path gets the
     * domain-specific message, and anything else gets the generic one.
     */
    public void onSubmitClicked() {
        String input = websiteInput.getText().toString();
        boolean validUrl = isValidUrl(input) && !hasPath(input);
        if (input.length() >= 100) {
            showTooLongError();
        } else if (validUrl) {
            clearError();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getPresenter().saveWebsite(input);
        } else if (isValidUrl(input) && hasPath(input)) {
            showPathError(input);
        } else {
            inputLayout.setError(errorMessage);
        }
    }

    public final void clearError() {
        inputLayout.setError(null);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showExistsOnList(BlockType blockType, String website) {
        e.h.a.d.i.i.a dialogBuilder = createDialogBuilder();
        x.a(dialogBuilder, getActivity());
        switch (blockType.ordinal()) {
            case 1: {
                Spanned message = HtmlCompat.fromHtml(getString(R.string.cf_website_exists_on_trust_list_body, new Object[]{website}));
                // The 2 passed here is the value onDialogShown checks before it calls
                // confirmDuplicate.
                e.e.c.a.a.a(dialogBuilder
                        .e(R.string.cf_website_exists_on_trust_list)
                        .a(message)
                        .c(blockLabel), R.string.literal_cancel, 2);
                break;
            }
            case 2: {
                Spanned message = HtmlCompat.fromHtml(getString(R.string.cf_website_exists_on_blocked_list_body, new Object[]{website}));
                e.e.c.a.a.a(dialogBuilder
                        .e(R.string.cf_website_exists_on_blocked_list)
                        .a(message)
                        .c(trustLabel), R.string.literal_cancel, 2);
                break;
            }
            default:
                Log.e("This page does not handle other block types!");
                break;
        }
    }

    public final void showTooLongError() {
        // The 100 formatted into the message is the same limit as the >= 100 checks in
        // onSubmitClicked and updateSaveButton.
        String errorMessage = getActivity().getString(R.string.cf_website_too_long_error_message, 100);
        inputLayout.setError(errorMessage);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.cf_enter_websites_view, container, false);

        bannerContainer = view.findViewById(R.id.banner_container);
        inputLayout = view.findViewById(R.id.enter_website_text_input_layout);
        titleView = view.findViewById(R.id.title);
        websiteInput = view.findViewById(R.id.enter_website);
        saveButton = view.findViewById(R.id.save_button);
        clearButton = view.findViewById(R.id.iv_clear);

        // blockType must be a valid BlockType ordinal, or this throws while the view is created.
        // The blocked wording is chosen only for BLOCKLIST_URL, and the trusted wording for every
        // other type.
        BlockType blockTypeObj = BlockType.values()[this.blockType];
        existsTitle = getString((blockTypeObj == BlockType.BLOCKLIST_URL ? R.string.cf_website_exists_blocked : R.string.cf_website_exists_trusted));
        existsMessage = getString((blockTypeObj == BlockType.BLOCKLIST_URL ? R.string.cf_website_exists_message_blocked : R.string.cf_website_exists_message_trusted));
        trustLabel = getString(R.string.cf_website_trust);
        blockLabel = getString(R.string.cf_website_block);
        errorMessage = getString(R.string.cf_website_error_message);
        pathErrorMessage = getString(R.string.cf_website_has_path_error_message);
        trustLimitTitle = getString(R.string.cf_website_exceed_trusted_limit_title);
        blockLimitTitle = getString(R.string.cf_website_exceed_blocked_limit_title);

        saveButton.setOnClickListener(v -> {
            onSubmitClicked();
        });
        // The clear icon may be missing from the layout, so it is wired only when found; tapping
        // it empties the field.
        if (clearButton != null) {
            clearButton.setOnClickListener(clickView -> {
                websiteInput.setText("");
            });
        }
        return view;
    }

    /**
     * Lower-cases the input with the default locale, passes it through x.d, and reports a path if
     * any slash remains.
     */
    public final boolean hasPath(final String input) {
        String search = input.toLowerCase(Locale.getDefault());
        search = x.d(search);
        return search.contains("/");
    }

    /**
     * Live counterpart of onSubmitClicked with the same branch order, plus a branch where empty
     * input clears the error without showing a message. The button's enabled state comes from
     * validUrl alone, so the length limit is enforced again on submit.
     */
    public void updateSaveButton() {
        final String input = websiteInput.getText().toString();
        boolean validUrl = isValidUrl(input) && !hasPath(input);
        if (input.isEmpty()) {
            clearError();
        } else if (input.length() >= 100) {
            showTooLongError();
        } else if (validUrl) {
            clearError();
        } else if (isValidUrl(input) && hasPath(input)) {
            showPathError(input);
        } else {
            inputLayout.setError(errorMessage);
        }
        saveButton.setEnabled(validUrl);
    }

    public final boolean isValidUrl(final String input) {
        // matches() must cover the whole input against Patterns.WEB_URL, so any surrounding text
        // or spaces make it fail.
        return Patterns.WEB_URL.matcher(input).matches();
    }

    @Override
    public void d(e_2 controller, e.i.a.f_2 changeHandler) {
        hideKeyboard();
        super.d(controller, changeHandler);
    }

    public final void showPathError(final String input) {
        String lowerInput = input.toLowerCase(Locale.getDefault());
        int protocolLength = d_2.b(lowerInput, "http://", false, 2) ? 7 : d_2.b(lowerInput, "https://", false, 2) ? 8 : 0;
        String domain = input.substring(0, input.indexOf("/", protocolLength));
        String errorMessageMustBeLocalized = String.format(pathErrorMessage, domain);
        inputLayout.setError(errorMessageMustBeLocalized);
    }

    @Override
    public int getActionBarUpIcon() {
        if (ClientFlags.get().useLightCloseIcon) {
            return R.drawable.ic_close_light;
        }
        return R.drawable.ic_close;
    }

    @Override
    public String getSubTitle() {
        return ClientFlags.get().showToolbarTitle ? displayName : null;
    }

    @Override
    public String getTitle() {
        // Returns null when the flag hides toolbar titles. Otherwise it returns the
        // blocked-websites title for BLOCKLIST_URL and the trusted-websites title for any other
        // type.
        return (ClientFlags.get().showToolbarTitle) ? (BlockType.values()[blockType] == BlockType.BLOCKLIST_URL) ? getString(R.string.cf_blocked_websites_title)
                : getString(R.string.cf_trusted_websites_title) : null;
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(titleView);
    }

    @Override
    public void showBanner(final String text) {
        AppControlsBannerView.showBanner(getActivity(), getArgs(), bannerContainer, text);
    }

    @Override
    public void navigateBack() {
        getRouter().m();
    }

    @Override
    public void setTitleType(int resId) {
        // Returns early without an activity, because the header and description are formatted
        // through it.
        if (getActivity() == null) {
            return;
        }
        String title = getString(resId);
        String headerText = getActivity().getString(R.string.enter_websites_header, title);
        titleView.setText(headerText);
        // The content description wraps the header in the heading-level-one text for
        // accessibility.
        titleView.setContentDescription(getString(R.string.content_desc_heading_level_one, new Object[]{headerText}));

        BlockType blockTypeObj = BlockType.values()[blockType];
        // The save button wording follows the same BLOCKLIST_URL rule as the title.
        saveButton.setText((blockTypeObj == BlockType.BLOCKLIST_URL ? R.string.enter_websites_save_block
                : R.string.enter_websites_save_trust));
        String editTextDescription = getActivity().getString(R.string.enter_websites_edit_text_description, title);
        inputLayout.setContentDescription(editTextDescription);
    }

    @Override
    public void onDialogShown(final int which) {
        super.onDialogShown(which);
        // which 1 resumes the tamper flow with the uri stored by showTamperAlert. which 2
        // re-submits the current input text as a confirmed duplicate. These match the numbers
        // passed when those dialogs are built.
        if (which == 1) {
            getPresenter().proceedAfterTamperAlert(tamperAction);
        } else if (which == 2) {
            getPresenter().confirmDuplicate(websiteInput.getText().toString());
        }
    }

    @Override
    public void showTamperAlert(final String alertString, final String uri) {
        // Must be stored before the dialog is shown, so the later callback has the uri to pass on.
        this.tamperAction = uri;
        e.e.c.a.a.b(createDialogBuilder()
                .e(R.string.save_tamper_alert_header)
                .a(R.string.save_tamper_alert_body), R.string.ok, 1);
    }

    public AppControlsEnterWebsiteView(String userId, String displayName, BlockType blockType) {
        // Packs the three values under the argument keys, with the block type as its ordinal. It
        // then delegates to the Bundle constructor, so both paths end in the same field setup.
        this(e.e.c.a.a
                .a(USER_ID, userId, DISPLAY_NAME, displayName)
                .a(BLOCK_TYPE, blockType.ordinal())
                .a());
    }

    public AppControlsEnterWebsiteView(Bundle args) {
        super(args);
        userId = args.getString(USER_ID);
        displayName = args.getString(DISPLAY_NAME);
        // If the key is missing, Bundle.getInt returns 0, which the enum lookups then treat as
        // ordinal 0.
        blockType = args.getInt(BLOCK_TYPE);
    }

    @Override
    public void onViewDestroyed(android.view.View view) {
        super.onViewDestroyed(view);
        // Sets the activity's refresh-on-foreground flag back to true, reversing what
        // onViewAttached did.
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity) getActivity()).setRefreshOnForeground(true);
        }
        // Drops the destroyed view's widgets; the input consumer checks clearButton for null
        // before using it.
        bannerContainer = null;
        inputLayout = null;
        titleView = null;
        websiteInput = null;
        saveButton = null;
        clearButton = null;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showLimitExceeded(BlockType blockType) {
        e.h.a.d.i.i.a dialogBuilder = createDialogBuilder();
        switch (blockType.ordinal()) {
            case 1:
                String blockBody = getString(R.string.cf_website_exceed_blocked_limit_body, new Object[]{100});
                dialogBuilder
                        .d(blockLimitTitle)
                        .a((CharSequence) blockBody)
                        .a(true)
                        .c(R.string.ok)
                        .d();
                break;
            case 2:
                String trustBody = getString(R.string.cf_website_exceed_trusted_limit_body, new Object[]{100});
                dialogBuilder
                        .d(trustLimitTitle)
                        .a((CharSequence) trustBody)
                        .a(true)
                        .c(R.string.ok)
                        .d();
                break;
            default:
                Log.e("This page does not handle other block types!");
                break;
        }
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Clears the activity's refresh-on-foreground flag while this screen is attached.
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity) getActivity()).setRefreshOnForeground(false);
        }
        if (getActionBar() != null) {
            getActionBar().b(R.string.cancel);
        }
        // Resize mode is used while editing; handleBack and onSubmitClicked switch the window back
        // to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // For each CharSequence, the consumer sets the clear icon to INVISIBLE when the text is
        // empty, keeping its layout space, and to VISIBLE otherwise. Empty text only clears the
        // error and leaves the button state as it was; non-empty text runs updateSaveButton. The
        // subscription is registered through addDisposable.
        addDisposable(x.a(websiteInput)
                .b(200L, TimeUnit.MILLISECONDS)
                .a(Rx2Schedulers.mainThread())
                .d((Consumer<CharSequence>) charSequence -> {
                    if (clearButton != null) {
                        clearButton.setVisibility(TextUtils.isEmpty(charSequence) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(charSequence)) {
                        clearError();
                    } else {
                        updateSaveButton();
                    }
                }));
        KeyboardUtil.hideKeyboard(websiteInput);
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the same generic exception text with an OK button, whatever throwable is passed.
        createDialogBuilder()
                .a(R.string.generic_exception)
                .a(true)
                .c(R.string.ok)
                .d();
    }

    /**
     * Implemented by DaggerAppControlsEnterWebsiteView_Injector, which createPresenter builds with
     * the three argument modules.
     */
    @ActivityScope
    public interface Injector {
        /**
         * Creates an instance of {@link AppControlsEnterWebsitePresenter} for
         * {@link AppControlsEnterWebsiteView} with provisions from {@link SdkProvisions}
         */
        AppControlsEnterWebsitePresenter createPresenter();
    }
}
