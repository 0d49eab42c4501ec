package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.att.securefamilyplus.activities.onboarding.ProfileCreateFragment
import com.dallenia.safepath.family.core.activity.detail.DeviceRenameActivity
import com.dallenia.safepath.family.core.databinding.FragmentCreateOrEditScheduledAlertBinding
import com.dallenia.safepath.family.core.fragment.alarm.AlarmAddEditFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditFragment
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertEditFragment
import com.dallenia.safepath.family.core.fragment.messaging.MessageType
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment
import com.dallenia.safepath.family.core.fragment.phonenumber.PhoneNumberFragment
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageFragment
import com.dallenia.safepath.family.core.fragment.provision.SharedSecretPairingFragment
import com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment

/**
 * The app's text watchers that the shrinker merged into one class (not a part of AppCompat): the
 * kind picks the screen whose input field it watches, the target is that screen.
 */
class InputTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // The new profile's name: until a photo is picked, the avatar shows the name's first letter.
            2 -> (target as ProfileCreateFragment).run {
                if (avatar == null) {
                    showAvatarLetter(s?.trim()?.firstOrNull()?.uppercase())
                }
            }
            // The debug drawer's mocked phone number: stored for the module to read back.
            3 -> (target as com.att.securefamilyplus.debug.MockSignInDebugModule).getSettings().preferences.edit()
                .putString("PREFS_MOCKED_PHONE_NUMBER_VALUE", s.toString()).apply()
            // The device's new name: it can be saved only when it is not blank.
            4 -> (target as DeviceRenameActivity).binding.submitButton.isEnabled = !s.isNullOrBlank()
            // An alarm's title: save is enabled while the title is not blank.
            10 -> (target as AlarmAddEditFragment).binding.run { (actionButton as View).isEnabled = !s.isNullOrBlank() }
            // The number of a contact to add: the primary button is enabled while the field is not blank.
            11 -> (target as AddContactFragment).anchoredButtons.setPrimaryButtonEnabled(!s.isNullOrBlank())
            // A contact's name: the options menu is prepared again for the edited name.
            12 -> (target as ContactEditFragment).activity?.invalidateOptionsMenu()
            // A scheduled alert's title: it is the form's alert's title, and the clear button
            // shows while the title has text.
            13 -> (target as ScheduledAlertEditFragment).view?.let {
                target.viewModel.alert.alarm.title = s.toString()
                FragmentCreateOrEditScheduledAlertBinding.bind(it).clearText.visibility =
                    if (!s.isNullOrBlank()) View.VISIBLE else View.GONE
            }
            // A typed message: the send button sends text while there is some, else it records voice.
            14 -> (target as MessagingFragment).inputMode =
                if (!s.isNullOrBlank()) MessageType.TEXT else MessageType.VOICE
            // The new phone number: the helper's icon (the field's clear button) shows while the number has text.
            15 -> (target as PhoneNumberFragment).phoneNumberHelper.iconView.visibility =
                if (!s.isNullOrBlank()) View.VISIBLE else View.GONE
            // A new preset message: the menu's save shows while it has text (a blank one is refused on save).
            16 -> (target as PresetMessageFragment).run {
                saveMenuVisible = !s.isNullOrEmpty()
                activity?.invalidateOptionsMenu()
            }
            // A wearable's phone number: the pairing form is checked again, as for its other fields.
            17 -> (target as SharedSecretPairingFragment).afterTextChanged(s)
            // A reminder's title or note: save is enabled while the title is not blank.
            // The reminder layout's binding (variant 3) holds the save button in centerGuide and
            // the title in pickerView.
            20 -> (target as ReminderAddEditFragment).binding.run {
                (centerGuide as View).isEnabled =
                    !(pickerView as android.widget.EditText).text.isNullOrBlank()
            }
            else -> throw IllegalArgumentException("No text watcher of kind $kind")
        }
    }
}
