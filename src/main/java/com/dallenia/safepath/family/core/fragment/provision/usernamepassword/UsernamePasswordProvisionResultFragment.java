/*
 * Shows the result of a username and password provisioning step and closes the hosting activity
 * with RESULT_OK when its button is pressed. onCreateView inflates the result layout and checks
 * that each required child view exists. It then builds the binding and fills it from the fragment
 * arguments (avatar, device name) and the activity's intent extras (provisioning properties,
 * device type). setUpContent hides the provisioning activity's toolbar and onDestroyView shows it
 * again, so the two act as a pair. The disposable container is created in onCreate, cleared with
 * each view and disposed with the fragment.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.text.HtmlCompat;

import com.att.halox.common.utils.CheckUtils;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionActivity;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.databinding.ParentControlDetailBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects glideRequestManager before the view is created, and onCreateView needs it to load
 * both images.
 */
@AndroidEntryPoint
public class UsernamePasswordProvisionResultFragment extends BaseFragment {
    /**
     * Created in onCreate, cleared in onDestroyView and disposed in onDestroy, so it is null
     * before onCreate runs.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Assigned only after every required view is found and reset to null in onDestroyView, so it
     * is valid only between those two points.
     */
    public ParentControlDetailBinding binding;
    /**
     * Avatar and deviceName come from the fragment arguments and stay null when no arguments were
     * set.
     */
    public Avatar avatar;
    public String deviceName;
    public DeviceType deviceType;
    /**
     * Read from the activity's intent extras; it is null when there is no activity or no extras.
     */
    public DeviceProvisionProperties deviceProvisionProperties;
    public static final int DEFAULT_INDEX = 0;
    @Inject
    public com.bumptech.glide.RequestManager glideRequestManager;

    /**
     * Hides the toolbar only when the host is UsernamePasswordProvisionActivity; the instanceof
     * test also rules out a null activity, and onDestroyView restores the toolbar.
     */
    @Override
    public final void setUpContent() {
        if (getActivity() != null && getActivity() instanceof UsernamePasswordProvisionActivity) {
            ((UsernamePasswordProvisionActivity) getActivity()).getToolbar().setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching to the container, because the fragment framework
        // adds the returned view itself.
        View view = inflater.inflate(LayoutResourceIds.fragment_username_password_provision_result, container, false);

        // Required views are looked up in turn; the first missing one leaves the block and is reported below.
        int viewId = ViewIdHolder.avatar_image_view;
        // A break out of this labelled block skips building the binding and the return, and lands
        // on the throw below with viewId still holding the id that was not found.
        bind:
        {
            CircularImageView avatarImageView =
                    (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (avatarImageView == null) {
                break bind;
            }
            viewId = ViewIdHolder.bottom_container_top_guideline;
            Guideline bottomContainerTopGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (bottomContainerTopGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.bottom_left_vertical_guideline;
            Guideline bottomLeftVerticalGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (bottomLeftVerticalGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.bottom_right_vertical_guideline;
            Guideline bottomRightVerticalGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (bottomRightVerticalGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.bottom_text_view;
            TextView bottomTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (bottomTextView == null) {
                break bind;
            }
            viewId = ViewIdHolder.clock_image;
            ImageView clockImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (clockImage == null) {
                break bind;
            }
            viewId = ViewIdHolder.device_image;
            ImageView deviceImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (deviceImage == null) {
                break bind;
            }
            viewId = ViewIdHolder.device_name_text_view;
            TextView deviceNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (deviceNameTextView == null) {
                break bind;
            }
            viewId = ViewIdHolder.provision_result_bottom_container;
            ConstraintLayout provisionResultBottomContainer =
                    (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (provisionResultBottomContainer == null) {
                break bind;
            }
            viewId = ViewIdHolder.provision_result_top_container;
            ConstraintLayout provisionResultTopContainer =
                    (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (provisionResultTopContainer == null) {
                break bind;
            }
            viewId = ViewIdHolder.top_center_vertical_guideline;
            Guideline topCenterVerticalGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (topCenterVerticalGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.top_container_bottom_guideline;
            Guideline topContainerBottomGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (topContainerBottomGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.top_container_center_guideline;
            Guideline topContainerCenterGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (topContainerCenterGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.top_container_top_guideline;
            Guideline topContainerTopGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (topContainerTopGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.top_left_vertical_guideline;
            Guideline topLeftVerticalGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (topLeftVerticalGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.top_right_vertical_guideline;
            Guideline topRightVerticalGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (topRightVerticalGuideline == null) {
                break bind;
            }
            viewId = ViewIdHolder.username_password_provision_ok_button;
            Button okButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (okButton == null) {
                break bind;
            }
            // The root view is cast to ConstraintLayout, so the layout's root must be one; the
            // arguments follow the binding constructor's order, with the OK button last.
            binding = new ParentControlDetailBinding((ConstraintLayout) view, avatarImageView,
                    bottomContainerTopGuideline, bottomLeftVerticalGuideline, bottomRightVerticalGuideline,
                    bottomTextView, clockImage, deviceImage, deviceNameTextView, provisionResultBottomContainer,
                    provisionResultTopContainer, topCenterVerticalGuideline, topContainerBottomGuideline,
                    topContainerCenterGuideline, topContainerTopGuideline, topLeftVerticalGuideline,
                    topRightVerticalGuideline, okButton);

            if (getArguments() != null) {
                // Values are read with get and a cast, so a value of the wrong type under these
                // keys throws ClassCastException here.
                avatar = (Avatar) getArguments().get("EXTRA_AVATAR");
                deviceName = (String) getArguments().get("EXTRA_DEVICE_PROVISION_OBJECT_NAME");
            }
            // The provisioning object and the device type come from the activity's intent rather
            // than from the fragment arguments.
            final Bundle extras = getActivity() != null
                    ? getActivity().getIntent().getExtras()
                    : null;
            deviceProvisionProperties = extras != null
                    ? (DeviceProvisionProperties) extras.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT")
                    : null;
            deviceType = extras != null
                    ? (DeviceType) extras.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE")
                    : null;

            // Defaults are set first: the avatar image, and a subtitle that formats deviceName
            // into the result message resource and parses it as HTML so that its markup is
            // rendered.
            AvatarUtils.loadAvatarInto(glideRequestManager, binding.profileImage, avatar);
            binding.subtitleText.setText(HtmlCompat.fromHtml(
                    getString(StringResourceIds.username_password_provision_result_message, deviceName),
                    HtmlCompat.FROM_HTML_MODE_LEGACY));

            // Without success data the subtitle is not replaced and the title and device image
            // are not set; the OK button still closes the screen.
            ((Button) binding.weekDaysView).setOnClickListener(this::onResultPressed);
            // The properties and their success section must both be present before the texts and
            // image below replace the defaults.
            if (deviceProvisionProperties != null && deviceProvisionProperties.getSuccess() != null) {
                // Example: deviceName "Tablet" gives "<b>Tablet</b> " followed by the result
                // message, which shows the name in bold.
                String subtitleText = "<b>" + deviceName + "</b> "
                        + getString(StringResourceIds.username_password_provision_result_message);

                // A non-empty top text takes precedence; the subtitle built above is used only
                // when the parsed top text comes out empty.
                if (deviceProvisionProperties.getSuccess().getTopText() != null
                        && !deviceProvisionProperties.getSuccess().getTopText().isEmpty()) {
                    String topText = "<b>" + deviceName + "</b> " + deviceProvisionProperties.getSuccess().getTopText();

                    Spanned spannedText = HtmlCompat.fromHtml(subtitleText, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    Spanned spannedTopText = HtmlCompat.fromHtml(topText, HtmlCompat.FROM_HTML_MODE_LEGACY);

                    // LinkMovementMethod makes links in the HTML text clickable, and it is only
                    // set on this branch.
                    binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

                    // Example: top text "is ready" yields "<b>Tablet</b> is ready", shown with a
                    // bold name; the fallback text goes in only if parsing leaves nothing.
                    if (spannedTopText != null && spannedTopText.length() != 0) {
                        binding.subtitleText.setText(spannedTopText);
                    } else {
                        binding.subtitleText.setText(spannedText);
                    }
                } else {
                    binding.subtitleText.setText(HtmlCompat.fromHtml(subtitleText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }

                // The title takes the bottom text when it is non-empty and the waiting message
                // resource otherwise, so null and empty are treated alike.
                final String secondText = deviceProvisionProperties.getSuccess().getBottomText();
                final String secondWaitingText = getString(StringResourceIds.username_password_provision_result_message_wait);
                if (secondText != null && !secondText.isEmpty()) {
                    binding.titleText.setText(secondText);
                } else {
                    binding.titleText.setText(secondWaitingText);
                }

                // Loads the device image from the device type and the result image URL into
                // binding.secondaryIcon; getImageUrls() has to be non-null at this point.
                com.dallenia.safepath.family.core.helpers.ViewContentHelper.loadDeviceImage(
                        glideRequestManager,
                        deviceType,
                        deviceProvisionProperties.getImageUrls().getResultImageUrl(),
                        binding.secondaryIcon);
            }

            return view;
        }
        // This line is reached only through a break; getResourceName turns the missing id into its
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets RESULT_OK before finishing so the caller receives the result; nothing happens when the
     * fragment has no activity.
     */
    private void onResultPressed(View view) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is created per fragment rather than per view, so it outlives view
        // recreation, and onDestroyView only clears it.
        disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unlike clear, dispose leaves the container disposed, so anything added to it later is
        // disposed at once.
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // be kept, for example on the back stack.
        binding = null;
        // This reverses the toolbar hiding done in setUpContent, using the same host check.
        if (getActivity() != null && getActivity() instanceof UsernamePasswordProvisionActivity) {
            ((UsernamePasswordProvisionActivity) getActivity()).getToolbar().setVisibility(View.VISIBLE);
        }
    }
}
