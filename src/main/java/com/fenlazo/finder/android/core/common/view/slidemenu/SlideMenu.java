package com.fenlazo.finder.android.core.common.view.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.android.FenlaZoApplication;

import java.util.List;

/**
 * Slide menu view showing a list of menu items and reporting clicks on them.
 */
public class SlideMenu extends RelativeLayout {
    // List item click listener
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows without a holder tag are ignored, and so are clicks made before a listener is
            // set.
            if (clickListener != null && view.getTag() != null) {
                // Sends the item's own id rather than its list position.
                clickListener.onSlideMenuClicked(((MenuAdapter.ViewHolder)view.getTag()).menuId);
            }
        }
    };

    /**
     * Slide menu onClick callback
     */
    public interface SlideMenuClickListener {
        /**
         * call while any item being click
         * @param menuItemId
         *            The unique id for each item
         */
        void onSlideMenuClicked(int menuItemId);

        /**
         * call when the slide menu visibility changes
         */
        void onSlideMenuVisibilityChanged(boolean visible);
    }

    /** Slide menu list widget */
    @BindView(R.id.menu)
    protected ListView mMenuListView;

    private SlideMenuClickListener clickListener;

    /**
     * Constructors without a context use the application context, which carries no activity theme.
     */
    public SlideMenu() {
        super(FenlaZoApplication.getAppContext());
        // In the layout editor no views are inflated or bound, so mMenuListView stays null there.
        if (!isInEditMode()) {
            bindViews();
        }
    }

    public SlideMenu(Context context) {
        super(context);
        if (!isInEditMode()) {
            bindViews();
        }
    }

    public SlideMenu(AttributeSet attrs) {
        super(FenlaZoApplication.getAppContext(), attrs);
        if (!isInEditMode()) {
            bindViews();
        }
    }

    public SlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            bindViews();
        }
    }

    private void bindViews() {
        // Inflates the menu layout as children of this view, so the list is found inside it.
        View view = FinderUtils.getLayoutInflater().inflate(R.layout.menu_view, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * set slide menu item contents
     *
     * @param slideMenuItems
     *            new item list
     */
    public void setMenuItems(List<SlideMenuItem> slideMenuItems) {
        // A new adapter is built on every call; a null list gives an empty menu.
        MenuAdapter menuAdapter = new MenuAdapter(slideMenuItems);
        mMenuListView.setAdapter(menuAdapter);
        mMenuListView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Set a callback handler which call on any item being clicked
     *
     * @param listener
     *            the callback handler
     */
    public void setOnClickListener(SlideMenuClickListener listener) {
        // This overload takes a menu listener; it does not replace View's click listener.
        this.clickListener = listener;
    }
}
