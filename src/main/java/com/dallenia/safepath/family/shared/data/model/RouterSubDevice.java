/*
 * SubDevice subtype adding a local token and an SSID. Lombok generates the setters and the
 * no-argument constructor, while the getters are written by hand.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class RouterSubDevice extends SubDevice {

    private String localToken;
    private String ssid;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Inherited fields must match first, so two routers with the same token and SSID still
        // differ if their SubDevice state differs.
        if (!super.equals(o)) {
            return false;
        }
        RouterSubDevice that = (RouterSubDevice) o;
        return Objects.equals(localToken, that.localToken) && Objects.equals(ssid, that.ssid);
    }

    @Override
    public int hashCode() {
        // Folds the parent hash in so hashing stays consistent with equals, which also compares
        // parent state.
        return Objects.hash(super.hashCode(), localToken, ssid);
    }

    public String getLocalToken() {
        return localToken;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    @NonNull
    public String toString() {
        return "RouterSubDevice{localToken='" + localToken + "', ssid='" + ssid + "'}";
    }
}
