/*
 * An action model that pairs a label with its click callback; this constructor always leaves the
 * selection flag false.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TextAction extends ActionModel {
    public final boolean isSelected;
    public final String text;

    public TextAction(String text, kotlin.jvm.functions.Function0 onClick) {
        super(onClick);
        NullChecks.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.isSelected = false;
    }
}
