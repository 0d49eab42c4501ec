// Stand-in for the map SDK's ResourceOptions (com.mapbox.maps:android is refused by the registry):
// no rendering, no tiles fetched; it only keeps the access token that a map is made with.
package com.mapbox.maps;

public final class ResourceOptions {
    private final String accessToken;

    private ResourceOptions(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static final class Builder {
        private String accessToken = "";

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public ResourceOptions build() {
            return new ResourceOptions(accessToken);
        }
    }
}
