/*
 * Holds one trip's identity (tag address, trip count and connection count from the base summary)
 * plus an optional location, and checks whether a new connection belongs to the same trip.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.TagStatusSummary;

public class TagTrip extends TagStatusSummary implements Cloneable {
    private Location location;

    public TagTrip(@NonNull String macAddress, int tripCount, int deviceConnectionId) {
        super(macAddress, tripCount, deviceConnectionId);
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Valid only when both the trip count and the address match exactly, with the count checked
     * first. A null newMacAddress returns false.
     */
    public boolean isConnectionValid(int newTripCount, String newMacAddress) {
        if(tripCount!=newTripCount){
            CLog.w("TagTrip","New connection has mismatched trip count: "+tripCount+" <> "+newTripCount);
            return false;
        }
        if(!tagMacAddress.equals(newMacAddress)){
            CLog.w("TagTrip","New connection has mismatched mac address: "+newMacAddress+" <> "+tagMacAddress);
            return false;
        }
        return true;
    }

    @Override
    public TagTrip clone() {
        // Copies the identity values through the constructor and gives the copy its own clone of
        // the location.
        TagTrip out = new TagTrip(tagMacAddress,tripCount,tagConnectionCount);
        if(location!=null) {
            out.location = location.clone();
        }
        return out;
    }

    public void setLocation(Location location) {
        // Logs only when the trip receives its first location. A null argument is stored like any
        // other value.
        if(this.location == null) {
            CLog.v("TagTrip","first location for trip="+location);
        }
        this.location = location;
    }

    @Override
    public String toString() {
        return "[" +
                "tripCount=" + tripCount +
                ", tagConnectionCount=" + tagConnectionCount +
                ", tagMacAddress='" + tagMacAddress +
        ']';
    }
}
