package com.fenlazo.cni.contentfiltering.screens.customize;

import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Restriction;

/**
 * A row of the customize list below its header: the category's summary, or one restriction with
 * its on state and whether its more-info text is open.
 */
public abstract class BlockCustomizeData {

    public abstract long getId();

    public static final class Summary extends BlockCustomizeData {
        public final CategoryRestrictions categoryRestrictions;

        public Summary(CategoryRestrictions categoryRestrictions) {
            this.categoryRestrictions = categoryRestrictions;
        }

        @Override
        public long getId() {
            return 0;
        }
    }

    public static final class Content extends BlockCustomizeData {
        public final Restriction restriction;
        public boolean enabled;
        public boolean moreInfoOpened;

        public Content(Restriction restriction, boolean enabled, boolean moreInfoOpened) {
            this.restriction = restriction;
            this.enabled = enabled;
            this.moreInfoOpened = moreInfoOpened;
        }

        @Override
        public long getId() {
            return restriction.getId() != null ? restriction.getId().hashCode() : 0;
        }
    }
}
