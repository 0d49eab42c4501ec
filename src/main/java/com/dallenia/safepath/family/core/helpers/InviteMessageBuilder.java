/*
 * Builds an invite text from a template by filling in the sender's name, the code and the app
 * name, all taken from resources and the profile.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import com.att.securefamilyplus.helpers.PhoneNumberFormatter;

import kotlin.text.StringsKt;

public abstract class InviteMessageBuilder {

    public final Context context;

    public InviteMessageBuilder(Context context) {
        this.context = context;
    }

    /**
     * Name fallback order: the non-blank profile name, then the nationally formatted phone number,
     * then the default sender-name resource.
     */
    public final String buildInviteMessage(final Profile sender, final String code, final String template) {
        String senderName = sender.getName();
        if (StringsKt.isBlank(senderName)) {
            senderName = null;
        }

        if (senderName == null) {
            PhoneNumber cell = sender.getPhoneNumber();
            senderName = cell != null ? PhoneNumberFormatter.formatNational(cell) : null;
            if (senderName == null || StringsKt.isBlank(senderName)) {
                senderName = null;
            }

            String fallbackName;
            if (senderName != null) {
                fallbackName = senderName;
            } else {
                fallbackName = this.context.getString(R.string.invite_sms_default_sender_name);
            }

            senderName = fallbackName;
        }

        // Fills {name} and then {code}, case-sensitively; senderName now holds this partly filled
        // template. For example, "{name} sent {code}" with code 1234 becomes "<name> sent 1234".
        senderName = StringsKt.replace(StringsKt.replace(template, "{name}", senderName, false), "{code}", code, false);
        String appName = this.context.getString(R.string.app_name);
        // {appName} is filled last, after the other two placeholders.
        String message = StringsKt.replace(senderName, "{appName}", appName, false);
        return message;
    }

}
