/*
 * Empty marker type; HiltTrustFragment casts its generated component through it before injecting
 * fields.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

public interface ContactTrustComponent {}
