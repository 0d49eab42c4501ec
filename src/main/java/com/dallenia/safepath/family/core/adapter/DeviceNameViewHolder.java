/*
 * Wraps a row view and builds an AppBarBinding from it during construction. The root must be a
 * ConstraintLayout containing the device name text view.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class DeviceNameViewHolder extends RecyclerView.ViewHolder {

    public final AppBarBinding binding;


    public DeviceNameViewHolder(View view) {
        super(view);
        int deviceNameTextViewId = ViewIdHolder.device_name_text_view;
        TextView deviceNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, deviceNameTextViewId);
        // Fails at once, with the full resource name of device_name_text_view in the message,
        // rather than building a binding around a null view.
        if (deviceNameTextView == null) {
            String resourceName = view.getResources().getResourceName(deviceNameTextViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new AppBarBinding(layout, deviceNameTextView, layout, 5);
    }
}
