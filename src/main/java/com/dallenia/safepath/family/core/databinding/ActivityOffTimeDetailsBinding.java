package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the off-time editor that its BindingInflater looks up: the clear-name icon,
 * the delete link, the start/end time period, the name field and the save button, under a
 * ConstraintLayout root.
 */
public final class ActivityOffTimeDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView clearText;
    public final TextView deleteOfftime;
    public final TimePeriodBinding timePeriod;
    public final EditText offtimeNameEditText;
    public final Button save;

    public ActivityOffTimeDetailsBinding(ConstraintLayout root, ImageView clearText, TextView deleteOfftime, TimePeriodBinding timePeriod, EditText offtimeNameEditText, Button save) {
        this.root = root;
        this.clearText = clearText;
        this.deleteOfftime = deleteOfftime;
        this.timePeriod = timePeriod;
        this.offtimeNameEditText = offtimeNameEditText;
        this.save = save;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
