/*
 * Template base for a contact list fragment whose host must be a BaseContactsActivity. onAttach
 * captures the host. onCreateView builds the root and then the list through abstract hooks. Each
 * onResume clears the host's search, refreshes its bottom button and reloads data. Subclasses
 * supply the layout, list setup, loading, search and button steps.
 */
package com.dallenia.safepath.family.core.fragment.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dallenia.safepath.family.core.activity.base.BaseContactsActivity;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.holder.ContactCheckListener;
import com.dallenia.safepath.family.core.holder.ContactSelectListener;

public abstract class ContactsListBaseFragment extends BaseFragment implements ContactSelectListener, ContactCheckListener {
    public BaseContactsActivity activity;

    public abstract RelativeLayout createRootLayout();

    public abstract void loadData();

    public abstract void searchContacts(String query);

    public abstract void setupList();

    public abstract void updateBottomButton();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host of any other type fails attach with a ClassCastException that names the
            // context.
            this.activity = (BaseContactsActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must be BaseContactsActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The root layout is created before setupList, so list setup can rely on the views the
        // root built.
        View createRootLayout = createRootLayout();
        setupList();
        return createRootLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseContactsActivity baseContactsActivity = this.activity;
        // activity is only null if onAttach never ran; the host call is then skipped, but the
        // button update and reload still happen.
        if (baseContactsActivity != null) {
            baseContactsActivity.clearSearch();
        }
        updateBottomButton();
        loadData();
    }
}
