/*
 * Empty abstract ViewModel base with no state or behavior of its own.
 */
package com.dallenia.safepath.family.core.fragment.device;

import androidx.lifecycle.ViewModel;

public abstract class DeviceViewModelBase extends ViewModel {}
