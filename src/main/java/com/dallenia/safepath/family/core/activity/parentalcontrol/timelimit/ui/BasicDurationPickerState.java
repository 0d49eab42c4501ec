/*
 * Immutable value holding a selected duration and the set of durations on offer, read through the
 * DurationPickerState interface; equality, hashing and the text form all cover both fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Collection;
import java.util.Set;

public final class BasicDurationPickerState implements DurationPickerState {
   public final int selectedDuration;
   public final Set availableDurations;

   public BasicDurationPickerState(int selectedDuration, Set availableDurations) {
      // Rejects a null set up front, so hashCode never dereferences null; selectedDuration may be
      // any int, including one that is not in the set.
      NullChecks.checkNotNullParameter(availableDurations, "availableDurations");
      this.selectedDuration = selectedDuration;
      this.availableDurations = availableDurations;
   }

   @Override
   public final int getSelectedDuration() {
      return this.selectedDuration;
   }

   @Override
   public final Collection getAvailableDurations() {
      return (Collection)this.availableDurations;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BasicDurationPickerState)) {
         return false;
      } else {
         BasicDurationPickerState state = (BasicDurationPickerState)other;
         if (this.selectedDuration != state.selectedDuration) {
            return false;
         } else {
            return NullChecks.areEqual(this.availableDurations, state.availableDurations);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: selectedDuration 2 with an empty set gives 0 + 2 * 31 = 62; equal states give
      // equal hashes because both fields also feed equals.
      return this.availableDurations.hashCode() + Integer.hashCode(this.selectedDuration) * 31;
   }

   @Override
   public final String toString() {
      return "BasicDurationPickerState(selectedDuration=" + this.selectedDuration + ", availableDurations=" + this.availableDurations + ")";
   }
}
