/*
 * Pairs a CircleStrokeView with its TextView label and a fixed duration of 1000, set in the
 * constructor whatever duration argument is passed.
 */
package com.dallenia.safepath.family.core.helpers.animation;

import android.widget.TextView;

import com.dallenia.safepath.family.core.component.CircleStrokeView;

import kotlin.Pair;

public final class StrokeLabelHolder {

    public final TextView label;
    public final CircleStrokeView strokeView;
    public final long duration;

    public StrokeLabelHolder(CircleStrokeView progressBar, TextView label, Pair textResources, float duration) {
        this.strokeView = progressBar;
        this.label = label;
        this.duration = 1000L;
    }
}
