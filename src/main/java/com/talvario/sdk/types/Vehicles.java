package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Vehicles extends AppServerResponse implements Parcelable {

    /**
     * List of vehicles.
     */
    public final List<Vehicle> vehicles;

    public Vehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Leaves vehicles null. Callers must check for null before iterating.
     */
    public Vehicles() {
        vehicles = null;
    }

    /**
     * Always creates a list, so an unparcelled instance is never null even when the written list
     * was null. The Vehicle class loader is passed to readList.
     */
    public Vehicles(Parcel in) {
        vehicles = new ArrayList<Vehicle>();
        in.readList(vehicles, Vehicle.class.getClassLoader());
    }

    public static Creator<Vehicles> CREATOR = new Creator<Vehicles>() {
        @Override
        public Vehicles createFromParcel(Parcel in) {
            return new Vehicles(in);
        }

        @Override
        public Vehicles[] newArray(int size) {
            return new Vehicles[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VehicleList [vehicles=" + vehicles + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Vehicle is written through its own writeToParcel.
        dest.writeList(vehicles);
    }
}
