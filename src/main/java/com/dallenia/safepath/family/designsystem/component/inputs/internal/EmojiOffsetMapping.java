package com.dallenia.safepath.family.designsystem.component.inputs.internal;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.emoji2.text.v;

/**
 * This maps cursor offsets between the original text and the text after emoji processing.
 * transformedToOriginal subtracts the adjustment and originalToTransformed adds it, so the two directions mirror each other.
 */
public final class EmojiOffsetMapping implements OffsetMapping {
    public final v processor;
    public final String text;

    public EmojiOffsetMapping(v processor, String text) {
        this.processor = processor;
        this.text = text;
    }

    @Override
    public final int transformedToOriginal(int out) {
        // The processor is only null-checked, because the offset helper it uses is static.
        this.processor.getClass();
        return out - v.i(out, this.text);
    }

    @Override
    public final int originalToTransformed(int in) {
        this.processor.getClass();
        return in + v.i(in, this.text);
    }
}
