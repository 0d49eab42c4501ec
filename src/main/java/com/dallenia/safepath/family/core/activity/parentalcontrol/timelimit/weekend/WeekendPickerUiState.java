/*
 * Immutable UI state for the weekend day picker: a Compose snapshot list of chosen days plus an
 * optional error dialog type. copy builds a changed state by keeping the fields selected in a bit
 * mask. equals and hashCode compare the list through NullChecks.areEqual and the dialog type with
 * ==.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class WeekendPickerUiState {
   public final SnapshotStateList selectedDays;
   public final DaysSelection errorDialogType;

   public WeekendPickerUiState(SnapshotStateList selectedDays, DaysSelection errorDialogType) {
      NullChecks.checkNotNullParameter(selectedDays, "selectedDays");
      this.selectedDays = selectedDays;
      // errorDialogType is not checked and may be null; hashCode treats null as 0.
      this.errorDialogType = errorDialogType;
   }

   // Bit 0 of the mask keeps the current selected days, bit 1 the current error dialog type.
   public static WeekendPickerUiState copy(WeekendPickerUiState state, SnapshotStateList selectedDays, DaysSelection errorDialogType, int mask) {
      if ((mask & 1) != 0) {
         selectedDays = state.selectedDays;
      }

      // Example: mask 3 keeps both current fields, so the result equals the original; mask 0 takes
      // both arguments as passed.
      DaysSelection newErrorDialogType = (mask & 2) != 0 ? state.errorDialogType : errorDialogType;
      // Checked after masking, so a null selectedDays argument is allowed whenever bit 0 replaces
      // it with the stored list.
      NullChecks.checkNotNullParameter(selectedDays, "selectedDays");
      return new WeekendPickerUiState(selectedDays, newErrorDialogType);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeekendPickerUiState)) {
         return false;
      } else {
         WeekendPickerUiState state = (WeekendPickerUiState)other;
         if (!NullChecks.areEqual(this.selectedDays, state.selectedDays)) {
            return false;
         } else {
            // Identity comparison; two null dialog types count as equal.
            return this.errorDialogType == state.errorDialogType;
         }
      }
   }

   @Override
   public final int hashCode() {
      int daysHash = this.selectedDays.hashCode();
      DaysSelection dialogType = this.errorDialogType;
      int dialogTypeHash;
      if (dialogType == null) {
         dialogTypeHash = 0;
      } else {
         dialogTypeHash = dialogType.hashCode();
      }

      return dialogTypeHash + daysHash * 31;
   }

   @Override
   public final String toString() {
      return "WeekendPickerUiState(selectedDays=" + this.selectedDays + ", errorDialogType=" + this.errorDialogType + ")";
   }
}
