/*
 * Shows the landing screen: an optional image carousel, a get-started button and a sign-in link,
 * each reporting analytics before routing onward. onCreate injects dependencies, inflates and
 * binds the layout, then may show a non-cancelable permissions dialog. It sets up the carousel
 * only when the layout has a pager. The carousel's picture set is chosen from three experiment
 * flags, and each page change sends a view event. The sign-in span is rebuilt on every resume.
 */
package com.fenlazo.finder.android.core;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.fragment.PermissionsRequestFragment;
import com.fenlazo.finder.android.core.injection.module.LandingScreenModule;
import com.fenlazo.finder.android.core.routing.routers.LandingScreenRouter;
import com.fenlazo.finder.android.core.ui.LandingScreenPagerAdapter;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.finder.android.core.util.URLSpanNoUnderline;
import com.fenlazo.util.android.MiscUtil;
import com.fenlazo.util.java.Conf;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LandingScreenActivity extends BaseLocatorActivity implements
    ActivityCompat.OnRequestPermissionsResultCallback {

  /**
   * Nullable because the binding finds scroll_view, pager and indicator without requiring them, so
   * a layout without a carousel leaves pager and indicator null.
   */
  @Nullable
  @BindView(R.id.scroll_view)
  protected View scrollView;

  @Nullable
  @BindView(R.id.pager)
  protected ViewPager pager;
  @Nullable
  @BindView(R.id.indicator)
  protected PageIndicator indicator;

  @BindView(R.id.get_started)
  protected TrackedButton mGetStarted;

  @BindView(R.id.sign_in)
  protected TrackedTextView mSignIn;
  @BindView(R.id.landing_parent)
  protected View mLandingParentLayout;

  /**
   * Filled by retrievePageContents with one entry per carousel text and handed to the pager
   * adapter; it stays null when the layout has no pager.
   */
  protected List<PageContent> pageContents;
  /**
   * Set by the Dagger injection at the start of onCreate, which must run before
   * retrievePageContents reads its flags.
   */
  @Inject
  OptimizelyWrapper optimizelyWrapper;


  /**
   * Only get_started gets this listener (in init), so any other id falls through and does nothing.
   */
  protected View.OnClickListener mViewClickListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.get_started:
          getStartedListener();
          break;

        default:
          break;
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inject member variables using Dagger
    AndroidLocatorApplication.get().getApplicationComponent().plus(new LandingScreenModule(this)).inject(this);

    // The layout must be set before ButterKnife.bind, which looks the views up in it; init then
    // relies on mGetStarted being bound.
    setContentView(R.layout.landing_screen_carousel);
    ButterKnife.bind(this);

    FinderUtils.hasPlayServices(this);
    init();

    if (PermissionsRequestFragment.shouldShowPermissionsDialog(this)) {
      showPermissionsDialog();
    }

    if (pager != null) {    //carousel in use

      // All three flags are initialized before retrievePageContents queries them to choose the
      // picture set.
      optimizelyWrapper.initializeCarouselImageSetALiveVariable();
      optimizelyWrapper.initializeCarouselImageSetBLiveVariable();
      optimizelyWrapper.initializeCarouselImageSetCLiveVariable();
      retrievePageContents();
      pager.setAdapter(new LandingScreenPagerAdapter(this, pageContents));
      pager.setCurrentItem(0);

      // Page 0 is reported here because the page-change listener is only added afterwards and
      // would not see this first page.
      AmplitudeTrackerFactory.getInstance().getLandingCarouselViewTrackerBuilder()
          .stepNum(0).send();
      // Sets step 0 on the exit tracker builder without sending it; exit events are sent from the
      // get-started and sign-in handlers.
      AmplitudeTrackerFactory.getInstance().getLandingCarouselExitTrackerBuilder()
          .stepNum(0);

      if (indicator != null) {
        indicator.setViewPager(pager);
      }
      pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
          // A swipe to the third page, for example, sends a view event with step 2 and sets step 2
          // on the exit builder without sending it.
          AmplitudeTrackerFactory.getInstance().getLandingCarouselViewTrackerBuilder()
              .stepNum(position).send();
          AmplitudeTrackerFactory.getInstance().getLandingCarouselExitTrackerBuilder()
              .stepNum(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      });
    }

    // preload is "vpl" when the app came preinstalled or is an update of a preinstalled copy,
    // otherwise "none"; source is "direct" in both cases.
    if (MiscUtil.isOwnPackagePreinstalled(this) || MiscUtil.isOwnPackageUpdatedPreinstall(this)) {
      AmplitudeTrackerFactory.getInstance().getLandingViewTrackerBuilder().preload("vpl").source(
          "direct").send();
    } else {
      AmplitudeTrackerFactory.getInstance().getLandingViewTrackerBuilder().preload("none").source(
          "direct").send();
    }

    DataStore.putLandingScreenStatus(false);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // When a launched activity returns result code 101, this screen passes the same code to its
    // own caller and finishes; super still runs afterwards.
    if (resultCode == 101) {
      setResult(101);
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  protected void init() {
    mGetStarted.setOnClickListener(mViewClickListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the sign-in text is reset and given its span again after returning
    // from another screen.
    applySignInSpan();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only a key event with repeat count 0 finishes the activity, so a held back key does not call
    // finish again; super receives every event either way.
    if ((keyCode == KeyEvent.KEYCODE_BACK)
        && (event.getRepeatCount() == 0)) {

      // Handle the back button
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }


  /**
   * Logs the sign-up click with the screen orientation as the event value and sends three tracker
   * events, then routes to the contract screen.
   */
  protected void getStartedListener() {
    getAnalytics()
        .trackEvent(
            Conf.needStr("PAGEVIEW_LANDING"),
            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
            Conf.needStr("EVENT_SIGN_UP_BUTTON"),
            getResources().getConfiguration().orientation);

    AmplitudeTrackerFactory.getInstance().getLandingCarouselExitTrackerBuilder()
        .send();
    AmplitudeTrackerFactory.getInstance().getSignUpLandingStartFunnelTrackerBuilder()
        .send();
    AmplitudeTrackerFactory.getInstance().getSignUpLandingCallToActionTrackerBuilder()
        .send();

    LandingScreenRouter.getInstance().navigateToContractScreen(this);
  }

  private void showPermissionsDialog() {
    DialogFragment permissionsDialog = PermissionsRequestFragment.newInstance();
    // Not cancelable, so back presses and taps outside the dialog do not dismiss it.
    permissionsDialog.setCancelable(false);
    permissionsDialog.show(getFragmentManager(), "permissionsDialog");
  }

  private void onSignInClick() {
    getAnalytics()
        .trackEvent(
            Conf.needStr("PAGEVIEW_LANDING"),
            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
            Conf.needStr("EVENT_SIGN_IN_BUTTON"), getResources().getConfiguration().orientation);
    AmplitudeTrackerFactory.getInstance().getLandingCarouselExitTrackerBuilder()
        .send();
    // Only sets the source on the sign-in tracker builder; no event is sent from here.
    AmplitudeTrackerFactory.getInstance().getSignInTrackerBuilder().source("landingScreen");

    LandingScreenRouter.getInstance().navigateToSignInScreen(this);
  }

  private void applySignInSpan() {
    ClickableSpan signInSpan = new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        onSignInClick();
      }
    };
    // Cleared, then filled by spanText with the already_account string and signInSpan, so a tap on
    // the span calls onSignInClick.
    mSignIn.setText("");
    URLSpanNoUnderline.spanText(mSignIn, getResources().getString(R.string.already_account),
        null, this, signInSpan);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    // if user "allow' or "deny" the permission
    if (requestCode == 1002) {
      // breadcrumb for analytics
      PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);
    }
  }

  /**
   * Builds one PageContent per entry of carousel_text, pairing text i with picture i from the
   * chosen picture array.
   */
  protected void retrievePageContents() {
    pageContents = new ArrayList<>();
    Resources res = getResources();
    TypedArray carouselTextTA = res.obtainTypedArray(R.array.carousel_text);
    TypedArray carouselPictureTA;
    // The flags are checked in order A, B, C: if A and B are both on, set A is used, and the
    // default set is used only when none is on.
    if (optimizelyWrapper.getEnableCarouselImageSetA()) {
      carouselPictureTA = res.obtainTypedArray(R.array.carousel_picture_set_a);
    } else if (optimizelyWrapper.getEnableCarouselImageSetB()) {
      carouselPictureTA = res.obtainTypedArray(R.array.carousel_picture_set_b);
    } else if (optimizelyWrapper.getEnableCarouselImageSetC()) {
      carouselPictureTA = res.obtainTypedArray(R.array.carousel_picture_set_c);
    } else {
      carouselPictureTA = res.obtainTypedArray(R.array.carousel_picture_default);
    }

    // The text array sets the page count; with 3 texts, pages 0 to 2 pair each text with the
    // picture at the same index. A picture entry that is not a resource yields id 0.
    for (int i = 0; i < carouselTextTA.length(); i++) {
      pageContents.add(new PageContent(carouselTextTA.getString(i), carouselPictureTA.getResourceId(i, 0)));
    }
    // Both typed arrays are recycled only after the loop, because a recycled TypedArray must not
    // be read again.
    carouselTextTA.recycle();
    carouselPictureTA.recycle();
  }

  /**
   * Fixed pair of one carousel caption and its picture resource id, passed in a list to the pager
   * adapter.
   */
  public static class PageContent {
    final CharSequence carouselText;
    final int picture;

    PageContent(CharSequence carouselText, int picture){
      this.carouselText = carouselText;
      this.picture = picture;
    }

    public CharSequence getCarouselText() {
      return carouselText;
    }

    public int getPicture() {
      return picture;
    }
  }
}
