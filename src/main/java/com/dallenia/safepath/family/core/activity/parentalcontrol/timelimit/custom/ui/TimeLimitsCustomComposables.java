/*
 * Draws the parental-control custom time-limits screen in Compose: a confirmation dialog for
 * allowing an app or category, a feedback footer, a tappable search placeholder, expandable
 * category rows that list platforms filtered by text, and a search screen that filters categories
 * as text is typed. The dialog, the button and the placeholder turn the caller's $changed into a
 * per-argument $dirty mask, and they may skip their body when every argument reads unchanged.
 * Click objects are kept in the composer and rebuilt only when their callback's bits mark it as
 * changed. Each function ends by storing, on the composer's w() result when it is non-null, an
 * object built from its own arguments.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.a5;
import androidx.compose.runtime.c4;
import androidx.compose.runtime.d5;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.o2;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.common.utils.models.ResourceTextModel;
import com.dallenia.safepath.family.designsystem.common.utils.models.StringTextModel;
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAction;
import com.dallenia.safepath.family.designsystem.component.appbar.SearchAppBar;
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent;
import com.dallenia.safepath.family.designsystem.component.button.ButtonTextStyle;
import com.dallenia.safepath.family.designsystem.component.content.ContentHeaderComponent;
import com.dallenia.safepath.family.designsystem.component.content.ContentHeaderSize;
import com.dallenia.safepath.family.designsystem.component.dialog.DialogComponent;
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInput;
import com.dallenia.safepath.family.designsystem.component.listitem.ExpandableListItemComponent;
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static composables and one constant; being abstract, the class is never instantiated
 * directly.
 */
public abstract class TimeLimitsCustomComposables {

    /**
     * In this file only FeedbackSection reads it, as the fourth of its four padding values; the
     * other three are 0.
     */
    public static final float FooterPadding = 37;

    /**
     * Shows the allow confirmation. isCategory chooses between category and app wording for both
     * title and description, while the positive label and the cancel label are the same in both
     * cases. The two callbacks are handed to AlertDialog as they are, so this function never
     * invokes either one itself.
     */
    public static final void AllowAppDialog(boolean isCategory, kotlin.jvm.functions.a onPositiveClick,
                                            kotlin.jvm.functions.a onNegativeClick,
                                            androidx.compose.runtime.m composer, int $changed) {
        NullChecks.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        NullChecks.checkNotNullParameter(onNegativeClick, "onNegativeClick");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(-328317303);
        int $dirty = $changed;
        // Each argument owns a 3-bit slot of $changed: isCategory uses mask 14, onPositiveClick
        // 112 and onNegativeClick 896. A slot of zero means the caller gave no reading, so the
        // composer's comparison is asked and 4 or 2 is written into that slot.
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.h(isCategory) ? 4 : 2;
        }
        // Second slot, same rule: 32 when the composer's comparison returns true, 16 otherwise;
        // the third slot below gets 256 or 128.
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.i(onPositiveClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.i(onNegativeClick) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the lowest and highest bit of each slot, and 146 is 2+16+128, with
        // every slot at its lowest bit only. Example: slots at 2, 16 and 128 give 146, so the X()
        // branch is taken if C() also returns true. With isCategory at 4, $dirty is 148, 148 & 731
        // is 144, and the dialog is drawn.
        if (($dirty & 731) != 146 || !composerImpl.C()) {
            DialogComponent dialog = DialogComponent.INSTANCE;
            // Title and description are both chosen by the same isCategory test, so app and
            // category wording never mix. The title arrives as a String from A0, while the
            // description is passed as a ResourceTextModel.
            String title = com.afollestad.materialdialogs.utils.a.A0(
                    isCategory ? StringResourceIds.timelimits_custom_allow_category_dialog_title : StringResourceIds.timelimits_custom_allow_app_dialog_title,
                    composerImpl
            );
            ResourceTextModel description = new ResourceTextModel(
                    isCategory ? StringResourceIds.timelimits_custom_allow_category_dialog_description : StringResourceIds.timelimits_custom_allow_app_dialog_description
            );
            String positiveText = com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.timelimits_custom_allow_dialog_positive_button,
                    composerImpl
            );
            String cancelText = com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.cancel,
                    composerImpl
            );
            // $dirty << 9 & 0xe000 moves onPositiveClick from bits 4-6 to bits 13-15, the fifth
            // argument's slot. $dirty << 15 & 0x1c00000 moves onNegativeClick from bits 7-9 to
            // bits 22-24, the eighth slot. 0x6000000 fills the ninth slot, whose argument is built
            // from constants. isCategory's bits are not forwarded because only derived strings
            // reach the dialog. 584 is 8+64+512, the positions of the two false flags and the
            // trailing null.
            dialog.AlertDialog(
                    title,
                    description,
                    positiveText, false,
                    onPositiveClick,
                    cancelText, false,
                    onNegativeClick,
                    new androidx.compose.ui.window.c0(false, 4),
                    null,
                    composerImpl,
                    $dirty << 9 & 0xe000 | 0x6000000 | $dirty << 15 & 0x1c00000,
                    0,
                    584
            );
        } else {
            composerImpl.X();
        }
        // When w() returns a non-null object, its d field gets a new object built from this call's
        // arguments and from the caller's original $changed, not from the widened $dirty.
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ConfirmDialogComposable(isCategory, onPositiveClick, onNegativeClick, $changed);
        }
    }

    /**
     * Renders text as a BODY_2 text button whose click is an OnEventClick built around onEvent.
     * Only the text and the click object vary; the two false flags are fixed.
     */
    public static final void FeedbackButton(String text, kotlin.jvm.functions.k onEvent,
                                            androidx.compose.runtime.m composer, int $changed) {
        NullChecks.checkNotNullParameter(text, "text");
        NullChecks.checkNotNullParameter(onEvent, "onEvent");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(-923340296);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(text) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.i(onEvent) ? 32 : 16;
        }
        // 91 and 18 apply the dialog's test to two slots. text at 2 and onEvent at 16 give 18,
        // which allows skipping. If text reads 4, then 20 & 91 is 16 and the button is drawn.
        if (($dirty & 91) != 18 || !composerImpl.C()) {
            ButtonComponent button = ButtonComponent.INSTANCE;
            ButtonTextStyle textStyle = ButtonTextStyle.BODY_2;
            composerImpl.d0(-657774645);
            // The stored click object is replaced only when onEvent's slot reads 32 or the
            // composer holds l.a. Otherwise the earlier OnEventClick is reused, so the button
            // keeps the same click object while onEvent is unchanged.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv = composerImpl.F();
            if (invalid$iv || it$iv == androidx.compose.runtime.l.a) {
                it$iv = new OnEventClick(onEvent);
                composerImpl.p0(it$iv);
            }
            kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) it$iv;
            composerImpl.u(false);
            // $dirty & 14 forwards the text slot as it is, and 3072 (bits 10 and 11) fills the
            // fourth slot with 6 for the constant BODY_2 style. The final 6 is bits 1 and 2 of the
            // defaults mask, the positions of the two false flags.
            button.TextButton(text, false, false, textStyle, onClick, composerImpl, $dirty & 14 | 3072, 6);
        } else {
            composerImpl.X();
        }
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SearchTextComposable(text, onEvent, $changed);
        }
    }

    /**
     * Draws a search field that is always given an empty string, with an overlay on top that turns
     * a tap into an AddClickAction sent through onEvent. Only onEvent is tracked, in the first
     * slot (mask 14).
     */
    public static final void SearchFilterField(kotlin.jvm.functions.k onEvent,
                                               androidx.compose.runtime.m composer, int $changed) {
        NullChecks.checkNotNullParameter(onEvent, "onEvent");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(272009257);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.i(onEvent) ? 4 : 2;
        }
        // 11 keeps bit 0 plus the lowest and highest bit of the single slot; the body is skipped
        // only when that reads 2 and C() returns true.
        if (($dirty & 11) != 2 || !composerImpl.C()) {
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            androidx.compose.ui.p intrinsicHeightModifier = androidx.compose.foundation.layout.b.l(modifier,
                    androidx.compose.foundation.layout.w0.Min);
            composerImpl.d0(733328855);
            androidx.compose.ui.layout.l0 boxMeasurePolicy = androidx.compose.foundation.layout.v.c(androidx.compose.ui.a.a, false, composerImpl);
            composerImpl.d0(-1323940314);
            int currentCompositeKeyHash = composerImpl.N;
            a3 currentCompositionLocalMap = composerImpl.p();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeConstructor = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.e skippableUpdate = androidx.compose.ui.layout.v.m(intrinsicHeightModifier);
            // The node steps below need a_3 to be an androidx.compose.runtime.e; otherwise p0 is
            // called and throw null ends the method with a NullPointerException.
            if (!(composerImpl.a_3 instanceof androidx.compose.runtime.e)) {
                com.bumptech.glide.DisplayHelpers.p0();
                throw null;
            }
            composerImpl.g0();
            // nodeConstructor is handed to the composer only when M is set; with M clear, r0 is
            // called instead.
            if (!composerImpl.M) {
                composerImpl.r0();
            } else {
                composerImpl.o(nodeConstructor);
            }
            ComposeUpdater.set(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.n.e);
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.n.d);
            androidx.compose.ui.node.l setCompositeKeyHash = androidx.compose.ui.node.n.f;
            // The key hash is written when M is set or when the stored value differs from
            // currentCompositeKeyHash, so an unchanged hash is not written again.
            if (composerImpl.M || !NullChecks.areEqual(composerImpl.F(), currentCompositeKeyHash)) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableUpdate, new c4(composerImpl), composerImpl, 2058660585);
            {
                // 3462 is bits 1, 2, 7, 8, 10 and 11. That puts the value 6 in the slots of the
                // empty text and the two KeyedStringValidatorSelector constants, and leaves 0 in
                // the second slot, whose hint is resolved from a resource.
                SearchInput.INSTANCE.SearchField(
                        "",
                        com.afollestad.materialdialogs.utils.a.A0(
                                StringResourceIds.timelimits_list_filter_hint,
                                composerImpl
                        ),
                        KeyedStringValidatorSelector.ONE_INDEX,
                        KeyedStringValidatorSelector.TWO_INDEX,
                        composerImpl,
                        3462,
                        0
                );
                // Transparent overlay that takes the clicks meant for the field
                androidx.compose.ui.p modifierClickable = f2.d(modifier);
                composerImpl.d0(424461871);
                // onEvent sits in the first slot here, so only a slot value of exactly 4, or an
                // l.a entry, leads to building a new AddClickAction.
                boolean invalid$iv = ($dirty & 14) == 4;
                Object it$iv$iv = composerImpl.F();
                if (invalid$iv || it$iv$iv == androidx.compose.runtime.l.a) {
                    it$iv$iv = new AddClickAction(onEvent);
                    composerImpl.p0(it$iv$iv);
                }
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) it$iv$iv;
                composerImpl.u(false);
                // The overlay is added after SearchField, so it is the later child of the box,
                // laid over the field; r.h combines its modifier with the cached onClick.
                androidx.compose.foundation.layout.v.a(androidx.compose.foundation.r.h(modifierClickable, onClick), composerImpl, 0);
            }
            composerImpl.u(false);
            j3.C(composerImpl, true, false, false);
        } else {
            composerImpl.X();
        }
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ButtonComposable($changed, onEvent);
        }
    }

    /**
     * Shows a column holding the send-feedback button and a section separator, and only when
     * state.feedbackVisibility is true. No $dirty mask is built, so the body runs on every call
     * where the flag is on. The scope object is stored even when the flag is off.
     */
    public static final void FeedbackSection(CustomTimeLimitsUiState state,
                                             kotlin.jvm.functions.k onEvent,
                                             androidx.compose.runtime.m composer, int $changed) {
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(onEvent, "onEvent");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(510159661);
        if (state.feedbackVisibility) {
            // Only one side of the column is padded, by FooterPadding; both the button and the
            // separator sit inside it.
            androidx.compose.ui.p paddedModifier = androidx.compose.foundation.layout.b.t(androidx.compose.ui.m.c, 0.0F, 0.0F, 0.0F, FooterPadding, 7);
            composerImpl.d0(-483455358);
            androidx.compose.ui.layout.l0 columnMeasurePolicy = androidx.compose.foundation.layout.e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl);
            composerImpl.d0(-1323940314);
            int currentCompositeKeyHash = composerImpl.N;
            a3 currentCompositionLocalMap = composerImpl.p();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeConstructor = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.e skippableUpdate = androidx.compose.ui.layout.v.m(paddedModifier);
            if (!(composerImpl.a_3 instanceof androidx.compose.runtime.e)) {
                com.bumptech.glide.DisplayHelpers.p0();
                throw null;
            }
            composerImpl.g0();
            if (!composerImpl.M) {
                composerImpl.r0();
            } else {
                composerImpl.o(nodeConstructor);
            }
            ComposeUpdater.set(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.n.e);
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.n.d);
            androidx.compose.ui.node.l setCompositeKeyHash = androidx.compose.ui.node.n.f;
            if (composerImpl.M || !NullChecks.areEqual(composerImpl.F(), currentCompositeKeyHash)) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableUpdate, new c4(composerImpl), composerImpl, 2058660585);
            {
                // $changed & 112 hands onEvent's slot over as it is, since onEvent is the second
                // argument both here and in FeedbackButton. The text slot stays 0 because the text
                // is resolved from a resource here.
                FeedbackButton(
                        com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.timelimits_sendfeedback, composerImpl),
                        onEvent,
                        composerImpl,
                        $changed & 112
                );
                SeparatorComponent.INSTANCE.SectionSeparator(composerImpl);
            }
            composerImpl.u(false);
            composerImpl.u(true);
            composerImpl.u(false);
            composerImpl.u(false);
        }
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StateScreenComposable(state, onEvent, $changed);
        }
    }

    /**
     * Builds a lazy list whose content is a LazyListBuilder made from the three arguments, with no
     * skip test, so the list call runs on every invocation. 6 fills the first slot for the
     * constant modifier. 254 (bits 1 to 7) covers the seven null and false arguments after it,
     * leaving bit 0 clear for the one modifier given.
     */
    public static final void TimeLimitsCustomContent(
            CustomTimeLimitsUiState state,
            kotlin.jvm.functions.k onEvent,
            TimeLimitsFactory timeLimitActionValidator,
            androidx.compose.runtime.m composer, int $changed
    ) {
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(onEvent, "onEvent");
        NullChecks.checkNotNullParameter(timeLimitActionValidator, "timeLimitActionValidator");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(458149858);
        androidx.compose.ui.p modifierFillMax = f2.d(androidx.compose.ui.m.c);
        com.google.android.gms.common.wrappers.a.d(modifierFillMax, null, null, false, null, null, null, false, new LazyListBuilder(state, onEvent, timeLimitActionValidator), composerImpl, 6, 254);
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TimeLimitContentBridge(state, onEvent, timeLimitActionValidator, $changed);
        }
    }

    /**
     * Draws one category's platform list: a large header, a separator, then one row per platform
     * whose name passes filterText, each row built by a.o with its own click objects. A null or
     * empty filterText shows every platform; in both cases rows keep the order of
     * data.getPlatforms().
     */
    public static final void PlatformTimeLimitsList(
            CategoryTimeLimitsState data,
            CustomTimeLimitsUiState state,
            kotlin.jvm.functions.k onPlatformItemClicked,
            kotlin.jvm.functions.k onSeeDetailClicked,
            String filterText,
            TimeLimitsFactory timeLimitActionValidator,
            androidx.compose.runtime.m composer, int $changed
    ) {
        NullChecks.checkNotNullParameter(data, "data");
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(onPlatformItemClicked, "onPlatformItemClicked");
        NullChecks.checkNotNullParameter(onSeeDetailClicked, "onSeeDetailClicked");
        NullChecks.checkNotNullParameter(timeLimitActionValidator, "timeLimitActionValidator");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(964281350);
        composerImpl.d0(-483455358);
        androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
        androidx.compose.ui.layout.l0 columnMeasurePolicy = androidx.compose.foundation.layout.e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl);
        composerImpl.d0(-1323940314);
        int currentCompositeKeyHash = composerImpl.N;
        a3 currentCompositionLocalMap = composerImpl.p();
        androidx.compose.ui.node.o.G.getClass();
        androidx.compose.ui.node.m nodeConstructor = androidx.compose.ui.node.n.b;
        androidx.compose.runtime.internal.e skippableUpdate = androidx.compose.ui.layout.v.m(modifier);
        if (!(composerImpl.a_3 instanceof androidx.compose.runtime.e)) {
            com.bumptech.glide.DisplayHelpers.p0();
            throw null;
        }
        composerImpl.g0();
        if (!composerImpl.M) {
            composerImpl.r0();
        } else {
            composerImpl.o(nodeConstructor);
        }
        ComposeUpdater.set(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.n.e);
        ComposeUpdater.set(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.n.d);
        androidx.compose.ui.node.l setCompositeKeyHash = androidx.compose.ui.node.n.f;
        if (composerImpl.M || !NullChecks.areEqual(composerImpl.F(), currentCompositeKeyHash)) {
            android.support.v4.media.SharedSnippets.setCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableUpdate, new c4(composerImpl), composerImpl, 2058660585);
        {
            ContentHeaderComponent contentHeaderLabel = ContentHeaderComponent.INSTANCE;
            // The header shows the category's description, while CategoryTimeLimitsItem uses the
            // name as its headline.
            StringTextModel description = new StringTextModel(data.getCategory().getDescription());
            ContentHeaderSize size = ContentHeaderSize.LARGE;
            contentHeaderLabel.ContentHeaderLabel(
                    null,
                    description,
                    size,
                    null,
                    null,
                    null,
                    composerImpl,
                    384,
                    57
            );
            SeparatorComponent.INSTANCE.Separator(null, composerImpl, 1);
            androidx.work.impl.j0.g(composerImpl, 0);
            composerImpl.d0(2065991175);
            List platforms = data.getPlatforms();
            // Both the platform name and filterText are lowercased with Locale.ROOT, so letter
            // case in either does not change which rows pass, and the device locale plays no part.
            if (filterText != null && filterText.length() != 0) {
                ArrayList filtered = new ArrayList<>();
                for (Object element : (Iterable) platforms) {
                    String name = ((PlatformTimeLimitsState) element).getCategory().getName();
                    Locale locale = Locale.ROOT;
                    String lowerCaseName = name.toLowerCase(locale);
                    NullChecks.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
                    String lowerCaseFilter = filterText.toLowerCase(locale);
                    NullChecks.checkNotNullExpressionValue(lowerCaseFilter, "toLowerCase(...)");
                    if (kotlin.text.s.A(lowerCaseName, lowerCaseFilter, false)) {
                        filtered.add(element);
                    }
                }
                platforms = filtered;
            }
            int index = 0;
            // Rows are numbered by their place in the filtered list, and the divider check
            // compares against the last index of that same list, so the last shown row gets no
            // divider.
            for (Object item : platforms) {
                int nextIndex = index + 1;
                if (index < 0) {
                    com.afollestad.materialdialogs.utils.b.R0();
                    throw null;
                }
                PlatformTimeLimitsState platformData = (PlatformTimeLimitsState) item;
                com.afollestad.materialdialogs.utils.a.o(
                        platformData,
                        state,
                        index != com.afollestad.materialdialogs.utils.b.e0(platforms),
                        new PlatformSeeDetailClick(onSeeDetailClicked, platformData),
                        new PlatformItemClick(onPlatformItemClicked, platformData),
                        timeLimitActionValidator,
                        composerImpl,
                        $changed & 0x70000 | 0x48
                );
                index = nextIndex;
            }
        }
        j3.D(composerImpl, false, false, true, false);
        composerImpl.u(false);
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PlatformListComposable(data, state, onPlatformItemClicked, onSeeDetailClicked, filterText, timeLimitActionValidator, $changed);
        }
    }

    /**
     * Runs the category search. It remembers a dialog flag, a had-results flag, a list state, a
     * focus requester and the search text, derives the filtered categories and an is-empty flag
     * from them, and draws an app bar, an empty-result message when needed, and a lazy list.
     * Typing goes through TextChangeHandler and the back item through ClearTextAction; both also
     * get onEvent.
     */
    public static final void SearchScreen(
            CustomTimeLimitsUiState state,
            kotlin.jvm.functions.k onEvent,
            TimeLimitsFactory timeLimitActionValidator,
            androidx.compose.runtime.m composer, int $changed
    ) {
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(onEvent, "onEvent");
        NullChecks.checkNotNullParameter(timeLimitActionValidator, "timeLimitActionValidator");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(2090139219);
        composerImpl.d0(382742901);
        // Each remembered value follows one pattern: read what the composer holds, and only when
        // it equals l.a create the value and pass it to p0. The showDialog, hadResults and
        // searchText holders start from y0 calls with false, false and "".
        Object it$iv$iv = composerImpl.F();
        com.google.firebase.heartbeatinfo.d empty = androidx.compose.runtime.l.a;
        d5 policy = d5.a;
        if (it$iv$iv == empty) {
            it$iv$iv = com.bumptech.glide.DisplayHelpers.y0(Boolean.FALSE, policy);
            composerImpl.p0(it$iv$iv);
        }
        o2 showDialog$delegate = (o2) it$iv$iv;
        Object hadResults$iv = j3.i(composerImpl, false, 382742963);
        if (hadResults$iv == empty) {
            hadResults$iv = com.bumptech.glide.DisplayHelpers.y0(Boolean.FALSE, policy);
            composerImpl.p0(hadResults$iv);
        }
        // Remembers that the search had results, so an empty result is reported only once
        o2 hadResults$delegate = (o2) hadResults$iv;
        composerImpl.u(false);
        androidx.compose.foundation.lazy.k0 listState = androidx.work.impl.j0.x0(0, composerImpl, 3);
        composerImpl.d0(382743071);
        Object it$iv$iv2 = composerImpl.F();
        if (it$iv$iv2 == empty) {
            it$iv$iv2 = new androidx.compose.ui.focus.t();
            composerImpl.p0(it$iv$iv2);
        }
        androidx.compose.ui.focus.t focusRequester = (androidx.compose.ui.focus.t) it$iv$iv2;
        composerImpl.u(false);
        androidx.compose.ui.focus.i focusManager = (androidx.compose.ui.focus.i) composerImpl.m(androidx.compose.ui.platform.b2.f);
        // The first x0.d call is keyed on state.searchEnabled with a FocusRequestEffect holding
        // focusRequester; the second is keyed on listState with a ScrollToFocusEffect holding
        // focusManager.
        androidx.compose.runtime.x0.d(state.searchEnabled, new FocusRequestEffect(state, focusRequester, null), composerImpl);
        androidx.compose.runtime.x0.d(listState, new ScrollToFocusEffect(listState, focusManager, null), composerImpl);
        composerImpl.d0(382743551);
        Object it$iv2 = composerImpl.F();
        if (it$iv2 == empty) {
            it$iv2 = com.bumptech.glide.DisplayHelpers.y0("", policy);
            composerImpl.p0(it$iv2);
        }
        o2 searchText$delegate = (o2) it$iv2;
        composerImpl.u(false);
        composerImpl.d0(382743608);
        // Both derived holders below are rebuilt when this comparison of state.categoryItems
        // returns true or when nothing is stored yet. They receive searchText$delegate as the
        // holder itself, not its current string.
        boolean invalid$iv = composerImpl.g(state.categoryItems);
        Object it$iv$iv$iv$iv = composerImpl.F();
        if (invalid$iv || it$iv$iv$iv$iv == empty) {
            it$iv$iv$iv$iv = com.bumptech.glide.DisplayHelpers.O(new FilterCategoriesByText(searchText$delegate, state));
            composerImpl.p0(it$iv$iv$iv$iv);
        }
        a5 filteredCategories$delegate = (a5) it$iv$iv$iv$iv;
        // isSearchEmpty is rebuilt together with the filtered list, so it always reads the
        // current filtered-list state object.
        Object it$iv$iv3 = j3.i(composerImpl, false, 382744217);
        if (invalid$iv || it$iv$iv3 == empty) {
            it$iv$iv3 = com.bumptech.glide.DisplayHelpers.O(new IsSearchEmpty(searchText$delegate, filteredCategories$delegate));
            composerImpl.p0(it$iv$iv3);
        }
        a5 isSearchEmpty$delegate = (a5) it$iv$iv3;
        composerImpl.u(false);
        {
            // hadResults becomes true on any call where the filtered list has items, and goes back
            // to false only after the empty-result event below is sent. Example: a call with 2
            // items sets the flag. A later call where isSearchEmpty reads true sends
            // OnSearchEmptyAction once and clears the flag. Further empty calls send nothing until
            // a non-empty list sets the flag again.
            if (!((Collection) (List) filteredCategories$delegate.getValue()).isEmpty()) {
                hadResults$delegate.setValue(Boolean.TRUE);
            }
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            androidx.compose.ui.p modifierFillMax = f2.e(modifier, 1.0f);
            composerImpl.d0(-483455358);
            androidx.compose.ui.layout.l0 columnMeasurePolicy = androidx.compose.foundation.layout.e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl);
            composerImpl.d0(-1323940314);
            int currentCompositeKeyHash = composerImpl.N;
            a3 currentCompositionLocalMap = composerImpl.p();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeConstructor = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.e skippableUpdate = androidx.compose.ui.layout.v.m(modifierFillMax);
            if (!(composerImpl.a_3 instanceof androidx.compose.runtime.e)) {
                com.bumptech.glide.DisplayHelpers.p0();
                throw null;
            }
            composerImpl.g0();
            if (!composerImpl.M) {
                composerImpl.r0();
            } else {
                composerImpl.o(nodeConstructor);
            }
            ComposeUpdater.set(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.n.e);
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.n.d);
            androidx.compose.ui.node.l setCompositeKeyHash = androidx.compose.ui.node.n.f;
            if (composerImpl.M || !NullChecks.areEqual(composerImpl.F(), currentCompositeKeyHash)) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableUpdate, new c4(composerImpl), composerImpl, 2058660585);
            {
                SearchAppBar appBar = SearchAppBar.INSTANCE;
                String hint = com.afollestad.materialdialogs.utils.a.A0(
                        StringResourceIds.content_filters_search_title_hint,
                        composerImpl
                );
                composerImpl.d0(1441284816);
                // Java reads this as ($changed & 0x70) ^ 0x30, onEvent's slot flipped against 48.
                // A caller slot of 0 gives 48, above 32, so the composer compares onEvent. 16
                // gives 32, and 16 & 48 is 16, so the stored object stays. 32 gives 16 but passes
                // ($changed & 0x30) == 32, which forces a new object. 64 gives 112 and asks the
                // composer.
                int changedOnEvent = $changed & 0x70 ^ 0x30;
                boolean invalidClear = changedOnEvent > 32 && composerImpl.i(onEvent) || ($changed & 0x30) == 32;
                Object it = composerImpl.F();
                if (invalidClear || it == empty) {
                    it = new ClearTextAction(searchText$delegate, onEvent);
                    composerImpl.p0(it);
                }
                // backNavigationItem receives the cached ClearTextAction as its action; this
                // function takes no caller-supplied back callback.
                NavigationAction navAction = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
                        composerImpl,
                        false,
                        0,
                        (kotlin.jvm.functions.a) it,
                        3
                );
                composerImpl.d0(1441284936);
                // Same test as for the clear action, so the text handler and the clear action are
                // rebuilt under the same onEvent readings.
                boolean invalidTextChange = changedOnEvent > 32 && composerImpl.i(onEvent) || ($changed & 0x30) == 32;
                Object it2 = composerImpl.F();
                if (invalidTextChange || it2 == empty) {
                    it2 = new TextChangeHandler(searchText$delegate, showDialog$delegate, onEvent);
                    composerImpl.p0(it2);
                }
                kotlin.jvm.functions.k onTextChanged = (kotlin.jvm.functions.k) it2;
                composerImpl.u(false);
                // 24576 is bits 13 and 14, the value 6 in the fifth slot, that of focusRequester.
                // The trailing 2 is bit 1 of the defaults mask, matching the null second argument.
                appBar.AppBarWithActions(hint, null, onTextChanged, navAction, focusRequester, composerImpl, 24576, 2);
                SeparatorComponent.INSTANCE.SectionSeparator(composerImpl);
                composerImpl.d0(1441285231);
                // The empty message is drawn on every call where isSearchEmpty reads true, while
                // the event goes out only on the first such call after results were seen.
                if ((Boolean) isSearchEmpty$delegate.getValue()) {
                    if ((Boolean) hadResults$delegate.getValue()) {
                        onEvent.invoke(OnSearchEmptyAction.INSTANCE);
                        hadResults$delegate.setValue(Boolean.FALSE);
                    }
                    androidx.compose.foundation.layout.b.d(f2.g(modifier, 24), composerImpl, 6);
                    ContentHeaderComponent.INSTANCE.ContentHeaderLabel(
                            null,
                            new ResourceTextModel(StringResourceIds.content_filters_search_empty_message),
                            ContentHeaderSize.LARGE,
                            null, null, null,
                            composerImpl,
                            384,
                            57
                    );
                }
                composerImpl.u(false);
                // The list gets listState, the same object the ScrollToFocusEffect holds, and a
                // LazyColumnContent that shares the filtered list, the search text and the dialog
                // holder with TextChangeHandler. 253 sets every bit from 0 to 7 except bit 1, the
                // position of listState, the one argument given.
                com.google.android.gms.common.wrappers.a.d(
                        null,
                        listState,
                        null,
                        false,
                        null, null, null,
                        false,
                        new LazyColumnContent(filteredCategories$delegate, searchText$delegate, state, onEvent, timeLimitActionValidator, showDialog$delegate),
                        composerImpl,
                        0, 253
                );
            }
            composerImpl.u(false);
            composerImpl.u(true);
            composerImpl.u(false);
            composerImpl.u(false);
            i3 scopeUpdate = composerImpl.w();
            // The scope object is set after the column's groups close, and it carries the caller's
            // $changed.
            if (scopeUpdate != null) {
                scopeUpdate.d = new TimeLimitScreenComposable(state, onEvent, timeLimitActionValidator, $changed);
            }
        }
    }

    /**
     * Draws one category as an expandable row: the category name as headline, an exceptions label
     * under it when either content-filter flag is on, and the expanded value from
     * data.getExpended(). A CategoryRowContent forms the header, and a PlatformsContent carrying
     * resolvedSearchText and the callbacks forms the expanded part. onExpandedChanged is handed to
     * the row unchanged.
     */
    public static final void CategoryTimeLimitsItem(
            CategoryTimeLimitsState data,
            CustomTimeLimitsUiState state,
            kotlin.jvm.functions.k onCategoryClicked,
            kotlin.jvm.functions.k onPlatformSeeDetailClicked,
            kotlin.jvm.functions.k onExpandedChanged,
            String searchText,
            TimeLimitsFactory timeLimitActionValidator,
            androidx.compose.runtime.m composer, int $changed, int $default
    ) {
        NullChecks.checkNotNullParameter(data, "data");
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(onCategoryClicked, "onCategoryClicked");
        NullChecks.checkNotNullParameter(onPlatformSeeDetailClicked, "onPlatformSeeDetailClicked");
        NullChecks.checkNotNullParameter(onExpandedChanged, "onExpandedChanged");
        NullChecks.checkNotNullParameter(timeLimitActionValidator, "timeLimitActionValidator");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(615616447);
        StringTextModel noSubheadline = null;
        // Bit 5 of $default stands for searchText, the sixth argument. A $default of 32 makes
        // resolvedSearchText null whatever was passed, while 0 keeps the given text, which may
        // itself be null.
        String resolvedSearchText = ($default & 32) != 0 ? null : searchText;
        ParentalControlCategory category = data.getCategory();
        Profile profile = state.profile;
        if (profile != null) {
            ProfileData profileData = profile.getData();
            if (profileData != null) {
                profileData.getAgeGroup();
            }
        }
        NullChecks.checkNotNullParameter(category, "category");
        ExpandableListItemComponent expandableListItem = ExpandableListItemComponent.INSTANCE;
        StringTextModel headlineModel = new StringTextModel(data.getCategory().getName());
        composerImpl.d0(-1641772968);
        // exceptionsText is null when both isContentFilterEnabled and
        // isContentFilterLocallyEnabled are false, and then the null noSubheadline is passed.
        // Otherwise the text comes from f0.O applied to the int value of data.getExceptions(); for
        // example, 3 exceptions give f0.O(3).
        String exceptionsText = !state.isContentFilterEnabled && !state.isContentFilterLocallyEnabled ? null : kotlin.reflect.f0.O(((Number) data.getExceptions().getValue()).intValue(), composerImpl);
        composerImpl.u(false);
        {
            expandableListItem.ExpandableListItem(
                    headlineModel,
                    null,
                    exceptionsText != null ? new StringTextModel(exceptionsText) : noSubheadline,
                    null,
                    (Boolean) data.getExpended().getValue(),
                    null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1106438017, true, new CategoryRowContent(onCategoryClicked, data, state)),
                    false,
                    onExpandedChanged,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1532037205, true, new PlatformsContent(data, state, onCategoryClicked, onPlatformSeeDetailClicked, resolvedSearchText, timeLimitActionValidator)),
                    composerImpl,
                    100663296,
                    $changed >> 12 & 0xe | 0x30,
                    746
            );
        }
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            // The stored object keeps both resolvedSearchText and the caller's original $default.
            scopeUpdate.d = new CategoryItemComposable(data, state, onCategoryClicked, onPlatformSeeDetailClicked, onExpandedChanged, resolvedSearchText, timeLimitActionValidator, $changed, $default);
        }
    }

    /**
     * Wraps the screen in f.d with a TimeLimitCustomScreenContent that gets showSearchScreen,
     * state, onEvent, the validator and onBackPressed, and makes no skip test. 127 (bits 0 to 6)
     * matches the seven null and false arguments. 12582912 is 0xC00000, the value 6 in the eighth
     * slot, that of the content lambda.
     */
    public static final void TimeLimitsScaffold(CustomTimeLimitsUiState state, kotlin.jvm.functions.k onEvent,
                                                kotlin.jvm.functions.a onBackPressed, boolean showSearchScreen,
                                                TimeLimitsFactory timeLimitActionValidator,
                                                androidx.compose.runtime.m composer, int $changed) {
        NullChecks.checkNotNullParameter(onEvent, "onEvent");
        NullChecks.checkNotNullParameter(onBackPressed, "onBackPressed");
        NullChecks.checkNotNullParameter(timeLimitActionValidator, "timeLimitActionValidator");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        composerImpl.e0(-1017634148);
        androidx.work.impl.model.f.d(
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -121872069,
                        true, new TimeLimitCustomScreenContent(showSearchScreen, state, onEvent, timeLimitActionValidator, onBackPressed)),
                composerImpl,
                12582912,
                127
        );
        i3 scopeUpdate = composerImpl.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TimeLimitCustomScreenWrapper(
                    state,
                    onEvent,
                    onBackPressed,
                    showSearchScreen,
                    timeLimitActionValidator,
                    $changed);
        }
    }
}
