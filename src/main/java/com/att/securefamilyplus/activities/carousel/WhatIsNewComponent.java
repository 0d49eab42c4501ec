/*
 * Empty marker interface that the WhatIsNew activity's component object must implement.
 */
package com.att.securefamilyplus.activities.carousel;

public interface WhatIsNewComponent {
}
