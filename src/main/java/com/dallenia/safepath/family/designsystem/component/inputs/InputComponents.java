/*
 * Builds three Compose text fields that each end in a call to ComposeUpdater.TextField: one whose
 * leading content is built from a TextPair, an outlined one whose modifier can react to a
 * flag-click handler, and a plain one with keyboard options and read-only mode. Each function
 * opens a restart group and folds the caller's $changed and $default words into per-argument dirty
 * bits. It then either skips to the group end when every argument is unchanged, or resolves
 * omitted arguments to defaults and emits the field. Callback wrappers are kept in the composer's
 * remembered slots so their identity survives recompositions, and the dirty bits are re-packed to
 * follow TextField's own argument order. A restart object holding the resolved arguments is
 * attached last, so the composer can rerun the function on its own.
 */
package com.dallenia.safepath.family.designsystem.component.inputs;

import androidx.compose.foundation.text.e2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.input.t0;
import androidx.emoji2.text.v;

import kotlin.reflect.f0;

/**
 * Has no fields of its own; the composer passed to each call holds every remembered value, so the
 * one shared INSTANCE serves all callers.
 */
public final class InputComponents {

  public static final InputComponents INSTANCE = new InputComponents();

  /**
   * Emits a field whose leading content comes from flagData and onFlagClick, and whose edits go
   * through a remembered DigitsOnlyValueChange built around onValueChanged. An omitted label,
   * placeholder, trailing icon, trailing click handler or keyboard action becomes null, an omitted
   * enabled becomes true and an omitted singleLine becomes false.
   */
  public final void FlagTextField(
      String value,
      kotlin.jvm.functions.Function1 onValueChanged,
      String label,
      String placeholder,
      boolean enabled,
      boolean singleLine,
      TextPair flagData,
      kotlin.jvm.functions.Function0 onFlagClick,
      kotlin.jvm.functions.Function2 trailingIcon,
      kotlin.jvm.functions.Function1 onTrailingIconClick,
      kotlin.jvm.functions.Function1 onKeyboardAction,
      androidx.compose.runtime.Composer composer,
      int $changed,
      int $changed1,
      int $default) {
    // The four required arguments are checked before any composer group is opened.
    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(value, "value");
    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(onValueChanged, "onValueChanged");
    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(flagData, "flagData");
    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(onFlagClick, "onFlagClick");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    // The key is a fixed constant for this function; the matching endRestartGroup below runs on
    // both the skip path and the emit path.
    composerImpl.startRestartGroup(-926620663);

    // Mark which arguments changed since the previous composition
    int $dirty = $changed;
    // Each argument owns a three-bit slot, argument n at bits 3n+1 to 3n+3: 2 means unchanged, 4
    // means changed, and 6 is written for omitted arguments. A slot the caller already filled is
    // kept; only an empty slot is asked of the composer. Example: value is slot 0, so a changed
    // value ORs in 4 and an unchanged one ORs in 2.
    if (($default & 0x01) != 0) {
      $dirty |= 6;
    } else if (($changed & 0x0E) == 0) {
      $dirty |= composerImpl.changed(value) ? 4 : 2;
    }

    if (($default & 0x02) != 0) {
      $dirty |= 48;
    } else if (($changed & 0x70) == 0) {
      $dirty |= composerImpl.changed(onValueChanged) ? 32 : 16;
    }

    int bit = $default & 0x04;
    if (bit != 0) {
      $dirty |= 384;
    } else if (($changed & 896) == 0) {
      $dirty |= composerImpl.changed(label) ? 256 : 128;
    }

    int bit2 = $default & 0x08;
    if (bit2 != 0) {
      $dirty |= 3072;
    } else if (($changed & 7168) == 0) {
      $dirty |= composerImpl.changed(placeholder) ? 2048 : 1024;
    }

    int bit3 = $default & 0x10;
    if (bit3 != 0) {
      $dirty |= 24576;
    } else if (($changed & 57344) == 0) {
      // enabled and singleLine are tested through composerImpl.h rather than changed, but they
      // still fill their slot with the same 4-or-2 pattern (16384 is 4 shifted into slot 4).
      $dirty |= composerImpl.h(enabled) ? 16384 : 8192;
    }

    int defaultBit5 = $default & 0x20;
    if (defaultBit5 != 0) {
      $dirty |= 196608;
    } else if (($changed & 458752) == 0) {
      $dirty |= composerImpl.h(singleLine) ? 131072 : 65536;
    }

    if (($default & 0x40) != 0) {
      $dirty |= 1572864;
    } else if (($changed & 3670016) == 0) {
      $dirty |= composerImpl.changed(flagData) ? 1048576 : 524288;
    }

    if (($default & 0x80) != 0) {
      $dirty |= 12582912;
    } else if (($changed & 29360128) == 0) {
      $dirty |= composerImpl.changed(onFlagClick) ? 8388608 : 4194304;
    }

    int defaultBit8 = $default & 0x100;
    if (defaultBit8 != 0) {
      $dirty |= 100663296;
    } else if (($changed & 234881024) == 0) {
      $dirty |= composerImpl.changed(trailingIcon) ? 67108864 : 33554432;
    }

    int defaultBit9 = $default & 0x200;
    if (defaultBit9 != 0) {
      $dirty |= 805306368;
    } else if (($changed & 1879048192) == 0) {
      $dirty |= composerImpl.changed(onTrailingIconClick) ? 536870912 : 268435456;
    }

    // Arguments past the tenth spill into $dirty1, with slots counted from 0 again;
    // onKeyboardAction is its only slot here.
    int $dirty1 = $changed1;
    if (($default & 0x400) != 0) {
      $dirty1 |= 6;
    } else if (($changed1 & 14) == 0) {
      $dirty1 |= composerImpl.changed(onKeyboardAction) ? 4 : 2;
    }

    String resolvedLabel;
    String resolvedPlaceholder;
    boolean resolvedEnabled;
    boolean resolvedSingleLine;
    kotlin.jvm.functions.Function2 resolvedTrailingIcon;
    kotlin.jvm.functions.Function1 resolvedTrailingClick;
    kotlin.jvm.functions.Function1 resolvedKeyboardAction;
    // The mask keeps bit 0 plus the low and high bit of every slot, and 306783378 (0x12492492) has
    // only each slot's low bit set. The test therefore passes only when bit 0 is clear and every
    // slot reads 2 or 6; $dirty1 is tested the same way with 11 and 2, and the composer must also
    // allow skipping.
    if (($dirty & 0x5b6db6db) == 306783378 && ($dirty1 & 11) == 2 && composerImpl.getSkipping()) {
      // Nothing changed: skip and keep the previous arguments
      composerImpl.skipToGroupEnd();
      resolvedLabel = label;
      resolvedPlaceholder = placeholder;
      resolvedEnabled = enabled;
      resolvedSingleLine = singleLine;
      resolvedTrailingIcon = trailingIcon;
      resolvedTrailingClick = onTrailingIconClick;
      resolvedKeyboardAction = onKeyboardAction;
    } else {
      // Reuses the default-bit masks taken while $dirty was built, so each omitted argument gets
      // the same substitute on every run.
      resolvedLabel = bit != 0 ? null : label;
      resolvedPlaceholder = bit2 != 0 ? null : placeholder;
      resolvedEnabled = bit3 != 0 ? true : enabled;
      resolvedSingleLine = defaultBit5 != 0 ? false : singleLine;
      resolvedTrailingIcon = defaultBit8 != 0 ? null : trailingIcon;
      resolvedTrailingClick = defaultBit9 != 0 ? null : onTrailingIconClick;
      resolvedKeyboardAction =
          (($default & 0x400) != 0) ? null : onKeyboardAction;

      // Keyed on onValueChanged: the wrapper is rebuilt only when that callback changes or when
      // the slot still holds the empty sentinel on first composition, so TextField receives the
      // same instance across recompositions. The replaceable group keeps this remembered slot tied
      // to this call site.
      composerImpl.startReplaceableGroup(1157296644);
      boolean valueChangedChanged = composerImpl.changed(onValueChanged);
      Object changedOnValue$cache = composerImpl.rememberedValue();
      com.google.firebase.heartbeatinfo.d changedOnValue$mutation$lambda$KeyboardActions = Composer.Companion.getEmpty();

      if (valueChangedChanged || changedOnValue$cache == changedOnValue$mutation$lambda$KeyboardActions) {
        changedOnValue$cache = new DigitsOnlyValueChange(onValueChanged);
        composerImpl.updateRememberedValue(changedOnValue$cache);
      }
      composerImpl.endReplaceableGroup();

      kotlin.jvm.functions.Function1 changedOnValue = (kotlin.jvm.functions.Function1) changedOnValue$cache;

      // The keyboard options here are fixed; this function takes none from its caller.
      e2 resolvedKeyboardOptions = e2.a(0, 4, 11);

      v flagTransformation = new v(flagData.second);

      // idx is reused below, where its bits 10-12 carry the onTrailingIconClick slot taken from
      // bits 28-30 of $dirty.
      int idx = ($dirty >> 18);
      // Moves the flagData slot (bits 19-21) and the onFlagClick slot (bits 22-24) down to slots 0
      // and 1 of the word handed to FlagRowComposable. Example: a changed flagData (4 << 18 =
      // 1048576) becomes 4 in slot 0.
      int combined = (($dirty >> 18) & 14) | (($dirty >> 18) & 112);
      composerImpl.startReplaceableGroup(2075162004);
      // Built inside its own replaceable group with a fixed key and tracking enabled, so the
      // composer keeps one lambda object and updates it across recompositions.
      androidx.compose.runtime.internal.ComposableLambda flagFirstComposable =
          androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
              composerImpl, 1002846001,
              true, new com.dallenia.safepath.family.designsystem.component.inputs.internal.FlagRowComposable(
                  onFlagClick, combined, flagData));
      composerImpl.endReplaceableGroup();

      // Same keyed remember as the value wrapper, now for the clear action; it compares against
      // the empty sentinel read earlier.
      composerImpl.startReplaceableGroup(1157296644);
      boolean cleanupChanged = composerImpl.changed(onValueChanged);
      Object cleanupComposable$cache = composerImpl.rememberedValue();
      if (cleanupChanged || cleanupComposable$cache == changedOnValue$mutation$lambda$KeyboardActions) {
        cleanupComposable$cache = new ClearValueAction(onValueChanged);
        composerImpl.updateRememberedValue(cleanupComposable$cache);
      }
      composerImpl.endReplaceableGroup();

      kotlin.jvm.functions.Function0 cleanup = (kotlin.jvm.functions.Function0) cleanupComposable$cache;

      // Packs change slots in the order of the f0.B call's arguments. trailingIcon moves from slot
      // 8 (bits 25-27) to slot 0, value from slot 0 to slot 1, and enabled from slot 4 (bits
      // 13-15) to slot 3, while cleanup's slot 2 is left empty.
      int strataIdx =
          (($dirty << 3) & 112)
              | (($dirty >> 24) & 14)
              | (($dirty >> 3) & 7168);

      kotlin.jvm.functions.Function2 resolvedTrailingOverlay =
          f0.B(resolvedTrailingIcon, value, cleanup, resolvedEnabled, composerImpl, strataIdx);

      // Packs the first word for TextField: value moves from slot 0 to slot 1, and label,
      // placeholder, enabled and singleLine each move up one slot (<< 3). 0x6c00000 writes 6 into
      // slots 7 and 8 for the literal true and 12. Slots 0, 2 and 9 stay empty, holding the null
      // modifier, the remembered wrapper and the locally built options.
      int comboidx =
          (($dirty << 3) & 112) | 0x6c00000 | (($dirty << 3) & 7168) | (($dirty << 3) & 57344)
              | (($dirty << 3) & 458752) | (($dirty << 3) & 3670016);
      // The second word covers TextField arguments from the eleventh on. onTrailingIconClick lands
      // in slot 3, onKeyboardAction moves from $dirty1 slot 0 to slot 4, and 0x30000 writes 6 into
      // slot 5 for the first false literal.
      int toolbarComboIdx = (idx & 7168) | 0x30000 | (($dirty1 << 12) & 57344);

      // The final 458753 (0x70001) sets bits 0, 16, 17 and 18, the positions of the null modifier
      // and the last three literal arguments.
      com.dallenia.safepath.family.core.geofence.ComposeUpdater.TextField(
          null,
          value,
          changedOnValue,
          resolvedLabel,
          resolvedPlaceholder,
          resolvedEnabled,
          resolvedSingleLine,
          true,
          12,
          resolvedKeyboardOptions,
          flagTransformation,
          flagFirstComposable,
          resolvedTrailingOverlay,
          resolvedTrailingClick,
          resolvedKeyboardAction,
          false,
          false,
          false,
          null,
          composerImpl,
          comboidx,
          toolbarComboIdx,
          458753);
    }

    // Only when endRestartGroup returns a scope is a TextInputRecomposer attached. It holds the
    // resolved arguments together with the caller's original $changed, $changed1 and $default, so
    // a rerun applies the same defaults again.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.d =
          new TextInputRecomposer(
              this,
              value,
              onValueChanged,
              resolvedLabel,
              resolvedPlaceholder,
              resolvedEnabled,
              resolvedSingleLine,
              flagData,
              onFlagClick,
              resolvedTrailingIcon,
              resolvedTrailingClick,
              resolvedKeyboardAction,
              $changed,
              $changed1,
              $default);
    }
  }

  /**
   * Emits a field whose modifier becomes clickable only when enabled is true and an onFlagClick is
   * present, and which also gets an OffsetState built on a remembered MutableState. Unlike the
   * other two functions it checks no arguments and accepts an omitted value, and it applies its
   * defaults inside a startDefaults/endDefaults block.
   */
  public final void OutlinedFlagTextField(
      String value,
      String label,
      String placeholder,
      boolean enabled,
      boolean singleLine,
      kotlin.jvm.functions.Function2 trailingIcon,
      boolean readOnly,
      boolean isError,
      kotlin.jvm.functions.Function0 onFlagClick,
      kotlin.jvm.functions.Function1 onValueChanged,
      androidx.compose.runtime.Composer composer,
      int $changed,
      int $changed1,
      int $default) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1662289987);

    // Mark which arguments changed since the previous composition
    int defaultBit0 = $default & 0x01;
    // Uses the same slot layout as FlagTextField: argument n sits at bits 3n+1 to 3n+3, with 2 for
    // unchanged, 4 for changed and 6 for omitted.
    int $dirty = $changed;
    if (defaultBit0 != 0) {
      $dirty |= 6;
    } else if (($changed & 0x0E) == 0) {
      $dirty |= composerImpl.changed(value) ? 4 : 2;
    }

    int defaultBit1 = $default & 0x02;
    if (defaultBit1 != 0) {
      $dirty |= 48;
    } else if (($changed & 0x70) == 0) {
      $dirty |= composerImpl.changed(label) ? 32 : 16;
    }

    int bit = $default & 0x04;
    if (bit != 0) {
      $dirty |= 384;
    } else if (($changed & 896) == 0) {
      $dirty |= composerImpl.changed(placeholder) ? 256 : 128;
    }

    int bit2 = $default & 0x08;
    if (bit2 != 0) {
      $dirty |= 3072;
    } else if (($changed & 7168) == 0) {
      $dirty |= composerImpl.h(enabled) ? 2048 : 1024;
    }

    int bit3 = $default & 0x10;
    if (bit3 != 0) {
      $dirty |= 24576;
    } else if (($changed & 57344) == 0) {
      $dirty |= composerImpl.h(singleLine) ? 16384 : 8192;
    }

    int defaultBit5 = $default & 0x20;
    if (defaultBit5 != 0) {
      $dirty |= 196608;
    } else if (($changed & 458752) == 0) {
      $dirty |= composerImpl.changed(trailingIcon) ? 131072 : 65536;
    }

    int defaultBit6 = $default & 0x40;
    if (defaultBit6 != 0) {
      $dirty |= 1572864;
    } else if (($changed & 3670016) == 0) {
      $dirty |= composerImpl.h(readOnly) ? 1048576 : 524288;
    }

    // isError is the one argument whose omission does not write 6. When bit 0x80 is set, an empty
    // slot gets 2, and the slot is cleared later because the value is then computed from readOnly.
    if (($changed & 29360128) == 0) {
      $dirty |= (($default & 0x80) == 0 && composerImpl.h(isError)) ? 8388608 : 4194304;
    }

    int defaultBit8 = $default & 0x100;
    if (defaultBit8 != 0) {
      $dirty |= 100663296;
    } else if (($changed & 234881024) == 0) {
      $dirty |= composerImpl.changed(onFlagClick) ? 67108864 : 33554432;
    }

    int defaultBit9 = $default & 0x200;
    if (defaultBit9 != 0) {
      $dirty |= 805306368;
    } else if (($changed & 1879048192) == 0) {
      $dirty |= composerImpl.changed(onValueChanged) ? 536870912 : 268435456;
    }

    String resolvedValue, resolvedLabel, resolvedPlaceholder;
    kotlin.jvm.functions.Function2 resolvedTrailingIcon = trailingIcon;
    kotlin.jvm.functions.Function0 resolvedOnFlagClick;
    kotlin.jvm.functions.Function1 resolvedOnValueChanged;

    // $changed1 carries no argument slots in this function, so only its bit 0 joins the
    // all-unchanged test.
    if (($dirty & 0x5b6db6db) == 306783378 && ($changed1 & 1) == 0 && composerImpl.getSkipping()) {
      // Nothing changed: skip and keep the previous arguments
      composerImpl.skipToGroupEnd();
      resolvedValue = value;
      resolvedLabel = label;
      resolvedPlaceholder = placeholder;
      resolvedOnFlagClick = onFlagClick;
      resolvedOnValueChanged = onValueChanged;
    } else {
      // The default expressions are bracketed so the composer can record whether they must be
      // evaluated again.
      composerImpl.startDefaults();

      // When bit 0 of $changed is set and the stored defaults are still valid, the incoming values
      // are kept as they are and none of the default expressions run; a defaulted isError's slot
      // is still cleared.
      if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
        resolvedValue = value;
        resolvedLabel = label;
        resolvedPlaceholder = placeholder;
        resolvedOnFlagClick = onFlagClick;
        resolvedOnValueChanged = onValueChanged;
        if (($default & 0x80) != 0) $dirty &= 0xFE3FFFFF;
      } else {
        // Apply defaults for omitted arguments
        resolvedOnValueChanged = null;
        resolvedValue = defaultBit0 != 0 ? null : value;
        resolvedLabel = defaultBit1 != 0 ? null : label;
        resolvedPlaceholder = bit != 0 ? null : placeholder;
        // Starts true, so an omitted readOnly makes this field read-only. Example: with both
        // readOnly and isError omitted ($default bits 0x40 and 0x80), both end up true.
        boolean resolvedReadOnly = true;
        if (bit2 != 0) {
          enabled = true;
        }
        if (bit3 != 0) {
          singleLine = false;
        }
        if (defaultBit5 != 0) {
          resolvedTrailingIcon = null;
        }
        if (defaultBit6 == 0) {
          resolvedReadOnly = readOnly;
        }
        // isError defaults to the resolved readOnly value
        if (($default & 0x80) != 0) {
          // 0xFE3FFFFF clears bits 22-24, emptying isError's slot, since its value is now computed
          // here and the caller's flags no longer describe it.
          $dirty &= 0xFE3FFFFF;
          isError = resolvedReadOnly;
        }
        resolvedOnFlagClick = defaultBit8 != 0 ? null : onFlagClick;
        if (defaultBit9 == 0) {
          resolvedOnValueChanged = onValueChanged;
        }
        // enabled, singleLine, readOnly and isError are overwritten in place, so the restart
        // object below receives the defaulted values.
        readOnly = resolvedReadOnly;
      }
      composerImpl.endDefaults();

      // This remember has no key, so it is only empty on first composition and the same
      // MutableState is kept afterwards; the structural equality policy means writing an equal
      // value is not treated as a change.
      composerImpl.startReplaceableGroup(-492369756);
      Object updateOffset$cache = composerImpl.rememberedValue();
      com.google.firebase.heartbeatinfo.d mutation$lambda$KeyboardActions = Composer.Companion.getEmpty();
      if (updateOffset$cache == mutation$lambda$KeyboardActions) {
        long initialValue = androidx.compose.ui.geometry.f.b;
        updateOffset$cache =
            SnapshotStateKt.mutableStateOf(new androidx.compose.ui.geometry.f(initialValue), SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(updateOffset$cache);
      }
      composerImpl.endReplaceableGroup();
      MutableState anchorOffsetState = (MutableState) updateOffset$cache;

      androidx.compose.ui.p baseModifier = androidx.compose.ui.m.c;
      // The conditional block gets its own replaceable group, so the remembered slot used for the
      // click action does not shift later slots when enabled or onFlagClick flips.
      composerImpl.startReplaceableGroup(-302794608);
      if (enabled && resolvedOnFlagClick != null) {
        composerImpl.startReplaceableGroup(1157296644);
        boolean clickChanged = composerImpl.changed(resolvedOnFlagClick);
        Object clickAction$cache = composerImpl.rememberedValue();
        if (clickChanged || clickAction$cache == mutation$lambda$KeyboardActions) {
          clickAction$cache = new InvokeClickAction(resolvedOnFlagClick);
          composerImpl.updateRememberedValue(clickAction$cache);
        }
        composerImpl.endReplaceableGroup();
        // Wraps the base modifier with the remembered InvokeClickAction; when the condition fails,
        // baseModifier is passed on unchanged.
        baseModifier = com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
            .clickable(baseModifier, (kotlin.jvm.functions.Function0) clickAction$cache);
      }
      composerImpl.endReplaceableGroup();

      composerImpl.startReplaceableGroup(1157296644);
      // Keyed on the state object, so the OffsetState wrapper, and the modifier built from it,
      // keep the same instance across recompositions.
      boolean needsNewState = composerImpl.changed(anchorOffsetState);
      Object updateOffset$mutation = composerImpl.rememberedValue();
      if (needsNewState || updateOffset$mutation == mutation$lambda$KeyboardActions) {
        updateOffset$mutation = new OffsetState(anchorOffsetState);
        composerImpl.updateRememberedValue(updateOffset$mutation);
      }
      composerImpl.endReplaceableGroup();

      androidx.compose.ui.p offsetModifier =
          androidx.compose.ui.layout.v.n(baseModifier, (kotlin.jvm.functions.Function1) updateOffset$mutation);

      // An omitted value resolves to null and is shown as an empty string, so TextField does not
      // receive null here.
      String displayValue = resolvedValue == null ? "" : resolvedValue;
      NoOpStringAction noOpAction = NoOpStringAction.noOp;
      e2 keyboardOptions = e2.e;
      t0 visualTransformation = t0.b;

      androidx.compose.runtime.internal.ComposableLambda leadingIconComposable =
          androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 2127196133, true, new DropdownIconContent(enabled));

      // In the first word, label, placeholder, enabled and singleLine move up two slots (<< 6),
      // and 0x30C00180 writes 6 into slots 2, 7 and 9 for the no-op action, the false literal and
      // keyboardOptions. In the second word, trailingIcon goes from slot 5 to slot 1 and
      // onValueChanged from slot 9 to slot 4, readOnly and isError keep slots 6 and 7, and 0xD86
      // writes 6 into slots 0, 2 and 3.
      int shiftedDirty = $dirty << 6;
      com.dallenia.safepath.family.core.geofence.ComposeUpdater.TextField(
          offsetModifier,
          displayValue,
          noOpAction,
          resolvedLabel,
          resolvedPlaceholder,
          enabled,
          singleLine,
          false,
          0,
          keyboardOptions,
          visualTransformation,
          resolvedTrailingIcon,
          leadingIconComposable,
          null,
          resolvedOnValueChanged,
          false,
          readOnly,
          isError,
          null,
          composerImpl,
          (shiftedDirty & 0x1c00) | 0x30C00180 | (shiftedDirty & 0xe000) | (shiftedDirty & 0x70000)
              | (shiftedDirty & 0x380000),
          (($dirty >> 12) & 0x70) | 0xD86 | (($dirty >> 15) & 0xe000) | ($dirty & 0x380000)
              | ($dirty & 0x1c00000),
          295168);
    }

    // Passes the resolved value, label, placeholder and callbacks, the defaulted flags and the
    // caller's original flag words.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.d =
          new LeadingInputRecomposer(
              this,
              resolvedValue,
              resolvedLabel,
              resolvedPlaceholder,
              enabled,
              singleLine,
              resolvedTrailingIcon,
              readOnly,
              isError,
              resolvedOnFlagClick,
              resolvedOnValueChanged,
              $changed,
              $changed1,
              $default);
    }
  }

  /**
   * Plain text field with optional icons. It also supports keyboard actions and read-only mode;
   * readOnly defaults to false when omitted.
   */
  public final void SimpleTextField(
      String value,
      String label,
      String placeholder,
      boolean enabled,
      boolean singleLine,
      e2 keyboardOptions,
      kotlin.jvm.functions.Function2 leadingIcon,
      kotlin.jvm.functions.Function1 onValueChanged,
      kotlin.jvm.functions.Function2 trailingIcon,
      kotlin.jvm.functions.Function1 onTrailingIconClick,
      kotlin.jvm.functions.Function1 onKeyboardAction,
      boolean readOnly,
      androidx.compose.runtime.Composer composer,
      int $changed,
      int $changed1,
      int $default) {
    // Only value and onValueChanged are required, and both are checked before the restart group
    // opens.
    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(value, "value");
    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(onValueChanged, "onValueChanged");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(170425511);

    // Mark which arguments changed since the previous composition
    int $dirty = $changed;
    if (($default & 0x01) != 0) {
      $dirty |= 6;
    } else if (($changed & 0x0E) == 0) {
      $dirty |= composerImpl.changed(value) ? 4 : 2;
    }

    if (($default & 0x02) != 0) {
      $dirty |= 48;
    } else if (($changed & 0x70) == 0) {
      $dirty |= composerImpl.changed(label) ? 32 : 16;
    }

    int bit = $default & 0x04;
    if (bit != 0) {
      $dirty |= 384;
    } else if (($changed & 896) == 0) {
      $dirty |= composerImpl.changed(placeholder) ? 256 : 128;
    }

    int defaultBit4 = $default & 0x08;
    if (defaultBit4 != 0) {
      $dirty |= 3072;
    } else if (($changed & 7168) == 0) {
      $dirty |= composerImpl.h(enabled) ? 2048 : 1024;
    }

    int defaultBit5 = $default & 0x10;
    if (defaultBit5 != 0) {
      $dirty |= 24576;
    } else if (($changed & 57344) == 0) {
      $dirty |= composerImpl.h(singleLine) ? 16384 : 8192;
    }

    int defaultBit6 = $default & 0x20;
    if (defaultBit6 != 0) {
      $dirty |= 196608;
    } else if (($changed & 458752) == 0) {
      $dirty |= composerImpl.changed(keyboardOptions) ? 131072 : 65536;
    }

    if (($default & 0x40) != 0) {
      $dirty |= 1572864;
    } else if (($changed & 3670016) == 0) {
      $dirty |= composerImpl.changed(leadingIcon) ? 1048576 : 524288;
    }

    if (($default & 0x80) != 0) {
      $dirty |= 12582912;
    } else if (($changed & 29360128) == 0) {
      $dirty |= composerImpl.changed(onValueChanged) ? 8388608 : 4194304;
    }

    int defaultBit9 = $default & 0x100;
    if (defaultBit9 != 0) {
      $dirty |= 100663296;
    } else if (($changed & 234881024) == 0) {
      $dirty |= composerImpl.changed(trailingIcon) ? 67108864 : 33554432;
    }

    int defaultBit10 = $default & 0x200;
    if (defaultBit10 != 0) {
      $dirty |= 805306368;
    } else if (($changed & 1879048192) == 0) {
      $dirty |= composerImpl.changed(onTrailingIconClick) ? 536870912 : 268435456;
    }

    int $dirty1 = $changed1;
    if (($default & 0x400) != 0) {
      $dirty1 |= 6;
    } else if (($changed1 & 14) == 0) {
      $dirty1 |= composerImpl.changed(onKeyboardAction) ? 4 : 2;
    }

    // readOnly fills $dirty1 slot 1 (bits 4-6), which is why the skip test below masks $dirty1
    // with 91 and expects 18: both slots must read 2 or 6.
    if (($default & 0x800) != 0) {
      $dirty1 |= 48;
    } else if (($changed1 & 112) == 0) {
      $dirty1 |= composerImpl.h(readOnly) ? 32 : 16;
    }

    String resolvedLabel;
    String resolvedPlaceholder;
    boolean resolvedEnabled;
    boolean resolvedSingleLine;
    e2 resolvedKeyboardOptions;
    kotlin.jvm.functions.Function2 resolvedLeadingIcon;
    kotlin.jvm.functions.Function2 resolvedTrailingIcon;
    kotlin.jvm.functions.Function1 resolvedOnTrailingIconClick;
    kotlin.jvm.functions.Function1 resolvedOnKeyboardAction;
    boolean resolvedReadOnly;
    if (($dirty & 0x5b6db6db) == 306783378 && ($dirty1 & 91) == 18 && composerImpl.getSkipping()) {
      // Nothing changed: skip and keep the previous arguments
      composerImpl.skipToGroupEnd();
      resolvedLabel = label;
      resolvedPlaceholder = placeholder;
      resolvedEnabled = enabled;
      resolvedSingleLine = singleLine;
      resolvedKeyboardOptions = keyboardOptions;
      resolvedLeadingIcon = leadingIcon;
      resolvedTrailingIcon = trailingIcon;
      resolvedOnTrailingIconClick = onTrailingIconClick;
      resolvedOnKeyboardAction = onKeyboardAction;
      resolvedReadOnly = readOnly;
    } else {
      resolvedLabel = ($default & 0x02) != 0 ? null : label;
      resolvedPlaceholder = bit != 0 ? null : placeholder;
      resolvedEnabled = defaultBit4 != 0 ? true : enabled;
      resolvedSingleLine = defaultBit5 != 0 ? false : singleLine;
      resolvedKeyboardOptions = defaultBit6 != 0
          ? e2.e
          : keyboardOptions;
      resolvedLeadingIcon = ($default & 0x40) != 0 ? null : leadingIcon;
      resolvedTrailingIcon = defaultBit9 != 0 ? null : trailingIcon;
      resolvedOnTrailingIconClick = defaultBit10 != 0
          ? null
          : onTrailingIconClick;
      resolvedOnKeyboardAction = (($default & 0x400) != 0)
          ? null
          : onKeyboardAction;
      // An omitted readOnly leaves the field editable, like the other fields where editing is
      // the default.
      resolvedReadOnly = ($default & 0x800) != 0 ? false : readOnly;

      t0 visualTransformation = t0.b;

      // onValueChanged reaches TextField unwrapped here; the remembered ClearTextAction built from
      // it feeds only the f0.B call.
      composerImpl.startReplaceableGroup(1157296644);
      boolean valueChangedChanged = composerImpl.changed(onValueChanged);
      Object changedOnValue$cache = composerImpl.rememberedValue();

      if (valueChangedChanged || changedOnValue$cache == Composer.Companion.getEmpty()) {
        changedOnValue$cache = new ClearTextAction(onValueChanged);
        composerImpl.updateRememberedValue(changedOnValue$cache);
      }
      composerImpl.endReplaceableGroup();

      kotlin.jvm.functions.Function0 cleanup = (kotlin.jvm.functions.Function0) changedOnValue$cache;

      // Same packing as in FlagTextField, except that enabled already sits in slot 3 here, so its
      // bits pass through unshifted; trailingIcon is again slot 8.
      int strataIdx =
          (($dirty << 3) & 112)
              | (($dirty >> 24) & 14)
              | ($dirty & 7168);

      kotlin.jvm.functions.Function2 resolvedTrailingOverlay =
          f0.B(resolvedTrailingIcon, value, cleanup, resolvedEnabled, composerImpl, strataIdx);

      // value moves from slot 0 to 1, onValueChanged from slot 7 to 2 (>> 15), label through
      // singleLine move up two slots (<< 6), and keyboardOptions moves from slot 5 to 9 (<< 12).
      // 0xc00000 marks slot 7, the literal true, as 6. Slot 8 gets no bits; the final 459009
      // (0x70101) sets bit 8 along with bits 0, 16, 17 and 18.
      int comboidx =
          (($dirty << 3) & 112) | 0xc00000
              | (($dirty >> 15) & 896)
              | (($dirty << 6) & 7168) | (($dirty << 6) & 57344)
              | (($dirty << 6) & 458752) | (($dirty << 6) & 3670016)
              | (($dirty << 12) & 0x70000000);
      // onTrailingIconClick moves from slot 9 to slot 3 and leadingIcon from slot 6 to slot 1.
      // onKeyboardAction and readOnly move from $dirty1 slots 0 and 1 to slots 4 and 5, and the
      // literal 6 marks slot 0 for visualTransformation.
      int keyboardIdx =
          (($dirty >> 18) & 7168) | ((($dirty >> 15) & 112) | 6)
              | (($dirty1 << 12) & 57344) | (($dirty1 << 12) & 458752);

      com.dallenia.safepath.family.core.geofence.ComposeUpdater.TextField(
          null,
          value,
          onValueChanged,
          resolvedLabel,
          resolvedPlaceholder,
          resolvedEnabled,
          resolvedSingleLine,
          true,
          0,
          resolvedKeyboardOptions,
          visualTransformation,
          resolvedLeadingIcon,
          resolvedTrailingOverlay,
          resolvedOnTrailingIconClick,
          resolvedOnKeyboardAction,
          resolvedReadOnly,
          false,
          false,
          null,
          composerImpl,
          comboidx,
          keyboardIdx,
          459009);
    }

    // value and onValueChanged are never replaced by defaults, so they are passed as received;
    // every other argument goes in resolved form.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.d =
          new KeyboardInputRecomposer(
              this,
              value,
              resolvedLabel,
              resolvedPlaceholder,
              resolvedEnabled,
              resolvedSingleLine,
              resolvedKeyboardOptions,
              resolvedLeadingIcon,
              onValueChanged,
              resolvedTrailingIcon,
              resolvedOnTrailingIconClick,
              resolvedOnKeyboardAction,
              resolvedReadOnly,
              $changed,
              $changed1,
              $default);
    }
  }
}
