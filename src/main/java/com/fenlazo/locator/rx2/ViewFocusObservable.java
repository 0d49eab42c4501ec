package com.fenlazo.locator.rx2;

import android.view.View;

import io.reactivex.subjects.b;

public class ViewFocusObservable implements View.OnFocusChangeListener {
    public final b<Boolean> focusSubject = new b<>();

    public ViewFocusObservable(View view) {
        focusSubject.c(() -> {
            // drop the listener once no observer is left
            if (focusSubject.c.get().length == 0) {
                view.setOnFocusChangeListener(null);
            }
        });
        // Replaces any focus listener already on the view; the callback above later clears
        // whatever listener is set then.
        view.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Emits every change, so losing focus arrives as false.
        focusSubject.b(hasFocus);
    }
}
