/*
 * Immutable value describing one carousel page: an image resource, an optional title, description
 * and button text (each either a string or a resource id), an optional help URL, analytics data
 * and a click action. SlideAdapter reads these fields when it binds a page. The only constructor
 * fills the resource-id variants and leaves every string and analytics field null, with a bit mask
 * choosing which optional arguments revert to their defaults. equals, hashCode and toString cover
 * all twelve fields.
 */
package com.att.securefamilyplus.activities.carousel.base.adapter;

import com.att.securefamilyplus.activities.carousel.MainActivityStarter;
import com.dallenia.safepath.family.core.data.model.WhiteListUrl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

public final class Slide {
    public final String id;
    public final int drawableRes;
    public final String title;
    public final Integer titleRes;
    public final String description;
    public final Integer descriptionRes;
    public final String button;
    public final Integer buttonRes;
    public final WhiteListUrl helpUrl;
    public final String onClickAnalyticsEventKey;
    public final AnalyticsEvent2 onClickAnalyticsEventParameters;
    public final kotlin.jvm.functions.a onClick;

    /**
     * Builds a slide from resource ids only, so id, title, description, button and both analytics
     * fields are always null afterwards. Bits 8, 0x20, 0x80 and 0x100 of defaultsMask null out
     * titleRes, descriptionRes, buttonRes and helpUrl, bit 0x800 replaces onClick with
     * NoOpOnClick.INSTANCE, and other bits are ignored. Example: a mask of 0x28 clears titleRes
     * and descriptionRes but keeps buttonRes and helpUrl.
     */
    public Slide(int drawableRes, Integer titleRes, Integer descriptionRes, Integer buttonRes, WhiteListUrl helpUrl,
            MainActivityStarter onClick, int defaultsMask) {
        // Working copy of onClick, so the default can be swapped in before the null check.
        kotlin.jvm.functions.a onClickAction = onClick;
        // Set bits in defaultsMask mark arguments that fall back to their default value
        if ((defaultsMask & 8) != 0) {
            titleRes = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            descriptionRes = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            buttonRes = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            helpUrl = null;
        }
        if ((defaultsMask & 0x800) != 0) {
            onClickAction = NoOpOnClick.INSTANCE;
        }
        // The check sees the value after the defaults are applied, so with bit 0x800 set it
        // receives NoOpOnClick.INSTANCE rather than the passed argument.
        NullChecks.checkNotNullParameter(onClickAction, "onClick");
        this.id = null;
        this.drawableRes = drawableRes;
        this.title = null;
        this.titleRes = titleRes;
        this.description = null;
        this.descriptionRes = descriptionRes;
        this.button = null;
        this.buttonRes = buttonRes;
        this.helpUrl = helpUrl;
        this.onClickAnalyticsEventKey = null;
        this.onClickAnalyticsEventParameters = null;
        this.onClick = onClickAction;
    }

    /**
     * Compares all twelve fields in declaration order and returns false at the first mismatch.
     * helpUrl is compared by reference with !=, while the other object fields go through
     * NullChecks.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Slide)) {
            return false;
        }
        Slide other = (Slide) o;
        if (!NullChecks.areEqual(id, other.id)) {
            return false;
        }
        if (drawableRes != other.drawableRes) {
            return false;
        }
        if (!NullChecks.areEqual(title, other.title)) {
            return false;
        }
        if (!NullChecks.areEqual(titleRes, other.titleRes)) {
            return false;
        }
        if (!NullChecks.areEqual(description, other.description)) {
            return false;
        }
        if (!NullChecks.areEqual(descriptionRes, other.descriptionRes)) {
            return false;
        }
        if (!NullChecks.areEqual(button, other.button)) {
            return false;
        }
        if (!NullChecks.areEqual(buttonRes, other.buttonRes)) {
            return false;
        }
        if (helpUrl != other.helpUrl) {
            return false;
        }
        if (!NullChecks.areEqual(onClickAnalyticsEventKey, other.onClickAnalyticsEventKey)) {
            return false;
        }
        if (!NullChecks.areEqual(onClickAnalyticsEventParameters, other.onClickAnalyticsEventParameters)) {
            return false;
        }
        if (!NullChecks.areEqual(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before the next field is
     * added, with each null field contributing 0. drawableRes is folded through
     * SharedSnippets.hashStep, and onClick is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = android.support.v4.media.SharedSnippets.hashStep(drawableRes, result, 31);
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (titleRes == null ? 0 : titleRes.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (descriptionRes == null ? 0 : descriptionRes.hashCode())) * 31;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        result = (result + (buttonRes == null ? 0 : buttonRes.hashCode())) * 31;
        result = (result + (helpUrl == null ? 0 : helpUrl.hashCode())) * 31;
        result = (result + (onClickAnalyticsEventKey == null ? 0 : onClickAnalyticsEventKey.hashCode())) * 31;
        result = (result + (onClickAnalyticsEventParameters != null ? onClickAnalyticsEventParameters.hashCode() : 0)) * 31;
        return onClick.hashCode() + result;
    }

    /**
     * The label reads CarouselSlide rather than the class name, and every field appears in
     * declaration order.
     */
    @Override
    public final String toString() {
        return "CarouselSlide(id=" + id + ", drawableRes=" + drawableRes + ", title=" + title + ", titleRes=" + titleRes
                + ", description=" + description + ", descriptionRes=" + descriptionRes + ", button=" + button
                + ", buttonRes=" + buttonRes + ", helpUrl=" + helpUrl + ", onClickAnalyticsEventKey="
                + onClickAnalyticsEventKey + ", onClickAnalyticsEventParameters=" + onClickAnalyticsEventParameters
                + ", onClick=" + onClick + ")";
    }
}
