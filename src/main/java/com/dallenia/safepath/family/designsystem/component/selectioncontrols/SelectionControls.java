/*
 * Supplies selection widgets for a Compose UI: radio options, checkboxes bound to a list entry,
 * switches and a labelled toggle, all reached through one shared instance. Each method records
 * which arguments changed, skips its body when nothing did, fills in defaults, and then draws
 * through the internal SelectionComposablesKt widgets or through another method here.
 * SwitchWithState forwards to SwitchRow, and ToggleWithLabel keeps its own remembered one-entry
 * list and forwards to StateListCheckbox. Click and change callbacks are wrapped in listener
 * objects, most of them remembered so they are rebuilt only when their inputs change. Each method
 * ends by registering itself to rerun alone with its original arguments.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal.SelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionControls {
  /**
   * Single shared instance, created when the class loads and used as the receiver for every call.
   */
  public static final SelectionControls instance;
  
  static {
    instance = new SelectionControls();
  }
  
  /**
   * Shows one radio button that counts as selected when option equals the current value of
   * selectedOption. defaultsInvalid has one bit per parameter, in order from bit 0: option,
   * selectedOption, enabled, name, onClick. Enabled defaults to true and name to the empty string.
   */
  public final void RadioOption(final Object option, final MutableState selectedOption, boolean enabled, String name, final Function0<Unit> onClick, Composer composer, final int $changed, final int defaultsInvalid) {
    int i;
    int b;
    NullChecks.checkNotNullParameter(selectedOption, "selectedOption");
    NullChecks.checkNotNullParameter(onClick, "onClick");
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(834707038);
    // Each parameter owns a 3-bit slot in the flags. A defaulted parameter gets 0b110. A slot the
    // caller left at 0 is filled from the composer: 4 if the value differs from the stored one, 2
    // if it is the same. Otherwise the caller's bits are kept. The second slot's 32 and 16 are the
    // same 4 and 2 shifted by three bits.
    if ((defaultsInvalid & 0x1) != 0) {
      i = $changed | 0x6;
    } else if (($changed & 0xE) == 0) {
      if (composerImpl.changed(option)) {
        b = 4;
      } else {
        b = 2;
      } 
      i = $changed | b;
    } else {
      i = $changed;
    } 
    if ((defaultsInvalid & 0x2) != 0) {
      i |= 0x30;
    } else if (($changed & 0x70) == 0) {
      if (composerImpl.changed(selectedOption)) {
        b = 32;
      } else {
        b = 16;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x4) != 0) {
      i |= 0x180;
    } else if (($changed & 0x380) == 0) {
      boolean bool = composerImpl.changed(enabled);
      if (bool) {
        b = 256;
      } else {
        b = 128;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x8) != 0) {
      i |= 0xC00;
    } else if (($changed & 0x1C00) == 0) {
      if (composerImpl.changed(name)) {
        b = 2048;
      } else {
        b = 1024;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x10) != 0) {
      i |= 0x6000;
    } else if (($changed & 0xE000) == 0) {
      boolean bool = composerImpl.changed(onClick);
      if (bool) {
        b = 16384;
      } else {
        b = 8192;
      } 
      i |= b;
    } 
    // Skip the body only when every argument is known unchanged and the composer allows skipping.
    if ((i & 0xB6DB) != 9362 || !composerImpl.getSkipping()) {
      // Defaults are filled in only here, because the skip branch never reads these values.
      if ((defaultsInvalid & 0x4) != 0)
        enabled = true; 
      if ((defaultsInvalid & 0x8) != 0)
        name = ""; 
      boolean bool = NullChecks.areEqual(option, selectedOption.getValue());
      // A fresh action is built on every run of the body. It holds the state, this option and the
      // caller's callback, so a click can act on the current selection.
      SelectOptionAction radioClick = new SelectOptionAction(selectedOption, option, onClick);
      // Shifting by three moves the enabled slot (bits 6-8) to bits 3-5 and the name slot (bits
      // 9-11) to bits 6-8. These match SelectionRadioButton's second and third parameters. The
      // first slot is left at 0, so the child compares the selected flag itself.
      int j = i >> 3;
      SelectionComposablesKt.SelectionRadioButton(bool, enabled, name, radioClick, composerImpl, j & 0x70 | j & 0x380, 0);
    } else {
      composerImpl.skipToGroupEnd();
    } 
    // endRestartGroup returns null when the body read no state that can trigger a rerun. In that
    // case no restart lambda is registered.
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures the caller's original $changed and defaultsInvalid, so defaults are applied again
      // in the same way when the scope reruns.
      SelectOptionComposableCall radioOptionUpdate = new SelectOptionComposableCall(this, option, selectedOption, enabled, name, onClick, $changed, defaultsInvalid);
      scopeUpdate.updateScope(radioOptionUpdate);
    } 
  }
  
  /**
   * Draws a checkbox for entry index of stateList. Defaults are index 0, checked true and name
   * empty.
   */
  public final void StateListCheckbox(SnapshotStateList<Boolean> stateList, int index, boolean checked, String name, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int $changed, final int defaultsInvalid) {
    int i;
    int b;
    NullChecks.checkNotNullParameter(stateList, "stateList");
    NullChecks.checkNotNullParameter(onCheckedChange, "onCheckedChange");
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(664489266);
    if ((defaultsInvalid & 0x1) != 0) {
      i = $changed | 0x6;
    } else if (($changed & 0xE) == 0) {
      if (composerImpl.changed(stateList)) {
        b = 4;
      } else {
        b = 2;
      } 
      i = $changed | b;
    } else {
      i = $changed;
    } 
    if ((defaultsInvalid & 0x2) != 0) {
      i |= 0x30;
    } else if (($changed & 0x70) == 0) {
      if (composerImpl.changed(index)) {
        b = 32;
      } else {
        b = 16;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x4) != 0) {
      i |= 0x180;
    } else if (($changed & 0x380) == 0) {
      if (composerImpl.changed(checked)) {
        b = 256;
      } else {
        b = 128;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x8) != 0) {
      i |= 0xC00;
    } else if (($changed & 0x1C00) == 0) {
      if (composerImpl.changed(name)) {
        b = 2048;
      } else {
        b = 1024;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x10) != 0) {
      i |= 0x6000;
    } else if (($changed & 0xE000) == 0) {
      boolean bool = composerImpl.changed(onCheckedChange);
      if (bool) {
        b = 16384;
      } else {
        b = 8192;
      } 
      i |= b;
    } 
    // With all five slots reporting unchanged, i is 2+16+128+1024+8192 = 9362. The mask keeps the
    // low two bits of each slot plus bit 15, so a defaulted slot (0b110) also counts as unchanged.
    if ((i & 0xB6DB) != 9362 || !composerImpl.getSkipping()) {
      if ((defaultsInvalid & 0x2) != 0)
        index = 0; 
      if ((defaultsInvalid & 0x4) != 0)
        checked = true; 
      if ((defaultsInvalid & 0x8) != 0)
        name = ""; 
      // An empty list draws nothing, yet the restart group is still closed below. Only emptiness
      // is checked, so index must lie in 0..size-1.
      int j = stateList.size();
      if (j > 0) {
        boolean bool = stateList.get(index).booleanValue();
        Integer integer = Integer.valueOf(index);
        // The listener is remembered under a fixed group key and rebuilt when the list, the boxed
        // index or the callback changes. Boxing lets the index go through the same changed(Object)
        // check.
        composerImpl.startReplaceableGroup(1618982084);
        boolean bool1 = composerImpl.changed(stateList);
        boolean bool2 = composerImpl.changed(integer) | bool1 | composerImpl.changed(onCheckedChange);
        Object object2 = composerImpl.rememberedValue();
        // Composer.Empty marks a remembered slot that holds no value yet.
        if (bool2 || object2 == Composer.Companion.getEmpty()) {
          object2 = new IndexedCheckedChangeListener(stateList, index, onCheckedChange);
          composerImpl.updateRememberedValue(object2);
        } 
        composerImpl.endReplaceableGroup();
        // As in RadioOption, the checked and name slots move down one slot to become
        // SelectionCheckbox's second and third parameters.
        int k = i >> 3;
        SelectionComposablesKt.SelectionCheckbox(bool, checked, name, (Function1)object2, composerImpl, k & 0x70 | k & 0x380, 0);
      } 
    } else {
      composerImpl.skipToGroupEnd();
    } 
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      IndexedCheckboxComposableCall stateListCheckboxUpdate = new IndexedCheckboxComposableCall(this, stateList, index, checked, name, onCheckedChange, $changed, defaultsInvalid);
      scopeUpdate.updateScope(stateListCheckboxUpdate);
    } 
  }
  
  /**
   * Draws a switch. Defaults are checked false, enabled true, name empty and isDimmed false. The
   * bit order in defaultsInvalid follows the parameter order.
   */
  public final void SwitchRow(boolean checked, boolean enabled, String name, boolean isDimmed, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int $changed, final int defaultsInvalid) {
    int i;
    int b;
    NullChecks.checkNotNullParameter(onCheckedChange, "onCheckedChange");
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(-1522541833);
    if ((defaultsInvalid & 0x1) != 0) {
      i = $changed | 0x6;
    } else if (($changed & 0xE) == 0) {
      boolean bool = composerImpl.changed(checked);
      if (bool) {
        b = 4;
      } else {
        b = 2;
      } 
      i = $changed | b;
    } else {
      i = $changed;
    } 
    if ((defaultsInvalid & 0x2) != 0) {
      i |= 0x30;
    } else if (($changed & 0x70) == 0) {
      if (composerImpl.changed(enabled)) {
        b = 32;
      } else {
        b = 16;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x4) != 0) {
      i |= 0x180;
    } else if (($changed & 0x380) == 0) {
      if (composerImpl.changed(name)) {
        b = 256;
      } else {
        b = 128;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x8) != 0) {
      i |= 0xC00;
    } else if (($changed & 0x1C00) == 0) {
      if (composerImpl.changed(isDimmed)) {
        b = 2048;
      } else {
        b = 1024;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x10) != 0) {
      i |= 0x6000;
    } else if (($changed & 0xE000) == 0) {
      boolean bool = composerImpl.changed(onCheckedChange);
      if (bool) {
        b = 16384;
      } else {
        b = 8192;
      } 
      i |= b;
    } 
    if ((i & 0xB6DB) != 9362 || !composerImpl.getSkipping()) {
      if ((defaultsInvalid & 0x1) != 0)
        checked = false; 
      if ((defaultsInvalid & 0x2) != 0)
        enabled = true; 
      if ((defaultsInvalid & 0x4) != 0)
        name = ""; 
      if ((defaultsInvalid & 0x8) != 0)
        isDimmed = false; 
      // The wrapper depends only on onCheckedChange, so it is rebuilt only when that callback
      // changes.
      composerImpl.startReplaceableGroup(1157296644);
      boolean bool = composerImpl.changed(onCheckedChange);
      Object object2 = composerImpl.rememberedValue();
      if (bool || object2 == Composer.Companion.getEmpty()) {
        object2 = new CheckedChangeListener(onCheckedChange);
        composerImpl.updateRememberedValue(object2);
      } 
      composerImpl.endReplaceableGroup();
      // The first four slots already sit where SelectionSwitch expects them. The callback's slot
      // is dropped because a remembered wrapper is passed instead.
      SelectionComposablesKt.SelectionSwitch(checked, enabled, name, isDimmed, (Function1)object2, composerImpl, i & 0xE | i & 0x70 | i & 0x380 | i & 0x1C00, 0);
    } else {
      composerImpl.skipToGroupEnd();
    } 
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      ClearSemanticsCheckboxComposableCall switchRowUpdate = new ClearSemanticsCheckboxComposableCall(this, checked, enabled, name, isDimmed, onCheckedChange, $changed, defaultsInvalid);
      scopeUpdate.updateScope(switchRowUpdate);
    } 
  }
  
  /**
   * Shows a switch whose position is read from state, which must hold a Boolean, or the cast below
   * fails. Slot 4 tracks onCheckedChange and slot 5 is compared against this instance.
   */
  public final void SwitchWithState(final MutableState state, boolean enabled, String name, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int $changed, final int defaultsInvalid) {
    int i;
    int b;
    NullChecks.checkNotNullParameter(state, "state");
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(-1420880580);
    if ((defaultsInvalid & 0x1) != 0) {
      i = $changed | 0x6;
    } else if (($changed & 0xE) == 0) {
      if (composerImpl.changed(state)) {
        b = 4;
      } else {
        b = 2;
      } 
      i = $changed | b;
    } else {
      i = $changed;
    } 
    if ((defaultsInvalid & 0x2) != 0) {
      i |= 0x30;
    } else if (($changed & 0x70) == 0) {
      if (composerImpl.changed(enabled)) {
        b = 32;
      } else {
        b = 16;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x4) != 0) {
      i |= 0x180;
    } else if (($changed & 0x380) == 0) {
      if (composerImpl.changed(name)) {
        b = 256;
      } else {
        b = 128;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x8) != 0) {
      i |= 0xC00;
    } else if (($changed & 0x1C00) == 0) {
      boolean bool = composerImpl.changed(onCheckedChange);
      if (bool) {
        b = 2048;
      } else {
        b = 1024;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x10) != 0) {
      i |= 0x6000;
    } else if (($changed & 0xE000) == 0) {
      boolean bool = composerImpl.changed(this);
      if (bool) {
        b = 16384;
      } else {
        b = 8192;
      } 
      i |= b;
    } 
    if ((i & 0xB6DB) != 9362 || !composerImpl.getSkipping()) {
      if ((defaultsInvalid & 0x2) != 0)
        enabled = true; 
      if ((defaultsInvalid & 0x4) != 0)
        name = ""; 
      // The value is read here, so a change to state lets this scope rerun with the new position.
      boolean bool = ((Boolean)state.getValue()).booleanValue();
      composerImpl.startReplaceableGroup(511388516);
      // Rebuilt when either the state object or the callback changes.
      boolean bool1 = composerImpl.changed(state) | composerImpl.changed(onCheckedChange);
      Object object1 = composerImpl.rememberedValue();
      if (bool1 || object1 == Composer.Companion.getEmpty()) {
        object1 = new StateCheckedListener(state, onCheckedChange);
        composerImpl.updateRememberedValue(object1);
      } 
      composerImpl.endReplaceableGroup();
      // The enabled and name slots already match SwitchRow's positions. A defaultsInvalid of 8
      // marks isDimmed as defaulted, which SwitchRow resolves to false.
      SwitchRow(bool, enabled, name, false, (Function1)object1, composerImpl, i & 0x70 | i & 0x380 | i << 3 & 0x70000, 8);
    } else {
      composerImpl.skipToGroupEnd();
    } 
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      StateCheckboxComposableCall switchWithStateUpdate = new StateCheckboxComposableCall(this, state, enabled, name, onCheckedChange, $changed, defaultsInvalid);
      scopeUpdate.updateScope(switchWithStateUpdate);
    } 
  }
  
  /**
   * Shows a toggle that keeps its own on/off state, seeded from checked, and reports flips through
   * onCheckedChange.
   */
  public final void ToggleWithLabel(boolean checked, boolean enabled, String name, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int $changed, final int defaultsInvalid) {
    int i;
    int b;
    NullChecks.checkNotNullParameter(onCheckedChange, "onCheckedChange");
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(-1366599678);
    if ((defaultsInvalid & 0x1) != 0) {
      i = $changed | 0x6;
    } else if (($changed & 0xE) == 0) {
      boolean bool = composerImpl.changed(checked);
      if (bool) {
        b = 4;
      } else {
        b = 2;
      } 
      i = $changed | b;
    } else {
      i = $changed;
    } 
    if ((defaultsInvalid & 0x2) != 0) {
      i |= 0x30;
    } else if (($changed & 0x70) == 0) {
      if (composerImpl.changed(enabled)) {
        b = 32;
      } else {
        b = 16;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x4) != 0) {
      i |= 0x180;
    } else if (($changed & 0x380) == 0) {
      if (composerImpl.changed(name)) {
        b = 256;
      } else {
        b = 128;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x8) != 0) {
      i |= 0xC00;
    } else if (($changed & 0x1C00) == 0) {
      if (composerImpl.changed(onCheckedChange)) {
        b = 2048;
      } else {
        b = 1024;
      } 
      i |= b;
    } 
    if ((defaultsInvalid & 0x10) != 0) {
      i |= 0x6000;
    } else if (($changed & 0xE000) == 0) {
      boolean bool = composerImpl.changed(this);
      if (bool) {
        b = 16384;
      } else {
        b = 8192;
      } 
      i |= b;
    } 
    if ((i & 0xB6DB) != 9362 || !composerImpl.getSkipping()) {
      if ((defaultsInvalid & 0x1) != 0)
        checked = false; 
      if ((defaultsInvalid & 0x2) != 0)
        enabled = true; 
      if ((defaultsInvalid & 0x4) != 0)
        name = ""; 
      // The list is created only while the slot is empty, so checked seeds it once. Later changes
      // to checked do not reset what the user toggled.
      composerImpl.startReplaceableGroup(-492369756);
      Object object2 = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (object2 == empty) {
        // A one-entry list, which lets StateListCheckbox below address it at index 0.
        object2 = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(new Boolean[] { Boolean.valueOf(checked) });
        composerImpl.updateRememberedValue(object2);
      } 
      composerImpl.endReplaceableGroup();
      SnapshotStateList<Boolean> snapshotStateList = (SnapshotStateList)object2;
      composerImpl.startReplaceableGroup(511388516);
      // Rebuilt when the remembered list or the callback changes, so the listener always pairs the
      // current list with the current callback.
      boolean bool = composerImpl.changed(snapshotStateList) | composerImpl.changed(onCheckedChange);
      Object object1 = composerImpl.rememberedValue();
      if (bool || object1 == empty) {
        object1 = new StateCheckedChangeListener(snapshotStateList, onCheckedChange);
        composerImpl.updateRememberedValue(object1);
      } 
      composerImpl.endReplaceableGroup();
      Function1<? super Boolean, Unit> checkedChange = (Function1)object1;
      // Shifting up by three moves enabled (bits 3-5) into StateListCheckbox's checked slot (bits
      // 6-8) and name into bits 9-11. The constant 0x36 marks the list and index slots as
      // unchanged, since the list is remembered and the index is fixed at 0.
      int j = i << 3;
      StateListCheckbox(snapshotStateList, 0, enabled, name, checkedChange, composerImpl, j & 0x380 | 0x36 | j & 0x1C00 | j & 0x70000, 0);
    } else {
      composerImpl.skipToGroupEnd();
    } 
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures the caller's original arguments and flags, so a rerun repeats this same call.
      CheckboxComposableCall toggleWithLabelUpdate = new CheckboxComposableCall(this, checked, enabled, name, onCheckedChange, $changed, defaultsInvalid);
      scopeUpdate.updateScope(toggleWithLabelUpdate);
    } 
  }
}
