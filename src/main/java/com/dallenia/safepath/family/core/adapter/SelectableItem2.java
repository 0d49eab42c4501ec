/*
 * Empty marker interface that declares no methods, so implementing it adds no behaviour.
 */
package com.dallenia.safepath.family.core.adapter;

public interface SelectableItem2 {

}
