package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import com.fenlazo.ActivationStatus;
import com.fenlazo.ring.commons.cni.models.Device;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.User;

import java.util.Set;

/**
 * What the dashboard banner is chosen from, for one family member: the member and their device,
 * whether the internet is paused, the E911 indicator, whether the subscription banner is due, the
 * tampering of the member's devices, on-the-go protection, the member's folder and the child
 * device's activation status. The device and user are filled in after the other values arrive.
 */
public class DashboardBannerInfo {

    private final Device device;
    private final User user;
    private final boolean internetPaused;
    private final boolean e911Indicator;
    private boolean shouldShowSubscription;
    private final TamperInfo tamperInfo;
    private final boolean onTheGoProtectionEnabled;
    private final Folder folder;
    private final ActivationStatus childDeviceStatus;
    private final boolean invited;

    public DashboardBannerInfo(boolean internetPaused, boolean e911Indicator, boolean shouldShowSubscription,
                               TamperInfo tamperInfo, boolean onTheGoProtectionEnabled, Folder folder,
                               ActivationStatus childDeviceStatus, boolean invited) {
        this(null, null, internetPaused, e911Indicator, shouldShowSubscription, tamperInfo,
                onTheGoProtectionEnabled, folder, childDeviceStatus, invited);
    }

    public DashboardBannerInfo(Device device, User user, boolean internetPaused, boolean e911Indicator,
                               boolean shouldShowSubscription, TamperInfo tamperInfo,
                               boolean onTheGoProtectionEnabled, Folder folder,
                               ActivationStatus childDeviceStatus, boolean invited) {
        this.device = device;
        this.user = user;
        this.internetPaused = internetPaused;
        this.e911Indicator = e911Indicator;
        this.shouldShowSubscription = shouldShowSubscription;
        this.tamperInfo = tamperInfo;
        this.onTheGoProtectionEnabled = onTheGoProtectionEnabled;
        this.folder = folder;
        this.childDeviceStatus = childDeviceStatus;
        this.invited = invited;
    }

    public Device getDevice() {
        return device;
    }

    public User getUser() {
        return user;
    }

    public boolean isInternetPaused() {
        return internetPaused;
    }

    public boolean getE911Indicator() {
        return e911Indicator;
    }

    public boolean getShouldShowSubscription() {
        return shouldShowSubscription;
    }

    public void setShouldShowSubscription(boolean shouldShowSubscription) {
        this.shouldShowSubscription = shouldShowSubscription;
    }

    public TamperInfo getTamperInfo() {
        return tamperInfo;
    }

    public boolean isOnTheGoProtectionEnabled() {
        return onTheGoProtectionEnabled;
    }

    public Folder getFolder() {
        return folder;
    }

    public ActivationStatus getChildDeviceStatus() {
        return childDeviceStatus;
    }

    public boolean isInvited() {
        return invited;
    }

    @Override
    public String toString() {
        return "DashboardBannerInfo(internetPaused=" + internetPaused + ", e911Indicator=" + e911Indicator
                + ", shouldShowSubscription=" + shouldShowSubscription + ", tamperInfo=" + tamperInfo
                + ", onTheGoProtectionEnabled=" + onTheGoProtectionEnabled + ", invited=" + invited + ")";
    }

    /**
     * The tampering of a member's devices: how many primary devices have location or notifications
     * off, how many have the VPN off, which devices are tampered, and, with the home network
     * feature, how many of the folder's devices have network info (null without a folder).
     */
    public static class TamperInfo {
        private final int locationTamperCount;
        private final int vpnTamperCount;
        private final Set<String> tamperedDeviceIds;
        private final boolean homeNetworkEnabled;
        private final int invitedOrNewDevicesCount;
        private final Integer networkInfoCount;
        private final int notificationTamperCount;

        public TamperInfo(int locationTamperCount, int vpnTamperCount, Set<String> tamperedDeviceIds,
                          boolean homeNetworkEnabled, int invitedOrNewDevicesCount, Integer networkInfoCount,
                          int notificationTamperCount) {
            this.locationTamperCount = locationTamperCount;
            this.vpnTamperCount = vpnTamperCount;
            this.tamperedDeviceIds = tamperedDeviceIds;
            this.homeNetworkEnabled = homeNetworkEnabled;
            this.invitedOrNewDevicesCount = invitedOrNewDevicesCount;
            this.networkInfoCount = networkInfoCount;
            this.notificationTamperCount = notificationTamperCount;
        }

        public boolean isLocationOff() {
            return locationTamperCount > 0;
        }

        public boolean isVpnOff() {
            return vpnTamperCount > 0;
        }

        public boolean isNotificationTamper() {
            return notificationTamperCount > 0;
        }

        /** With the home network feature, a folder none of whose devices has network info. */
        public boolean isNotPairedInHomeNetwork() {
            return homeNetworkEnabled && networkInfoCount != null && networkInfoCount == 0;
        }

        public boolean isTampered() {
            return isLocationOff() || isVpnOff() || isNotificationTamper() || isNotPairedInHomeNetwork();
        }

        public Set<String> getTamperedDeviceIds() {
            return tamperedDeviceIds;
        }

        public int getTamperedTotalCount() {
            return tamperedDeviceIds.size();
        }

        public int getInvitedOrNewDevicesCount() {
            return invitedOrNewDevicesCount;
        }

        @Override
        public String toString() {
            return "TamperInfo(location=" + locationTamperCount + ", vpn=" + vpnTamperCount + ", notification="
                    + notificationTamperCount + ", devices=" + tamperedDeviceIds + ", networkInfo=" + networkInfoCount + ")";
        }
    }
}
