/*
 * Lists the three states On, Off and Unmanaged, whose ordinals follow declaration order.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

enum class ProfileBlockableState {
    On,

    Off,

    Unmanaged,
}
