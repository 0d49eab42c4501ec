/*
 * Epoxy model for one phone-activity row: a call or text usage graph, a section header and a
 * contact-sync status row. Callers set the graph data, graph type, day offset, two click listeners
 * and a sync state. bind then pushes these into a PhoneActivityGraphHolder, whose bindView must
 * first look up its views and load the two title strings. bind applies graph, title, icon
 * listener, sync listener and sync state in that order.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenlazo.ring.common.cni.util.LayoutUtil;
import com.fenlazo.ring.common.logging.Log;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.fenlazo.ring.commons.ui.cni.widget.UsageViewModelHelper;
import com.fenlazo.ring.commons.ui.epoxy.base.BaseEpoxyHolder;

import androidx.appcompat.content.res.AppCompatResources;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.UUID;

public abstract class PhoneActivityGraphModel extends EpoxyModelWithHolder<PhoneActivityGraphModel.PhoneActivityGraphHolder> {

    public View.OnClickListener contactSyncClickListener;

    /**
     * Read only through ordinal(), so the constant order of ContactSyncState decides which sync
     * row is shown.
     */
    public ContactSyncState contactSyncState;

    public int dayOffset;

    public PhoneActivityAggregatesEntity graphData;

    public CompoundGraphView.GraphType graphType;

    public View.OnClickListener iconClickListener;

    /**
     * Assigns a random id from the hash of a fresh UUID, so models with equal fields still get
     * different ids, and a rebuilt list gets new ids each time.
     */
    public PhoneActivityGraphModel() {
        id(UUID.randomUUID().hashCode());
    }

    /**
     * Sets only the graph fields; the listeners and contactSyncState stay null until assigned, and
     * contactSyncState must be set before binding because setupContactSyncStatus calls ordinal()
     * on it.
     */
    public PhoneActivityGraphModel(PhoneActivityAggregatesEntity phoneActivityAggregatesEntity, CompoundGraphView.GraphType graphType, int dayOffset2) {
        this.graphData = phoneActivityAggregatesEntity;
        this.graphType = graphType;
        this.dayOffset = dayOffset2;
        id(UUID.randomUUID().hashCode());
    }

    @Override
    public void bind(PhoneActivityGraphHolder phoneActivityGraphHolder) {
        phoneActivityGraphHolder.bindGraph(this.graphData, this.graphType, this.dayOffset);
        phoneActivityGraphHolder.bindTitle(this.graphType);
        phoneActivityGraphHolder.setIconClickListener(this.iconClickListener);
        phoneActivityGraphHolder.setContactSyncClickListener(this.contactSyncClickListener);
        phoneActivityGraphHolder.setupContactSyncStatus(this.contactSyncState);
    }

    /**
     * Holds the views and strings of one graph item; bindView must run before any bind method.
     */
    public static class PhoneActivityGraphHolder extends BaseEpoxyHolder {
        public String callTitle;
        public CompoundGraphView graphView;
        public ActionRow contactSyncStatus;
        public ActionRow listSectionHeader;
        public String textTitle;

        /**
         * Reads both titles once from string resources and caches the three views; every other
         * holder method dereferences these fields.
         */
        @Override
        public void bindView(View view) {
            this.callTitle = view.getContext().getString(R.string.activity_tab_call_content_title);
            this.textTitle = view.getContext().getString(R.string.activity_tab_text_content_title);
            this.graphView = (CompoundGraphView) view.findViewById(R.id.graph);
            this.listSectionHeader = (ActionRow) view.findViewById(R.id.list_section_header);
            this.contactSyncStatus = (ActionRow) view.findViewById(R.id.contact_sync_status);
        }

        public void bindGraph(PhoneActivityAggregatesEntity data, CompoundGraphView.GraphType graphType, int dayOffset) {
            // Forces the graph visible (0 is View.VISIBLE), then converts the aggregates with
            // UsageViewModelHelper and passes the graph type and day offset on to the view.
            this.graphView.setVisibility(0);
            this.graphView.setData(UsageViewModelHelper.INSTANCE.createGraphData(data), graphType, dayOffset, true);
        }

        public void bindTitle(CompoundGraphView.GraphType graphType) {
            // ordinal 0 shows the text title, ordinal 1 the call title
            int i = graphType.ordinal();
            if (i == 0) {
                this.listSectionHeader.setTitle(this.textTitle);
                this.listSectionHeader.setVisibility(0);
            } else if (i != 1) {
                // Any other graph type hides the header; 8 is View.GONE, so the header takes no
                // space.
                this.listSectionHeader.setVisibility(8);
            } else {
                this.listSectionHeader.setTitle(this.callTitle);
                this.listSectionHeader.setVisibility(0);
            }
        }

        public void setContactSyncClickListener(View.OnClickListener listener) {
            this.contactSyncStatus.setOnClickListener(listener);
        }

        public void setupContactSyncStatus(ContactSyncState state) {
            Log.d("Showing contact sync entry element state %s", state);
            // ordinal 1 shows the new-sync prompt, 2 the ongoing state, 3 the tamper warning
            int i = state.ordinal();
            if (i == 1) {
                this.contactSyncStatus.setTitleVisibility(0);
                this.contactSyncStatus.setTitle(R.string.activity_contact_sync_new_title);
                this.contactSyncStatus.setSubtitle(R.string.activity_contact_sync_new_subtitle);
                this.contactSyncStatus.setVisibility(0);
                // A tappable row with the start-state icon; the tamper branch below uses the same
                // icon with different strings.
                this.contactSyncStatus.setActionable(true);
                this.contactSyncStatus.setIconResource(R.drawable.ic_contact_sync_start_state);
            } else if (i == 2) {
                // An ongoing sync can't be tapped: the listener that bind set just before is
                // removed and clicks are turned off.
                this.contactSyncStatus.setOnClickListener(null);
                this.contactSyncStatus.setClickable(false);
                this.contactSyncStatus.setTitleVisibility(8);
                this.contactSyncStatus.setSubtitle(R.string.activity_contact_sync_ongoing_title);
                this.contactSyncStatus.setVisibility(0);
                this.contactSyncStatus.setActionable(false);
                Context context = this.contactSyncStatus.getContext();
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_contact_sync_ongoing);
                // The 40 dp size is converted to pixels and truncated to int. The drawable is then
                // bounded to the canvas clip rectangle and drawn into it, and the bitmap becomes
                // the icon in place of a resource id.
                int size = (int) LayoutUtil.dpToPx(context, 40.0f);
                BitmapCanvas bitmapCanvas = new BitmapCanvas(size, size);
                drawable.setBounds(bitmapCanvas.getClipBounds());
                drawable.draw(bitmapCanvas);
                this.contactSyncStatus.setIconBitmap(bitmapCanvas.getBitmap());
            } else if (i != 3) {
                // Ordinal 0, or any ordinal above 3, hides the whole row (8 is View.GONE).
                this.contactSyncStatus.setVisibility(8);
            } else {
                this.contactSyncStatus.setTitleVisibility(0);
                this.contactSyncStatus.setTitle(R.string.activity_contact_sync_tamper_title);
                this.contactSyncStatus.setSubtitle(R.string.activity_contact_sync_tamper_subtitle);
                this.contactSyncStatus.setVisibility(0);
                this.contactSyncStatus.setActionable(true);
                this.contactSyncStatus.setIconResource(R.drawable.ic_contact_sync_start_state);
            }
        }

        /**
         * Passes the listener to the graph view's icon; a null listener is passed on as it is.
         */
        public void setIconClickListener(View.OnClickListener clickListener) {
            this.graphView.setIconOnClickListener(clickListener);
        }
    }
}
