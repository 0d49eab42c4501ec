/*
 * Pairs each banner kind with an integer id and two theme attributes: one for its message text
 * appearance and one for its background. Banner reads these attributes to style itself, and forId
 * maps the id stored in XML attributes back to a constant.
 */
package com.avast.android.ui.view;

import com.avast.android.ui.AttributeIds;

public enum BannerType {
    DEFAULT(0,
            AttributeIds.uiBannerDefaultMessageTextAppearance,
            AttributeIds.uiBannerDefaultBackground),
    URGENT(1,
            AttributeIds.uiBannerUrgentMessageTextAppearance,
            AttributeIds.uiBannerUrgentBackground);

    private final int id;
    private final int messageTextAppearanceAttr;
    private final int backgroundAttr;

    BannerType(int id,
               int messageTextAppearanceAttr,
               int backgroundAttr) {
        this.id = id;
        this.messageTextAppearanceAttr = messageTextAppearanceAttr;
        this.backgroundAttr = backgroundAttr;

    }

    public static final BannerTypeCompanion Companion = new BannerTypeCompanion();

    public final int getId() {
        return this.id;
    }

    public final int getMessageTextAppearanceAttr() {
        return this.messageTextAppearanceAttr;
    }

    public final int getBackgroundAttr() {
        return this.backgroundAttr;
    }

    /**
     * Scans values() in order for the first matching id. Any unknown id, such as -1, yields
     * DEFAULT, so the result is never null.
     */
    public static final BannerType forId(int id) {
        Object result = null;
        for (Object element : values()) {
            if (((BannerType) element).getId() == id) {
                result = element;
                break;
            }
        }
        BannerType output = (BannerType) result;
        return null != output ? output : DEFAULT;
    }

}
