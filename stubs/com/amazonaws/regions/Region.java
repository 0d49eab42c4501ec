// Stand-in for the AWS SDK's region (aws-android-sdk is refused by the registry).
package com.amazonaws.regions;

public final class Region {
    private final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    public String getName() {
        return regions.getName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
