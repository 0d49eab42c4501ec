/*
 * Base for receivers, giving each one a logTag derived once from its runtime class.
 */
package com.dallenia.safepath.family.core.broadcast.base

import android.content.BroadcastReceiver
import com.dallenia.safepath.family.core.notificationbar.LogTags

abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    val logTag: String = LogTags.getClassName(javaClass)
}
