/*
 * Shows a portrait-locked, near-full-height screen saying that a settings action is blocked, with
 * header, description and icon chosen by a SettingsViewType passed as an Intent extra. The static
 * factories build the launch Intent. onCreate and onNewIntent read the type from it and both call
 * fillValues to update the views. Back goes to the home screen instead of the previous screen.
 */
package com.dallenia.safepath.family.device.admin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallenia.safepath.family.device.admin.R;
import com.dallenia.safepath.family.device.admin.databinding.ActivityDialogBlockSettingsBinding;

public class BlockSettingsDialogActivity extends AppCompatActivity {

    /**
     * The extra holds the enum constant's name() and is read back with valueOf, so a missing extra
     * or any other string makes valueOf throw.
     */
    private static final String EXTRA_SETTINGS_VIEW_TYPE = "EXTRA_SETTINGS_VIEW_TYPE";
    private ActivityDialogBlockSettingsBinding binding;
    private SettingsViewType settingsViewType;

    public enum SettingsViewType {
        ACCESSIBILITY,
        INSTALL,
        ADMIN,
    }

    public static Intent getAdminIntent(final Context context) {
        final Intent intent = getIntent(context);
        intent.putExtra(EXTRA_SETTINGS_VIEW_TYPE, SettingsViewType.ADMIN.name());
        return intent;
    }

    public static Intent getAccessibilityIntent(final Context context) {
        final Intent intent = getIntent(context);
        intent.putExtra(EXTRA_SETTINGS_VIEW_TYPE, SettingsViewType.ACCESSIBILITY.name());
        return intent;
    }

    private static Intent getIntent(final Context context) {
        final Intent intent = new Intent(context, BlockSettingsDialogActivity.class);
        // NEW_TASK lets a non-Activity context start this screen. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep it off the back stack and the recents list. SINGLE_TOP reuses
        // an instance already on top through onNewIntent instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen and then finishes, so the user does not land on the screen
        // below this one.
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsViewType = SettingsViewType.valueOf(getIntent().getStringExtra(EXTRA_SETTINGS_VIEW_TYPE));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityDialogBlockSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tapping outside the window does not close it.
        setFinishOnTouchOutside(false);
        // The height is 96% of the screen height, truncated by the int cast: a 2001 px screen
        // gives 1920.96, stored as 1920.
        final int vsize = (int) (getResources().getDisplayMetrics().heightPixels * 0.96);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, vsize);
        // fillValues needs binding, so it must run after the layout is inflated.
        fillValues();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // With SINGLE_TOP, a repeated launch arrives here, so the type is read from the new Intent
        // and the views are refilled, because getIntent() still returns the first Intent.
        settingsViewType = SettingsViewType.valueOf(intent.getStringExtra(EXTRA_SETTINGS_VIEW_TYPE));
        fillValues();
    }

    private void fillValues() {
        // INSTALL and any unlisted type leave the layout's own header, description and icon
        // unchanged.
        switch (settingsViewType) {
            case ADMIN:
                binding.blockSettingsHeaderTitleTextView.setText(R.string.parental_controls_settings_app_blocked_header_admin);
                binding.blockSettingsHeaderDescriptionTextView.setText(R.string.parental_controls_settings_app_blocked_description_admin);
                binding.blockSettingsIconImageView.setImageResource(R.drawable.ic_uninstall_not_allowed);
                break;
            case ACCESSIBILITY:
                // The header is reset to the layout's text; the description and icon are set here.
                binding.blockSettingsHeaderTitleTextView.setText(R.string.parental_controls_settings_app_blocked_header);
                binding.blockSettingsHeaderDescriptionTextView.setText(R.string.parental_controls_settings_app_blocked_description_accessibility);
                binding.blockSettingsIconImageView.setImageResource(R.drawable.ic_accessibility);
            case INSTALL:
            default:
        }
    }
}
