/*
 * Wraps TLongLat with the same pair of long coordinates. The copy constructor lets other wrappers
 * turn any TLongLat into a LongLat, and it throws NullPointerException when given null.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TLongLat;

import java.io.Serializable;

public class LongLat extends TLongLat  implements Serializable {
	
	private static final long serialVersionUID = -272619271564882189L;
	
	public LongLat() {
		super();
	}
	
	public LongLat(long longitude, long latitude) {
		super(longitude, latitude);
	}
	
	public LongLat(TLongLat tlonLat) {
		
		super(tlonLat.getLongitude(),tlonLat.getLatitude());
	}
}
