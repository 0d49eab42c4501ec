// Stand-in for the AWS SDK's client configuration (aws-android-sdk is refused by the registry):
// the connection timeout the storage client uses.
package com.amazonaws;

public class ClientConfiguration {
    private int connectionTimeout = 15000;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }
}
