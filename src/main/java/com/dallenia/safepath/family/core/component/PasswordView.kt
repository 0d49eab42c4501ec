/*
 * Wraps a password field. The constructor inflates an edit text and a show/hide text view, picks a
 * masking character from the dotCharacterSize attribute, installs it as the edit text's
 * transformation method and registers this view as its text watcher. Clicks on the show/hide view
 * go to a ClickDispatcher built with this view.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.databinding.FrameEditTextBinding

class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), TextWatcher {

    var binding: FrameEditTextBinding
    lateinit var customPasswordTransformationMethod: MaskTransformationMethod
    @JvmField
    var passwordVisible: Boolean = false

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_password, this, true)
        val editText = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.password_edit_text) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.password_edit_text)
            )
        val textView = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.show_hide_password_text_view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(ViewIdHolder.show_hide_password_text_view)
            )
        binding = FrameEditTextBinding(view as FrameLayout, editText, textView)
        context.obtainStyledAttributes(attrs, StyleableIds.PasswordView).apply {
            // Attribute values 0, 1 and 2 map to small, medium and large dots, and an absent
            // attribute (-1) maps to Unspecified. Any other value throws and aborts construction.
            setDotSize(
                when (getInt(StyleableIds.PasswordView_dotCharacterSize, -1)) {
                    0 -> PasswordDotSize.Small
                    1 -> PasswordDotSize.Medium
                    2 -> PasswordDotSize.Large
                    -1 -> PasswordDotSize.Unspecified
                    else -> throw IllegalAccessException("Unsupported SortOrder")
                }
            )
            recycle()
        }
        // Relies on setDotSize above having initialized the lateinit field. Every branch that
        // doesn't throw does so.
        binding.editText.transformationMethod = customPasswordTransformationMethod
        binding.editText.addTextChangedListener(this)
        binding.textView.setOnClickListener(ClickDispatcher(this, 12))
        binding.editText.contentDescription = " "
    }

    /**
     * Only reassigns customPasswordTransformationMethod, and setSecureCharacter does the same.
     * Neither touches the edit text, so a later call changes the masking only if the method is
     * applied to the edit text again.
     */
    fun setDotSize(passwordDotSize: PasswordDotSize) {
        customPasswordTransformationMethod =
            MaskTransformationMethod(
                when (passwordDotSize) {
                    // Unspecified shares the small bullet, so an absent attribute behaves like 0.
                    PasswordDotSize.Unspecified,
                    PasswordDotSize.Small -> 8226 // 8226 - '•'
                    PasswordDotSize.Medium -> 9679 // 9679 - '●'
                    PasswordDotSize.Large -> 11044 // 11044 - '⬤'
                }.toChar()
            )
    }

    fun setSecureCharacter(secureChar: Char) {
        customPasswordTransformationMethod = MaskTransformationMethod(secureChar)
    }

    fun setPassword(text: String) {
        binding.editText.setText(text)
    }

    fun getPassword(): String {
        // Null text gives an empty string, and surrounding whitespace is trimmed, so "  abc "
        // returns "abc".
        return binding.editText.text?.toString()?.trim().orEmpty()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the edit text rather than s. The show/hide view is hidden whenever the field
        // becomes empty and shown once it holds text.
        binding.textView.visibility = if (binding.editText.text.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    companion object {
        const val defaultValue: Int = 0
    }
}
