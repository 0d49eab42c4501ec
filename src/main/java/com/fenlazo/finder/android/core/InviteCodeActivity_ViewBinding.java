/*
 * Binds an InviteCodeActivity's views into its fields and routes taps on the submit view to the
 * activity's submitCode method; unbind undoes both. The layout must already be on the source view,
 * because every lookup here is required and fails binding when its id is missing. Each instance
 * can be unbound only once.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class InviteCodeActivity_ViewBinding<T extends InviteCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's fields have been cleared.
   */
  private View submitCodeView;

  @UiThread
  public InviteCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    // The invite code field is looked up under the phone_number_edit_text id, so the layout must
    // carry that id.
    target.inviteCodeEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text, "field 'inviteCodeEditText'", TrackedEditText.class);
    target.inviteCodeEditTextContainer = Utils.findRequiredViewAsType(source, R.id.temp_code_edit_text_container, "field 'inviteCodeEditTextContainer'", TextInputLayout.class);
    target.mResendInviteCodeTxt = Utils.findRequiredViewAsType(source, R.id.resend_invite_code, "field 'mResendInviteCodeTxt'", TrackedTextView.class);
    target.mInviteParentLayout = Utils.findRequiredViewAsType(source, R.id.invite_parent, "field 'mInviteParentLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.submit_code, "method 'submitCode'");
    submitCodeView = view;
    // The debouncing listener drops further taps until the current click has been handled, so a
    // burst of taps calls submitCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has finished, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.inviteCodeEditText = null;
    target.inviteCodeEditTextContainer = null;
    target.mResendInviteCodeTxt = null;
    target.mInviteParentLayout = null;
    target.progressBar = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the activity
    // alive.
    submitCodeView.setOnClickListener(null);
    submitCodeView = null;

    this.target = null;
  }
}
