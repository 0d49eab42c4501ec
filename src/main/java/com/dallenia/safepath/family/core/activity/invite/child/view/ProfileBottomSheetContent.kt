/*
 * Draws the bottom sheet chosen by two shared states, showBottomSheet and bottomSheetType, which
 * the Show*Sheet callbacks set and the hide and close callbacks clear. When the sheet is hidden it
 * draws nothing and returns null; otherwise it draws one of three sheets, the avatar source
 * options, a month picker or a year picker, and returns BottomSheetComponent. Each callback it
 * hands down is cached in the composer's remembered slots, so the callback keeps its identity
 * across recompositions. Every startReplaceableGroup must be matched by an endReplaceableGroup on
 * the same path, or the composer's slot table falls out of step.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiState
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem

/**
 * monthList and yearList fill the two pickers, and state supplies the item shown as selected;
 * selectedMonth and selectedYear are only handed to the selection handlers.
 */
internal class ProfileBottomSheetContent(
  private val showBottomSheet: MutableState<Boolean>,
  private val bottomSheetType: MutableState<BottomSheetType>,
  private val onEvent: (CreateChildProfileEvent) -> Unit,
  private val monthList: List<PickerItem>,
  private val state: CreateChildProfileUiState,
  private val yearList: List<PickerItem>,
  private val selectedMonth: MutableState<PickerItem>,
  private val selectedYear: MutableState<PickerItem>,
) : (Composer, Int) -> BottomSheetComponent? {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, changed: Int): BottomSheetComponent? {
    composer.startReplaceableGroup(1762108396)
    val bottomSheet: BottomSheetComponent?
    if (showBottomSheet.value) {
      val sheetType = bottomSheetType.value
      bottomSheet = BottomSheetComponent
      when (sheetType) {
        BottomSheetType.ProfileImage -> {
          composer.startReplaceableGroup(522998382)
          composer.startReplaceableGroup(522998453)
          // Remembered handler, recreated whenever onEvent changes
          val onEventChanged = composer.changedInstance(onEvent)
          // rememberedValue returns Composer.Empty on the first composition, so the handler is
          // built then. It is built again whenever changedInstance reports a different onEvent
          // object, so it never keeps sending to an outdated callback.
          var optionHandler = composer.rememberedValue()
          if (onEventChanged || optionHandler === Composer.Empty) {
            optionHandler = BottomSheetOptionSelectedHandler(showBottomSheet, onEvent)
            composer.updateRememberedValue(optionHandler)
          }
          val onBottomSheetOption = optionHandler as (AvatarOption) -> Unit
          composer.endReplaceableGroup()
          composer.startReplaceableGroup(522998677)
          // This callback captures only showBottomSheet, so it is built once on the first
          // composition and then reused without checking onEvent.
          var hideHandler = composer.rememberedValue()
          if (hideHandler === Composer.Empty) {
            hideHandler = HideBottomSheetCallback(showBottomSheet)
            composer.updateRememberedValue(hideHandler)
          }
          val onDismiss = hideHandler as () -> Unit
          composer.endReplaceableGroup()
          composer.startReplaceableGroup(1319206965)
          composer.startReplaceableGroup(446245733)
          var dismissHandler = composer.rememberedValue()
          if (dismissHandler === Composer.Empty) {
            // Wraps onDismiss, the remembered hide callback above, and is likewise created only
            // once.
            dismissHandler = SheetDismissCallback(onDismiss)
            composer.updateRememberedValue(dismissHandler)
          }
          val sheetDismiss = dismissHandler as () -> Unit
          composer.endReplaceableGroup()
          // The options list is passed as a composable lambda wrapping BottomSheetContent, which
          // receives the remembered option handler.
          BottomSheetComponent.BottomSheet(
            sheetDismiss,
            false,
            androidx.compose.runtime.internal.composableLambda(composer, 1166163206, true, BottomSheetContent(onBottomSheetOption)),
            composer,
            3072,
            6,
          )
          // These two calls close the group opened just before the dismiss handler and the
          // branch's outer group, so this branch opens five groups and closes five.
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
        }
        BottomSheetType.Month -> {
          composer.startReplaceableGroup(522998778)
          val label = com.afollestad.materialdialogs.utils.a.A0(
            StringResourceIds.create_profile_child_month_header,
            composer,
          )
          // The picker's current selection is read from the UI state, while selectedMonth goes
          // only to the handler.
          val selectedItem = state.month
          composer.startReplaceableGroup(522999030)
          val onEventChanged = composer.changedInstance(onEvent)
          var monthHandler = composer.rememberedValue()
          if (onEventChanged || monthHandler === Composer.Empty) {
            monthHandler = MonthSelectedHandler(selectedMonth, onEvent)
            composer.updateRememberedValue(monthHandler)
          }
          composer.endReplaceableGroup()
          val onItemSelected = monthHandler as (PickerItem) -> Unit
          composer.startReplaceableGroup(522999085)
          var closeHandler = composer.rememberedValue()
          if (closeHandler === Composer.Empty) {
            // The month and year sheets use different close callback classes, HideSheetCallback
            // here and CloseBottomSheetCallback below, and each is remembered once in its own
            // group.
            closeHandler = HideSheetCallback(showBottomSheet)
            composer.updateRememberedValue(closeHandler)
          }
          val onClose = closeHandler as () -> Unit
          composer.endReplaceableGroup()
          BillingDebugUtils.YearMonthPicker(label, monthList, selectedItem, onItemSelected, onClose, composer)
          composer.endReplaceableGroup()
        }
        // Mirrors the month branch with the year header label, state.year as the selection,
        // YearSelectedHandler over selectedYear, and yearList for the picker.
        BottomSheetType.Year -> {
          composer.startReplaceableGroup(522999185)
          val label = com.afollestad.materialdialogs.utils.a.A0(
            StringResourceIds.create_profile_child_year_header,
            composer,
          )
          val selectedItem = state.year
          composer.startReplaceableGroup(522999434)
          val onEventChanged = composer.changedInstance(onEvent)
          var yearHandler = composer.rememberedValue()
          if (onEventChanged || yearHandler === Composer.Empty) {
            yearHandler = YearSelectedHandler(selectedYear, onEvent)
            composer.updateRememberedValue(yearHandler)
          }
          composer.endReplaceableGroup()
          val onItemSelected = yearHandler as (PickerItem) -> Unit
          composer.startReplaceableGroup(522999488)
          var closeHandler = composer.rememberedValue()
          if (closeHandler === Composer.Empty) {
            closeHandler = CloseBottomSheetCallback(showBottomSheet)
            composer.updateRememberedValue(closeHandler)
          }
          val onClose = closeHandler as () -> Unit
          composer.endReplaceableGroup()
          BillingDebugUtils.YearMonthPicker(label, yearList, selectedItem, onItemSelected, onClose, composer)
          composer.endReplaceableGroup()
        }
      }
    } else {
      // For a hidden sheet nothing is drawn and null is returned, so a non-null result means a
      // sheet was shown.
      bottomSheet = null
    }
    composer.endReplaceableGroup()
    return bottomSheet
  }
}
