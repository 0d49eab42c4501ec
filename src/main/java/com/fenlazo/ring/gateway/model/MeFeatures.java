/*
 * Holds thirteen Boolean feature switches that Gson maps to and from the JSON keys named in each
 * @SerializedName. Each switch is reachable through a getter, a plain setter and a fluent method
 * that returns this for chaining. Twelve switches start false and hideOnboardingFlow starts null,
 * and the explicit no-argument constructor lets Gson apply those defaults to keys the JSON omits.
 * equals compares all thirteen with Objects.equals, hashCode hashes the same thirteen, and
 * toString prints them one per line in declaration order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MeFeatures {
    /**
     * Boxed Boolean fields let Gson write a JSON null into a switch, replacing its false default,
     * and the getters then return null.
     */
    @SerializedName("activityDns")
    public Boolean activityDns = false;

    @SerializedName("activityDnsV2")
    public Boolean activityDnsV2 = false;

    /**
     * The only switch whose default is null instead of false, so callers see three states here:
     * null when neither the JSON nor a setter supplied a value, and true or false otherwise.
     * Unboxing a null getter result into boolean throws NullPointerException.
     */
    @SerializedName("hideOnboardingFlow")
    public Boolean hideOnboardingFlow = null;

    @SerializedName("controls")
    public Boolean controls = false;

    @SerializedName("locationDevice")
    public Boolean locationDevice = false;

    @SerializedName("locationGeofences")
    public Boolean locationGeofences = false;

    @SerializedName("locationNetwork")
    public Boolean locationNetwork = false;

    @SerializedName("locationPickMeUp")
    public Boolean locationPickMeUp = false;

    @SerializedName("locationScheduledChecks")
    public Boolean locationScheduledChecks = false;

    @SerializedName("homeNetworkControls")
    public Boolean homeNetworkControls = false;

    @SerializedName("homeRouter")
    public Boolean homeRouter = false;

    @SerializedName("summaryDns")
    public Boolean summaryDns = false;

    @SerializedName("beta")
    public Boolean beta = false;


    /**
     * Keep a no-argument constructor. Gson calls it, which runs the field initializers so omitted
     * keys keep their false or null defaults. Without any no-argument constructor, Gson allocates
     * the object without running initializers, and every switch would start null.
     */
    public MeFeatures() {
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // MeFeatures and the comparison stays symmetric.
        if (o == null || MeFeatures.class != o.getClass()) {
            return false;
        }
        MeFeatures meFeatures = (MeFeatures) o;
        // Compares all thirteen switches with Objects.equals, stopping at the first mismatch. Null
        // equals only null, so hideOnboardingFlow being null on one side and false on the other
        // makes the objects unequal.
        return Objects.equals(this.activityDns, meFeatures.activityDns) && Objects.equals(this.activityDnsV2, meFeatures.activityDnsV2) &&
            Objects.equals(this.hideOnboardingFlow, meFeatures.hideOnboardingFlow) && Objects.equals(this.controls, meFeatures.controls) &&
            Objects.equals(this.locationDevice, meFeatures.locationDevice) && Objects.equals(this.locationGeofences, meFeatures.locationGeofences) &&
            Objects.equals(this.locationNetwork, meFeatures.locationNetwork) &&
            Objects.equals(this.locationPickMeUp, meFeatures.locationPickMeUp) &&
            Objects.equals(this.locationScheduledChecks, meFeatures.locationScheduledChecks) &&
            Objects.equals(this.homeNetworkControls, meFeatures.homeNetworkControls) &&
            Objects.equals(this.homeRouter, meFeatures.homeRouter) && Objects.equals(this.summaryDns, meFeatures.summaryDns) &&
            Objects.equals(this.beta, meFeatures.beta);
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first four spaces right so a multi-line value nests under
        // its label; for example "x\ny" becomes "x\n    y". Boolean values are single-line, so
        // here this mainly maps null to the word null.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * True if the subscriber has activity dns enabled.
     *
     * @return activityDns
     **/

    public Boolean getActivityDns() {
        return activityDns;
    }

    /**
     * True if the subscriber has activity dnsV2 enabled.
     *
     * @return activityDnsV2
     **/

    public Boolean getActivityDnsV2() {
        return activityDnsV2;
    }

    /**
     * Get beta
     *
     * @return beta
     **/

    public Boolean getBeta() {
        // Returns the boxed field directly, so after a null was set or read from JSON the result
        // is null rather than false.
        return beta;
    }

    /**
     * True if the user has controls enabled.
     *
     * @return controls
     **/

    public Boolean getControls() {
        return controls;
    }

    /**
     * True if the onboarding flow should be hidden.
     *
     * @return hideOnboardingFlow
     **/

    public Boolean getHideOnboardingFlow() {
        return hideOnboardingFlow;
    }

    /**
     * True if the user has home network controls enabled.
     *
     * @return homeNetworkControls
     **/

    public Boolean getHomeNetworkControls() {
        return homeNetworkControls;
    }

    /**
     * True if the subscriber has the home router feature enabled.
     *
     * @return homeRouter
     **/

    public Boolean getHomeRouter() {
        return homeRouter;
    }

    /**
     * True if the user can do on demand device location.
     *
     * @return locationDevice
     **/

    public Boolean getLocationDevice() {
        return locationDevice;
    }

    /**
     * True if the user has geofences enabled.
     *
     * @return locationGeofences
     **/

    public Boolean getLocationGeofences() {
        return locationGeofences;
    }

    /**
     * True if the user can do on demand network device location.
     *
     * @return locationNetwork
     **/

    public Boolean getLocationNetwork() {
        return locationNetwork;
    }

    /**
     * True if the user has PickMeUp enabled.
     *
     * @return locationPickMeUp
     **/

    public Boolean getLocationPickMeUp() {
        return locationPickMeUp;
    }

    /**
     * True if the user has scheduledChecks enabled.
     *
     * @return locationScheduledChecks
     **/

    public Boolean getLocationScheduledChecks() {
        return locationScheduledChecks;
    }

    /**
     * True if the user has summaryDns enabled.
     *
     * @return summaryDns
     **/

    public Boolean getSummaryDns() {
        return summaryDns;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen switches that equals compares, so equal objects always share a
        // hash. Adding a field to one of the two methods without the other breaks HashMap and
        // HashSet lookups.
        return Objects.hash(activityDns, activityDnsV2, hideOnboardingFlow, controls, locationDevice, locationGeofences, locationNetwork,
            locationPickMeUp, locationScheduledChecks, homeNetworkControls, homeRouter, summaryDns, beta);
    }

    /**
     * Stores the value as given, null included; equals, hashCode and toString all accept a null
     * switch.
     */
    public void setActivityDns(Boolean activityDns) {
        this.activityDns = activityDns;
    }

    public void setActivityDnsV2(Boolean activityDnsV2) {
        this.activityDnsV2 = activityDnsV2;
    }

    public void setBeta(Boolean beta) {
        this.beta = beta;
    }

    public void setControls(Boolean controls) {
        this.controls = controls;
    }

    public void setHideOnboardingFlow(Boolean hideOnboardingFlow) {
        this.hideOnboardingFlow = hideOnboardingFlow;
    }

    public void setHomeNetworkControls(Boolean homeNetworkControls) {
        this.homeNetworkControls = homeNetworkControls;
    }

    public void setHomeRouter(Boolean homeRouter) {
        this.homeRouter = homeRouter;
    }

    public void setLocationDevice(Boolean locationDevice) {
        this.locationDevice = locationDevice;
    }

    public void setLocationGeofences(Boolean locationGeofences) {
        this.locationGeofences = locationGeofences;
    }

    public void setLocationNetwork(Boolean locationNetwork) {
        this.locationNetwork = locationNetwork;
    }

    public void setLocationPickMeUp(Boolean locationPickMeUp) {
        this.locationPickMeUp = locationPickMeUp;
    }

    public void setLocationScheduledChecks(Boolean locationScheduledChecks) {
        this.locationScheduledChecks = locationScheduledChecks;
    }

    public void setSummaryDns(Boolean summaryDns) {
        this.summaryDns = summaryDns;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MeFeatures {\n");

        // Prints one line per switch in declaration order, with an unset hideOnboardingFlow shown
        // as null so it can be told apart from false.
        sb.append("    activityDns: ").append(toIndentedString(activityDns)).append("\n");
        sb.append("    activityDnsV2: ").append(toIndentedString(activityDnsV2)).append("\n");
        sb.append("    hideOnboardingFlow: ").append(toIndentedString(hideOnboardingFlow)).append("\n");
        sb.append("    controls: ").append(toIndentedString(controls)).append("\n");
        sb.append("    locationDevice: ").append(toIndentedString(locationDevice)).append("\n");
        sb.append("    locationGeofences: ").append(toIndentedString(locationGeofences)).append("\n");
        sb.append("    locationNetwork: ").append(toIndentedString(locationNetwork)).append("\n");
        sb.append("    locationPickMeUp: ").append(toIndentedString(locationPickMeUp)).append("\n");
        sb.append("    locationScheduledChecks: ").append(toIndentedString(locationScheduledChecks)).append("\n");
        sb.append("    homeNetworkControls: ").append(toIndentedString(homeNetworkControls)).append("\n");
        sb.append("    homeRouter: ").append(toIndentedString(homeRouter)).append("\n");
        sb.append("    summaryDns: ").append(toIndentedString(summaryDns)).append("\n");
        sb.append("    beta: ").append(toIndentedString(beta)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent setters return this so a caller can chain calls such as new
     * MeFeatures().controls(true).beta(true) when building a payload. Each one stores its argument
     * as given, null included.
     */
    public MeFeatures activityDns(Boolean activityDns) {
        this.activityDns = activityDns;
        return this;
    }

    public MeFeatures activityDnsV2(Boolean activityDnsV2) {
        this.activityDnsV2 = activityDnsV2;
        return this;
    }

    public MeFeatures beta(Boolean beta) {
        this.beta = beta;
        return this;
    }

    public MeFeatures controls(Boolean controls) {
        this.controls = controls;
        return this;
    }

    public MeFeatures hideOnboardingFlow(Boolean hideOnboardingFlow) {
        this.hideOnboardingFlow = hideOnboardingFlow;
        return this;
    }

    public MeFeatures homeNetworkControls(Boolean homeNetworkControls) {
        this.homeNetworkControls = homeNetworkControls;
        return this;
    }

    public MeFeatures homeRouter(Boolean homeRouter) {
        this.homeRouter = homeRouter;
        return this;
    }

    public MeFeatures locationDevice(Boolean locationDevice) {
        this.locationDevice = locationDevice;
        return this;
    }

    public MeFeatures locationGeofences(Boolean locationGeofences) {
        this.locationGeofences = locationGeofences;
        return this;
    }

    public MeFeatures locationNetwork(Boolean locationNetwork) {
        this.locationNetwork = locationNetwork;
        return this;
    }

    public MeFeatures locationPickMeUp(Boolean locationPickMeUp) {
        this.locationPickMeUp = locationPickMeUp;
        return this;
    }

    public MeFeatures locationScheduledChecks(Boolean locationScheduledChecks) {
        this.locationScheduledChecks = locationScheduledChecks;
        return this;
    }

    /**
     * Like the other fluent methods, this changes the instance in place rather than copying it, so
     * every reference to the object sees the new value.
     */
    public MeFeatures summaryDns(Boolean summaryDns) {
        this.summaryDns = summaryDns;
        return this;
    }

}
