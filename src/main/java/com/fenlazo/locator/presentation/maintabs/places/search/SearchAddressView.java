/*
 * Shows a screen where the user types an address and picks one of the geocoded matches. The
 * constructor reads an initial query from the argument bundle and wraps it in a
 * SearchAddressModule. createPresenter hands that module to the Dagger injector to build the
 * presenter. setupMenu sets up the toolbar SearchView and streams its text changes, debounced and
 * filtered, into the presenter's search. The presenter calls back into showAddresses, which fills
 * the RecyclerView. Clicking a result puts that address into the activity's result intent and
 * finishes the activity.
 */
package com.fenlazo.locator.presentation.maintabs.places.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.util.ui.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View for a search query for places
 */
public class SearchAddressView extends BaseToolbarController<SearchAddressContract.View, SearchAddressContract.Presenter> implements
        SearchAddressContract.View, SearchResultAdapter.OnAddressClickListener {

    // stallone intent extra
    public static final String ADDRESS_EXTRA = "stallone.ADDRESS_EXTRA";

    /**
     * Set in createView and cleared in onViewDestroyed. showAddresses dereferences it when no
     * adapter exists yet, so results must arrive while the view exists.
     */
    public RecyclerView recyclerView;
    /**
     * Created by the first showAddresses call and dropped with the view, so a recreated view binds
     * a new adapter to its new RecyclerView.
     */
    public SearchResultAdapter resultAdapter;
    public String addressQuery;
    /**
     * Holds the subscription to the SearchView text events. The view owns it and disposes it in
     * onViewDestroyed, apart from the presenter's own disposables.
     */
    public Disposable searchDisposable;
    public SearchAddressModule searchAddressModule;

    /**
     * Default constructor
     */
    public SearchAddressView() {
    }

    /**
     * Main constructor
     * @param args bundle with the ADDRESS_EXTRA to start the query
     */
    public SearchAddressView(Bundle args) {
        super(args);

        // A null bundle gives a null query, which the presenter's search ignores; a non-null
        // bundle is expected to carry ADDRESS_EXTRA.
        addressQuery = args != null ? args.get(ADDRESS_EXTRA).toString() : null;
        searchAddressModule = new SearchAddressModule(addressQuery);
    }

    @Override
    public SearchAddressContract.Presenter createPresenter() {
        // Builds a new injector on each call, passing the shared SdkProvisions and this view's
        // module so the presenter starts with addressQuery.
        return new DaggerSearchAddressView_Injector.Builder()
                                               .setSdkProvisions(SdkProvisions.Companion.get())
                                               .setSearchAddressModule(searchAddressModule)
                                               .build()
                                               .createPresenter();
    }

    @Override
    public int getMenuResource() {
        return R.menu.menu_search_address;
    }

    @Override
    public void setupMenu(Menu menu) {
        // Setup search view
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSubmitButtonEnabled(false);
        // Not iconified, so the text field is open at once instead of showing only the search
        // icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search_address_hint));
        if (!TextUtils.isEmpty(addressQuery)) {
            // submit is false, so this only fills the box with the starting text.
            searchView.setQuery(addressQuery, false);
        }

        // Setup searchView callbacks
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // When the field loses focus, the close button stays visible only if text remains.
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                setSearchCloseButtonVisible(searchView, !TextUtils.isEmpty(searchView.getQuery()));
            }
        });

        // Retrieve the close button view and add click handler.
        View closeButton = findSearchCloseButton(searchView);
        if (closeButton != null) {
            // Clearing through setQuery emits an empty text event. The stream below then hides the
            // close button, and its length filter drops the empty query.
            closeButton.setOnClickListener(view -> searchView.setQuery("", false));
        }

        // listen for changes to searchview
        searchDisposable = RxSearchView.queryTextChangeEvents(searchView)
                                     .doOnNext((Consumer<SearchViewQueryTextEvent>) event -> setSearchCloseButtonVisible(searchView, !TextUtils.isEmpty(event.getQueryText())))
                                     .debounce(500L, TimeUnit.MILLISECONDS)
                                     .map(event -> event.getQueryText().toString())
                                     .filter((Predicate<String>) query -> query.length() > 2)
                                     .observeOn(Rx2Schedulers.getMainScheduler())
                                     .subscribe((Consumer<String>) query -> {
                                         // Reached only after 500 ms with no further typing, and
                                         // only for queries of at least three characters. For
                                         // example, typing "ma" and then "main" within half a
                                         // second sends one search, for "main". The close button
                                         // is toggled on every keystroke, before the debounce.
                                         getPresenter().search(query);
                                     });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.recycler_view_with_toolbar, container, false);

        recyclerView = v.findViewById(R.id.recycler_view);

        AppBarLayout appBarLayout = v.findViewById(R.id.appbar_layout);
        // The app bar takes focus only when none of its descendants, such as the SearchView, wants
        // it.
        appBarLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        return v;
    }

    @Override
    public void onViewDestroyed(View view) {
        // Disposed first so that text events can no longer call the presenter once the view is
        // gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        super.onViewDestroyed(view);
        // Dropping both lets the next createView and showAddresses pair rebuild the adapter
        // against the new RecyclerView.
        this.recyclerView = null;
        this.resultAdapter = null;
    }

    @Override
    public void onAddressClick(GeocodeAddress address) {
        // return to the activity that searched for the address
        Intent i = new Intent();
        // Sent through an Intent extra, so GeocodeAddress has to be one of the types putExtra
        // accepts, such as Parcelable or Serializable.
        i.putExtra(ADDRESS_EXTRA, address);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void showAddresses(List<GeocodeAddress> addresses) {
        // put the addresses in an adapter and set it.
        if (resultAdapter == null) {
            // The first result list creates the adapter, with this view as click listener; later
            // lists only replace its contents.
            resultAdapter = new SearchResultAdapter(addresses, this);
            this.recyclerView.setAdapter(resultAdapter);
        }
        else {
            resultAdapter.setAddresses(addresses);
        }
    }

    /***
     * Dagger component
     */
    @ActivityScope
    public interface Injector {
        /**
         * Each call returns a newly built presenter.
         */
        SearchAddressPresenter createPresenter();
    }

    /**
     * Find the close button view
     * @param searchView the SearchView
     * @return the close button view
     */
    public final View findSearchCloseButton(SearchView searchView) {
        // Returns null if the SearchView layout has no view with the appcompat close button id, so
        // callers check for null.
        return searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
    }

    /**
     * Set visibility of the close button
     * @param searchView the SearchView
     * @param isVisible if the button is visible
     */
    public final void setSearchCloseButtonVisible(SearchView searchView, boolean isVisible) {
        // Looks up the same appcompat id as findSearchCloseButton; a null result leaves visibility
        // unchanged.
        View closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (closeButton != null) {
            com.fenlazo.util.ui.ViewUtils.setVisible(isVisible, closeButton);
        }
    }
}
