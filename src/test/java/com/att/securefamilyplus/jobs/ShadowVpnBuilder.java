package com.att.securefamilyplus.jobs;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the system's side of a VPN's set-up, which the host has not: establishing the
 * interface (once the person granted the VPN) gives the app a tunnel's end (a pipe).
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {

    /** The tunnels established in this run. */
    static int established;

    /** The DNS servers that the last tunnel established hands the phone's apps. */
    static List<String> dnsServers = new ArrayList<>();

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        if (VpnService.prepare(org.robolectric.RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        established++;
        List<String> servers = ((com.android.internal.net.VpnConfig) ReflectionHelpers.getField(builder, "mConfig")).dnsServers;
        dnsServers = servers == null ? new ArrayList<>() : new ArrayList<>(servers);
        return ParcelFileDescriptor.createPipe()[0];
    }

    /**
     * A tunnel end's number, which the app hands to the native filter (not on this host): the
     * host's own descriptors keep theirs out of the tests' reach, so each answers 0.
     */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowTunnelEnd extends org.robolectric.shadows.ShadowParcelFileDescriptor {

        @Implementation
        @Override
        protected int getFd() {
            return 0;
        }
    }
}
