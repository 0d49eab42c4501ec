/*
 * Shows a bottom sheet offering three profile-image options; each option closes the sheet and runs
 * the caller's matching callback. show() inflates the layout and checks that all three option
 * views exist. It then wires each one to a DialogOptionClickListener and shows the sheet unless
 * the activity is finishing. A missing view aborts it with an exception naming that view.
 */
package com.dallenia.safepath.family.core.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.TextPairBinding;

public final class ProfileImageDialog {
    public final FragmentActivity activity;
    public final com.dallenia.safepath.family.core.util.ResourceHelper helper;

    public ProfileImageDialog(final com.dallenia.safepath.family.core.util.ResourceHelper helper, final FragmentActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    /**
     * Any callback may be null, in which case its option only closes the sheet.
     */
    public final void show(kotlin.jvm.functions.Function0 onChooseAvatar, kotlin.jvm.functions.Function0 onChooseLibrary, kotlin.jvm.functions.Function0 onTakePhoto) {
        final FragmentActivity fragmentAct = this.activity;
        LayoutInflater inflater = fragmentAct.getLayoutInflater();
        // i keeps the ID being looked up, so the exception at the end names the first view not
        // found.
        int i = LayoutResourceIds.dialog_profile_image_update;
        View konstraintLayout = inflater.inflate(i, null, false);
        i = ViewIdHolder.text_view_choose_avatar;
        TextView chooseAvatar = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(konstraintLayout, i);
        if (chooseAvatar != null) {
            i = ViewIdHolder.text_view_choose_library;
            TextView chooseLibrary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(konstraintLayout, i);
            if (chooseLibrary != null) {
                i = ViewIdHolder.text_view_take_photo;
                TextView takePhoto = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(konstraintLayout, i);
                if (takePhoto != null) {
                    // The root view must be a ConstraintLayout; the cast throws otherwise.
                    ConstraintLayout layout = (ConstraintLayout) konstraintLayout;
                    TextPairBinding binding = new TextPairBinding(layout, chooseAvatar, chooseLibrary, takePhoto, 1);
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(fragmentAct);
                    bottomSheet.setContentView(layout);
                    bottomSheet.setTitle(" ");
                    // This dereferences helper, so a null helper throws here before anything is
                    // shown.
                    this.helper.getClass();
                    // All three options are made visible, so each visibility check below passes
                    // and every option gets a listener.
                    chooseAvatar.setVisibility(View.VISIBLE);
                    chooseLibrary.setVisibility(View.VISIBLE);
                    takePhoto.setVisibility(View.VISIBLE);
                    if (chooseAvatar.getVisibility() == View.VISIBLE) {
                        // Listener kinds 0, 1 and 2 behave the same; the callback passed in
                        // decides what each option does.
                        chooseAvatar.setOnClickListener(new DialogOptionClickListener(bottomSheet, onChooseAvatar, 0));
                    }

                    if (chooseLibrary.getVisibility() == View.VISIBLE) {
                        chooseLibrary.setOnClickListener(new DialogOptionClickListener(bottomSheet, onChooseLibrary, 1));
                    }

                    if (takePhoto.getVisibility() == View.VISIBLE) {
                        takePhoto.setOnClickListener(new DialogOptionClickListener(bottomSheet, onTakePhoto, 2));
                    }

                    if (takePhoto.getVisibility() == View.VISIBLE) {
                        // Posted to the UI thread's queue, so the task runs only after this
                        // method, including the show() call below, has returned.
                        takePhoto.post(new com.google.android.material.textfield.DeferredTask(binding, 26));
                    }

                    // A finishing activity gets no sheet, even though the listeners are already
                    // attached.
                    if (!fragmentAct.isFinishing()) {
                        bottomSheet.show();
                    }

                    return;
                }
            }
        }

        // Reached only when one of the three views is absent.
        String missingId = konstraintLayout.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
