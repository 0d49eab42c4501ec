/*
 * Single-method callback that hands a Contact to the implementer.
 */
package com.fenlazo.finder.android.core.interfaces;

import com.fenlazo.finder.android.core.model.Contact;

public interface ListRefeshListener {
    void changeViewVisiblity(Contact contact);
}
