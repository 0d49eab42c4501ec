package com.att.astb.lib.ssaf;

/**
 * The login SDK's metrics state shared by its requests: the SSAF stack the server hands back in a
 * cookie (sent again with later requests), the app's version for the user agent and the visitor
 * id. Only the members that the requests use stand here.
 */
public final class SSAFMetricsProvider {
    private static final SSAFMetricsProvider INSTANCE = new SSAFMetricsProvider();

    private String ssafStack = "";
    private String appVersion = "";
    private String adobeMcid = "";

    private SSAFMetricsProvider() {
    }

    public static SSAFMetricsProvider getInstance() {
        return INSTANCE;
    }

    /** The SSAF stack of the last response that named one ("" while none did). */
    public synchronized String getSSAFStack() {
        return ssafStack;
    }

    public synchronized void setSSAFStack(String stack) {
        this.ssafStack = stack == null ? "" : stack;
    }

    /** The stack as the cookie that the requests send back. */
    public synchronized String addAzureSSAFStackCookie() {
        return "azure_ssaf_stack=" + ssafStack;
    }

    public synchronized String getAppVersion() {
        return appVersion;
    }

    public synchronized void setAppVersion(String version) {
        this.appVersion = version == null ? "" : version;
    }

    /** The extra part of the user agent after the app version: none is set in this app. */
    public String appendUserAgentValue() {
        return "";
    }

    /** The visitor id ("" while none was set). */
    public synchronized String getAdobe_MCID() {
        return adobeMcid;
    }

    public synchronized void setAdobe_MCID(String mcid) {
        this.adobeMcid = mcid == null ? "" : mcid;
    }
}
