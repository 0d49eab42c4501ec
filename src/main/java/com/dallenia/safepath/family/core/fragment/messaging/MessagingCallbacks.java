/*
 * Empty interface; MessagingFragment casts its generated Hilt component through it.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

public interface MessagingCallbacks {

}
