/*
 * Declares an abstract class with no body that implements four interfaces.
 */
package com.att.securefamilyplus.activities;

public abstract class HiltActivityBase implements dagger.hilt.android.components.a, dagger.hilt.android.internal.managers.a,
        dagger.hilt.android.internal.managers.e, dagger.hilt.internal.a {
}
