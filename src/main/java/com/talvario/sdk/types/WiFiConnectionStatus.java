/*
 * Immutable snapshot of Wi-Fi state: whether Wi-Fi is enabled, the SSID and BSSID, and whether the
 * internet is available, with value equality over all four fields.
 */
package com.talvario.sdk.types;

public class WiFiConnectionStatus {
    public final boolean isEnabled;
    public final String ssid;
    public final String bssid;
    public final boolean isInternetAvailable;

    public WiFiConnectionStatus(final boolean isEnabled, final String ssid, final String bssid, final boolean isInternetAvailable) {
        this.isEnabled = isEnabled;
        this.ssid = ssid;
        this.bssid = bssid;
        this.isInternetAvailable = isInternetAvailable;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed, and it accepts
        // instances of subclasses.
        if (!(o instanceof WiFiConnectionStatus)) {
            return false;
        }

        WiFiConnectionStatus status = (WiFiConnectionStatus) o;

        if (isEnabled != status.isEnabled) {
            return false;
        }
        if (isInternetAvailable != status.isInternetAvailable) {
            return false;
        }
        // SSID and BSSID may be null: two nulls match, but a null and a non-null do not.
        if (ssid != null ? !ssid.equals(status.ssid) : status.ssid != null) {
            return false;
        }
        return bssid != null ? bssid.equals(status.bssid) : status.bssid == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals compares, multiplying by 31 at each step, with
        // nulls adding 0.
        int result = (isEnabled ? 1 : 0);
        result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
        result = 31 * result + (bssid != null ? bssid.hashCode() : 0);
        result = 31 * result + (isInternetAvailable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WiFiConnectionStatus{" +
                "isEnabled=" + isEnabled +
                ", ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", isInternetAvailable=" + isInternetAvailable +
                '}';
    }
}
