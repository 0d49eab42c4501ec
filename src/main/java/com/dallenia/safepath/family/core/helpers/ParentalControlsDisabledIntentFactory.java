/*
 * Builds an explicit Intent for ParentalControlsDisabledActivity, resolved through the given
 * context's package, with no extras or flags.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.profile.ParentalControlsDisabledActivity;

public final class ParentalControlsDisabledIntentFactory implements IntentFactory {
    @Override
    public Intent createIntent(final Context context) {
        return new Intent(context, ParentalControlsDisabledActivity.class);
    }
}
