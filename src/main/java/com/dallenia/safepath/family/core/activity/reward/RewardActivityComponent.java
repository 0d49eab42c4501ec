/*
 * Empty type that inject casts the generated component to, before reading it as ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.reward;

public interface RewardActivityComponent {
}
