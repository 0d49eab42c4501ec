package com.dallenia.safepath.family.core.adapter.slidercard;

/**
 * Marker type; callers cast it to the concrete listener they expect.
 */
public interface SliderCardListener {
}
