/*
 * Builds a debug-drawer panel that shows the client name and port held by ClientSettingsHelper.
 * onCreateView inflates the layout and checks seven required views in order, stores them in a
 * TimeLimitsItemBinding and returns its root. onResume fills the fields from the helper and
 * attaches two HomeBaseSettingsListener instances. The binding is created only in onCreateView, so
 * onResume throws if it runs first.
 */
package com.dallenia.safepath.family.core.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;

import android.view.ViewGroup;

public final class HomeBaseDebugModule implements io.palaima.debugdrawer.base.DebugModule {
    /**
     * Supplies the values shown in onResume; the listeners reach it through this module.
     */
    public final ClientSettingsHelper homeBaseHelper;

    /**
     * Null until onCreateView succeeds; onResume checks for that.
     */
    public TimeLimitsItemBinding binding;

    public final Context context;

    public HomeBaseDebugModule(Context context, ClientSettingsHelper homeBaseHelper) {
        // Null arguments fail here, at construction, rather than later when the panel is shown.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(homeBaseHelper, "homeBaseHelper");
        this.context = context;
        this.homeBaseHelper = homeBaseHelper;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup debugView) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the drawer adds the returned view to debugView itself.
        View root = inflater.inflate(LayoutResourceIds.debug_homebase_module, debugView, false);
        // id holds the view being looked up, so a missing one can be reported below
        int id = ViewIdHolder.client_description;
        TextView clientDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (clientDescription != null) {
            id = ViewIdHolder.client_value;
            EditText clientValue = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (clientValue != null) {
                id = ViewIdHolder.default_button;
                Button defaultButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (defaultButton != null) {
                    id = ViewIdHolder.port_description;
                    TextView portDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (portDescription != null) {
                        id = ViewIdHolder.port_value;
                        EditText portValue = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (portValue != null) {
                            id = ViewIdHolder.save_button;
                            Button saveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (saveButton != null) {
                                id = ViewIdHolder.title;
                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (title != null) {
                                    // Reached only when all seven lookups succeeded; the binding
                                    // is stored for onResume and its root is returned.
                                    ConstraintLayout layout = (binding = new TimeLimitsItemBinding((ConstraintLayout) root,
                                            clientDescription, clientValue, defaultButton, portDescription, portValue,
                                            saveButton, title)).getRootLayout();
                                    NullChecks.checkNotNullExpressionValue(layout, "getRoot(...)");

                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the missing view, for
        // example port_value.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        TimeLimitsItemBinding binding = this.binding;
        if (binding != null) {
            ((TextView) binding.itemIcon).setTransformationMethod(null);
            ((TextView) binding.itemIcon).setText(String.valueOf(homeBaseHelper.getClientPort()));
            ((TextView) binding.chevron).setText(homeBaseHelper.getClientName());
            // Listeners are attached again on every resume; setOnClickListener replaces any
            // earlier one on each view.
            binding.topDivider.setOnClickListener(new HomeBaseSettingsListener(binding, this));
            binding.container.setOnClickListener(new HomeBaseSettingsListener(this, binding));
        } else {
            // binding is null only if onResume runs before onCreateView has built it.
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
