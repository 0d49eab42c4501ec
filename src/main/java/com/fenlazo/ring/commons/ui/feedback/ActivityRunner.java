package com.fenlazo.ring.commons.ui.feedback;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * A screen that can run an action with its host activity, when it has one (the Ring base
 * controller does).
 */
public interface ActivityRunner {
    void withActivity(Consumer<Activity> action);
}
