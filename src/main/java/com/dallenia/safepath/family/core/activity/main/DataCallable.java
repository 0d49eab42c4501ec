/*
 * Callable whose index changes nothing: both branches null-check the view model and return
 * MainViewModel.loadData().
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.concurrent.Callable;

public final class DataCallable implements Callable {
    public final int index;
    public final MainViewModel viewModel;

    public DataCallable(MainViewModel mainViewModel, int i) {
        this.index = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                NullChecks.checkParameter(this.viewModel, "this$0");
                return this.viewModel.loadData();
            default:
                NullChecks.checkParameter(this.viewModel, "this$0");
                return this.viewModel.loadData();
        }
    }
}
