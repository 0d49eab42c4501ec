/*
 * An FAQ item with a string resource id and nullable format arguments. FaqBuilder.addLinkText adds
 * one, and createTextItem makes one without adding it.
 */
package com.dallenia.safepath.family.core.activity.faq;

public final class FaqPlainTextItem extends FaqItem {

    private final String[] formatArgs;
    private final int text;

    public FaqPlainTextItem(String[] formatArgs, int text) {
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
