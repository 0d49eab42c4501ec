/*
 * A Hilt-injected fragment that lists the linked accounts passed in its arguments. Attaching
 * creates a context wrapper and the generated component, and records the host as `navigator` when
 * it implements `ProvisionNavigator`. `onCreate` reads the accounts and makes the subscription
 * container. `onCreateView` binds the views, obtains the view model and gives the adapter the same
 * list that `RemoveAccountAction` later mutates. `onDestroyView` clears subscriptions and drops
 * the binding; `onDestroy` disposes the container for good.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.ProvisionNavigator;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.adapter.ItemListener;
import com.dallenia.safepath.family.core.adapter.LinkedAccountsAdapter;
import com.dallenia.safepath.family.core.data.model.core.account.LinkedAccount;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public class UsernamePasswordAccountsFragment extends BaseFragment implements ItemListener, dagger.hilt.internal.GeneratedComponentManager {

    public static final int RESULT_NONE = 0;
    /**
     * Stays null unless the attaching `Context` implements `ProvisionNavigator`.
     */
    public ProvisionNavigator navigator;
    public LinkedAccountsAdapter adapter;
    public UsernamePasswordProvisionViewModel viewModel;
    /**
     * Null when there are no arguments or the key is absent; the adapter and `RemoveAccountAction`
     * share this instance.
     */
    public ArrayList<LinkedAccount> linkedAccounts;
    /**
     * Non-null only between `onCreateView` and `onDestroyView`.
     */
    public UsageItemBinding binding;
    /**
     * Created in `onCreate`, emptied in `onDestroyView`, disposed in `onDestroy`; after disposal,
     * anything added to it is disposed at once.
     */
    public CompositeDisposable disposables;
    /**
     * Volatile so the double-checked lock in `generatedComponent` sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object lock = new Object();
    /**
     * Ensures the component cast runs once, even though both `onAttach` overloads can run.
     */
    public boolean injected = false;
    public android.content.ContextWrapper componentManager;

    public boolean hasBaseContext;

    /**
     * Idempotent: the wrapper is built only on the first call, and `hasBaseContext` records
     * whether a base context existed then.
     */
    public final void inject() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = NullChecks.isPresent(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                // Rechecked under the lock so two threads racing past the first check create only
                // one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and none was present when the wrapper
        // was made; after that, the wrapper is returned even once detached.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Injection runs after `inject()`, so the wrapper exists before the component is first
        // requested.
        if (!injected) {
            injected = true;
            ((InjectableComponent) generatedComponent()).getClass();
        }
        if (context instanceof ProvisionNavigator) {
            navigator = (ProvisionNavigator) context;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // If a wrapper already exists, it must belong to this same activity; otherwise this throws
        // `IllegalStateException` with the message shown.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((InjectableComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the Hilt wrapper as their context instead of the
        // plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // View models requested from this fragment go through Hilt's factory, which wraps the
        // default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list arrives as a parcelable list under `EXTRA_DEVICE_PROVISION_LINKED_ACCOUNTS`.
        linkedAccounts = getArguments() != null ? getArguments().getParcelableArrayList("EXTRA_DEVICE_PROVISION_LINKED_ACCOUNTS") : null;
        disposables = new CompositeDisposable();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutResourceIds.fragment_username_password_accounts, container, false);
        // holds the id of the view being looked up, so a missing one is reported by name
        int viewId = ViewIdHolder.account_recycler_view;
        // Lookups are nested, so the first missing view skips the rest and falls through to the
        // exception with its id still in `viewId`.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (recyclerView != null) {
            viewId = ViewIdHolder.recycler_view_top_guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (guideline != null) {
                viewId = ViewIdHolder.text_pick_account;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (textView != null) {
                    binding = new UsageItemBinding((ConstraintLayout) root, recyclerView, guideline, textView, 9);
                    viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(UsernamePasswordProvisionViewModel.class);
                    // The adapter receives this fragment as its item listener and the shared list,
                    // so removals made through it are reflected by `notifyItemRemoved`.
                    adapter = new LinkedAccountsAdapter(linkedAccounts, this);
                    ((RecyclerView) binding.totalUsage).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.totalUsage).setAdapter(adapter);
                    // Marks the prompt text as a heading for accessibility services.
                    androidx.core.view.ViewCompat.setAccessibilityHeading((TextView) binding.itemImage, true);
                    return binding.getConstraintRoot();
                }
            }
        }
        // Converts the missing id to its resource name so the exception names the view, not a bare
        // number.
        String name = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposal here is final; `onDestroyView` only clears, which leaves the container reusable
        // if the view is recreated.
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tied to the old view, and the binding is dropped so the destroyed view
        // hierarchy is no longer referenced.
        disposables.clear();
        binding = null;
    }

    @Override
    public final void setUpContent() {
        // Theme, title and the up arrow are set on the helper first, because `setupToolbar`
        // applies the values it holds at that moment.
        final ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_ColorA_ColorH;
        toolbarHelper.setTitleRes(StringResourceIds.invite_connect);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }
}
