package com.fenlazo.finder.android.core;

import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.util.java.Conf;

/**
 * Base class for activities that manipulate the soft-keyboard.
 *
 */
@Deprecated
public abstract class SMSReceiverActivity extends BaseLocatorActivity {

  /**
   * Static, so every activity and every KeyboardRunnable posts to this same handler; it is created
   * on the thread that first loads the class.
   */
  public static final Handler handler = new Handler();

  /**
   * tracks the time that it takes to receive the SMS message
   */
  public void gaSuccess() {
    getAnalytics().trackEvent(Conf.needStr("SIGNUP_BACKGROUND"), Conf.needStr("SMS_ACTION"), Conf.needStr("SMS_RECEIVED_LABEL"), 1);
    long now = System.currentTimeMillis();
    // tempPasswordRequestTime must be set before the SMS arrives, otherwise the latency is
    // measured from whatever value it holds.
    long timeDiff =  now - SignupWelcomeActivity.tempPasswordRequestTime ;
    // Latency is reported in whole seconds, so 2,750 ms becomes 2.
    getAnalytics().trackEvent(Conf.needStr("SIGNUP_BACKGROUND"), Conf.needStr("SMS_ACTION"), Conf.needStr("SMS_LATENCY_LABEL"), timeDiff / 1000);
  }

  public void gaFailure() {
    // The same label as gaSuccess, with value 0 to mark a miss instead of 1.
    getAnalytics().trackEvent(Conf.needStr("SIGNUP_BACKGROUND"), Conf.needStr("SMS_ACTION"), Conf.needStr("SMS_RECEIVED_LABEL"), 0);
  }
  /**
   * Shared code for showing content and sending the
   * correct visual cues to a parent view: scrolls the content
   * into view and shows the soft keyboard for the input view.
   */
  public class KeyboardRunnable implements Runnable {
    View contentView;
    View inputView;
    ScrollView scrollView;
    int scrollOffset = 0;

    protected KeyboardRunnable() {
    }

    void setViews(View content_view, View input_view, ScrollView scroll_view) {
      this.contentView = content_view;
      this.inputView = input_view;
      this.scrollView = scroll_view;
      // The offset is computed only once per runnable; later setViews calls keep the first value
      // even after rotation.
      if (scrollOffset == 0) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // A quarter of the display height, so a 1920 px tall screen gives an offset of 480.
        scrollOffset = size.y / 4;
      }
    }

    @Override
    public void run() {
      // Drops any copies of this runnable still queued, so a burst of posts ends in a single
      // scroll and keyboard request.
      handler.removeCallbacks(this);
      // Nothing happens until setViews has supplied a content view; inputView and scrollView are
      // assumed set along with it.
      if (contentView != null) {
        // Scrolls so the bottom of the content sits scrollOffset above the top of the scroll
        // range, leaving room for the keyboard.
        int bottom = contentView.getBottom() - scrollOffset;
        scrollView.smoothScrollTo(0, bottom);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (null != imm) {
          inputView.requestFocus();
          imm.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
        }
      }
    }

  }
}
