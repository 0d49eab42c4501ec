/*
 * An FAQ item pairing a nullable intro text with an int texts value. Its constructor takes texts
 * first, unlike FaqSectionItem's.
 */
package com.dallenia.safepath.family.core.activity.faq;

public final class FaqIntroItem extends FaqItem {

    private final Integer introText;
    private final int texts;

    public FaqIntroItem(int texts, Integer introText) {
        this.introText = introText;
        this.texts = texts;
    }

    public final Integer getIntroText() {
        return this.introText;
    }

    public final int getTexts() {
        return this.texts;
    }
}
