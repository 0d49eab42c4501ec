/*
 * A text line of the FAQ: a string resource id with nullable format arguments. addText, addTitle,
 * addQuestion and addAnswer all add this type.
 */
package com.dallenia.safepath.family.core.activity.faq;

public final class FaqTextItem extends FaqItem {

    private final String[] formatArgs;
    private final int text;

    public FaqTextItem(String[] formatArgs, int text) {
        this.formatArgs = formatArgs;
        this.text = text;
    }

    public final String[] getFormatArgs() {
        return formatArgs;
    }

    public final int getText() {
        return text;
    }
}
