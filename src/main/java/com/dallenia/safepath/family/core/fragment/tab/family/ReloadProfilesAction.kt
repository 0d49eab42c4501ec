/*
 * Each invoke calls showTooltips(true) on the captured fragment.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import kotlin.jvm.internal.Lambda

class ReloadProfilesAction(private val fragment: FamilyHubFragment) :
  Lambda<Unit>(0),
  Function0<Unit> {
  override fun invoke() {
    fragment.showTooltips(true)
  }
}
