package com.dallenia.safepath.family.designsystem.component.banner;

import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * the type Banner model for status banner.
 */
public final class BannerModel extends BaseBanner {

    /**
     * defaultIcon Icon
     */
    public final Integer defaultIcon = null;
    /**
     * title
     */
    public final String headline;
    /**
     * description
     */
    public final TextSource body;
    /**
     * bannerType
     */
    public final BannerType style;
    /**
     * first action
     */
    public final TextAction primaryAction;
    /**
     * second action
     */
    public final TextAction secondaryAction;

    /**
     * Constructor using only mandatory fields.
     *
     * @param headline     to display
     * @param body         to display. This parameter is nullable.
     * @param bannerType   type of the banner
     * @param primaryAction button to show
     */
    public BannerModel(String headline, UITextResource body, BannerType bannerType, TextAction primaryAction) {
        // The base class receives the same values, so title, description, bannerType and
        // firstAction match headline, body, style and primaryAction; icon and secondAction stay
        // null.
        super(null, headline, body, bannerType, primaryAction, null);
        // Only bannerType is checked; headline, body and primaryAction may be null here.
        NullChecks.checkNotNullParameter(bannerType, "bannerType");
        this.headline = headline;
        this.body = body;
        this.style = bannerType;
        this.primaryAction = primaryAction;
        this.secondaryAction = null;
    }

    /**
     * equals
     *
     * @param other Object.
     * @return boolean.
     */
    @Override
    public final boolean equals(Object other) {
        // Every field takes part in equality, including the always-null defaultIcon and
        // secondaryAction, so two models are equal exactly when headline, body, style and
        // primaryAction match.
        if (this == other) return true;
        if (!(other instanceof BannerModel)) return false;

        final BannerModel otherNormal = (BannerModel) other;
        if (!NullChecks.areEqual(this.defaultIcon, otherNormal.defaultIcon)) {
            return false;
        }
        if (!NullChecks.areEqual(this.headline, otherNormal.headline)) {
            return false;
        }
        if (!NullChecks.areEqual(this.body, otherNormal.body)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough.
        if (this.style != otherNormal.style) {
            return false;
        }
        if (!NullChecks.areEqual(this.primaryAction, otherNormal.primaryAction)) {
            return false;
        }
        if (!NullChecks.areEqual(this.secondaryAction, otherNormal.secondaryAction)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode
     *
     * @return int.
     */
    @Override
    public final int hashCode() {
        // Each field is folded in as result * 31 + fieldHash, with null counting as 0. style is
        // dereferenced without a null guard.
        return (((((this.defaultIcon == null ? 0 : this.defaultIcon.hashCode()) * 31
                + (this.headline == null ? 0 : this.headline.hashCode())) * 31
                + (this.body == null ? 0 : this.body.hashCode())) * 31
                + this.style.hashCode()) * 31
                + (this.primaryAction == null ? 0 : this.primaryAction.hashCode())) * 31
                + (this.secondaryAction != null ? this.secondaryAction.hashCode() : 0);
    }

    /**
     * toString
     *
     * @return String.
     */
    @Override
    public final String toString() {
        // The labels use the base-class field names (icon, title, description, bannerType,
        // firstAction, secondAction), not this class's names.
        return "Normal(icon=" + this.defaultIcon + ", title=" + this.headline + ", " +
                "description=" + this.body + ", bannerType=" + this.style + ", firstAction="
                + this.primaryAction + ", secondAction=" + this.secondaryAction + ")";
    }
}
