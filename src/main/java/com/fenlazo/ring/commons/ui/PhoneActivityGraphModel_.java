/*
 * Concrete subclass of PhoneActivityGraphModel that supplies the layout, creates holders and
 * defines equality, hashing and toString over the model's fields. equals and hashCode compare
 * graph data, graph type and day offset by value, but the two listeners and the sync state only by
 * whether they are null. Before and after each bind, it uses Epoxy's validation to check that the
 * model has not changed since it was added to a controller.
 */
package com.fenlazo.ring.commons.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;

public class PhoneActivityGraphModel_ extends PhoneActivityGraphModel implements GeneratedModel<PhoneActivityGraphModel.PhoneActivityGraphHolder>, PhoneActivityGraphModelBuilder {
    public OnModelBoundListener<PhoneActivityGraphModel_, PhoneActivityGraphModel.PhoneActivityGraphHolder> onBoundListener_epoxyGeneratedModel;

    public PhoneActivityGraphModel_() {
    }

    public void unbind(PhoneActivityGraphModel.PhoneActivityGraphHolder phoneActivityGraphHolder) {
        super.unbind(phoneActivityGraphHolder);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.usage_activity_graph_view;
    }

    @Override
    public PhoneActivityGraphModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public PhoneActivityGraphModel.PhoneActivityGraphHolder createNewHolder(ViewParent parent) {
        // The new holder has no views until its bindView runs.
        return new PhoneActivityGraphModel.PhoneActivityGraphHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhoneActivityGraphModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PhoneActivityGraphModel_ phoneActivityGraphModel_ = (PhoneActivityGraphModel_) obj;
        // A non-null bound listener on the other model makes the two unequal; this model's own
        // listener is not checked.
        if (phoneActivityGraphModel_.onBoundListener_epoxyGeneratedModel != null) {
            return false;
        }
        PhoneActivityAggregatesEntity entity = this.graphData;
        // Graph data is compared with its own equals, and two nulls count as equal.
        if (entity == null ? phoneActivityGraphModel_.graphData != null : !entity.equals(phoneActivityGraphModel_.graphData)) {
            return false;
        }
        if (this.graphType != phoneActivityGraphModel_.graphType) {
            return false;
        }
        if (this.dayOffset != phoneActivityGraphModel_.dayOffset) {
            return false;
        }
        // Listeners count only by presence: any two non-null listeners match, so replacing one
        // listener with another does not mark the model as changed.
        if ((this.iconClickListener == null) != (phoneActivityGraphModel_.iconClickListener == null)) {
            return false;
        }
        if ((this.contactSyncClickListener == null) != (phoneActivityGraphModel_.contactSyncClickListener == null)) {
            return false;
        }
        // The sync state is compared the same way, so moving between two non-null states leaves
        // equals true; hashCode below matches this.
        if ((this.contactSyncState == null) != (phoneActivityGraphModel_.contactSyncState == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four zero terms add nothing, so this is super.hashCode() multiplied by 31 five times
        // with int wraparound; a super hash of 1 gives 28629151.
        int hashCode = (((((super.hashCode() * 31) + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        PhoneActivityAggregatesEntity entity = this.graphData;
        int i = 0;
        int hashCode2 = (hashCode + (entity != null ? entity.hashCode() : 0)) * 31;
        CompoundGraphView.GraphType graphType2 = this.graphType;
        // Each listener adds 1 if set and 0 if null, matching the null-only test in equals.
        int hashCode3 = (((((hashCode2 + (graphType2 != null ? graphType2.hashCode() : 0)) * 31) + this.dayOffset) * 31) + (this.iconClickListener != null ? 1 : 0)) * 31;
        if (this.contactSyncClickListener != null) {
            i = 1;
        }
        return ((hashCode3 + i) * 31) + (this.contactSyncState != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PhoneActivityGraphModel_{graphData=" + this.graphData + ", graphType=" + this.graphType + ", dayOffset=" + this.dayOffset + ", iconClickListener=" + this.iconClickListener + ", contactSyncClickListener=" + this.contactSyncClickListener + ", contactSyncState=" + this.contactSyncState + "}" + super.toString();
    }

    @Override
    public void handlePostBind(PhoneActivityGraphModel.PhoneActivityGraphHolder obj, int i) {
        // Fails through Epoxy's validation if the model's state differs from when it was added,
        // checked after bind has run.
        throwChangedDuringBind(obj, i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PhoneActivityGraphModel.PhoneActivityGraphHolder obj, int i) {
        // Runs the same check before bind, for changes made between adding the model to the
        // controller and binding it.
        throwChangedAfterAdded(i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding with debug validation lets the two checks above detect later changes to this
        // model.
        addWithDebugValidation(controller);
    }

    public PhoneActivityGraphModel_(PhoneActivityAggregatesEntity phoneActivityAggregatesEntity, CompoundGraphView.GraphType graphType, int i) {
        super(phoneActivityAggregatesEntity, graphType, i);
    }

    public void throwChangedDuringBind(PhoneActivityGraphModel.PhoneActivityGraphHolder phoneActivityGraphHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void throwChangedAfterAdded(int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
}
