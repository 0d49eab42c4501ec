/*
 * Shows the password settings screen and lets the user pick how often the password is asked for.
 * onCreate inflates the layout, binds the views, lets the subclass wire the change-password item
 * and hooks the prompt item to a choice dialog. onResume and each dialog choice refresh the
 * summary text from the option held in DataStore. A choice is reported to two analytics trackers
 * before it is stored, and subclasses supply only initChangePasswordListener.
 */
package com.fenlazo.finder.android.core;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.java.Conf;

public abstract class BasePasswordSettingsActivity extends BaseActivity {
    @BindView(R.id.change_password_item)
    protected View mChangePasswordItem;

    @BindView(R.id.prompt_password_item)
    protected View mChangePasswordPromptItem;

    @BindView(R.id.prompt_password_text_view)
    protected TrackedTextView mPromptPasswordTextView;

    /**
     * Must stay a compile-time constant, because onCreateDialog uses it as a switch case label;
     * showDialog hands it back to onCreateDialog.
     */
    private final int dialogId = 0;

    /**
     * Called from onCreate after the views are bound, so implementations can use the bound fields
     * such as mChangePasswordItem.
     */
    protected abstract void initChangePasswordListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        addChildView(R.layout.password_settings);

        // Binding has to follow addChildView so the ids exist in the inflated layout; the fields
        // stay null until this call.
        ButterKnife.bind(this);

        getFamilyBar().setScreenTitle(getString(R.string.password_settings));

        initChangePasswordListener();
        mChangePasswordPromptItem.setOnClickListener(promptPasswordClickListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here keeps the summary in step with the stored option whenever the screen
        // comes back to the front.
        updatePromptPasswordText();
    }

    private void updatePromptPasswordText() {
        int option = DataStore.getPasswordPromptOption();
        String value = null;
        // Maps the stored option to a label by comparing it with configured values; if none
        // matches, value stays null and null is passed to setText.
        if (option == Conf.getInt("OPTION_EVERY_SIGN_IN")) {
            value = getString(R.string.option_every_sign_in);
        } else if (option == Conf.getInt("OPTION_ONCE_PER_DAY")) {
            value = getString(R.string.option_once_per_day);
        } else if (option == Conf.getInt("OPTION_NEVER")) {
            value = getString(R.string.option_never);
        }
        mPromptPasswordTextView.setText(value);
    }

    private View.OnClickListener promptPasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDialog(dialogId);
        }
    };


    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        switch (id) {
            case dialogId:
                return getPromptPasswordDialog();
            default:
                return super.onCreateDialog(id);
        }
    }

    public AppCompatDialog getPromptPasswordDialog() {
        // The stored option is used as the pre-checked index into the array, so the configured
        // option values and the array order have to agree; trackPasswordPrompt reads index 0, 1
        // and 2 as always, daily and never.
        final int selectedOption = DataStore.getPasswordPromptOption();
        String[] items = getResources().getStringArray(R.array.prompt_password_array);

        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
        builder.setTitle(getString(R.string.prompt_password));
        builder.setSingleChoiceItems(items, selectedOption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getAnalytics().trackEvent(
                        Conf.needStr("GA_CATEGORY_CLICKED"),
                        Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                        Conf.needStr("EVENT_PASSWORD_PROMPT_SELECTION"), (long) which);

                trackPasswordPrompt(which);
                // The chosen index is stored as is, then the summary is reread from DataStore
                // before the dialog closes.
                DataStore.putPasswordPromptOption(which);
                updatePromptPasswordText();
                dialog.dismiss();
            }
        });
        LayoutInflater legalDisclaiNotice
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The spare LinearLayout only gives the inflater a parent for layout parameters;
        // attachToRoot false keeps the view detached so the builder can take it.
        View view = legalDisclaiNotice.inflate(R.layout.password_settings_legal_disclaimer,
                new LinearLayout(this), false);


        builder.setView(view);
        AppCompatDialog dialog = builder.create();


        return dialog;
    }


    protected void trackPasswordPrompt(int which) {
        String type;

        switch (which) {
            case 0:
                type = "always";
                break;
            case 1:
                type = "daily";
                break;
            case 2:
                type = "never";
                break;
            // An index outside 0 to 2 returns before any event is sent.
            default:
                // Unknown option, nothing to track.
                return;
        }

        AmplitudeTrackerFactory.getInstance().getPasswordPromptTrackerBuilder().source("settings").type(type).send();
    }
}
