/*
 * Reacts to text edits on the safe zone screen, with the action code choosing the field. Code 0
 * shows or hides the map icon by the address field's contents. Any other code switches the name
 * suggestions and the search icon by the zone field's contents. Only onTextChanged does any work.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dallenia.safepath.family.core.StringResourceIds;

public final class SafeZoneNameWatcher implements TextWatcher {
    public final SafeZoneManagementActivity activity;

    public final int action;

    public SafeZoneNameWatcher(SafeZoneManagementActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches read the field's current text through the binding rather than the s
        // argument.
        switch (this.action) {
            case 0:
                if (SafeZoneManagementActivity.getBinding(this.activity).addressField.getText().toString().length() > 0) {
                    SafeZoneManagementActivity.getBinding(this.activity).mapIcon.setVisibility(View.VISIBLE);
                } else {
                    SafeZoneManagementActivity.getBinding(this.activity).mapIcon.setVisibility(View.GONE);
                }
                return;
            default:
                String name = SafeZoneManagementActivity.getBinding(this.activity).zoneField.getText().toString();
                // Matching ignores case, so a name that equals any of the three default-name
                // strings except for case also drops the adapter and closes the drop-down. The
                // first two strings and the third are tested separately but handled alike.
                if (name.equalsIgnoreCase(this.activity.getString(StringResourceIds.safezone_management_name_default_1)) || name.equalsIgnoreCase(this.activity.getString(StringResourceIds.safezone_management_name_default_2))) {
                    SafeZoneManagementActivity.getBinding(this.activity).zoneField.setAdapter(null);
                    SafeZoneManagementActivity.getBinding(this.activity).zoneField.dismissDropDown();
                } else if (name.equalsIgnoreCase(this.activity.getString(StringResourceIds.safezone_management_name_default_3))) {
                    SafeZoneManagementActivity.getBinding(this.activity).zoneField.setAdapter(null);
                    SafeZoneManagementActivity.getBinding(this.activity).zoneField.dismissDropDown();
                } else {
                    // Any other name, including an empty one, restores the activity's name
                    // adapter.
                    SafeZoneManagementActivity.getBinding(this.activity).zoneField.setAdapter(SafeZoneManagementActivity.getNameAdapter(this.activity));
                }
                // An empty name hides the search icon; one character is enough to show it.
                if (name.length() > 0) {
                    SafeZoneManagementActivity.getBinding(this.activity).searchIcon.setVisibility(View.VISIBLE);
                    return;
                } else {
                    SafeZoneManagementActivity.getBinding(this.activity).searchIcon.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
