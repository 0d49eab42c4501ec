/*
 * An FAQ item holding a string resource id and format arguments, which may be null;
 * FaqBuilder.addFormattedText creates it.
 */
package com.dallenia.safepath.family.core.activity.faq;

public final class FaqFormatTextItem extends FaqItem {

    private final String[] formatArgs;
    private final int text;

    public FaqFormatTextItem(String[] formatArgs, int text) {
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
