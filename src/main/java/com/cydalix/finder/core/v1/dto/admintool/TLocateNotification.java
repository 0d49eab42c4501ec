/*
 * Four locate-notification settings, with EVERY_LOCATE first in ordinal order.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

public enum TLocateNotification implements Serializable {
	EVERY_LOCATE,
	PERIODICALLY,
	ON_LOCATABLE, 
	ON_LOCATABLE_NOTIFIED  
}
