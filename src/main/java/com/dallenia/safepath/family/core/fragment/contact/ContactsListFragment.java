/*
 * Contact picker list fragment that binds a layout holding an empty-state text, a RecyclerView and
 * a pinned index view, and loads contacts through a LoaderManager. On attach it creates its loader
 * callbacks, wraps its context for Hilt and injects the analytics tracker, permission checker and
 * image loader. onCreateView binds the views, and the base class then builds the root and the
 * list; the base onResume triggers loadData. Loads and searches restart loader 1 with the fragment
 * arguments, plus a query for searches, but only when contacts permission is granted; without it
 * the host activity is finished. Check and select events from the adapter are passed on to the
 * host activity.
 */
package com.dallenia.safepath.family.core.fragment.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScrollPositionListener;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.BaseContactsActivity;
import com.dallenia.safepath.family.core.adapter.ContactIndexAdapter;
import com.dallenia.safepath.family.core.adapter.ContactsListAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.PinnedIndexLayoutListener;
import com.dallenia.safepath.family.core.component.PinnedIndexScrollListener;
import com.dallenia.safepath.family.core.component.PinnedIndexView;
import com.dallenia.safepath.family.core.data.model.ContactsListType;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.managers.PermissionManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import timber.log.Timber;

public class ContactsListFragment extends ContactsListBaseFragment implements GeneratedComponentManager {
    public AnalyticsTracker analyticsTracker;
    /**
     * Copy of getArguments taken in onCreate; createRootLayout, setupList and every load read it,
     * and onCreate runs before any of them.
     */
    public Bundle arguments;
    /**
     * Set in onCreateView and cleared in onDestroyView; every method that touches views assumes it
     * is non-null.
     */
    public LayoutBinding binding;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Wrapped context returned by getContext; it stays null until initComponentManager first runs.
     */
    public android.content.ContextWrapper componentManager;
    public ContactsListAdapter contactsAdapter;
    public RequestManager imageLoader;
    /**
     * When true, getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean injected;
    public boolean injectionDone = false;
    /**
     * Built at the start of onAttach(Context) and passed to every restartLoader call.
     */
    public com.google.firebase.installations.ContactsLoaderCallbacks loaderCallbacks;
    public PermissionManager permissionChecker;
    public ContactIndexAdapter pinnedIndexAdapter;

    /**
     * Packs every option into the arguments bundle under EXTRA_ keys. The two ints are read back
     * in createRootLayout as the empty-state text resource and the icon, and the whole bundle goes
     * to the adapter and to each loader restart.
     */
    public static ContactsListFragment newInstance(ContactsListType contactsListType, boolean showOnlyPhoneNumbers, boolean fetchEmails, boolean fetchPhoneNumbers, boolean allowMultipleSelection, int emptyListMessage, int emptyListIcon) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CONTACTS_LIST_TYPE", contactsListType);
        bundle.putBoolean("EXTRA_SHOW_ONLY_PHONE_NUMBERS", showOnlyPhoneNumbers);
        bundle.putBoolean("EXTRA_FETCH_EMAILS", fetchEmails);
        bundle.putBoolean("EXTRA_FETCH_PHONE_NUMBERS", fetchPhoneNumbers);
        bundle.putBoolean("EXTRA_ALLOW_MULTIPLE_SELECTION", allowMultipleSelection);
        bundle.putInt("EXTRA_EMPTY_LIST_MESSAGE", emptyListMessage);
        bundle.putInt("EXTRA_EMPTY_LIST_ICON", emptyListIcon);
        ContactsListFragment contactsListFragment = new ContactsListFragment();
        contactsListFragment.setArguments(bundle);
        return contactsListFragment;
    }

    @Override
    public final RelativeLayout createRootLayout() {
        ((TextView) this.binding.textView).setText(this.arguments.getInt("EXTRA_EMPTY_LIST_MESSAGE"));
        // The icon is only applied when a context exists, because getIconDrawable is given that
        // context; the message text is set either way.
        if (getContext() != null) {
            int icon = this.arguments.getInt("EXTRA_EMPTY_LIST_ICON");
            LayoutBinding layoutBinding = this.binding;
            ((TextView) layoutBinding.textView).setCompoundDrawablesWithIntrinsicBounds(null, RxSchedulers.getIconDrawable(getContext(), icon), null, null);
        }
        // Returns the binding's root, so binding must already exist; onCreateView sets it before
        // the base onCreateView ends up here.
        return (RelativeLayout) this.binding.rootView;
    }

    @Override
    public final void setupList() {
        Timber.d("initList", new Object[0]);
        this.pinnedIndexAdapter = new ContactIndexAdapter();
        // The adapter receives the arguments and the host's currently checked contacts, so earlier
        // checks show in the list; activity must already be attached.
        this.contactsAdapter = new ContactsListAdapter(getActivity(), this.arguments, this.activity.getCheckedContacts(), this.imageLoader);
        this.contactsAdapter.checkListener = this;
        this.contactsAdapter.selectListener = this;
        // Stable ids are set before the adapter is attached to the RecyclerView below, because
        // RecyclerView.Adapter refuses this change once observers are registered.
        this.contactsAdapter.setHasStableIds(true);
        ((RecyclerView) this.binding.secondaryView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.secondaryView).setHasFixedSize(true);
        ((RecyclerView) this.binding.secondaryView).setAdapter(this.contactsAdapter);
        ((PinnedIndexView) this.binding.titleView).setAdapter(this.pinnedIndexAdapter);
        LayoutBinding layoutBinding = this.binding;
        PinnedIndexView pinnedIndexView = (PinnedIndexView) layoutBinding.titleView;
        RecyclerView list = (RecyclerView) layoutBinding.secondaryView;
        NullChecks.checkNotNullParameter(list, "list");
        // attach the pinned index to the list
        list.addOnScrollListener(new ScrollPositionListener(pinnedIndexView, 3));
        list.addOnScrollListener(new PinnedIndexScrollListener(pinnedIndexView, list));
        // Layout changes update the index too, not only scrolls.
        list.addOnLayoutChangeListener(new PinnedIndexLayoutListener(pinnedIndexView, list));
    }

    @Override
    public final void loadData() {
        Timber.d("loadData", new Object[0]);
        // Uses the unmodified arguments, so any earlier search query is dropped.
        restartLoader(this.arguments, this.permissionChecker.hasContactsPermission());
    }

    /**
     * Left empty; the content is built through createRootLayout and setupList instead.
     */
    @Override
    public final void setUpContent() {
    }

    @Override
    public final void searchContacts(String query) {
        // The query goes into a clone, so arguments never carries EXTRA_SEARCH_QUERY;
        // searchContacts("ann") restarts loader 1 with the original options plus
        // EXTRA_SEARCH_QUERY = "ann", and a later loadData goes back to the unfiltered list.
        Bundle bundle = (Bundle) this.arguments.clone();
        bundle.putString("EXTRA_SEARCH_QUERY", query);
        restartLoader(bundle, this.permissionChecker.hasContactsPermission());
    }

    @Override
    public final void updateBottomButton() {
        BaseContactsActivity baseContactsActivity = this.activity;
        if (baseContactsActivity != null) {
            // Runs on every resume through the base onResume, so the host's bottom button is shown
            // again each time.
            baseContactsActivity.showBottomButton(true);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A second attach to a different activity than the one the existing wrapper was built on
        // fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The callbacks get the raw attach context, not the Hilt wrapper, and are created before
        // super.onAttach, which stores the host activity in the base class.
        this.loaderCallbacks = new com.google.firebase.installations.ContactsLoaderCallbacks(this, context);
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read once; onCreate runs before onCreateView, so the view setup that reads arguments
        // finds it set.
        this.arguments = getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required view is looked up in turn, and viewId always holds the one currently
        // sought, so when any view is missing the exception below names that ID.
        View view = layoutInflater.inflate(LayoutResourceIds.fragment_contacts_list, viewGroup, false);
        int viewId = ViewIdHolder.contacts_list_empty_container;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (linearLayout != null) {
            viewId = ViewIdHolder.contacts_list_empty_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                viewId = ViewIdHolder.contacts_list_recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (recyclerView != null) {
                    viewId = ViewIdHolder.pinned_index;
                    PinnedIndexView pinnedIndexView = (PinnedIndexView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (pinnedIndexView != null) {
                        this.binding = new LayoutBinding((RelativeLayout) view, linearLayout, textView, recyclerView, pinnedIndexView, 13);
                        // binding must be set before the base onCreateView, which calls
                        // createRootLayout and setupList, and both of those read it.
                        return super.onCreateView(layoutInflater, viewGroup, bundle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any view access before the next onCreateView meets a null binding.
        this.binding = null;
    }

    @Override
    public final void onContactChecked(UIContact uIContact, boolean checked) {
        // Checks are passed straight to the host, which owns the set of checked contacts.
        this.activity.onContactChecked(uIContact, checked);
    }

    @Override
    public final void onContactSelected(UIContact uIContact) {
        // A selection also clears the host's search; a check does not.
        this.activity.onContactSelected(uIContact);
        this.activity.clearSearch();
    }

    /**
     * hasPermission is a boxed Boolean that is unboxed here, so a null value throws
     * NullPointerException.
     */
    public final void restartLoader(Bundle bundle, Boolean hasPermission) {
        if (hasPermission.booleanValue()) {
            LoaderManager loaderManager = getLoaderManager();
            com.google.firebase.installations.ContactsLoaderCallbacks callbacks = this.loaderCallbacks;
            // Restarting from inside loader creation or off the main thread is refused with
            // IllegalStateException. Loader id 1 is reused, so a restart replaces the running
            // load.
            loaderManager.restartLoader(1, bundle, callbacks);
        } else if (getActivity() != null) {
            // With no permission and no host activity, nothing happens at all.
            getActivity().finish();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() avoids the overridden getContext, which calls back into this
            // method.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = NullChecks.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads can run for one attach; this flag makes the second call a no-op.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ContactsListFragment contactsListFragment = this;
            // The generated component is cast through ContactsListListener to
            // ActivityFragmentComponent; any other component type fails with ClassCastException.
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) ((ContactsListListener) generatedComponent())).appComponent;
            contactsListFragment.analyticsTracker = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            // loadData and searchContacts call hasContactsPermission on this field, so injection
            // must happen before the first resume.
            contactsListFragment.permissionChecker = applicationComponent.createLocationManager();
            contactsListFragment.imageLoader = (RequestManager) applicationComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the volatile componentHolder makes sure only one manager is built,
        // even when threads race.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach and without a Hilt context this returns null; otherwise it returns the
        // wrapper, building it if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this fragment are created through Hilt's fragment factory, which wraps
        // the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a component context wrapper as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
