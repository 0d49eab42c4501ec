package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.gateway.model.WifiEncryptionType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One Wi-Fi band of the home router's configuration: its name, network name, password and
 * encryption, and whether it is on. The Wi-Fi details screen reads and sets them as properties,
 * so they have plain (not chained) accessors.
 */
@Getter
@Setter
@Accessors(chain = true)
public class RouterWifiConfigBands implements Entity {
    public String id;

    private String band;

    private String ssid;

    private String password;

    /** The name of a {@link WifiEncryptionType}. */
    private String encryption;

    private boolean enabled;

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The band's encryption, or null when it names none the app knows.
     */
    public WifiEncryptionType getEncryptionType() {
        if (encryption == null) {
            return null;
        }
        for (WifiEncryptionType type : WifiEncryptionType.values()) {
            if (type.name().equals(encryption)) {
                return type;
            }
        }
        return null;
    }
}
