/*
 * Empty interface that the privacy statement activity's inject() casts its generated component to
 * before treating it as an ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.privacy;

public interface PrivacyStatementComponent {
}
