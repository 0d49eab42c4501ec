/*
 * Hosts the swipeable day pages under a header with a date label and two arrows. It inflates the
 * layout and wires the arrows, then creates the subclass's pager adapter once the view exists. It
 * configures the pager when the presenter passes a starting offset. Page selections reach the
 * presenter through pageChangeListener, and the presenter calls back with date text, arrow states,
 * the user name and page refreshes.
 */
package com.fenlazo.cni.activity.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;

import e.i.a.c_2;
import e.i.a.i_2;

import java.util.Locale;

/**
 * Parent view to manage the activity page container view and date navigation.
 */
public abstract class BaseWebAppActivityParentView<V extends BaseWebAppActivityParentContract.View, P extends BaseWebAppActivityParentContract.Presenter<V>>
        extends BaseToolbarController<V, P> implements BaseWebAppActivityParentContract.View {


    public e.i.a.o.a pagerAdapter;
    public ViewPager viewPager;
    public TextView dateTextView;
    public ImageView previousArrow;
    public ImageView nextArrow;

    public String userName;


    public BaseWebAppActivityParentView() {}

    public BaseWebAppActivityParentView(Bundle bundle) {
        super(bundle);
    }

    /**
     * Called from onViewCreated each time the view is created, and attached to the pager only in
     * setCurrentOffset.
     */
    public abstract e.i.a.o.a createPagerAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.fenlazo.cni.activity.R.layout.usage_activity_view_pager, container, false);
        this.viewPager = (ViewPager) view.findViewById(com.fenlazo.cni.activity.R.id.view_pager);
        dateTextView = (TextView) view.findViewById(com.fenlazo.cni.activity.R.id.header_date);
        previousArrow = (ImageView) view.findViewById(com.fenlazo.cni.activity.R.id.previous_activity_arrow);
        nextArrow = (ImageView) view.findViewById(com.fenlazo.cni.activity.R.id.next_activity_arrow);

        // Previous raises the pager position and next lowers it, matching the presenter's rule
        // that enables previous below page 6 and next above page 0.
        previousArrow.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true));

        nextArrow.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        pagerAdapter = createPagerAdapter();
    }

    @Override
    public void onDestroyView(View view) {
        // Once these are cleared, setArrowsEnabled, setDateText, getCurrentOffset, refreshPageAt
        // and setCurrentOffset would throw NullPointerException, so they must only run while the
        // view exists.
        this.pagerAdapter = null;
        this.viewPager = null;
        this.dateTextView = null;
        this.previousArrow = null;
        this.nextArrow = null;
        super.onDestroyView(view);
    }

    @Override
    public void setArrowsEnabled(boolean prev, boolean next) {
        previousArrow.setEnabled(prev);
        nextArrow.setEnabled(next);
    }

    @Override
    public void setDateText(String date) {
        dateTextView.setText(date);
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
        // The subtitle is userName, so the title bar shows the display name only after the
        // presenter's user lookup emits.
        updateActionBarTitles(getTitle(), getSubTitle());
    }

    @Override
    public void refreshPageAt(int position) {
        // Example: position 3 gives tag controller_3. The page is refreshed only if the adapter's
        // router for that position is non-null, its b(tag) result is non-null, and that result is
        // a BaseWebAppActivityPageView; otherwise nothing happens.
        String tag = getControllerTag(position);
        i_2 router = pagerAdapter.getRouter(position);
        if (router != null &&
                router.b(tag) != null) {
            c_2 controller = router.b(tag);
            if (controller != null && controller instanceof BaseWebAppActivityPageView) {
                ((BaseWebAppActivityPageView) controller).refreshPage(getCurrentOffset());
            }
        }
    }

    public String getControllerTag(int position) {
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "controller_%d", position);
    }

    @Override
    public void onChangeEnded(int changeType) {
        super.onChangeEnded(changeType);

        if (changeType == 1) {
            getRouter().a(this);
        }
    }


    @Override
    public int getCurrentOffset() {
        return viewPager.getCurrentItem();
    }

    @Override
    public String getTitle() {
        return getString(com.fenlazo.cni.activity.R.string.activity_title);
    }

    @Override
    public String getSubTitle() {
        return userName;
    }

    public ViewPager.j_2 pageChangeListener = new ViewPager.j_2() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // ignore
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ignore
        }

        @Override
        public void onPageSelected(int position) {
            // Only selection is forwarded, and the presenter stores the position, refreshes that
            // page and updates the header.
            Log.d("Activity page onPageSelected %d.", position);
            // send to presenter
            getPresenter().onPageSelected(position);
        }
    };


    @Override
    public void setCurrentOffset(int offset) {

        // mirror the pager horizontally
        viewPager.setRotationY(180);
        // This also attaches the adapter from onViewCreated and the page listener, so it must run
        // after onViewCreated. The adapter has to be set before setCurrentItem for the offset to
        // take effect.
        viewPager.setAdapter(pagerAdapter);
        // Seven offscreen pages on each side and seven saved states cover every position from 0 to
        // 6 that the arrows reach.
        viewPager.setOffscreenPageLimit(7);
        viewPager.a(pageChangeListener);

        pagerAdapter.setMaxPagesToStateSave(7);

        viewPager.setCurrentItem(offset);
    }

}
