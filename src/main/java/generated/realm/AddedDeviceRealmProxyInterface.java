package generated.realm;

import com.fenlazo.ring.commons.cni.models.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.cni.models.AddedDevice}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface AddedDeviceRealmProxyInterface {
    String realmGet$deviceId();
    void realmSet$deviceId(String deviceId);
    String realmGet$userMdn();
    void realmSet$userMdn(String userMdn);
    String realmGet$inviteLink();
    void realmSet$inviteLink(String inviteLink);
    String realmGet$verificationCode();
    void realmSet$verificationCode(String verificationCode);
    String realmGet$smsTxt();
    void realmSet$smsTxt(String smsTxt);
    long realmGet$expiryTimeMs();
    void realmSet$expiryTimeMs(long expiryTimeMs);
}
