/*
 * Contract between the history presenter and its view. The presenter supports paging
 * (requestMoreHistory) and full reloads (reloadHistory), and the view renders sections, an empty
 * day or an error, and reports day selection.
 */
package com.fenlazo.locator.presentation.history;

import com.fenlazo.ring.commons.base.ConductorContract;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.Date;
import java.util.List;

public interface HistoryContract {

    public interface Presenter extends ConductorContract.Presenter<View> {
        void requestMoreHistory();

        void reloadHistory();
    }

    public interface View extends ConductorContract.View {
        void onDaySelected(String str, Date date);

        void showEmptyDay();

        void showError();

        void showSections(List<Section> list);
    }
}
