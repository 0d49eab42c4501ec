package com.dallenia.safepath.family.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dallenia.safepath.family.core.StringResourceIds;

/**
 * The coming-soon screen of the features not offered yet (the location alerts and the scheduled
 * alerts lead here): their message in a dialog; closing the dialog closes the screen.
 */
public class ComingSoonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(StringResourceIds.coming_soon_popup_title)
                .setMessage(StringResourceIds.coming_soon_popup_description)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
