/*
 * Gives typed access to the views of several layouts through one class. Each constructor stores
 * its arguments in one shared set of fields and records a variant number, and getRoot uses that
 * number to choose which stored view is the root. Two static factories find views by id under a
 * given root, and the argument types decide which constructor runs: bindWeekDayPicker fills the
 * fields with seven day buttons, and bind fills them with the parts of an editable contact row.
 * Field names fit only some variants, so what a field holds depends on the constructor that built
 * the binding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class ContactEditableBinding implements ViewBinding {

    // Which of the shared layouts this binding belongs to; selects the root in getRoot().
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * Typed as View because the constructors store a constraint layout here in four cases and any
     * view in the other two. getRoot returns it only for variant 6.
     */
    public final View contactLayout;
    public final TextView nameText;
    /**
     * numberText through editButton are typed as View. Depending on the constructor, they hold
     * text views, buttons, image views, guidelines, layouts or a switch.
     */
    public final View numberText;
    public final View primaryEditText;
    public final View deleteButton;
    public final View saveButton;
    public final View cancelButton;
    public final View editButton;

    /**
     * Variant 8. bindWeekDayPicker passes the picker as both rootLayout and contactLayout. Its
     * Friday to Wednesday buttons, in id order, land in deleteButton, saveButton, cancelButton,
     * editButton, nameText, numberText and primaryEditText. Variant 8 has no case of its own in
     * getRoot, so the default returns rootLayout.
     */
    public ContactEditableBinding(ConstraintLayout rootLayout, Button deleteButton, Button saveButton, Button cancelButton, Button editButton, Button nameText, Button numberText, Button primaryEditText, ConstraintLayout rootLayout1) {
        variant = 8;
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.nameText = nameText;
        this.numberText = numberText;
        this.primaryEditText = primaryEditText;
        contactLayout = rootLayout1;

    }

    /**
     * This is the only constructor that takes the variant from the caller. It is therefore the
     * only one shown that can build variant 6, for which getRoot returns contactLayout.
     */
    public ContactEditableBinding(ConstraintLayout rootLayout, View contactLayout, TextView nameText, TextView numberText, TextView primaryEditText, TextView deleteButton, View saveButton, View cancelButton, View editButton, int variant) {
            this.variant = variant;
            this.rootLayout = rootLayout;
            this.contactLayout = contactLayout;
            this.nameText = nameText;
            this.numberText = numberText;
            this.primaryEditText = primaryEditText;
            this.deleteButton = deleteButton;
            this.saveButton = saveButton;
            this.cancelButton = cancelButton;
            this.editButton = editButton;

    }

    /**
     * Variant 2: guidelines fill deleteButton, cancelButton, numberText and primaryEditText, and
     * saveButton holds an image view.
     */
    public ContactEditableBinding(ConstraintLayout rootLayout, CircularImageView editButton, TextView nameText, View contactLayout, Guideline deleteButton, Guideline cancelButton, Guideline numberText, Guideline primaryEditText, ImageView saveButton) {
        variant = 2;
        this.rootLayout = rootLayout;
        this.editButton = editButton;
        this.nameText = nameText;
        this.contactLayout = contactLayout;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.numberText = numberText;
        this.primaryEditText = primaryEditText;
        this.saveButton = saveButton;
    }

    /**
     * Variant 3: the last argument becomes contactLayout, and guidelines fill deleteButton,
     * cancelButton, editButton and primaryEditText.
     */
    public ContactEditableBinding(ConstraintLayout rootLayout, TextView nameText, ImageView saveButton, Guideline deleteButton, Guideline cancelButton, Guideline editButton, TextView numberText, Guideline primaryEditText, ConstraintLayout rootLayout1) {
        variant = 3;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.numberText = numberText;
        this.primaryEditText = primaryEditText;
        this.contactLayout = rootLayout1;
    }

    /**
     * Variant 7: editButton holds a switch and deleteButton holds a constraint layout.
     */
    public ContactEditableBinding(ConstraintLayout rootLayout, ImageView saveButton, TextView nameText, View cancelButton, ConstraintLayout contactLayout, TextView numberText, ConstraintLayout deleteButton, SwitchCompat editButton, TextView primaryEditText) {
        variant = 7;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.nameText = nameText;
        this.cancelButton = cancelButton;
        this.contactLayout = contactLayout;
        this.numberText = numberText;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.primaryEditText = primaryEditText;
    }

    /**
     * Variant 0, built by bind. The message icon goes to saveButton, the editable area to
     * contactLayout, the contact image to editButton, the delete icon to cancelButton and the
     * delete-and-edit layout to deleteButton.
     */
    public ContactEditableBinding(ConstraintLayout rootLayout, ImageView saveButton, ConstraintLayout contactLayout, CircularImageView editButton, TextView nameText, TextView numberText, ImageView cancelButton, ConstraintLayout deleteButton, TextView primaryEditText) {
            variant = 0;
            this.rootLayout = rootLayout;
            this.saveButton = saveButton;
            this.contactLayout = contactLayout;
            this.editButton = editButton;
            this.nameText = nameText;
            this.numberText = numberText;
            this.cancelButton = cancelButton;
            this.deleteButton = deleteButton;
            this.primaryEditText = primaryEditText;
    }

    /**
     * Binds the week day picker: its seven day buttons in the order of their ids (Friday, Monday,
     * Saturday, Sunday, Thursday, Tuesday, Wednesday), on the picker view that holds them.
     */
    public static ContactEditableBinding bindWeekDayPicker(View rootView) {
        int[] ids = {ViewIdHolder.timelimits_day_friday, ViewIdHolder.timelimits_day_monday,
                ViewIdHolder.timelimits_day_saturday, ViewIdHolder.timelimits_day_sunday,
                ViewIdHolder.timelimits_day_thursday, ViewIdHolder.timelimits_day_tuesday,
                ViewIdHolder.timelimits_day_wednesday};
        Button[] days = new Button[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById returns null when no descendant has the id, so the loop stops at
            // the first missing button in array order. The Button cast fails with
            // ClassCastException if the view found has another type.
            days[i] = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (days[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // This cast throws ClassCastException unless the picker view is itself a constraint
        // layout. It runs only after all seven buttons have been found.
        ConstraintLayout picker = (ConstraintLayout) rootView;
        return new ContactEditableBinding(picker, days[0], days[1], days[2], days[3], days[4], days[5], days[6], picker);
    }

    /**
     * Binds an editable contact row whose root must be a constraint layout. It checks eight child
     * views in a fixed order and builds variant 0. RecyclerListBinding2.inflate calls it on its
     * primary contact container.
     */
    public static ContactEditableBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed check falls through the nesting to
        // the throw with the missing view's id. For example, if the message image and the editable
        // area are found but the contact image is not, id is contact_image_view at the throw.
        int id = ViewIdHolder.can_message_image_view;
        ImageView canMessageImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (canMessageImageView != null) {
            id = ViewIdHolder.contact_editable_area_constraint_layout;
            ConstraintLayout contactEditableAreaConstraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contactEditableAreaConstraintLayout != null) {
                id = ViewIdHolder.contact_image_view;
                CircularImageView contactImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (contactImageView != null) {
                    id = ViewIdHolder.contact_name_text_view;
                    TextView contactNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (contactNameTextView != null) {
                        id = ViewIdHolder.contact_number_text_view;
                        TextView contactNumberTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (contactNumberTextView != null) {
                            id = ViewIdHolder.delete_contact_image_view;
                            ImageView deleteContactImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (deleteContactImageView != null) {
                                id = ViewIdHolder.delete_edit_contact_layout;
                                ConstraintLayout deleteEditContactConstraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (deleteEditContactConstraintLayout != null) {
                                    id = ViewIdHolder.edit_primary_contact_text_view;
                                    TextView editPrimaryContactTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (editPrimaryContactTextView != null) {

                                        // These argument types match only the variant 0
                                        // constructor, and that choice fixes which field each view
                                        // lands in. Reordering the arguments changes which
                                        // constructor applies, or stops the call from compiling.
                                        return new ContactEditableBinding((ConstraintLayout) rootView,
                                                canMessageImageView,
                                                contactEditableAreaConstraintLayout,
                                                contactImageView,
                                                contactNameTextView,
                                                contactNumberTextView,
                                                deleteContactImageView,
                                                deleteEditContactConstraintLayout,
                                                editPrimaryContactTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Only variant 6 returns contactLayout. Every other value returns rootLayout, including 7,
        // 8 and any unlisted number, so bindings from bindWeekDayPicker (variant 8) and from bind
        // (variant 0) both return the constraint layout they were given.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return rootLayout;
            case 6:
                return contactLayout;
            default:
                return rootLayout;
        }
    }
}
