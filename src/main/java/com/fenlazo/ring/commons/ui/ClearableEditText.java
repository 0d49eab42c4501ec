package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.fenlazo.ring.common.logging.Log;

/**
 * Composite view wrapping an EditText with a left icon and a delete icon that clears
 * the EditText.
 */
public class ClearableEditText extends FrameLayout implements
          TextView.OnEditorActionListener,
          View.OnFocusChangeListener,
          TextWatcher {

    /**
     * View instance state. Used to store text so that string is persisted without exposing
     * what is inside of the composite view.
     */
    public static class SavedState extends BaseSavedState {
        public String text;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: super state first, then text.
         */
        private SavedState(Parcel inParcel) {
            super(inParcel);
            text = inParcel.readString();
        }

        /**
         * Android finds the creator by the field name CREATOR, so it must keep this name and stay
         * public static.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the super state, matching the read order in the Parcel constructor.
            out.writeString(text);
        }
    }

    /**
     * A listener to update text changes to the composite edittext
     */
    public interface EditTextListener {
        /**
         * Invoked by the ClearableEditText when the Done action is pressed, or when focus
         * is lost after the text was edited.
         * @param text the current text contained in the edit text
         */
        void onTextSubmitted(String text);

        /**
         * Invoked by the ClearableEditText when focus is changed to or from the EditText
         * @param focus true if the EditText gains focus
         */
        void onFocusChanged(boolean focus);
    }

    /**
     * Construct a composite EditText that allows a user to clear the EditText using a deleteIcon
     * @param context to use
     */
    public ClearableEditText(Context context) {
        super(context);
        initViews(null);
    }

    /**
     * Construct a composite EditText that allows a user to clear the EditText using a deleteIcon,
     * with additional attribute set passed into the EditText
     * @param context to use
     * @param attrs attribute set for EditText
     */
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    /**
     * Construct a composite EditText that allows a user to clear the EditText using a deleteIcon,
     * with additional attribute set passed into the EditText and defStyle reference
     * @param context to use
     * @param attrs attribute set for EditText
     * @param defStyle reference for holder for default attributes
     */
    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    /**
     * Inflate the layout for the composite view and setup the children
     * @param attrs to pass onto the edit text control
     */
    public final void initViews(AttributeSet attrs) {
        // Inflates into this view. The three child ids must exist in the layout, as every other
        // method uses these fields.
        inflate(getContext(), R.layout.edit_text_clearable, this);
        editText = ((EditText) findViewById(R.id.edit_text));
        leftIcon = ((ImageView) findViewById(R.id.left_icon));
        deleteIcon = (ImageView) findViewById(R.id.delete_icon);
        /* Custom {@link AccessibilityDelegate} that reports the hint followed by the text of
         * the composite view, or its content description when the text is empty.
         */
        editText.setAccessibilityDelegate(new View.AccessibilityDelegate() {

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // getText() and getContentDescription() here are the composite's own methods, not
                // the host's. Hint "Name" with text "abc" is read as "Name. abc".
                CharSequence text = getText().length() == 0 ? getContentDescription() : getText();
                StringBuilder builder = new StringBuilder();
                if (editText.getHint() != null) {
                    builder.append(editText.getHint()).append(". ");
                }
                builder.append(text);
                info.setText(builder.toString());
            }
        });
        // handle left Icon click
        leftIcon.setOnClickListener(v -> onLeftIconClicked());

        // handle delete button
        deleteIcon.setOnClickListener(v -> onDeleteClicked());

        // With no attributes the method returns here, after attaching the icon click listeners.
        if (attrs == null) {
            return;
        }

        // The TypedArray must be recycled, hence the finally block.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ClearableEditText, 0, 0);
        try {
            // A null hint keeps the hint from the layout.
            setTextAndHint(array.getText(R.styleable.ClearableEditText_android_text),
                           array.getText(R.styleable.ClearableEditText_android_hint));

            // Sets the left icon/drawable; the icon is hidden if none is given
            // or the drawable can't be resolved
            int iconId = array.getResourceId(R.styleable.ClearableEditText_android_drawableStart, 0);
            // Id 0 means the attribute is absent. The drawable is resolved only to check that it
            // exists.
            if (iconId != 0 && AppCompatResources.getDrawable(getContext(), iconId) != null) {
                leftIcon.setImageResource(iconId);
            } else {
                leftIcon.setVisibility(View.GONE);
            }

            // Optional input type from the attributes
            int inputType = array.getInt(R.styleable.ClearableEditText_android_inputType, -1);
            // -1 marks an absent attribute, keeping the input type from the layout.
            if (inputType != -1) {
                editText.setInputType(inputType);
            }

            // Optional IME options from the attributes
            int imeOptions = array.getInt(R.styleable.ClearableEditText_android_imeOptions, -1);
            // -1 marks an absent attribute, keeping the IME options from the layout.
            if (imeOptions != -1) {
                editText.setImeOptions(imeOptions);
            }
        } finally {
            array.recycle();
        }
    }

    /**
     * Manages the controls when the delete image is pressed.
     */
    public void onDeleteClicked() {
        // Clears the text but keeps the current hint, and resets userInput.
        setTextAndHint(null, null);

        if (this.deleteIconListener != null) {
            this.deleteIconListener.onClick(deleteIcon);
        }
    }

    /**
     * Manages the controls when the left icon drawable is pressed.
     */
    public void onLeftIconClicked() {
        if (this.leftIconListener != null) {
            this.leftIconListener.onClick(leftIcon);
            // Looks up the crashlytics marker string; the result is unused
            getResources().getString(R.string.crashlytics_textview_text);
        }
    }

    /**
     * Listener that is triggered when the delete button is pressed.
     */
    public OnClickListener deleteIconListener;

    /**
     * Listener that is triggered when the left icon button is pressed.
     */
    public OnClickListener leftIconListener;

    /**
     * Composite listener that listens to listener events against the base/edit textviews
     */
    public EditTextListener listener;

    /**
     * The base edittext used to house user input text
     */
    public EditText editText;

    /**
     * A drawable that is on the left hand side representing the type of this field
     */
    public ImageView leftIcon;

    /**
     * The delete drawable icon.
     */
    public ImageView deleteIcon;

    /**
     * Flag if the user has pressed any edit keys
     */
    public boolean userInput;

    /**
     * @return The text contained in the field
     */
    public String getText() {
        return this.editText.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only DONE is consumed. Other actions return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (this.listener != null) {
                this.listener.onTextSubmitted(this.editText.getText().toString());
            }
            // Clear the user input flag
            userInput = false;
            result = true;
        }
        return result;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus is reported first, so on losing focus the listener gets onFocusChanged(false)
        // before onTextSubmitted.
        if (listener != null) {
            listener.onFocusChanged(hasFocus);
        }

        /*
         * If we're currently in editing state, and lose focus, then treat submitting the
         * edit text contents as the same as pressing the DONE button.
         */
        if (userInput && !hasFocus) {
            if (listener != null) {
                listener.onTextSubmitted(this.editText.getText().toString());
            }
            userInput = false;
        }
    }

    /**
     * Chain a {@link TextWatcher} to the {@link ClearableEditText} control
     * @param watcher The watcher interface to use
     */
    public void addTextWatcher(TextWatcher watcher) {
        this.editText.addTextChangedListener(watcher);
    }

    /**
     * Unchain a {@link TextWatcher} to the {@link ClearableEditText} control
     * @param watcher The watcher interface to use
     */
    public void removeTextWatcher(TextWatcher watcher) {
        this.editText.removeTextChangedListener(watcher);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState. Any other Parcelable throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Goes through setTextAndHint, so restored text is not counted as user input.
        setText(savedState.text);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.text = getText();
        return savedState;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Record that there has been some kind of user input
        userInput = true;
        Log.d("editing text %s", s);
    }

    /**
     * Shows or hides the delete icon.
     *
     * @param active True to show the button, False to hide it.
     */
    public void setDeleteEnabled(boolean active) {
        // INVISIBLE keeps the icon's space, so the layout does not shift when it toggles.
        this.deleteIcon.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sets the listener to use on the delete icon.
     *
     * @param listener to enable
     */
    public void setDeleteIconOnClickListener(OnClickListener listener) {
        this.deleteIconListener = listener;
    }

    /**
     * Sets the left icon for the left hand side.
     *
     * @param resId to use for the left icon.
     */
    public void setLeftIcon(int resId) {
        try {
            this.leftIcon.setImageResource(resId);
        } catch (Resources.NotFoundException ignored) {
            // no icon needed
        }
    }

    /**
     * Sets the listener to use on the left icon.
     *
     * @param listener to enable
     */
    public void setLeftIconOnClickListener(OnClickListener listener) {
        Drawable selectableBackground = null;
        // A null listener also clears the background, so the icon no longer shows a touch ripple.
        if (listener != null) {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue, true);
            int resId = typedValue.resourceId;
            selectableBackground = AppCompatResources.getDrawable(getContext(), resId);
        }
        leftIcon.setBackground(selectableBackground);
        // The click handler set in initViews reads this field on each click, so replacing the
        // listener needs no rebinding.
        this.leftIconListener = listener;
    }

    /**
     * Set the Listener on an edit text so that consumer can process events from the control.
     * @param listener to use
     */
    public void setListener(EditTextListener listener) {
        this.listener = listener;
        if (listener != null) {
            // userInput is only tracked while a listener is set, because this is the only place
            // the view registers itself as a TextWatcher.
            this.editText.addTextChangedListener(this);
            this.editText.setOnEditorActionListener(this);
            this.editText.setOnFocusChangeListener(this);
        } else {
            this.editText.removeTextChangedListener(this);
            this.editText.setOnEditorActionListener(null);
            this.editText.setOnFocusChangeListener(null);
        }
    }

    /**
     * Sets the main text of the field.
     *
     * @param text to set
     */
    public void setText(CharSequence text) {
        setTextAndHint(text, null);
    }

    /**
     * Sets the text content of the edit text, and the hint if one is given.
     * Resets the user edit flag after updating
     * @param text the text to put into the edittext
     * @param hint the new hint to apply, or null to keep existing
     */
    public final void setTextAndHint(CharSequence text, CharSequence hint) {
        // EditText treats null text as empty.
        this.editText.setText(text);
        if (hint != null) {
            this.editText.setHint(hint);
        }
        // Must follow setText. The watcher sets userInput during setText, and this reset keeps
        // programmatic changes from counting as edits.
        userInput = false;
        Log.d("editing flag reset");
    }
}
