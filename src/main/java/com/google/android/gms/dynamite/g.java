/*
 * Mutable holder for one Cursor, null until assigned.
 */
package com.google.android.gms.dynamite;

import android.database.Cursor;

public final class g {
    public Cursor a = null;
}
