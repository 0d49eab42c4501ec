/*
 * Builds a lookup table indexed by ChildDashboardItemState ordinal so a switch over that enum can
 * use a plain int: ENABLED maps to 1 and every other state keeps the default 0. If ENABLED is
 * missing at run time, the NoSuchFieldError is swallowed and that slot is simply left 0.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItemState;

public abstract class ChildDashboardItemStateSwitchMap {
   public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$dashboard$ChildDashboardItemState;

   static {
      int[] switchMap = new int[ChildDashboardItemState.values().length];
      try {
         switchMap[ChildDashboardItemState.ENABLED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$dallenia$safepath$family$core$data$model$dashboard$ChildDashboardItemState = switchMap;
   }
}
