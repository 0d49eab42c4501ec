/*
 * A shared callback that does nothing when invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

private val emptyAction: () -> Unit = {}
