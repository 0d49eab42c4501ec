package g.d;

import com.fenlazo.ring.commons.entities.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.PairingDeepLinkParams}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface q2 {
    String realmGet$deviceId();
    String realmGet$id();
    boolean realmGet$isFirstSession();
    boolean realmGet$matchGuaranteed();
    String realmGet$mdn();
    String realmGet$secret();
    String realmGet$secretExpiryTime();
    String realmGet$userId();
    boolean realmGet$verificationCodeRequired();
    void realmSet$deviceId(String deviceId);
    void realmSet$id(String id);
    void realmSet$isFirstSession(boolean isFirstSession);
    void realmSet$matchGuaranteed(boolean matchGuaranteed);
    void realmSet$mdn(String mdn);
    void realmSet$secret(String secret);
    void realmSet$secretExpiryTime(String secretExpiryTime);
    void realmSet$userId(String userId);
    void realmSet$verificationCodeRequired(boolean verificationCodeRequired);
}
