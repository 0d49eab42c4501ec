/*
 * Lists three actions, each pairing a string resource id with a drawable resource id that the
 * getters return unchanged. The declaration order START_APP, ADD_MORE, NEW_MEMBER fixes their
 * ordinals and the order of values() and getEntries.
 */
package com.dallenia.safepath.family.core.activity.invite;

public enum InviteSuccessAction {
    START_APP(
            com.dallenia.safepath.family.core.StringResourceIds.invite_success_start_app,
            com.att.securefamilyplus.DrawableResources.ic_profile_start
    ),
    ADD_MORE(
            com.dallenia.safepath.family.core.StringResourceIds.invite_success_add_more,
            com.att.securefamilyplus.DrawableResources.ic_profile_type_child_teen
    ),
    NEW_MEMBER(
            com.dallenia.safepath.family.core.StringResourceIds.invite_success_create_new,
            com.att.securefamilyplus.DrawableResources.ic_profile_create_more
    ),
    ;

    /**
     * Built once from values() when the enum class is initialized, so getEntries returns the same
     * list, in declaration order, on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int stringResId;
    private final int drawableResId;

    private InviteSuccessAction(final int stringResId, final int drawableResId) {
        this.stringResId = stringResId;
        this.drawableResId = drawableResId;
    }

    public final int getStringResId() {
        return this.stringResId;
    }

    public final int getDrawableResId() {
        return this.drawableResId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
