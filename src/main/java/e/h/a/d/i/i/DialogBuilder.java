/*
 * Builds a simple alert dialog in two stages. Chained setters fill the builder's public fields,
 * and show() copies them into the fragment's argument Bundle. SimpleDialogFragment then rebuilds
 * the AlertDialog from those arguments alone. The FragmentManager keeps the arguments when it
 * re-creates the fragment, so the dialog can be rebuilt without the builder. Button presses and
 * cancels are reported by looking up the hosting activity at the moment they happen, so no
 * reference to an old activity is held.
 */
package e.h.a.d.i.i;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import e.h.a.d.i.j.a;
import e.h.a.d.i.j.c_2;
import e.h.a.d.i.j.d_2;
import e.h.a.d.i.j.f_2;

/**
 * Builds a simple dialog (title, message, up to two buttons) and shows it as a DialogFragment.
 * The dialog tells the activity that hosts it, through the listeners of e.h.a.d.i.j, which
 * button was pressed, with the dialog id as given here: the positive button through d_2 (which the
 * activities implement as onDialogNegative and hand to the screen's DialogListener.onDialogShown),
 * the negative button through f_2 (to onButtonClicked), a cancel through c_2 (to onDialogDismissed).
 */
public class DialogBuilder {

    /**
     * These keys are shared by show() and onCreateDialog; renaming one side only makes the
     * fragment read defaults (null text, id -1, no icon).
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_ID = "dialog_id";
    private static final String ARG_CUSTOM_VIEW = "custom_view";
    private static final String ARG_ICON = "icon";
    private static final String ARG_ICON_TINT = "icon_tint";
    private static final String ARG_ICON_BACKGROUND = "icon_background";
    private static final String ARG_LIGHT_THEME = "light_theme";

    public final Context context;
    public final FragmentManager fragmentManager;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButton;
    public CharSequence negativeButton;
    /**
     * -1 means no id was set; onCreateDialog and onCancel read the id back with the same default.
     */
    public int dialogId = -1;
    public boolean cancelable = true;
    public boolean usesCustomView;
    /**
     * With this default, two dialogs shown without setTag share one fragment tag.
     */
    public String tag = "SimpleDialog";
    /** The image shown with the title, its tint and the colour behind it (0: none). */
    public int iconRes;
    /**
     * Colour resource ids; each is skipped when left at 0.
     */
    public int iconTintRes;
    public int iconBackgroundColorRes;
    public boolean lightTheme;

    public DialogBuilder(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public DialogBuilder setTitle(int titleRes) {
        // The resource is turned into text at once with the builder's context, so the fragment
        // only ever stores text.
        return setTitle(context.getString(titleRes));
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    public DialogBuilder setTitleText(CharSequence title) {
        return setTitle(title);
    }

    public DialogBuilder setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessageRes(int messageRes) {
        return setMessage(messageRes);
    }

    public DialogBuilder setMessageText(CharSequence message) {
        return setMessage(message);
    }

    /**
     * The args fill the format placeholders in the string resource, as Context.getString(int,
     * Object...) does.
     */
    public DialogBuilder setMessageFormatted(int messageRes, Object... args) {
        return setMessage(context.getString(messageRes, args));
    }

    public DialogBuilder setPositiveButton(int textRes) {
        // A button whose text stays null is not added to the dialog at all.
        this.positiveButton = context.getString(textRes);
        return this;
    }

    public DialogBuilder setNegativeButton(int textRes) {
        this.negativeButton = context.getString(textRes);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * @param dialogId the id handed back to the listeners
     */
    public DialogBuilder setDialogId(int dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public DialogBuilder setRequestCode(int requestCode) {
        return setDialogId(requestCode);
    }

    /**
     * @param tag the tag that the dialog fragment is shown under
     */
    public DialogBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** Shows the dialog in the light dialog theme. */
    public DialogBuilder useLightTheme() {
        this.lightTheme = true;
        return this;
    }

    /**
     * @param usesCustomView true when the dialog shows the view that the activity gives for its id
     */
    public DialogBuilder setUsesCustomView(boolean usesCustomView) {
        this.usesCustomView = usesCustomView;
        return this;
    }

    /**
     * Shows the dialog.
     *
     * @return the dialog fragment, which the caller may dismiss
     */
    public DialogFragment show() {
        // The dialog is built from these arguments, not from this builder, because only the
        // arguments survive re-creation of the fragment.
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_MESSAGE, message);
        args.putCharSequence(ARG_POSITIVE, positiveButton);
        args.putCharSequence(ARG_NEGATIVE, negativeButton);
        args.putInt(ARG_ID, dialogId);
        args.putBoolean(ARG_CUSTOM_VIEW, usesCustomView);
        args.putInt(ARG_ICON, iconRes);
        args.putInt(ARG_ICON_TINT, iconTintRes);
        args.putInt(ARG_ICON_BACKGROUND, iconBackgroundColorRes);
        args.putBoolean(ARG_LIGHT_THEME, lightTheme);
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.setArguments(args);
        // When cancelable is false, back and outside touches do not cancel the dialog, so onCancel
        // and its callback never run.
        fragment.setCancelable(cancelable);
        fragment.show(fragmentManager, tag);
        return fragment;
    }

    /**
     * The dialog that {@link #show()} shows; it reports to its activity.
     */
    public static class SimpleDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            // Captured once here, so the button listeners below report this id even though they
            // run later.
            final int dialogId = args.getInt(ARG_ID, -1);
            // The light theme is taken from AppCompat; otherwise the builder uses the context's
            // default dialog theme.
            AlertDialog.Builder builder = (args.getBoolean(ARG_LIGHT_THEME)
                    ? new AlertDialog.Builder(requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                    : new AlertDialog.Builder(requireContext()))
                    .setTitle(args.getCharSequence(ARG_TITLE))
                    .setMessage(args.getCharSequence(ARG_MESSAGE));
            int iconRes = args.getInt(ARG_ICON);
            if (iconRes != 0) {
                // mutate() gives this icon its own drawable state, so the tint does not change
                // other users of the same resource.
                Drawable icon = ContextCompat.getDrawable(requireContext(), iconRes).mutate();
                if (args.getInt(ARG_ICON_TINT) != 0) {
                    icon.setTint(ContextCompat.getColor(requireContext(), args.getInt(ARG_ICON_TINT)));
                }
                if (args.getInt(ARG_ICON_BACKGROUND) != 0) {
                    // LayerDrawable draws its layers in array order, so the colour fills the
                    // bounds first and the icon is drawn on top.
                    icon = new LayerDrawable(new Drawable[] {
                            new ColorDrawable(ContextCompat.getColor(requireContext(), args.getInt(ARG_ICON_BACKGROUND))), icon});
                }
                builder.setIcon(icon);
            }
            // The view comes from the activity by dialog id. If the activity is not of that type
            // or returns null, the dialog keeps only its title and message.
            if (args.getBoolean(ARG_CUSTOM_VIEW) && getActivity() instanceof a) {
                View view = ((a) getActivity()).getDialogView(dialogId);
                if (view != null) {
                    builder.setView(view);
                }
            }
            CharSequence positive = args.getCharSequence(ARG_POSITIVE);
            if (positive != null) {
                // The activity is looked up when the button is pressed, so a press after
                // re-creation reaches the current activity; if it is not the listener type, the
                // press goes unreported.
                builder.setPositiveButton(positive, (dialog, which) -> {
                    if (getActivity() instanceof d_2) {
                        ((d_2) getActivity()).onDialogNegative(dialogId);
                    }
                });
            }
            CharSequence negative = args.getCharSequence(ARG_NEGATIVE);
            if (negative != null) {
                builder.setNegativeButton(negative, (dialog, which) -> {
                    if (getActivity() instanceof f_2) {
                        ((f_2) getActivity()).onDialogPositive(dialogId);
                    }
                });
            }
            return builder.create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Reads the id from the arguments, which are still present after re-creation, with the
            // same -1 default used for the buttons.
            super.onCancel(dialog);
            if (getActivity() instanceof c_2) {
                ((c_2) getActivity()).onDialogCancel(requireArguments().getInt(ARG_ID, -1));
            }
        }
    }
}
