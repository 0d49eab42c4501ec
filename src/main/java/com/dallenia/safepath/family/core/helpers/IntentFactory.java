/*
 * Builds an Intent for a given Context without callers naming its target.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Context context);
}
