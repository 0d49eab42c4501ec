package com.dallenia.safepath.family.core.activity.profile.device;

public interface ProfileDevicesActivityComponent {
}
