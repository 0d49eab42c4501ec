package com.fenlazo.locator.presentation.history.singlerecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.ring.commons.base.BaseViewController;

/**
 * The controller of the single history record screen: it makes its view through inflateView and
 * lets go of the view's parts in unbindView when the view is destroyed.
 */
public abstract class SingleRecordHistoryController
        extends BaseViewController<SingleRecordHistoryContract.View, SingleRecordHistoryContract.Presenter> {

    public SingleRecordHistoryController(Bundle args) {
        super(args);
    }

    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    public void unbindView(View view) {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflateView(inflater, container);
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        unbindView(view);
    }
}
