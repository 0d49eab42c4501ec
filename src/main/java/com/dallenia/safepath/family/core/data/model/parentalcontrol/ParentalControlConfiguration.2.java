package com.dallenia.safepath.family.core.data.model.parentalcontrol;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Holds the parental control service base URLs and the icon refresh interval, which
 * getIconRequestBuilder treats as seconds.
 */
public class ParentalControlConfiguration {
    private String vcBaseUrl;
    private String gomiBaseUrl;
    private String downloadBaseUrl;
    private String urldbBaseUrl;
    private String dashboardBaseUrl;
    private String filterBaseUrl;
    private String pauseBaseUrl;
    private String bedTimeBaseUrl;
    private String timeLimitBaseUrl;
    private String offTimeBaseUrl;
    private String notificationsBaseUrl;
    private String iconBaseUrl;
    /**
     * Stored as a primitive int and defaults to 0. In getIconRequestBuilder, a value of 0 or less
     * turns off the cache and refresh handling.
     */
    private int iconRefreshInterval;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParentalControlConfiguration that = (ParentalControlConfiguration) o;
        // Objects.equals on the int field autoboxes both sides, so the result is the same as
        // comparing with ==.
        return Objects.equals(vcBaseUrl, that.vcBaseUrl)
                && Objects.equals(gomiBaseUrl, that.gomiBaseUrl)
                && Objects.equals(downloadBaseUrl, that.downloadBaseUrl)
                && Objects.equals(urldbBaseUrl, that.urldbBaseUrl)
                && Objects.equals(dashboardBaseUrl, that.dashboardBaseUrl)
                && Objects.equals(filterBaseUrl, that.filterBaseUrl)
                && Objects.equals(pauseBaseUrl, that.pauseBaseUrl)
                && Objects.equals(bedTimeBaseUrl, that.bedTimeBaseUrl)
                && Objects.equals(timeLimitBaseUrl, that.timeLimitBaseUrl)
                && Objects.equals(offTimeBaseUrl, that.offTimeBaseUrl)
                && Objects.equals(notificationsBaseUrl, that.notificationsBaseUrl)
                && Objects.equals(iconBaseUrl, that.iconBaseUrl)
                && Objects.equals(iconRefreshInterval, that.iconRefreshInterval);
    }

    public String getBedTimeBaseUrl() {
        return bedTimeBaseUrl;
    }

    public String getDashboardBaseUrl() {
        return dashboardBaseUrl;
    }

    public String getDownloadBaseUrl() {
        return downloadBaseUrl;
    }

    public String getFilterBaseUrl() {
        return filterBaseUrl;
    }

    public String getGomiBaseUrl() {
        return gomiBaseUrl;
    }

    public String getIconBaseUrl() {
        return iconBaseUrl;
    }

    /**
     * Boxes the primitive field, so this getter never returns null.
     */
    public Integer getIconRefreshInterval() {
        return iconRefreshInterval;
    }

    public String getNotificationsBaseUrl() {
        return notificationsBaseUrl;
    }

    public String getOffTimeBaseUrl() {
        return offTimeBaseUrl;
    }

    public String getPauseBaseUrl() {
        return pauseBaseUrl;
    }

    public String getTimeLimitBaseUrl() {
        return timeLimitBaseUrl;
    }

    public String getUrldbBaseUrl() {
        return urldbBaseUrl;
    }

    public String getVcBaseUrl() {
        return vcBaseUrl;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vcBaseUrl, gomiBaseUrl, downloadBaseUrl, urldbBaseUrl, dashboardBaseUrl,
                filterBaseUrl, pauseBaseUrl, bedTimeBaseUrl, timeLimitBaseUrl, offTimeBaseUrl,
                notificationsBaseUrl, iconBaseUrl, iconRefreshInterval);
    }

    public void setBedTimeBaseUrl(String bedTimeBaseUrl) {
        this.bedTimeBaseUrl = bedTimeBaseUrl;
    }

    public void setDashboardBaseUrl(String dashboardBaseUrl) {
        this.dashboardBaseUrl = dashboardBaseUrl;
    }

    public void setDownloadBaseUrl(String downloadBaseUrl) {
        this.downloadBaseUrl = downloadBaseUrl;
    }

    public void setFilterBaseUrl(String filterBaseUrl) {
        this.filterBaseUrl = filterBaseUrl;
    }

    public void setGomiBaseUrl(String gomiBaseUrl) {
        this.gomiBaseUrl = gomiBaseUrl;
    }

    public void setIconBaseUrl(String iconBaseUrl) {
        this.iconBaseUrl = iconBaseUrl;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setIconRefreshInterval(Integer iconRefreshInterval) {
        this.iconRefreshInterval = iconRefreshInterval;
    }

    public void setNotificationsBaseUrl(String notificationsBaseUrl) {
        this.notificationsBaseUrl = notificationsBaseUrl;
    }

    public void setOffTimeBaseUrl(String offTimeBaseUrl) {
        this.offTimeBaseUrl = offTimeBaseUrl;
    }

    public void setPauseBaseUrl(String pauseBaseUrl) {
        this.pauseBaseUrl = pauseBaseUrl;
    }

    public void setTimeLimitBaseUrl(String timeLimitBaseUrl) {
        this.timeLimitBaseUrl = timeLimitBaseUrl;
    }

    public void setUrldbBaseUrl(String urldbBaseUrl) {
        this.urldbBaseUrl = urldbBaseUrl;
    }

    public void setVcBaseUrl(String vcBaseUrl) {
        this.vcBaseUrl = vcBaseUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // The label "CircleBaseUrls" does not match the class name, so log searches for this
        // object must use that label.
        return "CircleBaseUrls{" +
                "vcBaseUrl='" + vcBaseUrl + '\'' +
                ", gomiBaseUrl='" + gomiBaseUrl + '\'' +
                ", downloadBaseUrl='" + downloadBaseUrl + '\'' +
                ", urldbBaseUrl='" + urldbBaseUrl + '\'' +
                ", dashboardBaseUrl='" + dashboardBaseUrl + '\'' +
                ", filterBaseUrl='" + filterBaseUrl + '\'' +
                ", pauseBaseUrl='" + pauseBaseUrl + '\'' +
                ", bedTimeBaseUrl='" + bedTimeBaseUrl + '\'' +
                ", timeLimitBaseUrl='" + timeLimitBaseUrl + '\'' +
                ", offTimeBaseUrl='" + offTimeBaseUrl + '\'' +
                ", notificationsBaseUrl='" + notificationsBaseUrl + '\'' +
                ", iconBaseUrl='" + iconBaseUrl + '\'' +
                ", iconRefreshInterval='" + iconRefreshInterval + '\'' +
                '}';
    }
}
