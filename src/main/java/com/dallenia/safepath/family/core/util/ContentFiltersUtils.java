/*
 * Builds five fixed lists of CategoryUpdate options for content-filter screens. Each option pairs
 * a string resource with a ProfileBlockableState: Off for block, On for allow and Unmanaged for
 * ignore. Every list keeps the block, allow, ignore order with block first. The lists differ in
 * their label strings, in the last constructor argument, and in whether a show-all entry is
 * appended. Each instance builds its own mutable ArrayLists, and they are exposed as public
 * fields.
 */
package com.dallenia.safepath.family.core.util;

import kotlin.collections.CollectionsKt;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

import java.util.ArrayList;

public final class ContentFiltersUtils {
    public final ArrayList<CategoryUpdate> categoryOptions;
    public final ArrayList<CategoryUpdate> filteringOptions;
    public final ArrayList<CategoryUpdate> filteringOptionsWithShowAll;
    public final ArrayList<CategoryUpdate> categoryOptionsNoLabel;
    public final ArrayList<CategoryUpdate> categoryOptionsAllowDefault;

    public ContentFiltersUtils() {
        // Off is held in this local and reused as the block state in all five lists.
        ProfileBlockableState profileBlockableState = ProfileBlockableState.Off;
        // In every list only the block entry passes true as the third argument. Here the fourth
        // argument is 8 for block and 12 for allow and ignore, the same values filteringOptions
        // uses.
        CategoryUpdate[] categoryUpdateArr = {new CategoryUpdate(StringResourceIds.content_filters_category_option_block, profileBlockableState, true, 8), new CategoryUpdate(StringResourceIds.content_filters_category_option_allow, ProfileBlockableState.On, false, 12), new CategoryUpdate(StringResourceIds.content_filters_category_option_ignore, ProfileBlockableState.Unmanaged, false, 12)};
        this.categoryOptions = CollectionsKt.arrayListOf(categoryUpdateArr);
        // Same states, flags and numbers as categoryOptions, but with the filtering labels
        // (blocked, allowed, ignored).
        this.filteringOptions = CollectionsKt.arrayListOf(new CategoryUpdate[]{new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_blocked, profileBlockableState, true, 8), new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_allowed, ProfileBlockableState.On, false, 12), new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_ignored, ProfileBlockableState.Unmanaged, false, 12)});
        // The same three entries as filteringOptions plus a show-all entry whose state is null.
        // Code that reads a state from this list must allow for null.
        this.filteringOptionsWithShowAll = CollectionsKt.arrayListOf(new CategoryUpdate[]{new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_blocked, profileBlockableState, true, 8), new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_allowed, ProfileBlockableState.On, false, 12), new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_ignored, ProfileBlockableState.Unmanaged, false, 12), new CategoryUpdate(StringResourceIds.content_filters_category_filtering_option_show_all, null, false, false)});
        // Uses categoryOptions' labels and states but passes false as the last argument for all
        // three entries.
        this.categoryOptionsNoLabel = CollectionsKt.arrayListOf(new CategoryUpdate[]{new CategoryUpdate(StringResourceIds.content_filters_category_option_block, profileBlockableState, true, false), new CategoryUpdate(StringResourceIds.content_filters_category_option_allow, ProfileBlockableState.On, false, false), new CategoryUpdate(StringResourceIds.content_filters_category_option_ignore, ProfileBlockableState.Unmanaged, false, false)});
        // Differs from categoryOptionsNoLabel only in passing true as the last argument for the
        // allow and ignore entries.
        this.categoryOptionsAllowDefault = CollectionsKt.arrayListOf(new CategoryUpdate[]{new CategoryUpdate(StringResourceIds.content_filters_category_option_block, profileBlockableState, true, false), new CategoryUpdate(StringResourceIds.content_filters_category_option_allow, ProfileBlockableState.On, false, true), new CategoryUpdate(StringResourceIds.content_filters_category_option_ignore, ProfileBlockableState.Unmanaged, false, true)});
    }
}
