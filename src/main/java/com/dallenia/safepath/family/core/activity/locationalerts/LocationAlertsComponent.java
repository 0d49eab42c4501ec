/*
 * Empty interface; inject casts the generated component to this type.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

public interface LocationAlertsComponent {
}
