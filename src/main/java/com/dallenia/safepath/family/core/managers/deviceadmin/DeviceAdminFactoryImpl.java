/*
 * Supplies the device-admin module with its accessibility, admin-permission and usage-stats
 * managers. Every one is a fresh NoOpDeviceAdminManager, and nothing is cached between calls.
 */
package com.dallenia.safepath.family.core.managers.deviceadmin;

import com.dallenia.safepath.family.device.admin.api.AccessibilityManager;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager;
import com.dallenia.safepath.family.device.admin.api.DeviceAdminFactory;
import com.dallenia.safepath.family.device.admin.api.UsageStatsManager;

/**
 * Each getter builds a new instance per call, so callers never share a manager object through this
 * factory.
 */
public final class DeviceAdminFactoryImpl implements DeviceAdminFactory {
    @Override // com.dallenia.safepath.family.device.admin.api.DeviceAdminFactory
    public final AccessibilityManager getAccessibilityManager() {
        return new NoOpDeviceAdminManager();
    }

    @Override // com.dallenia.safepath.family.device.admin.api.DeviceAdminFactory
    public final AdminPermissionManager getAdminPermissionManager() {
        return new NoOpDeviceAdminManager();
    }

    @Override // com.dallenia.safepath.family.device.admin.api.DeviceAdminFactory
    public final UsageStatsManager getUsageStatsManager() {
        return new NoOpDeviceAdminManager();
    }
}
