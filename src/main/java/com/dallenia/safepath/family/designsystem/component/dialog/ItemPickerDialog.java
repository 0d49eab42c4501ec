/*
 * Shows a picker of PickerItems by their text. The current selection's text (or the first item's,
 * when there is no selection) goes to PickerLayouts.ItemPicker, along with every item's text in
 * order and an ItemLookupLambda built from items and onValueChange. The body runs on every call
 * with no skip test, and the restart lambda captures the resolved selection.
 */
package com.dallenia.safepath.family.designsystem.component.dialog;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerLayouts;
import kotlin.jvm.functions.Function1;

public final class ItemPickerDialog {
    public static final ItemPickerDialog INSTANCE = new ItemPickerDialog();

    public final void ItemPicker(final PickerItem pickerItem, final List<PickerItem> items, final Function1 onValueChange, Composer composer, final int changed, final int defaults) {
        String str;
        NullChecks.checkNotNullParameter(items, "items");
        NullChecks.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(130370899);
        // Bit 0 of defaults means no selection was passed, and that is treated as null.
        PickerItem pickerItem3 = (defaults & 1) != 0 ? null : pickerItem;
        // Without a selection the first item's text is shown.
        if (pickerItem3 == null || (str = pickerItem3.text) == null) {
            // Kotlin's first throws NoSuchElementException on an empty list, so items must not be
            // empty when nothing is selected.
            str = kotlin.collections.CollectionsKt.first(items).text;
        }
        ItemLookupLambda itemLookupLambda = new ItemLookupLambda(items, onValueChange);
        List<PickerItem> list = items;
        // collectionSizeOrDefault returns the list's size here, so the text list is sized once;
        // texts keep the items' order.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PickerItem> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().text);
        }
        PickerLayouts.ItemPicker(null, arrayList, str, 0, false, itemLookupLambda, startRestartGroup, 64, 25);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemPickerLambda(this, pickerItem3, items, onValueChange, changed, defaults));
        }
    }
}
