/*
 * An empty final class in the contact package; it declares no members.
 */
package com.dallenia.safepath.family.core.activity.callandtext.contact;

public final class ContactConstants {
}
