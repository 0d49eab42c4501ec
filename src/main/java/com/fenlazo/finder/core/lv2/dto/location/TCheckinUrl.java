/*
 * Wraps a single check-in URL string in a mutable bean; the value starts null and is never
 * validated.
 */
package com.fenlazo.finder.core.lv2.dto.location;

public class TCheckinUrl {
	
    private String checkinUrl;

    public String getCheckinUrl() {
        return checkinUrl;
    }

    public void setCheckinUrl(String checkinUrl) {
        this.checkinUrl = checkinUrl;
    }

	
}
