/*
 * A marker type with no members; the FAQ activity's generated component is cast to it.
 */
package com.dallenia.safepath.family.core.activity.faq;

public interface FaqComponent {
}
