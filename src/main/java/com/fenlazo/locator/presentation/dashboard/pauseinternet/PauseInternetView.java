package com.fenlazo.locator.presentation.dashboard.pauseinternet;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;

import e.h.a.d.i.g_2;

/**
 * View for Pause Internet.
 */
public class PauseInternetView extends AbstractPauseInternetView {
    @ActivityScope
    public interface Injector {
        PauseInternetPresenter createPresenter();
    }

    /**
     * Every call builds a new injector from SdkProvisions.Companion.get() and returns a new
     * presenter.
     */
    @Override
    public PauseInternetContract.Presenter createPresenter() {
        return new DaggerPauseInternetView_Injector.Builder()
          .setSdkProvisions(SdkProvisions.Companion.get())
          .build()
          .createPresenter();
    }

    @Override
    public g_2.d_2 createPauseDialog() {
        // Starts from the base builder, which registers the listener and requires a
        // DelegateActivity, then sets this view's image and color resources.
        g_2.d_2 pauseDialog = super.createPauseDialog();
        pauseDialog.q = R.drawable.img_paused;
        pauseDialog.z = false;
        pauseDialog.x = 0;
        pauseDialog.r = R.color.bg_pause_internet;
        return pauseDialog;
    }
}
