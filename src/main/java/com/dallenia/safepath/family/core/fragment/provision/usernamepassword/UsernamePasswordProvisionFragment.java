/*
 * Shows the username-and-password screen used while provisioning a device. onCreate reads the
 * device, manufacturer and URL details from the host activity's intent extras. onCreateView
 * inflates the layout, checks it, fills its texts and device image from those details, and wires
 * the two fields and three buttons. The login button stays enabled only while both text fields are
 * non-empty, through the TextWatcher callbacks. Dependencies follow the Hilt pattern: onAttach
 * builds a wrapped component context, injects the Glide request manager once under the injected
 * flag, and generatedComponent lazily creates the component manager under a lock. Rx subscriptions
 * in disposables are cleared when the view goes away and disposed with the fragment.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.dallenia.safepath.family.core.databinding.UsernamePasswordLoginBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.ProvisionNavigator;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.component.DrawableAlignedButton;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implements TextWatcher so it can register itself on both credential fields, and
 * GeneratedComponentManager so Hilt code can ask it for its component through generatedComponent.
 */
public class UsernamePasswordProvisionFragment extends BaseFragment
        implements TextWatcher, GeneratedComponentManager<Object> {

    /**
     * Length threshold for the credential fields: a field counts as filled when its text length is
     * greater than this zero value.
     */
    public static final int DEFAULT_INDEX = 0;

    public UsernamePasswordProvisionViewModel viewModel;
    public UsernamePasswordLoginBinding binding;
    public Manufacturer manufacturer;
    public DeviceType deviceType;
    public DeviceProvisionProperties deviceProvisionProperties;
    public String manufacturerUrl;
    /**
     * Set in onAttach(Context) only when the host context implements ProvisionNavigator; otherwise
     * it stays null.
     */
    public ProvisionNavigator callbacks;

    /**
     * Injected once during attach from the app component, and used in onCreateView to load the
     * device image.
     */
    public com.bumptech.glide.RequestManager glideRequestManager;
    /**
     * Created in onCreate, cleared in onDestroyView so it can be reused when the view is
     * recreated, and disposed in onDestroy, after which it accepts no new subscriptions.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Guards the one-time Glide injection, because both onAttach overloads may run for the same
     * attach.
     */
    public boolean injected = false;
    /**
     * Hilt context wrapper around the base fragment context, built lazily by
     * ensureComponentManager and returned by getContext.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext does not short-circuit to null while the base context is null.
     */
    public boolean hiltContextEnabled;

    /**
     * Runs on every attach. It makes sure the wrapped context exists before the component is
     * requested, injects the Glide request manager on the first pass, then keeps the host as
     * navigator if it implements ProvisionNavigator.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The generated component is cast through ProvisionFragmentComponent to
            // ActivityFragmentComponent to reach the app component's Glide provider; a component
            // of another type makes these casts throw ClassCastException.
            this.glideRequestManager = (com.bumptech.glide.RequestManager) ((ActivityFragmentComponent)
                    ((ProvisionFragmentComponent) generatedComponent()))
                    .appComponent.glideRequestManagerProvider.get();
        }
        // A host that does not implement ProvisionNavigator leaves callbacks unchanged, so
        // callbacks can remain null.
        if (context instanceof ProvisionNavigator) {
            callbacks = (ProvisionNavigator) context;
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so ViewModels obtained through this
     * fragment can be built by Hilt, such as the one fetched in onCreateView.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Older attach callback. It repeats the injection guard and also rejects reattachment to a
     * different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this activity;
        // attaching a retained instance to a new activity fails here with an
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            this.glideRequestManager = (com.bumptech.glide.RequestManager) ((ActivityFragmentComponent)
                    ((ProvisionFragmentComponent) generatedComponent()))
                    .appComponent.glideRequestManagerProvider.get();
        }
    }

    /**
     * Returns the Hilt wrapper instead of the raw context, so code asking this fragment for a
     * context gets the injection-aware one.
     */
    @Override
    public final Context getContext() {
        // Before attach the base context is null; unless the Hilt context flag is set, this
        // reports null rather than building a wrapper around nothing.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    /**
     * Reads the provisioning details from the host activity's intent rather than from fragment
     * arguments, once each time the fragment is created.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Stays null when the fragment is detached or the intent has no extras, which selects the
        // defaults below.
        Bundle extras = null;
        if (getActivity() != null) {
            extras = getActivity().getIntent().getExtras();
        }
        deviceProvisionProperties =
                extras != null
                        ? (DeviceProvisionProperties) extras.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT")
                        : null;
        // The defaults apply only when there are no extras at all. With extras present but a key
        // missing, the Bundle getters return null, so manufacturerUrl and manufacturer can end up
        // null rather than "" or Manufacturer.Unknown.
        manufacturerUrl =
                extras != null
                        ? extras.getString("EXTRA_DEVICE_PROVISION_MANUFACTURER_URL")
                        : "";
        manufacturer =
                extras != null
                        ? (Manufacturer) extras.getSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER")
                        : Manufacturer.Unknown;
        deviceType =
                extras != null
                        ? (DeviceType) extras.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE")
                        : null;
        // Created here rather than in onCreateView, so one container lives from creation to
        // onDestroy across any view recreation.
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * Inflates without attaching, checks that every required child exists, builds the binding from
     * them, then fills and wires the views; it returns the binding root or throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =
                inflater.inflate(LayoutResourceIds.fragment_username_password_provision_login, container, false);

        // Required children are looked up in turn; the first one missing is reported after the lookups.
        int missingId = ViewIdHolder.bottom_left_vertical_guideline;
        Guideline bottomLeftGuideline =
                (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
        if (bottomLeftGuideline != null) {
            missingId = ViewIdHolder.bottom_right_vertical_guideline;
            Guideline bottomRightGuideline =
                    (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (bottomRightGuideline != null) {
                missingId = ViewIdHolder.divider_password;
                View dividerRight = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (dividerRight != null) {
                    missingId = ViewIdHolder.divider_username;
                    View dividerLeft = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                    if (dividerLeft != null) {
                        missingId = ViewIdHolder.enter_credentials;
                        TextView enterCredential =
                                (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                        if (enterCredential != null) {
                            missingId = ViewIdHolder.login_button;
                            DrawableAlignedButton loginButton =
                                    (DrawableAlignedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                            if (loginButton != null) {
                                missingId = ViewIdHolder.password_edit_text;
                                EditText passwordEditText =
                                        (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                if (passwordEditText != null) {
                                    missingId = ViewIdHolder.password_layout;
                                    LinearLayout passwordLayout =
                                            (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                    if (passwordLayout != null) {
                                        missingId = ViewIdHolder.provision_bottom_image_view;
                                        ImageView bottomImageView =
                                                (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                        if (bottomImageView != null) {
                                            missingId = ViewIdHolder.register_description;
                                            TextView registerDescription =
                                                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                            if (registerDescription != null) {
                                                missingId = ViewIdHolder.register_link;
                                                TextView registerLink =
                                                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                if (registerLink != null) {
                                                    missingId = ViewIdHolder.shop_description;
                                                    TextView shopDescription =
                                                            (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                    if (shopDescription != null) {
                                                        missingId = ViewIdHolder.shop_link;
                                                        TextView shopLink =
                                                                (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                        if (shopLink != null) {
                                                            missingId = ViewIdHolder.top_guideline;
                                                            Guideline topGuideline =
                                                                    (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                            if (topGuideline != null) {
                                                                missingId = ViewIdHolder.username_edit_text;
                                                                EditText userNameEditText =
                                                                        (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                                if (userNameEditText != null) {
                                                                    missingId = ViewIdHolder.username_layout;
                                                                    LinearLayout usernameLayout =
                                                                            (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                                    if (usernameLayout != null) {
                                                                        missingId = ViewIdHolder.username_password_provision_bottom_container;
                                                                        ConstraintLayout deviceLoginBottomContainer =
                                                                                (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                                        if (deviceLoginBottomContainer != null) {
                                                                            missingId = ViewIdHolder.username_password_provision_top_container;
                                                                            ConstraintLayout deviceLoginTopContainer =
                                                                                    (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                                                            if (deviceLoginTopContainer != null) {
                                                                                // Reached only when every lookup succeeded. The root
                                                                                // view is cast to ConstraintLayout, so the layout
                                                                                // must have one at its root.
                                                                                binding = new UsernamePasswordLoginBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        bottomLeftGuideline,
                                                                                        bottomRightGuideline,
                                                                                        dividerRight,
                                                                                        dividerLeft,
                                                                                        enterCredential,
                                                                                        loginButton,
                                                                                        passwordEditText,
                                                                                        passwordLayout,
                                                                                        bottomImageView,
                                                                                        registerDescription,
                                                                                        registerLink,
                                                                                        shopDescription,
                                                                                        shopLink,
                                                                                        topGuideline,
                                                                                        userNameEditText,
                                                                                        usernameLayout,
                                                                                        deviceLoginBottomContainer,
                                                                                        deviceLoginTopContainer,
                                                                                        2
                                                                                );
                                                                                // ViewModelProvider(this) scopes the ViewModel to
                                                                                // this fragment, so it lives as long as the fragment
                                                                                // rather than the view; the factory comes from
                                                                                // getDefaultViewModelProviderFactory.
                                                                                viewModel = new androidx.lifecycle.ViewModelProvider(this)
                                                                                        .get(UsernamePasswordProvisionViewModel.class);

                                                                                // Marks the credentials prompt as a heading for
                                                                                // accessibility services.
                                                                                androidx.core.view.ViewCompat.setAccessibilityHeading(binding.enterCredentials, true);

                                                                                // The shop image is loaded only when image URLs
                                                                                // exist; otherwise the image view keeps what the
                                                                                // layout gives it.
                                                                                if ((deviceProvisionProperties != null
                                                                                        && deviceProvisionProperties.getImageUrls() != null)) {
                                                                                    com.dallenia.safepath.family.core.helpers.ViewContentHelper.loadDeviceImage(glideRequestManager, deviceType,
                                                                                            deviceProvisionProperties.getImageUrls().getShopImageUrl(),
                                                                                            binding.bottomImageView);
                                                                                }
                                                                                // Each of the three texts falls back to its string
                                                                                // resource when there is no onboarding data, because
                                                                                // setTextOrDefault then receives null. Example:
                                                                                // properties present but getOnboarding() null gives
                                                                                // hasOnboarding false, so the login button shows the
                                                                                // default next-button string.
                                                                                boolean hasOnboarding = deviceProvisionProperties != null
                                                                                        && deviceProvisionProperties.getOnboarding() != null;
                                                                                com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(
                                                                                        hasOnboarding ? deviceProvisionProperties.getOnboarding().getAddButtonText() : null,
                                                                                        StringResourceIds.username_password_provision_next_button,
                                                                                        binding.loginButton);

                                                                                com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(
                                                                                        hasOnboarding ? deviceProvisionProperties.getOnboarding().getShopText() : null,
                                                                                        StringResourceIds.username_password_provision_shop_description,
                                                                                        binding.shopDescription);

                                                                                com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(
                                                                                        hasOnboarding ? deviceProvisionProperties.getOnboarding().getDescriptionText() : null,
                                                                                        StringResourceIds.username_password_provision_register_description,
                                                                                        binding.registerDescription);
                                                                                // The fragment watches both fields, and
                                                                                // afterTextChanged reads both each time, so an edit
                                                                                // in either field recomputes the button state.
                                                                                binding.usernameEditText.addTextChangedListener(this);
                                                                                binding.passwordEditText.addTextChangedListener(this);

                                                                                // The same listener class serves all three buttons;
                                                                                // its second argument, 0, 1 or 2, tells the
                                                                                // instances apart.
                                                                                binding.loginButton
                                                                                        .setOnClickListener(new ProvisionClickListener(this, 0));

                                                                                binding.registerLink
                                                                                        .setOnClickListener(new ProvisionClickListener(this, 1));

                                                                                binding.shopLink.setOnClickListener(new ProvisionClickListener(this, 2));

                                                                                return binding.root;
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
            }
        }
        // The resource name turns the numeric ID into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispose rather than clear, because no subscriptions should be added once the fragment itself
     * is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing ends the current subscriptions but keeps the container usable for the next
        // view.
        disposables.clear();
        // The binding refers to the destroyed view hierarchy. View-dependent code such as
        // afterTextChanged needs a new binding from onCreateView before it runs again.
        binding = null;
    }

    /**
     * Views inflated through this inflater get the Hilt context wrapper, so their own injection
     * can reach this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Opens the URL in an app that handles ACTION_VIEW for it, and does nothing when the fragment
     * has no activity or no app can handle the intent.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setData(Uri.parse(url));
        if (getActivity() != null) {
            PackageManager pm = getActivity().getPackageManager();
            // Checking resolveActivity first avoids an ActivityNotFoundException from
            // startActivity when no app matches.
            if (intent.resolveActivity(pm) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Configures the host toolbar. Theme, title and Up button are set on the helper before
     * setupToolbar applies them, so setupToolbar must stay last.
     */
    @Override
    public final void setUpContent() {
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_ColorA_ColorH;
        toolbarHelper.setTitleRes(StringResourceIds.invite_connect);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Recomputes the login button state from both fields on every edit. The Editable argument is
     * ignored because either field may have changed.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Example: username "kid" (length 3) and password "" (length 0) gives 3 > 0 true but 0 > 0
        // false, so the button is disabled.
        boolean isValid =
                binding.usernameEditText
                        .getText()
                        .length()
                        > DEFAULT_INDEX
                        && binding.passwordEditText
                        .getText()
                        .length()
                        > DEFAULT_INDEX;
        binding.loginButton.setEnabled(isValid);
    }

    /**
     * Client errors get a dialog of their own, and other error types use the base behaviour. A
     * null return means no dialog was shown, because an absent or finishing activity cannot host
     * one.
     */
    @Override
    public final com.afollestad.materialdialogs.MaterialDialog showErrorDialogFor(ErrorType errorType) {
        if (errorType == ErrorType.CLIENT_ERROR) {
            if (getActivity() == null
                    || getActivity().isFinishing()) {
                return null;
            }
            return showFragmentDialog(new DialogConfigurator(0));
        }
        return super.showErrorDialogFor(errorType);
    }

    /**
     * Builds the wrapper only once per instance, so later calls keep the first wrapper; the
     * Activity onAttach check relies on this to detect a different activity.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context in the same step, so it and
            // componentContext are only ever set together.
            this.hiltContextEnabled = NullChecks.isHiltContextEnabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids the lock on later calls, and the
     * second test inside the lock stops two threads from both creating a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // The manager builds and holds the component itself; repeated calls all go to the same
        // manager instance.
        return this.componentManager.generatedComponent();
    }
}
