package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import com.dallenia.safepath.family.core.activity.detail.DeviceRenameActivity
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageFragment

/**
 * The app's text watchers that the shrinker merged into one class (not a part of AppCompat): the
 * kind picks the screen whose input field it watches, the target is that screen.
 */
class p2(private val target: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // The device's new name: it can be saved only when it is not blank.
            4 -> (target as DeviceRenameActivity).binding.submitButton.isEnabled = !s.isNullOrBlank()
            // A new preset message: the menu's save shows while its text is not blank.
            16 -> (target as PresetMessageFragment).run {
                saveMenuVisible = !s.isNullOrBlank()
                activity?.invalidateOptionsMenu()
            }
            else -> throw IllegalArgumentException("No text watcher of kind $kind")
        }
    }
}
