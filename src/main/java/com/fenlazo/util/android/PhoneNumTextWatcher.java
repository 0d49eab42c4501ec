/*
 * Formats a phone number in an EditText as the user types, either as "(555) 123-4567" (format 0)
 * or as "555-123-4567" (format 1). setup only caps the length, so the caller must also register
 * the watcher on the EditText. Each edit passes through afterTextChanged twice. The first pass
 * strips the formatting, rebuilds it and calls setText, which fires afterTextChanged again; the
 * editing flag makes that nested pass only place the cursor. A leading "1" is dropped before any
 * formatting.
 */
package com.fenlazo.util.android;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenlazo.ring.common.logging.Log;

/**
 * TextWatcherClass customized for sensible US phone number parsing
 */
public class PhoneNumTextWatcher implements TextWatcher 
{
	
	public EditText editText;
	/**
	 * True only between the reformatting pass and the nested call that its setText triggers.
	 */
	public boolean editing = false;
	/**
	 * Cursor position saved before reformatting, measured in the text as the user left it.
	 */
	public int selectionPosition = -1;
    public int format;

	public PhoneNumTextWatcher(EditText editText)
	{
		setup(editText, 0);
	}

    public PhoneNumTextWatcher(EditText editText, int format) {
        setup(editText, format);
    }

    public final void setup(EditText editText, int format) {
        this.editText = editText;
        this.format = format;
        // 14 fits "(555) 123-4567" and 12 fits "555-123-4567"; an unsupported format also gets 12.
        int max = format == 0 ? 14 : 12;
        InputFilter[] filters = new InputFilter[]
           {
            new InputFilter.LengthFilter(max)
           };
        // Replaces any filters the EditText already had.
        this.editText.setFilters(filters);
    }

	@Override
	public void afterTextChanged(Editable editable) {

        if (format == 1) {
            formatDashed(editable);
        } else if (format == 0) {
            formatParenthesized(editable);
        } else {
            Log.e("this TextWatcher phone number format not supported");
        }
	}

    public void formatParenthesized(Editable editable) {
        // Handle 1 at start
        if (editable.toString().startsWith("1")) {
            // The setText fires afterTextChanged again, and that pass formats the shortened text.
            editText.setText(editable.replace(0, 1, ""));
            return;            
        }

        // Do not trigger the event again if editing
        if (editing) {
            editing = false;
            // The cursor moves past a "(" or "-" that was just inserted only when it sits at the
            // end of the text. For example, typing "5" into an empty field saves position 1 and
            // gives "(5", so the cursor goes to 2.
            if (selectionPosition > editable.length()) {
                editText.setSelection(editable.length());
                return;
            } else if (((selectionPosition + 1) < editable.length()) ||
                    (!(selectionPosition == 1 || selectionPosition == 10))) {
                if (((selectionPosition + 2) < editable.length()) ||
                        (!(selectionPosition == 5))) {
                    editText.setSelection(selectionPosition);
                    return;
                } else {
                    // Typing the fourth digit at position 5 gives "(555) 1", length 7, so the
                    // cursor skips both ")" and the space and goes to 7.
                    editText.setSelection(selectionPosition + 2);
                    return;
                }
            } else {
                editText.setSelection(selectionPosition + 1);
                return;
            }
        }
        editing = true;

        // Store the selection position
        selectionPosition = editText.getSelectionStart();

        // remove pre existing formatting
        String str = editable.toString().replaceAll("[^\\p{L}\\p{N}]", "");
        StringBuilder newEditableForEditText = new StringBuilder(str);

        if (newEditableForEditText.length() > 0) {
            newEditableForEditText.insert(0, "(");
        }
        if (newEditableForEditText.length() > 4) {
            newEditableForEditText.insert(4, ")");
        }
        if (newEditableForEditText.length() > 5) {
            newEditableForEditText.insert(5, " ");
        }
        if (newEditableForEditText.length() > 9) {
            newEditableForEditText.insert(9, "-");
        }
        editText.setText(newEditableForEditText.toString());
    }

    public void formatDashed(Editable editable) {
        // Handle 1 at start
        if (editable.toString().startsWith("1")) {
            editText.setText(editable.replace(0, 1, ""));
            return;
        }

        // Do not trigger the event again if editing
        if (editing) {
            editing = false;            
            // As in the parenthesized form, the cursor skips a new dash only at the end: "5551"
            // with the cursor at 4 becomes "555-1", so the cursor goes to 5.
            if (selectionPosition > editable.length()) {
                editText.setSelection(editable.length());
                return;
            } else if (((selectionPosition + 1) < editable.length()) ||
                    (!(selectionPosition == 4 || selectionPosition == 8))) {
                editText.setSelection(selectionPosition);
                return;
            } else {
                editText.setSelection(selectionPosition + 1);
                return;
            }            
        }
        editing = true;

        // Store the selection position
        selectionPosition = editText.getSelectionStart();

        // remove pre existing formatting
        String str = editable.toString().replaceAll("-", "");
        StringBuilder newEditableForEditText = new StringBuilder(str);

        if (newEditableForEditText.length() > 3) {
            newEditableForEditText.insert(3, "-");
        }
        if (newEditableForEditText.length() > 7) {
            newEditableForEditText.insert(7, "-");
        }

        editText.setText(newEditableForEditText.toString());
    }

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,int count) {}
	

}
