/*
 * Dashboard row that hosts the fragment's single shared map view. The constructor shows the more
 * text and routes root clicks through a DispatchingClickListener. bind moves the map view into
 * this row and asks the fragment's map provider to load it. Because one map view is reused,
 * binding takes it away from wherever it was attached before.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.TouchForwardingListener;

import timber.log.Timber;

public final class MoreViewHolder extends DashboardItemViewHolder {

    public static final int viewType = 0;

    public final PhoneNumberBinding binding;
    public final MoreActionListener moreListener;
    public final DashboardCallback callback;

    public MoreViewHolder(PhoneNumberBinding view, MoreActionListener moreListener,
                          DashboardCallback callback) {
        super(view.asConstraintLayout());

        NullChecks.checkNotNullExpressionValue(view.asConstraintLayout(), "getRoot(...)");
        this.binding = view;
        this.moreListener = moreListener;
        this.callback = callback;

        View moreTextView = (TextView) binding.countryCodeNumberText;
        NullChecks.checkNotNullExpressionValue(moreTextView, "dashboardMoreTextView");
        moreTextView.setVisibility(View.VISIBLE);
        // Root clicks go through DispatchingClickListener with this holder and action id 12.
        binding.asConstraintLayout().setOnClickListener(new DispatchingClickListener(this, 12));
    }

    @Override
    public final void bind(ChildDashboardItem item) {
        //Move the fragment's map view into this item's layout
        if (null != callback) {
            // bind ignores item. With a null callback nothing happens; otherwise the callback must
            // be a ChildDashboardFragment, or the cast throws.
            ChildDashboardFragment fragment = (ChildDashboardFragment) callback;
            Timber.i("OnMapLoaded");
            ConstraintLayout layout = binding.asConstraintLayout();
            // Clips child views, including the map, to the layout's outline.
            layout.setClipToOutline(true);
            // A View may have only one parent, so the map is detached first. Without this, addView
            // below would throw IllegalStateException.
            ViewGroup parent = (ViewGroup) fragment.getMapView().getView().getParent();
            if (parent != null) {
                parent.removeView(fragment.getMapView().getView());
            }
            // Width and height of 0 mean match constraints: the map fills from the guideline's end
            // to the parent's end, and from top to bottom.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToEnd = ((Guideline) binding.regionEditText).getId();
            layout.addView(fragment.getMapView().getView(), layoutParams);
            fragment.getMapView().getView().setOnTouchListener(new TouchForwardingListener());
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Loading needs an activity, so a detached fragment gets the view moved but not
                // loaded.
                fragment.mapProvider.loadView(fragment, fragment.getMapView(), activity);
            }
        }
    }
}
