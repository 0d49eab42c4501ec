/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;

public class TLandmarkInfo implements Serializable {
}
