/*
 * Checked exception raised when locating fails, named after the error code it receives.
 */
package com.cydalix.waplauncher.exception;

import com.cydalix.finder.core.v1.dto.location.TLocateError;

public class LocateFailedException extends Exception {

	private static final long serialVersionUID = 6313329739251623335L;

	public LocateFailedException(TLocateError locateErr) {
		// The message appends the error code's enum name, for example "Failed to locate. "
		// followed by that name. A null error or error code throws NullPointerException.
		super("Failed to locate. " + locateErr.getLocationErrorCode().name());
	}

}
