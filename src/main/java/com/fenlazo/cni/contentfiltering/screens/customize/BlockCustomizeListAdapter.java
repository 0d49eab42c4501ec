/*
 * Builds a category's customize list around the BlockCustomizeData items that the screen replaces
 * through setItems. Adapter positions are shifted by one against the items. Position 0 is always
 * the header and the last position is always the footer; every position between them shows
 * items[position - 1], as a summary or a restriction row depending on the item's class. The header
 * and footer read headerData and footerData and stay unbound until those are set. Handlers are
 * attached on each bind and report to the callbacks, and restriction rows also write their new
 * state back into their item.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.cni.contentfiltering.screens.customize.view.BlockCustomizeContentViewBase;
import com.fenlazo.cni.contentfiltering.screens.customize.view.BlockCustomizeContentViewOld;
import com.fenlazo.cni.contentfiltering.screens.customize.view.BlockCustomizeFooterView;
import com.fenlazo.cni.contentfiltering.screens.customize.view.BlockCustomizeHeaderView;
import com.fenlazo.cni.contentfiltering.screens.customize.view.BlockCustomizeSummaryViewOld;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Restriction;

import java.util.ArrayList;
import java.util.List;

/**
 * The customize screen's list: the category's header, its summary row (block all and more info),
 * one row a restriction (its switch and more-info text), and the footer with the survey link. The
 * rows' switches and clicks go to the callbacks.
 */
public class BlockCustomizeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the user's actions from the rows. Apart from the Content flags it flips, the
     * adapter changes no data itself.
     */
    public interface AdapterCallbacks {
        void onBlockAllToggled(boolean enable);

        void onSummaryClicked();

        void onRestrictionToggled(boolean enable, Restriction restriction);

        void onContentClicked(BlockCustomizeContentViewBase view, Restriction restriction);

        void onCategoryToggled(boolean enable, String categoryId);
    }

    /**
     * View types that onCreateViewHolder and onBindViewHolder switch on. Any type other than
     * header, summary or footer is treated as content.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SUMMARY = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_FOOTER = 3;

    /**
     * Fixed ids for the header and footer. They are negative, so they never equal a Summary's 0 or
     * the 0 of a Content whose restriction id is null.
     */
    private static final long HEADER_ID = -1;
    private static final long FOOTER_ID = -2;

    public final AdapterCallbacks callbacks;
    public final List<BlockCustomizeData> items = new ArrayList<>();
    public CategoryRestrictions headerData;
    public CategoryRestrictions footerData;

    public BlockCustomizeListAdapter(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setHeaderData(CategoryRestrictions headerData) {
        this.headerData = headerData;
    }

    public void setFooterData(CategoryRestrictions footerData) {
        this.footerData = footerData;
    }

    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list don't
     * reach the rows. With notify false, the caller has to refresh the list itself.
     */
    public void setItems(List<BlockCustomizeData> newItems, boolean notify) {
        items.clear();
        items.addAll(newItems);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Two more than the items, for the header and footer, so even an empty item list shows
        // those two rows.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // For example, with 3 items the count is 5: position 4 is the footer, and positions 1 to 3
        // read items 0 to 2.
        if (position == items.size() + 1) {
            return TYPE_FOOTER;
        }
        return items.get(position - 1) instanceof BlockCustomizeData.Summary ? TYPE_SUMMARY : TYPE_CONTENT;
    }

    @Override
    public long getItemId(int position) {
        // Reuses the view type so the header and footer get their fixed ids; every other row takes
        // its item's own id.
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return HEADER_ID;
        }
        if (type == TYPE_FOOTER) {
            return FOOTER_ID;
        }
        return items.get(position - 1).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is created in code, full width and as tall as its content.
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        android.view.View row;
        switch (viewType) {
            case TYPE_HEADER:
                row = new BlockCustomizeHeaderView(parent.getContext(), null);
                break;
            case TYPE_SUMMARY:
                row = new BlockCustomizeSummaryViewOld(parent.getContext(), null);
                break;
            case TYPE_FOOTER:
                row = new BlockCustomizeFooterView(parent.getContext(), null);
                break;
            default:
                row = new BlockCustomizeContentViewOld(parent.getContext(), null);
                break;
        }
        row.setLayoutParams(params);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These casts rely on onCreateViewHolder having made the matching view class for the same
        // type.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                bindHeader((BlockCustomizeHeaderView) holder.itemView);
                break;
            case TYPE_FOOTER:
                bindFooter((BlockCustomizeFooterView) holder.itemView);
                break;
            case TYPE_SUMMARY:
                bindSummary((BlockCustomizeSummaryViewOld) holder.itemView,
                        (BlockCustomizeData.Summary) items.get(position - 1));
                break;
            default:
                bindContent((BlockCustomizeContentViewOld) holder.itemView,
                        (BlockCustomizeData.Content) items.get(position - 1));
                break;
        }
    }

    /**
     * A category counts as all blocked only when its display category restriction exists and its
     * enabled flag is TRUE. A null flag counts as not blocked.
     */
    private boolean isAllBlocked(CategoryRestrictions data) {
        Restriction categoryRestriction = data.getDisplayCategoryRestriction();
        return categoryRestriction != null && Boolean.TRUE.equals(categoryRestriction.getEnabled());
    }

    private void bindHeader(BlockCustomizeHeaderView header) {
        // The header is left as it is until setHeaderData supplies data.
        if (headerData == null) {
            return;
        }
        header.setTitle(headerData.getCategory().getDisplayName());
        header.setSubtitle(headerData.getCategory().getDescription());
        header.setImage(headerData.getCategory().getIconUrl());
        // The status color is on when the whole category is blocked or when at least one of its
        // display restrictions is on.
        header.setStatusColor(isAllBlocked(headerData) || headerData.getEnabledDisplayRestrictionsCount() > 0);
    }

    private void bindFooter(BlockCustomizeFooterView footer) {
        if (footerData == null) {
            return;
        }
        boolean allBlocked = isAllBlocked(footerData);
        footer.setBlockedState(allBlocked, footerData.getCategory().getDisplayName(), allBlocked);
        // allBlocked is captured at bind time, so a tap reports the state from the last bind
        // together with the category's id.
        footer.setOnSurveyClickListener(v -> callbacks.onCategoryToggled(allBlocked, footerData.getCategory().getId()));
    }

    private void bindSummary(BlockCustomizeSummaryViewOld summary, BlockCustomizeData.Summary data) {
        String title = data.categoryRestrictions.getCategory().getDisplayName();
        boolean allBlocked = isAllBlocked(data.categoryRestrictions);
        summary.setTitle(title);
        summary.setSubtitle(data.categoryRestrictions.getCategory().getDescription());
        // The listener is cleared while setSelected runs, so the listener from the row's earlier
        // binding cannot be called by this programmatic change. The real listener is set right
        // after.
        summary.setCheckChangeListener(title, null);
        summary.setSelected(allBlocked);
        summary.setCheckChangeListener(title, (row, isChecked) -> callbacks.onBlockAllToggled(isChecked));
        summary.setActionClickListener(title, v -> callbacks.onSummaryClicked());
        // The customize part is shown only when the category has at least one display restriction.
        summary.setCustomizeVisible(data.categoryRestrictions.getDisplayRestrictionsCount() > 0);
        summary.setRestrictionsHidden(false);
    }

    private void bindContent(BlockCustomizeContentViewOld content, BlockCustomizeData.Content data) {
        Restriction restriction = data.restriction;
        String title = restriction.getName();
        content.setTitle(title);
        content.setImage(restriction.getIconUrl());
        content.setMoreInfo(restriction.getDescription());
        content.setSelectedWithoutListener(data.enabled);
        // The listener first stores the new state in the item, so a rebind after scrolling shows
        // what the user chose; only then does it report the toggle.
        content.setSwitchListener(title, (row, isChecked) -> {
            data.enabled = isChecked;
            callbacks.onRestrictionToggled(isChecked, restriction);
        });
        content.setMoreInfoVisible(data.moreInfoOpened);
        // A tap flips the item's moreInfoOpened before reporting, and it passes the row view so
        // the screen can open or close that row's text.
        content.setMoreInfoAction(title, data.moreInfoOpened, v -> {
            data.moreInfoOpened = !data.moreInfoOpened;
            callbacks.onContentClicked(content, restriction);
        });
    }
}
