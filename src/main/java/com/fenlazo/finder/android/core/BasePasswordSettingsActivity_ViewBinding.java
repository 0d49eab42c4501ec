/*
 * Assigns the three views of BasePasswordSettingsActivity from a source view when constructed and
 * clears them again on unbind.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class BasePasswordSettingsActivity_ViewBinding<T extends BasePasswordSettingsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BasePasswordSettingsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws when an id is absent from source, so a layout missing any of
        // these ids fails at bind time instead of later.
        target.mChangePasswordItem = Utils.findRequiredView(source, R.id.change_password_item, "field 'mChangePasswordItem'");
        target.mChangePasswordPromptItem = Utils.findRequiredView(source, R.id.prompt_password_item, "field 'mChangePasswordPromptItem'");
        target.mPromptPasswordTextView = Utils.findRequiredViewAsType(source, R.id.prompt_password_text_view, "field 'mPromptPasswordTextView'", TrackedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than passing silently, since target is cleared at the end
        // of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChangePasswordItem = null;
        target.mChangePasswordPromptItem = null;
        target.mPromptPasswordTextView = null;

        this.target = null;
    }
}
