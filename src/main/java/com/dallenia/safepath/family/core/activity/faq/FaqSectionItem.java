/*
 * An FAQ section item with a nullable intro text, an int texts value and nullable format
 * arguments. FaqBuilder.addIntroSection builds it with null arguments. The constructor takes intro
 * first, then texts, then the arguments.
 */
package com.dallenia.safepath.family.core.activity.faq;

public final class FaqSectionItem extends FaqItem {

    private final String[] formatArgs;
    private final Integer introText;
    private final int texts;

    public FaqSectionItem(Integer introText, int texts, String[] formatArgs) {
        this.introText = introText;
        this.texts = texts;
        this.formatArgs = formatArgs;
    }

    public final String[] getFormatArgs() {
        return this.formatArgs;
    }

    public final Integer getIntroText() {
        return this.introText;
    }

    public final int getTexts() {
        return this.texts;
    }
}
