package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.databinding.SwitchSettingsBinding;
import com.dallenia.safepath.family.shared.data.model.QuietMode;

import java.util.Map;

/**
 * A quiet mode row's state while its switch change is sent: the quiet mode, the switch's new
 * state, the list entry and the row's views (a failed change puts the row back).
 */
public final class QuietModeItemData {
    public final QuietMode quietMode;
    public final boolean checked;
    public final Map.Entry<String, QuietMode> entry;
    public final SwitchSettingsBinding binding;

    public QuietModeItemData(QuietMode quietMode, boolean checked, Map.Entry<String, QuietMode> entry, SwitchSettingsBinding binding) {
        this.quietMode = quietMode;
        this.checked = checked;
        this.entry = entry;
        this.binding = binding;
    }
}
