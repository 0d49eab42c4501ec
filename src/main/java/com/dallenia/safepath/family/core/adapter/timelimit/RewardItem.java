/*
 * Holds the data for one row of the time-limit and off-time lists, covering app or website limits,
 * reward minutes and off-time schedules in one shape. Identity and source fields are final. The
 * limit values, selection, delete marker and chosen times are mutable, so rows can be edited in
 * place. Equality and the hash cover every field except expandingRow, so an item whose fields have
 * been edited no longer equals an unedited copy.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

public final class RewardItem {
    /**
     * Selects which holder layout renders this row. It is never replaced by a default.
     */
    public final int viewType;

    public final String title;
    public final String blockableId;
    public final ParentalControlCategory category;
    public final boolean isWebsite;

    /**
     * The minutes chosen as the limit. Base rows show this plus rewardTimeLimit, while the plain
     * limit row shows it alone.
     */
    public int setTimeLimit;
    public int rewardTimeLimit;
    public int originallySelectedTimeLimit;

    public final LocalDate rewardLocalDate;

    /**
     * Set while a row is pending deletion. The holders then tint the row and update their picker.
     */
    public boolean markForDelete;
    public boolean isRewardValueChanged;
    public boolean isSwipeEnabled;

    public final String id;
    public final boolean enabled;
    public boolean isOffTimeSelected;
    public final String name;
    public final LocalTime start;
    public final LocalTime end;
    /**
     * The time picked for a bedtime row, or null. It is compared with start and end to choose the
     * row's label.
     */
    public LocalTime currentlySelectedValue;
    public LocalTime originallySelectedBedtime;

    /**
     * This field is not final, so the list can be replaced after construction.
     */
    public List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension> extensions;

    /** Set when the row's last bind collapsed it, cleared when it expanded (the adapter sets it). */
    public boolean expandingRow;

    // Each set bit of defaultsMask replaces the matching argument with its default value;
    // isSwipeEnabled is true only when its default is requested.
    public RewardItem(
            int viewType,
            String title,
            String blockableId,
            ParentalControlCategory category,
            boolean isWebsite,
            int setTimeLimit,
            int rewardTimeLimit,
            LocalDate rewardLocalDate,
            String id,
            boolean enabled,
            String name,
            LocalTime start,
            LocalTime end,
            List extensions,
            int defaultsMask) {
        // viewType is always taken from the argument. The mask bits map as follows: 0x2 title, 0x4
        // blockableId, 0x8 category, 0x10 isWebsite, 0x20 setTimeLimit, 0x40 rewardTimeLimit,
        // 0x100 rewardLocalDate, 0x1000 id, 0x2000 enabled, 0x8000 name, 0x10000 start, 0x20000
        // end and 0x100000 extensions. For example, a mask of 0x18000 sets name and start to null.
        this.viewType = viewType;
        this.title = (defaultsMask & 0x2) != 0 ? null : title;
        this.blockableId = (defaultsMask & 0x4) != 0 ? null : blockableId;
        this.category = (defaultsMask & 0x8) != 0 ? null : category;
        this.isWebsite = (defaultsMask & 0x10) != 0 ? false : isWebsite;
        this.setTimeLimit = (defaultsMask & 0x20) != 0 ? 0 : setTimeLimit;
        this.rewardTimeLimit = (defaultsMask & 0x40) != 0 ? 0 : rewardTimeLimit;
        // These edit-state fields ignore the mask: the original limit starts at 0, and the later
        // flags and chosen times start false or null.
        this.originallySelectedTimeLimit = 0;
        this.rewardLocalDate = (defaultsMask & 0x100) != 0 ? null : rewardLocalDate;
        this.markForDelete = false;
        this.isRewardValueChanged = false;
        this.isSwipeEnabled = (defaultsMask & 0x800) != 0;
        this.id = (defaultsMask & 0x1000) != 0 ? null : id;
        this.enabled = (defaultsMask & 0x2000) != 0 ? false : enabled;
        this.isOffTimeSelected = false;
        this.name = (defaultsMask & 0x8000) != 0 ? null : name;
        this.start = (defaultsMask & 0x10000) != 0 ? null : start;
        this.end = (defaultsMask & 0x20000) != 0 ? null : end;
        this.currentlySelectedValue = null;
        this.originallySelectedBedtime = null;
        this.extensions = (defaultsMask & 0x100000) != 0 ? null : extensions;
    }

    /**
     * Compares field by field in declaration order, using Objects.equals for references so that
     * two nulls match. expandingRow is left out.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o)
            return true;

        if (!(o instanceof RewardItem))
            return false;

        RewardItem that = (RewardItem) o;

        if (viewType != that.viewType)
            return false;

        if (!Objects.equals(title, that.title))
            return false;

        if (!Objects.equals(blockableId, that.blockableId))
            return false;

        if (!Objects.equals(category, that.category))
            return false;

        if (isWebsite != that.isWebsite)
            return false;

        if (setTimeLimit != that.setTimeLimit)
            return false;

        if (rewardTimeLimit != that.rewardTimeLimit)
            return false;

        if (originallySelectedTimeLimit != that.originallySelectedTimeLimit)
            return false;

        if (!Objects.equals(rewardLocalDate, that.rewardLocalDate))
            return false;

        if (markForDelete != that.markForDelete)
            return false;

        if (isRewardValueChanged != that.isRewardValueChanged)
            return false;

        if (isSwipeEnabled != that.isSwipeEnabled)
            return false;

        if (!Objects.equals(id, that.id))
            return false;

        if (enabled != that.enabled)
            return false;

        if (isOffTimeSelected != that.isOffTimeSelected)
            return false;

        if (!Objects.equals(name, that.name))
            return false;

        if (!Objects.equals(start, that.start))
            return false;

        if (!Objects.equals(end, that.end))
            return false;

        if (!Objects.equals(currentlySelectedValue, that.currentlySelectedValue))
            return false;

        if (!Objects.equals(originallySelectedBedtime, that.originallySelectedBedtime))
            return false;

        return Objects.equals(extensions, that.extensions);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with the multiplier 31, counting nulls as 0, so items
        // that are equal hash alike.
        int result = Integer.hashCode(viewType);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (blockableId != null ? blockableId.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isWebsite);
        result = 31 * result + setTimeLimit;
        result = 31 * result + rewardTimeLimit;
        result = 31 * result + originallySelectedTimeLimit;
        result = 31 * result + (rewardLocalDate != null ? rewardLocalDate.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(markForDelete);
        result = 31 * result + Boolean.hashCode(isRewardValueChanged);
        result = 31 * result + Boolean.hashCode(isSwipeEnabled);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(enabled);
        result = 31 * result + Boolean.hashCode(isOffTimeSelected);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        result = 31 * result + (currentlySelectedValue != null ? currentlySelectedValue.hashCode() : 0);
        result = 31 * result + (originallySelectedBedtime != null ? originallySelectedBedtime.hashCode() : 0);
        result = 31 * result + (extensions != null ? extensions.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // Lists the same fields as equals, in the same order.
        return "RewardsWrapper(" +
                "viewType=" + viewType +
                ", title=" + title +
                ", blockableId=" + blockableId +
                ", category=" + category +
                ", isWebsite=" + isWebsite +
                ", setTimeLimit=" + setTimeLimit +
                ", rewardTimeLimit=" + rewardTimeLimit +
                ", originallySelectedTimeLimit=" + originallySelectedTimeLimit +
                ", rewardLocalDate=" + rewardLocalDate +
                ", markForDelete=" + markForDelete +
                ", isRewardValueChanged=" + isRewardValueChanged +
                ", isSwipeEnabled=" + isSwipeEnabled +
                ", id=" + id +
                ", enabled=" + enabled +
                ", isOffTimeSelected=" + isOffTimeSelected +
                ", name=" + name +
                ", start=" + start +
                ", end=" + end +
                ", currentlySelectedValue=" + currentlySelectedValue +
                ", originallySelectedBedtime=" + originallySelectedBedtime +
                ", extensions=" + extensions + ")";
    }
}
