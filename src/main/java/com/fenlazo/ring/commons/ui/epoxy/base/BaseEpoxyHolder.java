package com.fenlazo.ring.commons.ui.epoxy.base;

import android.view.View;

import e.c.a.o;

/**
 * Base class for epoxy models ViewHolder.
 */
public abstract class BaseEpoxyHolder extends o {
    /**
     * Empty on purpose; subclasses look up their own views here.
     */
    @Override
    public void a(View itemView) {

    }
}
