/*
 * Checked exception whose message is "Failed to locate. " followed by the locate error's text. A
 * null error throws while the message is being built.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.finder.android.core.model.LocateError;

public class LocateFailedException extends Exception {

	private static final long serialVersionUID = 6313329739251623335L;

    public LocateFailedException(LocateError locateError) {
        super("Failed to locate. " + locateError.getLocationError());
    }

}
