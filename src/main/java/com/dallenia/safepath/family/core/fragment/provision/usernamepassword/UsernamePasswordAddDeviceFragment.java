/*
 * Drives the add-device screen of username/password provisioning. onCreateView builds a
 * ConfigurableBinding from the inflated layout, and setUpView then fills the captions and the
 * device image from DeviceProvisionProperties in the activity's intent extras. The continue button
 * is enabled only while the name field holds non-blank text, and an avatar picked elsewhere comes
 * back through logActivityResult. On the Hilt side, generatedComponent creates the component
 * manager lazily, onAttach injects the Glide RequestManager once, and getContext hands out a
 * wrapped component context. Subscriptions live in a CompositeDisposable that is created in
 * onCreate, cleared with the view and disposed with the fragment.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.databinding.AvatarBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.ProvisionNavigator;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.databinding.ConfigurableBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.messaging.DialogSetup;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public class UsernamePasswordAddDeviceFragment extends BaseFragment implements TextWatcher,
        dagger.hilt.internal.GeneratedComponentManager {
    public static final int INITIAL_VALUE = 0;

    /**
     * Non-null only from a successful onCreateView until onDestroyView. afterTextChanged and
     * logActivityResult read it without a check, so they must run while the view exists.
     */
    public ConfigurableBinding binding;

    /**
     * Starts as the no-photo avatar set in setUpView and is replaced when logActivityResult
     * receives a chosen avatar.
     */
    public Avatar avatar;
    /**
     * Injected once in onAttach and used by setUpView and logActivityResult, so attachment must
     * precede view creation, as the Fragment lifecycle guarantees.
     */
    public com.bumptech.glide.RequestManager requestManager;
    public UsernamePasswordProvisionViewModel viewModel;
    /**
     * Null when the fragment has no arguments or the EXTRA_DEVICE_PROVISION_ADD_DEVICE key is
     * absent.
     */
    public String addDeviceExtra;
    public DeviceType deviceType;
    public DeviceProvisionProperties provisionProperties;

    /**
     * Set only when the attaching context implements ProvisionNavigator; otherwise it keeps its
     * previous value, null at first.
     */
    public ProvisionNavigator listener;

    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dispose, unlike the clear in onDestroyView, also makes the container dispose any
        // subscription added afterwards.
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear cancels the subscriptions of the old view but keeps the container usable for a
        // recreated view. Dropping binding stops the fragment from holding the destroyed view
        // hierarchy.
        disposables.clear();
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutResourceIds.fragment_username_password_provision_add_device, container, false);
        // Looks up every required child view; the id of the first missing one is reported below
        int id = ViewIdHolder.bottom_container_bottom_guideline;
        Guideline bottomGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (bottomGuideline != null) {
            id = ViewIdHolder.bottom_container_middle_guideline;
            // Some views, such as this guideline, are only checked for presence and are not passed
            // into the binding.
            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIdHolder.bottom_right_vertical_guideline;
                if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIdHolder.device_image;
                    ImageView deviceImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (deviceImage != null) {
                        id = ViewIdHolder.divider;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIdHolder.left_vertical_guideline;
                            Guideline leftGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (leftGuideline != null) {
                                id = ViewIdHolder.top_container_guideline;
                                Guideline topGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (topGuideline != null) {
                                    id = ViewIdHolder.username_password_provision_bottom_container;
                                    ConstraintLayout bottomContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (bottomContainer != null) {
                                        id = ViewIdHolder.username_password_provision_bottom_text_view;
                                        TextView bottomText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (bottomText != null) {
                                            id = ViewIdHolder.username_password_provision_continue_button;
                                            Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (continueButton != null) {
                                                id = ViewIdHolder.username_password_provision_device_details_container;
                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                                                    id = ViewIdHolder.username_password_provision_device_name_text_view;
                                                    TextView deviceNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (deviceNameText != null) {
                                                        id = ViewIdHolder.username_password_provision_name_edit_text;
                                                        EditText nameEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (nameEditText != null) {
                                                            id = ViewIdHolder.username_password_provision_top_container;
                                                            ConstraintLayout topContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (topContainer != null) {
                                                                id = ViewIdHolder.username_password_provision_upper_text_view;
                                                                TextView upperText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (upperText != null) {
                                                                    id = ViewIdHolder.view_avatar_edit;
                                                                    View avatarView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (avatarView != null) {
                                                                        // avatarView is the root of an included layout,
                                                                        // which is bound separately and nested in the outer
                                                                        // binding.
                                                                        AvatarBinding avatarBinding = AvatarBinding.bindAvatar(avatarView);
                                                                        // Later code casts labelText to Button and
                                                                        // dividerView to EditText, and continueButton and
                                                                        // nameEditText are the only Button and EditText
                                                                        // passed here.
                                                                        binding = new ConfigurableBinding((ConstraintLayout) view, bottomGuideline,
                                                                                deviceImage, leftGuideline, topGuideline, bottomContainer,
                                                                                bottomText, continueButton, deviceNameText, nameEditText, topContainer,
                                                                                upperText, avatarBinding);
                                                                        return setUpView();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup failed. For example,
        // if device_image is missing, the message names device_image and no later id is ever
        // looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private View setUpView() {
        // The ViewModelProvider is keyed to this fragment, so the model is scoped to it rather
        // than to the activity. Its factory comes from getDefaultViewModelProviderFactory below.
        viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this)
                .get(UsernamePasswordProvisionViewModel.class);
        addDeviceExtra = getArguments() != null ? getArguments().getString("EXTRA_DEVICE_PROVISION_ADD_DEVICE") : null;

        Bundle bundle;
        // Provisioning data is read from the hosting activity's launch intent, not from the
        // fragment arguments; the bundle is null when there is no activity or the intent has no
        // extras.
        if(getActivity()!=null){
            bundle = getActivity().getIntent().getExtras();
        } else {
            bundle = null;
        }

        provisionProperties = bundle != null
                ? (DeviceProvisionProperties) bundle.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT")
                : null;
        deviceType = bundle != null
                ? (DeviceType) bundle.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE")
                : null;

        // footerBinding holds the AvatarBinding built in onCreateView. Its footerView drawable is
        // dimmed, and its secondaryView gets the kind-0 click listener.
        AvatarBinding footerBinding = (AvatarBinding) binding.footerBinding;
        com.bumptech.glide.DisplayHelpers.setHalfOpacity(((ImageView) footerBinding.footerView).getDrawable());
        ((CircularImageView) footerBinding.secondaryView).setOnClickListener(new AccountsClickListener(this,0));
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            // The default avatar is built from the no-photo drawable's URI. Without an activity,
            // avatar keeps its current value.
            avatar = AvatarUtils.avatarFromUri(com.afollestad.materialdialogs.utils.a.drawableUri(DrawableIds.ic_avatar_nophoto, activity));
        }

        // provisionProperties must be non-null here. If the EXTRA_DEVICE_PROVISION_OBJECT extra is
        // missing, this line throws NullPointerException.
        final boolean noPairing = provisionProperties.getPairing() == null;
        // Without pairing info, both texts receive null together with a fallback string resource.
        com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(noPairing ? null : provisionProperties.getPairing().getTopText(),
                StringResourceIds.username_password_provision_add_device_message, binding.captionText);
        com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(noPairing ? null : provisionProperties.getPairing().getBottomText(),
                StringResourceIds.username_password_provision_add_device_message_avatar, binding.titleText);

        // Device image from the provisioning properties
        if (provisionProperties != null && provisionProperties.getImageUrls() != null) {
            // The image is loaded only when image URLs are present, and deviceType may still be
            // null if its extra was missing.
            com.dallenia.safepath.family.core.helpers.ViewContentHelper.loadDeviceImage(requestManager, deviceType, provisionProperties.getImageUrls().getResultImageUrl(),
                    binding.iconImage);
        }

        ((Button) binding.labelText).setOnClickListener(new AccountsClickListener(this,1));
        ((EditText) binding.dividerView).addTextChangedListener(
                this);

        return binding.rootView;
    }

    @Override
    public final void logActivityResult(androidx.activity.result.ActivityResult result) {
        Intent data = result.getData();
        // Only a RESULT_OK result that carries data replaces the avatar. A cancelled pick leaves
        // the current one in place.
        if (data != null && result.getResultCode() == Activity.RESULT_OK) {
            avatar = (Avatar) data.getParcelableExtra("EXTRA_AVATAR");
            AvatarUtils.loadAvatarInto(requestManager,
                    (CircularImageView) ((AvatarBinding) binding.footerBinding).secondaryView, avatar);
        }
    }

    @Override
    public final void setUpContent() {
        // Theme, title and up navigation are set on the helper before setupToolbar is called.
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_ColorA_ColorH;
        toolbarHelper.setTitleRes(StringResourceIds.invite_add_device);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }

    @Override
    public final com.afollestad.materialdialogs.MaterialDialog showErrorDialogFor(final ErrorType errorType) {
        // Only CLIENT_ERROR gets the pairing-specific dialog, whose message embeds the app name;
        // every other type falls through to the base fragment.
        if (errorType == ErrorType.CLIENT_ERROR) {
            // Returns null without showing a dialog when the fragment has no activity or its
            // activity is finishing.
            return (getActivity() != null && !getActivity().isFinishing())
                    ? showFragmentDialog(new DialogSetup(getString(StringResourceIds.error_pairing_device,
                            getString(StringResourceIds.app_name)), 1))
                    : null;
        } else {
            return super.showErrorDialogFor(errorType);
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Required by TextWatcher and deliberately empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The text is trimmed, so a name of only spaces such as "   " keeps the continue button
        // disabled, while " Tab " enables it.
        ConfigurableBinding currentBinding = binding;
        ((Button) currentBinding.labelText).setEnabled(
                !TextUtils.isEmpty(((EditText) currentBinding.dividerView).getText().toString().trim()));
    }

  /**
   * volatile so that the double-checked creation in generatedComponent shows other threads a fully
   * constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The outer test skips the lock once the manager exists. The inner test, taken under the lock,
   * stops two threads from each creating a manager.
   */
  @Override public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Created once by ensureComponentContext and never rebuilt, which is why onAttach(Activity)
   * rejects a different activity.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Records NullChecks.isAvailable on the base context at the moment the wrapper is built;
   * getContext consults it when the base context is null.
   */
  public boolean contextWrapperAvailable;
  /**
   * Both onAttach overloads can run for one attachment, and this flag makes only the first one
   * fetch the request manager.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The component is cast through ComponentHolder to ActivityFragmentComponent so the app
      // component's request manager provider can be reached.
      requestManager = (com.bumptech.glide.RequestManager) ((ActivityFragmentComponent) (ComponentHolder) generatedComponent())
          .appComponent.requestManagerProvider.get();
    }
    if(context instanceof ProvisionNavigator)
      listener = (ProvisionNavigator) context;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if componentContext was built for a different activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      requestManager = (com.bumptech.glide.RequestManager) ((ActivityFragmentComponent) (ComponentHolder) generatedComponent())
          .appComponent.requestManagerProvider.get();
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // super.getContext is used because the overridden getContext calls this method, and calling
      // it here would recurse.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAvailable = NullChecks.isAvailable(super.getContext());
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created before onCreateView, so it exists for the whole life of any view; onDestroy disposes
    // it.
    disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater so inflated views get the component's context
    LayoutInflater inflater =
        super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when detached and no wrapper is available. Otherwise it returns the
    // wrapper, creating it first if needed.
    if (super.getContext() == null && !contextWrapperAvailable) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so the ViewModelProvider in setUpView can
    // build injected view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
