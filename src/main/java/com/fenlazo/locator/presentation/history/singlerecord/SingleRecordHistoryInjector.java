package com.fenlazo.locator.presentation.history.singlerecord;

import com.fenlazo.ring.common.dagger.ActivityScope;

/**
 * Builds the presenter of the single history record screen.
 */
@ActivityScope
public interface SingleRecordHistoryInjector {
    SingleRecordHistoryPresenter getPresenter();
}
