/*
 * Three states of the ring screen: loading, ringing and waiting.
 */
package com.dallenia.safepath.family.core.fragment.ring;

public enum RingState {

    Loading,
    Ringing,
    Waiting
}
