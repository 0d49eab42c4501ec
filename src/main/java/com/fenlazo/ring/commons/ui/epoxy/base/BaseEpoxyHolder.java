package com.fenlazo.ring.commons.ui.epoxy.base;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Base class for epoxy models ViewHolder.
 */
public abstract class BaseEpoxyHolder extends EpoxyHolder {
    /**
     * Empty on purpose; subclasses look up their own views here.
     */
    @Override
    public void bindView(View itemView) {

    }
}
