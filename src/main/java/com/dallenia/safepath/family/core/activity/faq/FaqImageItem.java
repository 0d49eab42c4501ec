/*
 * An FAQ item carrying one int image value, set at construction and only read afterwards.
 */
package com.dallenia.safepath.family.core.activity.faq;

public final class FaqImageItem extends FaqItem {

    private final int img;

    public FaqImageItem(int img) {
        this.img = img;
    }

    public final int getImg() {
        return img;
    }
}
