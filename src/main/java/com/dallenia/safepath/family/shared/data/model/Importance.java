package com.dallenia.safepath.family.shared.data.model;

/**
 * Four importance levels, declared from Low to Urgent, so ordinals run 0 to 3.
 */
public enum Importance {
    Low,
    Medium,
    High,
    Urgent
}
