/*
 * Concrete pause-internet view. createPresenter builds a new Dagger injector from the global
 * SdkProvisions on each call, and createPauseDialog restyles the base builder with the paused icon
 * and background color.
 */
package com.fenlazo.locator.presentation.dashboard.pauseinternet;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;

import e.h.a.d.i.i.DialogBuilder;

/**
 * View for Pause Internet.
 */
public class PauseInternetView extends AbstractPauseInternetView {
    @ActivityScope
    public interface Injector {
        PauseInternetPresenter createPresenter();
    }

    @Override
    public PauseInternetContract.Presenter createPresenter() {
        return new DaggerPauseInternetView_Injector.Builder()
          .setSdkProvisions(SdkProvisions.Companion.get())
          .build()
          .createPresenter();
    }

    @Override
    public DialogBuilder createPauseDialog() {
        DialogBuilder pauseDialog = super.createPauseDialog();
        pauseDialog.iconRes = R.drawable.img_paused;
        // The setUserPaused path also sets cancelable to false, but setting it here makes every
        // dialog from this override non-cancelable.
        pauseDialog.cancelable = false;
        pauseDialog.iconTintRes = 0;
        pauseDialog.iconBackgroundColorRes = R.color.bg_pause_internet;
        return pauseDialog;
    }
}
