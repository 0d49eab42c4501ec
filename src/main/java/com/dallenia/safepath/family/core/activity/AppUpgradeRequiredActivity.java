package com.dallenia.safepath.family.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.att.securefamilyplus.R;

/**
 * Shown when the app's servers answer that this version is too old (426; ErrorResponseInterceptor
 * opens it through the AppUpgradeRequiredActivity resource while the app is in front): its button
 * opens the app's store page, as the update notification does in the background.
 */
public class AppUpgradeRequiredActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_upgrade_required);
        findViewById(R.id.app_upgrade_required_button).setOnClickListener(view ->
                startActivity(androidx.work.impl.j0.d0(getPackageName())));
    }
}
