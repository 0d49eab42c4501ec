/*
 * Shows the members held by a MemberAdapter in one of two ways. If every member fits across the
 * screen width, less the side menu, they appear as a horizontal list; otherwise only the selected
 * member is shown, and tapping it opens a dialog listing all members. refreshUi picks the mode and
 * decides which of the title, the member bar or the add-member prompt is visible. setSelection
 * moves the adapter position, redraws the selection, colours the optional bottom line and notifies
 * the registered AssetClickListener. Whenever a position falls out of range, resetSelection moves
 * it to the first member.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.adapter.MemberAdapter;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetResource;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.ResourceUtil;

/**
 * Horizontal list view of family members in Tracker core android application.
 *
 */
public class FamilyBar extends RelativeLayout {


    /**
     * Callback for the bar. isFromClickEvent receives setSelection's autoScroll argument, and
     * onRefreshUI runs at the end of each refreshUi pass that does not return early.
     */
    public static interface AssetClickListener {
        public void onAssetPhotoClicked(Asset asset, boolean isFromClickEvent);

        public void onRefreshUI();
    }

    /**
     * Runs invalidate before opening the dialog, so the dialog's padding is recomputed from the
     * bar's current bounds before it appears.
     */
    private View.OnClickListener dropDownClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            invalidate();
            toggleOptions();

        }
    };

    /**
     * Handles selections in the horizontal list and passes them on with autoScroll true, so the
     * listener is told the change came from a click.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
            // Selections without a view are ignored.
            if (view != null)
                setSelection(position, true);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
            // Do nothing
        }
    };


    /**
     * Holds the member list and the selected position; selection state is kept nowhere else.
     */
    private MemberAdapter memberAdapter;
    private final Context context;

    private final LayoutInflater inflater;
    private AssetClickListener clickListener;
    /**
     * True when all members fit side by side; it is only recomputed in refreshUi when members
     * exist.
     */
    private boolean listMode;
    private HorizontalListView membersList;
    private RelativeLayout barView;
    private TrackedTextView screenTitleView;
    private TrackedTextView addMemberView;
    /**
     * Controls for Single Child View
     */
    private TrackedTextView nameText;
    private TrackedImageView memberImage;
    private TrackedImageView dropDownArrow;
    private View singleChildView;
    private View colorBar;
    private View bottomLine;
    /**
     * Created once in bindChildViews and reused; populateDropDown rebuilds its rows each time the
     * single-member view is shown.
     */
    private AppCompatDialog dropDownDialog;
    private View dialogParent;

    /**
     * Horizontal space one member takes in list mode: the item width plus a margin on each side.
     */
    private final int itemSpan;
    private final int sideMenuWidth;

    private String screenTitle;

    public FamilyBar(Context context) {
        this(context, null);
    }

    public FamilyBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Resources res = context.getResources();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // For example, an item width of 60 px and a margin of 4 px give 60 + 2 × 4 = 68 px.
        itemSpan = (int) (res.getDimension(R.dimen.family_bar_item_width) + 2 * res
                .getDimension(R.dimen.family_bar_margin));
        sideMenuWidth = (int) res.getDimension(R.dimen.side_menu_width);
        // In the layout editor nothing is inflated, so the child view fields stay null; the other
        // methods assume inflation has happened.
        if (!isInEditMode())
            inflateLayout();
    }

    /**
     * Inflate layout for the view.
     */
    private void inflateLayout() {
        // With attachToRoot true the returned view is this layout, so findViewById on this object
        // reaches the same children.
        View view = inflater.inflate(R.layout.family_bar, this, true);
        addMemberView = (TrackedTextView) view.findViewById(R.id.tv_add_member);
        screenTitleView = (TrackedTextView) view.findViewById(R.id.tv_screen_title);
        membersList = (HorizontalListView) view.findViewById(R.id.horizontal_list_members);
        membersList.setOnItemSelectedListener(itemSelectedListener);
        memberAdapter = new MemberAdapter(context);
        membersList.setAdapter(memberAdapter);
        barView = (RelativeLayout) findViewById(R.id.bar_view);
        bindChildViews();
    }

    /**
     * Bind child views for the layout.
     */
    private void bindChildViews() {
        singleChildView = findViewById(R.id.singal_child_view);
        nameText = (TrackedTextView) findViewById(R.id.tv_name);
        memberImage = (TrackedImageView) findViewById(R.id.iv_family_member);
        dropDownArrow = (TrackedImageView) findViewById(R.id.iv_drop_down_arrow);
        colorBar = findViewById(R.id.child_color_bar);
        dropDownDialog = new AppCompatDialog(context, R.style.AssetDialog);
        dropDownDialog.setContentView(R.layout.family_bar_drop_down_dialog);
        dialogParent = dropDownDialog.findViewById(R.id.ll_dialog_parent);
        // Tapping the dialog's root area outside a row closes the dialog; rows have their own
        // listeners that select a member instead.
        dialogParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideOptions();
            }
        });
    }

    /**
     * Show single child view.
     */
    private void showSingleChildView() {
        memberImage.setVisibility(View.VISIBLE);
        membersList.setVisibility(View.GONE);
        singleChildView.setVisibility(View.VISIBLE);
        // Cleared first, then filled by updateSelectedView from the current adapter item.
        nameText.setText("");
        updateSelectedView();
        // With a single member there is nothing to choose, so the arrow is hidden and the view is
        // not clickable; with more members the dialog rows and their badges are rebuilt.
        if (memberAdapter.getCount() == 1) {
            dropDownArrow.setVisibility(View.GONE);
            singleChildView.setClickable(memberAdapter.getCount() > 1);
        } else {
            dropDownArrow.setVisibility(View.VISIBLE);
            singleChildView.setClickable(true);
            singleChildView.setOnClickListener(dropDownClickListener);
            populateDropDown();
            manageChildBadgesForDropDownList();
        }
    }

    /**
     * Show member list.
     */
    private void showMemberList() {
        membersList.setVisibility(View.VISIBLE);
        singleChildView.setVisibility(View.GONE);
        // List mode has no drop-down, so any open dialog is closed.
        hideOptions();
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Refresh the view content from the member adapter.
     */
    public void refreshUi() {
        // Starts by hiding the bar, the prompt and the title, then shows exactly one of them. The
        // order of priority is: a set screen title, then the members, then the add-member prompt.
        memberAdapter.refresh();
        barView.setVisibility(View.GONE);
        addMemberView.setVisibility(View.GONE);
        screenTitleView.setVisibility(View.GONE);
        if (screenTitle != null) {
            screenTitleView.setText(screenTitle);
            screenTitleView.setVisibility(View.VISIBLE);
            if (bottomLine != null)
                bottomLine.setBackgroundColor(Color.TRANSPARENT);
        } else if (haveAssets()) {
            // A stale position, such as after the list shrinks, is handled by resetSelection,
            // which runs refreshUi again itself. Returning here keeps this pass from going on with
            // an invalid index.
            if (memberAdapter.getPosition() >= memberAdapter.getCount() || memberAdapter.getPosition() < 0) {
                resetSelection();
                return;
            }
            if (memberAdapter.getCount() == 1) {
                listMode = false;
            } else {
                /**
                 * Based on the screen size & number of members decide whether
                 * one member mode, or list mode is required. List mode is used
                 * only when all members fit the available space.
                 */
                final int availableWidth = context.getResources().getDisplayMetrics().widthPixels - sideMenuWidth;
                // For example, a width of 1080 px, a side menu of 200 px, a margin of 8 px and an
                // itemSpan of 100 px give 880 available. Five members need 16 + 500 = 516, so list
                // mode is used; nine members need 916, so the single-member view is used.
                final float requiredWidth = 2.0F * context.getResources().getDimension(R.dimen.family_bar_margin)
                        + memberAdapter.getCount() * itemSpan;
                listMode = availableWidth > requiredWidth;
            }
            if (listMode) {
                showMemberList();
            } else {
                showSingleChildView();
            }
            // The bar itself is only made visible in this branch.
            barView.setVisibility(View.VISIBLE);
        } else {
            // no members found
            if (bottomLine != null)
                bottomLine.setBackgroundColor(Color.TRANSPARENT);
            // With no members the add-member prompt is shown.
            addMemberView.setVisibility(View.VISIBLE);
            // There is no current item to picture, so the member image is hidden.
            memberImage.setVisibility(View.GONE);

        }
        if (clickListener != null)
            clickListener.onRefreshUI();

        invalidate();
    }

    /**
     * Make a specific child view selected in the family bar, and notify any
     * listeners of the same.
     * 
     * @param assetId
     *            Target child view id.
     * @param autoScroll
     *            Whether the child list should be scrolled.
     */
    public synchronized void setSelection(long assetId, boolean autoScroll) {
        // Returns after the first member with a matching id. An unknown id falls through to
        // resetSelection, which selects the first member and notifies the listener.
        for (int i = 0; i < memberAdapter.getCount(); i++) {
            if (((Asset) memberAdapter.getItem(i)).getId() == assetId) {
                setSelection(i, autoScroll);
                return;
            }
        }
        resetSelection();
    }

    /**
     * Only changes what does not fire clickListeners.
     * 
     * @param assetId
     *            Target child view id.
     */
    public synchronized void selectChild(long assetId) {

        // Unlike setSelection, an unknown id changes nothing here. A match updates the position
        // and the visible selection, but it neither colours the bottom line nor calls the
        // listener.
        for (int i = 0; i < memberAdapter.getCount(); i++) {
            if (((Asset) memberAdapter.getItem(i)).getId() == assetId) {
                if (i >= memberAdapter.getCount() || i < 0) {
                    resetSelection();
                    return;
                }
                memberAdapter.setPosition(i);
                if (listMode) {
                    memberAdapter.notifyDataSetChanged();
                } else {
                    updateSelectedView();
                }
                return;
            }
        }

    }

    /**
     * Make a specific child view selected in the family bar, and notify any
     * listeners of the same.
     * 
     * @param index
     *            Target child view index.
     * @param autoScroll
     *            Whether the child list should be scrolled.
     */
    public void setSelection(int index, boolean autoScroll) {
        // An empty adapter returns here. Without this check, index 0 would count as out of range,
        // and resetSelection, refreshUi and setSelection would call each other without end.
        if (memberAdapter.getCount() < 1) {
            return;
        }
        if (index >= memberAdapter.getCount() || index < 0) {
            resetSelection();
            return;
        }
        memberAdapter.setPosition(index);
        // Visible views are only redrawn when autoScroll is true: the list by
        // notifyDataSetChanged, the single view by updateSelectedView.
        if (autoScroll) {
            if (listMode) {
                memberAdapter.notifyDataSetChanged();
            } else {
                updateSelectedView();
            }
        }
        Asset asset = memberAdapter.getCurrentItem();
        // The bottom line takes the member's colour only when an AssetResource exists; otherwise
        // it keeps its previous colour.
        if (bottomLine != null) {
            AssetResource assetResource = ResourceUtil.getAssetResource(asset.getId());
            if (assetResource != null) {
                bottomLine.setBackgroundColor(assetResource.getAssetColor());
            }
        }
        // The listener receives autoScroll as isFromClickEvent.
        if (clickListener != null)
            clickListener.onAssetPhotoClicked(memberAdapter.getCurrentItem(), autoScroll);
    }

    /**
     * Register a click listener for the family bar view items
     * 
     * @param clickListener
     *            {@link AssetClickListener} to run when any view is clicked
     */
    public void registerAssetClickListener(AssetClickListener clickListener) {
        // Only one listener is kept; a new registration replaces the previous one.
        this.clickListener = clickListener;
    }

    /**
     * Check if the member adapter has assets
     * 
     * @return true, if a non-empty asset list is available, else false
     */
    public boolean haveAssets() {
        return memberAdapter.getCount() > 0;
    }

    /**
     * Populate the drop down with the items of the member adapter. User can
     * select one of the child items from the drop-down.
     */
    private void populateDropDown() {
        TableLayout itemLayout = (TableLayout) dropDownDialog.findViewById(R.id.tl_navigation_options);
        // Rows are rebuilt from scratch, so removing the old ones first avoids duplicates.
        itemLayout.removeAllViews();
        // Holds the adapter's monitor while reading its items, so it excludes any other code that
        // locks the same adapter.
        synchronized (memberAdapter) {
            Paint paint = new Paint();
            for (int i = 0; i < memberAdapter.getCount(); i++) {
                final Asset asset = (Asset) memberAdapter.getItem(i);
                final TableRow row = (TableRow) inflater.inflate(R.layout.family_bar_drop_down_item, null);
                AssetResource assetResource = ResourceUtil.getAssetResource(asset.getId());
                if (assetResource != null) {
                    row.findViewById(R.id.child_color_bar).setBackgroundColor(assetResource.getAssetColor());
                }
                TrackedTextView textView = (TrackedTextView) row.findViewById(R.id.tv_name);
                textView.setText(asset.getConsistentName());

                TrackedImageView imageview = (TrackedImageView) row.findViewById(R.id.iv_family_member);
                Bitmap photo = asset.getPhoto();
                if (photo != null) {
                    imageview.setImageDrawable(FinderUtils.getCircularDrawable(getResources(), photo));
                }

                // A row tap closes the dialog, then selects by id with autoScroll true, so the
                // listener is notified.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideOptions();
                        setSelection(asset.getId(), true);
                    }
                });
                Resources res = context.getResources();
                // setBackground needs API 16, so older versions use setBackgroundDrawable. The
                // first row gets the top background, the last the bottom one, and the rows between
                // the centre one.
                if (Build.VERSION.SDK_INT < 16) {
                    if (i == 0) {
                        row.setBackgroundDrawable(res.getDrawable(R.drawable.bg_dropdown_top));
                    } else if (i == memberAdapter.getCount() - 1) {
                        row.setBackgroundDrawable(res.getDrawable(R.drawable.bg_dropdown_bottom));
                    } else {
                        row.setBackgroundDrawable(res.getDrawable(R.drawable.bg_dropdown_center));
                    }
                } else {
                    if (i == 0) {
                        row.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dropdown_top));
                    } else if (i == memberAdapter.getCount() - 1) {
                        row.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dropdown_bottom));
                    } else {
                        row.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dropdown_center));
                    }
                }
                itemLayout.addView(row);
            }
        }
    }

    /**
     * Manage child badges for drop down list
     */
    public void manageChildBadgesForDropDownList() {
        // Runs only when the drop-down is in use. Row i is paired with adapter item i, which
        // assumes populateDropDown built the rows from the same adapter contents.
        if (!listMode && memberAdapter.getCount() != 1) {
            int childCount = memberAdapter.getCount();
            TableLayout itemLayout = (TableLayout) dropDownDialog.findViewById(R.id.tl_navigation_options);

            for (int i = 0; i < childCount; i++) {
                // Exceptions are caught per row, so one row that fails does not stop the badges of
                // the rows after it.
                try {
                    TableRow row = (TableRow) itemLayout.getChildAt(i);
                    Asset asset = (Asset) memberAdapter.getItem(i);
                    LinearLayout linearLayout = (LinearLayout) row.findViewById(R.id.locate_progress_bar_view);
                    View innerView = (View) row.findViewById(R.id.inner_view);
                    GradientDrawable myGrad = (GradientDrawable) innerView.getBackground();
                    ProgressBar progreesBar = (ProgressBar) row.findViewById(R.id.locate_progress_bar);
                    AssetStatus status = asset.getStatus();
                    int position = memberAdapter.getPosition();
                    // When DataStore disables badge loading, the rows are left unchanged.
                    if (DataStore.isBadgeLoadingEnabled()) {
                        // While a member is locating, a spinner is shown and its loaded flag is
                        // cleared, so the next result shows a badge again.
                        if ((status == AssetStatus.LOCATING) || (status == AssetStatus.RELOCATING)) {
                            asset.setBadgeLoaded(false);
                            linearLayout.setVisibility(View.VISIBLE);
                            innerView.setVisibility(View.GONE);
                            progreesBar.setVisibility(View.VISIBLE);
                        } else if (status == AssetStatus.LOCATED) {
                            // A located member that is selected, or whose badge was already seen,
                            // shows no badge; being selected marks it as seen. Other members show
                            // a dot in their own colour, and mutate keeps that colour from
                            // reaching drawables that share state.
                            if (i == position || asset.isBadgeLoaded()) {
                                if (i == position) {
                                    asset.setBadgeLoaded(true);
                                }
                                linearLayout.setVisibility(View.GONE);
                            } else {
                                linearLayout.setVisibility(View.VISIBLE);
                                progreesBar.setVisibility(View.GONE);
                                innerView.setVisibility(View.VISIBLE);
                                myGrad = (GradientDrawable) myGrad.mutate();
                                AssetResource assetResource = ResourceUtil.getAssetResource(asset.getId());
                                myGrad.setColor(assetResource.getAssetColor());
                            }
                        } else if (status == AssetStatus.LOCATING_FAILED) {
                            // Uses the same seen-flag rules as a located member, but the dot takes
                            // the failure colour.
                            if (asset.isBadgeLoaded()) {
                                linearLayout.setVisibility(View.GONE);
                            } else if (i == position) {
                                asset.setBadgeLoaded(true);
                                linearLayout.setVisibility(View.GONE);
                            } else {
                                linearLayout.setVisibility(View.VISIBLE);
                                progreesBar.setVisibility(View.GONE);
                                innerView.setVisibility(View.VISIBLE);
                                myGrad = (GradientDrawable) myGrad.mutate();
                                myGrad.setColor(ContextCompat.getColor(context, R.color.badge_failed_locate_color));
                            }
                        } else {
                            // Any other status shows no badge.
                            linearLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignore) {
                    // ignore it
                }
            }
        }
    }

    /**
     * Show drop down items for the single child view if not already shown.
     */
    private void toggleOptions() {
        // Only opens the dialog and never closes it; the badges are refreshed once it is showing.
        if (!isOptionsShowing()) {
            dropDownDialog.show();
            manageChildBadgesForDropDownList();
        }
    }

    /**
     * Hide the drop down for the single member view
     */
    public void hideOptions() {
        if (isOptionsShowing()) {
            dropDownDialog.dismiss();
        }
    }

    /**
     * Check if the drop down dialog is being shown.
     * 
     * @return true, if the drop down is currently being shown, else false
     */
    private boolean isOptionsShowing() {
        return dropDownDialog.isShowing();
    }

    /**
     * Update the single child view as per the selected child item.
     */
    private void updateSelectedView() {
        // Assumes the adapter position is in range; refreshUi and setSelection check this before
        // calling.
        Asset asset = memberAdapter.getCurrentItem();
        nameText.setText(asset.getConsistentName());
        if (asset.getPhoto() != null) {
            memberImage.setImageDrawable(FinderUtils.getCircularDrawable(getResources(), asset.getPhoto()));
        } else {
            // Clears the previous member's photo when the new one has none.
            memberImage.setImageBitmap(null);
        }
        AssetResource assetResource = ResourceUtil.getAssetResource(asset.getId());
        if (assetResource != null && colorBar != null) {
            colorBar.setBackgroundColor(assetResource.getAssetColor());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#invalidate()
     */
    @Override
    public void invalidate() {
        // Pads the dialog's root view so its content lines up under the bar. For example, left 0,
        // right 1080, bottom 120, margin 8, shadow 4 and item width 300 give padding left 4, top
        // 116 and right 1080 − 0 − 300 − 4 = 776.
        Resources res = context.getResources();
        if (dialogParent != null) {
            int left = (int) (getLeft() + res.getDimension(R.dimen.family_bar_margin) - res
                    .getDimension(R.dimen.standard_drop_shadow_size));
            int right = (int) (getRight() - getLeft() - res.getDimension(R.dimen.family_bar_drop_down_item_width) - res
                    .getDimension(R.dimen.standard_drop_shadow_size));
            int top = (int) (getBottom() - res.getDimension(R.dimen.standard_drop_shadow_size));
            dialogParent.setPadding(left, top, right, 0);
        }
        super.invalidate();
    }

    /**
     * Set the screen title text for the family bar
     * 
     * @param screenTitle
     *            Target screen title text. Hide title text if this value is
     *            null.
     */
    public void setScreenTitle(String screenTitle) {
        // A null title goes back to showing members on the next refresh, which runs right away.
        this.screenTitle = screenTitle;
        refreshUi();
    }

    /**
     * Reset asset selection index and scroll.
     */
    private void resetSelection() {
        // Moves the position to 0 first, so refreshUi sees a valid index, then selects again to
        // colour the bottom line and notify the listener.
        memberAdapter.setPosition(0);
        refreshUi();
        setSelection(memberAdapter.getPosition(), true);
    }

    /**
     * Whenever the selected child changes, use the values from this view to set
     * the bottom line color.
     * 
     * @param bottomLine
     *            View whose background shows the selected child's color.
     */
    public void setBottomLine(View bottomLine) {
        // Only stored here; it is coloured on the next setSelection or refreshUi.
        this.bottomLine = bottomLine;
    }

    /**
     * Returns null when the position is out of range, which includes an empty adapter.
     */
    public Asset getSelectedAsset() {
        if (memberAdapter.getPosition() >= 0 && memberAdapter.getPosition() < memberAdapter.getCount()) {
            return memberAdapter.getCurrentItem();
        } else {
            return null;
        }
    }
}
