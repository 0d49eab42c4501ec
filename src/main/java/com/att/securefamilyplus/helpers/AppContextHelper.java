/*
 * Exposes InviteMessageBuilder under this type, passing the Context straight to the base
 * constructor and adding nothing.
 */
package com.att.securefamilyplus.helpers;

import android.content.Context;

import com.dallenia.safepath.family.core.helpers.InviteMessageBuilder;

public final class AppContextHelper extends InviteMessageBuilder {
    public AppContextHelper(Context context) {
        super(context);
    }
}
