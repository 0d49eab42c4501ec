/*
 * Shows the message for a failed locate of an asset, with a map image that triggers a relocate and
 * a link that opens the provisioning screen. Views are bound and the relocate listener attached in
 * onFinishInflate. setFinderMapActivity must be called before update, updateImproveLocationText or
 * either tap, since all of them call into that activity. Each tap is reported to analytics before
 * it acts.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.java.Conf;

/**
 * View to use in the case of finding the Finder's location fails.
 *
 */
public class LocateFailedView extends ScrollView {

    @BindView(R.id.locate_failed_text_view)
    protected TrackedTextView textView;

    @BindView(R.id.parent_map_image)
    protected TrackedImageView parentMapImage;

    @BindView(R.id.tv_improve_location)
    protected TrackedTextView locateFailedImproveLocTextView;

    /**
     * Supplies strings, analytics, relocation and activity launching for this view; it stays null
     * until setFinderMapActivity is called.
     */
    private FinderMapActivity finderMapActivity;

  /**
   * An OnClickListener that handles location being relocated when the parent map image
   * is pressed.
   */
  private View.OnClickListener relocateClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The click is logged with value 0 before doRelocate runs.
      finderMapActivity.getAnalytics().trackEvent(
          Conf.needStr("GA_CATEGORY_FINDER_MAP"), Conf.needStr("GA_ACTION_BUTTON_CLICK"),
          Conf.needStr("GA_LABEL_FAILED_LOCATE_RELOCATE_BUTTON"), 0L
      );
      finderMapActivity.doRelocate();
    }
  };

  public LocateFailedView(Context context) {
    super(context);
  }

  public LocateFailedView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LocateFailedView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setFinderMapActivity(FinderMapActivity activity) {
    this.finderMapActivity = activity;
  }

  public void update(Asset asset) {
    // Puts the asset's consistent name into the location_failed_text format and moves focus to the
    // message.
    textView.setText(finderMapActivity.getString(R.string.location_failed_text, asset.getConsistentName()));
    textView.requestFocus();
  }

  public void updateImproveLocationText() {
    String improveLocationStr = getResources().getString(R.string.learn_how_to_improve_location);
    String learnHowStr = getResources().getString(R.string.is_locating_iphone);
    SpannableString ss = new SpannableString(learnHowStr);

    // On tap, logs the click and a tip view with tip "improveLocationResults" and source
    // "failedLocate". It then starts IPhoneProvisioningActivity for result with request code 0 on
    // the map activity, so the result goes back to that activity.
    ClickableSpan closeClickSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        finderMapActivity.getAnalytics().trackEvent(
            Conf.needStr("GA_CATEGORY_FINDER_MAP"), Conf.needStr("GA_ACTION_BUTTON_CLICK"),
            Conf.needStr("GA_LABEL_FAILED_LOCATE_IMPROVE_LOCATION_BUTTON"), 0L
        );

        AmplitudeTrackerFactory.getInstance().getTipViewTrackerBuilder().tip("improveLocationResults")
            .source("failedLocate").send();
        Intent intent = FinderUtils.mappedIntent(IPhoneProvisioningActivity.class);
        finderMapActivity.startActivityForResult(intent, 0);
      }
      @Override
      public void updateDrawState(TextPaint ds) {
        // Link colour comes from span_txt_color and the underline from the
        // MAKE_IMPROVE_RESULT_UNDERLINE config flag, in place of the default link styling.
        ds.setColor(getResources().getColor(R.color.span_txt_color));
        ds.setUnderlineText(Conf.getBool("MAKE_IMPROVE_RESULT_UNDERLINE"));
      }
    };

    // A span from 0 to the string's length makes the whole text one link, and EXCLUSIVE_EXCLUSIVE
    // keeps text inserted at either edge out of it.
    ss.setSpan(closeClickSpan, 0, learnHowStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    locateFailedImproveLocTextView.setText(ss);

    // A ClickableSpan gets taps only under LinkMovementMethod, so that method is installed unless
    // it is already present or link clicks are turned off.
    MovementMethod method = locateFailedImproveLocTextView.getMovementMethod();
    if ((method == null || !(method instanceof LinkMovementMethod)) && locateFailedImproveLocTextView.getLinksClickable()) {
      locateFailedImproveLocTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
  /**
   * Binds onClick listener to the relocate button.
   */
  public void init() {
    parentMapImage.setOnClickListener(relocateClickListener);
  }

  @Override
  protected void onFinishInflate () {
      super.onFinishInflate();
      ButterKnife.bind(this);
      init();
  }

  public void setRelocateButtonState(int id) {
      // The argument goes to setBackgroundColor, so it must be a colour value, not a colour
      // resource id.
      parentMapImage.setBackgroundColor(id);
  }
}
