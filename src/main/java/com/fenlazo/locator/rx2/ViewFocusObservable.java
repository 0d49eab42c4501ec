/*
 * Turns a View's focus changes into a stream of booleans by registering itself as the view's focus
 * listener.
 */
package com.fenlazo.locator.rx2;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

public class ViewFocusObservable implements View.OnFocusChangeListener {
    public final PublishSubject<Boolean> focusSubject = PublishSubject.create();

    public ViewFocusObservable(View view) {
        focusSubject.doOnDispose(() -> {
            // drop the listener once no observer is left
            if (!focusSubject.hasObservers()) {
                view.setOnFocusChangeListener(null);
            }
        });
        view.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // PublishSubject passes each change only to observers subscribed at that moment, so focus
        // changes made before subscribing are lost.
        focusSubject.onNext(hasFocus);
    }
}
