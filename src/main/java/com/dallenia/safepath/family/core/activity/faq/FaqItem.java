/*
 * The serializable base of every FAQ entry; each instance gets its own random UUID when it is
 * constructed.
 */
package com.dallenia.safepath.family.core.activity.faq;

import java.io.Serializable;
import java.util.UUID;

public abstract class FaqItem implements Serializable {

    private final UUID id = UUID.randomUUID();
}
