package com.dallenia.safepath.family.designsystem.component.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.Selectable;
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInputData;

import java.util.List;

import com.dallenia.safepath.family.designsystem.component.bottomsheet.internal.ModalSheetLayout;

/**
 * This BottomSheet component shows a modal bottom sheet.
 */
public final class BottomSheetComponent implements Selectable {

    /**
     * Stateless singleton; its methods hold no fields.
     */
    public static final BottomSheetComponent instance = new BottomSheetComponent();

    /**
     * This method displays a modal bottom sheet
     *
     * @param title             for the bottom sheet. The default value is null.
     * @param actions           to be shown at the bottom of the bottom sheet.
     * @param hideScrim         set this parameter to true to remove the dark scrim. The default value is false.
     * @param onPressSearch     search input for the bottom sheet. The default value is null.
     * @param onDismissListener called whenever the bottom sheet is dismissed.
     */
    public final void bottomSheet(String title, final List<BottomSheetAction> actions,
                                  boolean hideScrim, SearchInputData onPressSearch,
                                  kotlin.jvm.functions.Function0 onDismissListener, Composer composer,
                                  final int changed, final int defaultsChanged) {
        NullChecks.checkNotNullParameter(actions, "actions");
        NullChecks.checkNotNullParameter(onDismissListener, "onDismissListener");
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startReplaceableGroup(273195980);
        // Bits 1, 4 and 16 of defaultsChanged reset title, hideScrim and onPressSearch to their
        // defaults.
        if ((defaultsChanged & 1) != 0) {
            title = null;
        }
        if ((defaultsChanged & 4) != 0) {
            hideScrim = false;
        }
        // Bit 8 is passed on as a flag in its own right, not used to reset a parameter.
        boolean z = (defaultsChanged & 8) != 0;
        if ((defaultsChanged & 16) != 0) {
            onPressSearch = null;
        }

        // The content lambda is built once per composition group key, and the flag expression
        // moves the caller's change bits into the positions ModalSheet expects, with 3072 marking
        // content as stable.
        ModalSheetLayout.ModalSheet(hideScrim, z, onDismissListener,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(w0Var, 1675045363,
                        true, new ModalBottomSheetContent(title, onPressSearch, changed, actions,
                                onDismissListener)), w0Var, (changed >> 6 & 14) | 3072 |
                        (changed >> 6 & 112) | (changed >> 9 & 896));
        w0Var.endReplaceableGroup();
    }

    /**
     * The bottomSheetContent
     *
     * @param content   the content that will be shown in the modal bottom sheet
     * @param hideScrim set this parameter to true to remove the dark scrim. The default value is false.
     */
    public final void bottomSheetContent(kotlin.jvm.functions.Function0 onDismissListener, boolean hideScrim,
                                         androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
                                         final int changed, final int defaultsChanged) {
        NullChecks.checkNotNullParameter(onDismissListener, "onDismissListener");
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startReplaceableGroup(327115097);
        // Bit 2 resets hideScrim to false; bit 4 becomes the second flag passed to ModalSheet.
        if ((defaultsChanged & 2) != 0) {
            hideScrim = false;
        }
        boolean z = (defaultsChanged & 4) != 0;
        // Reorders the change bits so hideScrim, onDismissListener and content line up with ModalSheet's
        // parameter positions.
        ModalSheetLayout.ModalSheet(hideScrim, z, onDismissListener, (kotlin.jvm.functions.Function3) content, w0Var, (changed >> 3 & 14) | (changed >> 3 & 112) | (changed << 6 & 896) | (changed & 7168));
        w0Var.endReplaceableGroup();
    }
}
