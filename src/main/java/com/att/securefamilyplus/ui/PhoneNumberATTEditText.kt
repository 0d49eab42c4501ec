/*
 * An edit text that reads its phoneNumberFormat from XML attributes and attaches an
 * OnboardingTextWatcher to itself when it is created with a particular id.
 */
package com.att.securefamilyplus.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.PhoneNumberAttrIds
import com.att.securefamilyplus.activities.onboarding.OnboardingTextWatcher

class PhoneNumberATTEditText(context: Context, attributes: AttributeSet) : AppCompatEditText(context, attributes) {

    @JvmField
    var isFormatting = false

    /**
     * How many characters the edit under way inserts (the text watcher's beforeTextChanged sets
     * it); 0 for a deletion, which is left unformatted.
     */
    @JvmField
    var afterCount = 0

    var digitLimit = 0

    private var phoneNumberFormat: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    init {
        val formatAttrs = context.obtainStyledAttributes(attributes, PhoneNumberAttrIds.PhoneNumberATTEditText)
        // A missing attribute gives an empty format rather than null.
        phoneNumberFormat = formatAttrs.getString(PhoneNumberAttrIds.PhoneNumberATTEditText_phoneNumberFormat).orEmpty()
        formatAttrs.recycle()

        // On a view that is not a group, findViewById returns the view itself when its id matches
        // and null otherwise, so the watcher is added only when this view gets that id from its
        // attributes.
        val editText: TextView? = findViewById<PhoneNumberATTEditText>(Id.view_phone_number_phone_number_edit_text)
        editText?.run {
            addTextChangedListener(
                OnboardingTextWatcher(
                    1, this@PhoneNumberATTEditText,
                    this
                )
            )
        }

    }
}
