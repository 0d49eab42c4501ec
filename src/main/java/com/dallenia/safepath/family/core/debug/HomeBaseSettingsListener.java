/*
 * Handles the two buttons of a HomeBase debug row. One saves the client name and port typed into
 * the row's two EditText views to shared preferences, and the other removes both stored values.
 * After either action, the fields are refilled from the helper's getters and a toast reports the
 * outcome.
 */
package com.dallenia.safepath.family.core.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;

public final class HomeBaseSettingsListener implements View.OnClickListener {

    /**
     * The constructor's argument order picks the mode: (module, binding) gives 1, the reset
     * action, and (binding, module) gives 0, the save action.
     */
    public final int mode;
    public final HomeBaseDebugModule module;
    public final TimeLimitsItemBinding binding;

    public HomeBaseSettingsListener(
            HomeBaseDebugModule module,
            TimeLimitsItemBinding binding
    ) {
        mode = 1;
        this.module = module;
        this.binding = binding;
    }

    public HomeBaseSettingsListener(
            TimeLimitsItemBinding binding,
            HomeBaseDebugModule module
    ) {
        mode = 0;
        this.binding = binding;
        this.module = module;
    }

    @Override
    public final void onClick(View v) {
        TimeLimitsItemBinding binding = this.binding;

        switch (mode) {
            // mode 0: save the entered client and port; otherwise: reset them
            case 0: {
                NullChecks.checkNotNullParameter(binding, "$this_apply");

                // binding.chevron holds the client text and binding.itemIcon holds the port text;
                // both are cast to EditText below.
                View host = binding.chevron;
                View port = binding.itemIcon;

                HomeBaseDebugModule module = this.module;

                NullChecks.checkNotNullParameter(module, "this$0");

                Context context = module.context;
                ClientSettingsHelper homeBaseHelper = module.homeBaseHelper;

                try {
                    // Example: 8080 is saved, while 0 or 70000 shows the error toast and stores
                    // nothing. Text such as abc throws NumberFormatException, which is caught and
                    // shows the same toast.
                    int hostPort = Integer.parseInt(((EditText)port).getText().toString());
                    // Zero, negative and above-65535 ports are rejected and nothing is saved.
                    if (hostPort <= 0 || hostPort > 65535) {
                        Toast.makeText(context, "Port has to be valid number", Toast.LENGTH_SHORT).show();
                    } else {
                        // The port is stored before the client name, and each value is applied in
                        // its own edit.
                        SharedPreferences.Editor editor = homeBaseHelper.sharedPreferences.edit();
                        editor.putInt("SHARED_PREFERENCES_PORT", hostPort).apply();

                        String string = ((EditText) host).getText().toString();
                        NullChecks.checkNotNullParameter(string, "string");
                        homeBaseHelper.sharedPreferences.edit().putString("SHARED_PREFERENCES_CLIENT", string).apply();

                        // The fields are refilled from the helper, so they show what it returns
                        // after the save rather than the raw input.
                        String clientName = homeBaseHelper.getClientName();
                        String clientPort = String.valueOf(homeBaseHelper.getClientPort());

                        ((EditText) host).setText(clientName);
                        ((EditText) port).setText(clientPort);
                        timber.log.Timber.d("HomeBase Settings Changed. Client is now " + clientName + " andport is now " + clientPort);
                        Toast.makeText(context, "Settings Saved", Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException nfe) {
                    timber.log.Timber.e(nfe);
                    Toast.makeText(context, "Port has to be valid number", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                HomeBaseDebugModule module = this.module;

                NullChecks.checkNotNullParameter(module, "this$0");
                NullChecks.checkNotNullParameter(binding, "$this_apply");

                ClientSettingsHelper homeBaseHelper = module.homeBaseHelper;
                // Both keys are removed in one edit and applied together; the fields then show
                // whatever the helper returns once no values are stored.
                SharedPreferences.Editor editor = homeBaseHelper.sharedPreferences.edit();
                editor.remove("SHARED_PREFERENCES_CLIENT");
                editor.remove("SHARED_PREFERENCES_PORT");
                editor.apply();

                ((EditText) binding.chevron).setText(homeBaseHelper.getClientName());
                ((EditText) binding.itemIcon).setText(String.valueOf(homeBaseHelper.getClientPort()));

                timber.log.Timber.d("HomeBase Settings have been reset");
                Toast.makeText(module.context, "Settings reset", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
