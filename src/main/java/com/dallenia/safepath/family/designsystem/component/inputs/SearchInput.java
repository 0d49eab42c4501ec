/*
 * Renders a search field in Compose from a SearchInputBase description, in three layers: Search
 * unpacks a SearchInputData, SearchField holds the query in a remembered MutableState seeded from
 * startText, and SearchBar passes that state, the hint and both callbacks to
 * SearchFieldLayouts.SearchBar. Each method opens a restart group and builds a dirty mask from the
 * caller's changed bits. It skips its body when every tracked argument is unchanged and the
 * composer is skipping, and it ends by registering a recomposer built from its own arguments. Each
 * argument owns three bits starting at bit 1 (masks 14, 112, 896 and so on), so forwarding a mask
 * means moving those bits to the callee's slot for the same value.
 */
package com.dallenia.safepath.family.designsystem.component.inputs;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.inputs.internal.SearchFieldLayouts;

import kotlin.jvm.functions.Function1;

public final class SearchInput {
    public static final SearchInput INSTANCE = new SearchInput();

    // This component uses a simple class approach
    // to define each possible component option, and then the call passes in the specific option
    // that is desired.
    // The type check below determines which option was passed,
    // and then the proper composable is called, passing along the required parameters.
    public final void Search(SearchInputBase data, Composer $composer, int changed) {
        NullChecks.checkNotNullParameter(data, "data");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1863355708);
        int dirty;
        // Slot 0 (mask 14) tracks data: if the caller left it undecided, composer.changed picks 4
        // for changed or 2 for unchanged. Slot 1 (mask 112) does the same for the receiver, with
        // 32 or 16.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // 91 keeps bit 0 and the deciding bits of both slots, so dirty 18 (2 | 16) skips while 20,
        // with data changed, runs.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (data instanceof SearchInputData) {
                SearchInputData searchInputData = (SearchInputData) data;
                // Only the receiver's bits go on: shifting left by 9 moves slot 1 to slot 4 (mask
                // 57344), so 32 becomes 16384. The fields read from data get no bits, so
                // SearchField compares them itself.
                SearchField(searchInputData.startText, searchInputData.hint, searchInputData.onTextChanged, searchInputData.onSearchButtonClick, composer, dirty << 9 & 57344, 0);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DataRecomposer(this, data, changed));
        }
    }

    /**
     * Defaults bits 1 to 16 mark omitted arguments in order, with the receiver last. Only hint
     * gets a fallback, the empty string.
     */
    public final void SearchField(String startText, String hint, Function1 onQueryChange, Function1 onSearch, Composer $composer, int changed, int defaults) {
        int dirty;
        int dirtyWithReceiver;
        NullChecks.checkNotNullParameter(startText, "startText");
        NullChecks.checkNotNullParameter(onQueryChange, "onQueryChange");
        NullChecks.checkNotNullParameter(onSearch, "onSearch");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1187870074);
        // An omitted argument gets 6 in its slot (6, 48, 384, 3072, 24576), which the skip test
        // reads as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(startText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(hint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(onQueryChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(onSearch) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirtyWithReceiver = dirty | 24576;
        } else if ((57344 & changed) == 0) {
            dirtyWithReceiver = dirty | (composer.changed(this) ? 16384 : 8192);
        } else {
            dirtyWithReceiver = dirty;
        }
        // 46811 keeps bit 0 and the deciding bits of all five slots; 9362 is 2 + 16 + 128 + 1024 +
        // 8192, meaning every slot is unchanged or omitted.
        if ((46811 & dirtyWithReceiver) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                hint = "";
            }
            // The state is created only while the slot holds Empty, so a later, different
            // startText does not replace the query already stored.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(startText, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // Query is marked 6 because the same remembered object is passed on every call. The
            // other four slots already line up with SearchBar's parameters.
            SearchBar((MutableState) remembered, hint, onQueryChange, onSearch, composer, (dirtyWithReceiver & 112) | 6 | (dirtyWithReceiver & 896) | (dirtyWithReceiver & 7168) | (dirtyWithReceiver & 57344), 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchBarRecomposer(this, startText, hint, onQueryChange, onSearch, changed, defaults));
        }
    }

    /**
     * Uses the same slot layout as SearchField but without the receiver check. Only hint falls
     * back to the empty string when omitted.
     */
    public final void SearchBar(MutableState query, String hint, Function1 onQueryChange, Function1 onSearch, Composer $composer, int changed, int defaults) {
        int dirty;
        int dirtyAll;
        NullChecks.checkNotNullParameter(query, "query");
        NullChecks.checkNotNullParameter(onQueryChange, "onQueryChange");
        NullChecks.checkNotNullParameter(onSearch, "onSearch");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-485196220);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int hintDefault = defaults & 2;
        if (hintDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(hint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(onQueryChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirtyAll = dirty | 3072;
        } else if ((changed & 7168) == 0) {
            dirtyAll = dirty | (composer.changed(onSearch) ? 2048 : 1024);
        } else {
            dirtyAll = dirty;
        }
        // 5851 and 1170 cover only slots 0 to 3, so the receiver bits passed in (mask 57344) never
        // affect skipping and are not forwarded.
        if ((5851 & dirtyAll) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (hintDefault != 0) {
                hint = "";
            }
            // Each slot is passed through in its original position because the search bar takes
            // the parameters in the same order.
            SearchFieldLayouts.SearchBar(query, hint, onQueryChange, onSearch, composer, (dirtyAll & 14) | (dirtyAll & 112) | (dirtyAll & 896) | (dirtyAll & 7168));
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchQueryRecomposer(this, query, hint, onQueryChange, onSearch, changed, defaults));
        }
    }
}
