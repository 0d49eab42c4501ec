/*
 * Empty interface that injectFragment casts the generated component through.
 */
package com.dallenia.safepath.family.core.fragment.device;

public interface EditWearableDeviceFragmentComponent {
}
