/*
 * Declares an empty final subclass of BaseFilterAction with no members.
 */
package com.att.securefamilyplus.navigation;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class DefaultNavigationFilter extends BaseFilterAction {
}
