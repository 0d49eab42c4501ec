/*
 * Adds a place detail reference string to Landmark. equals first demands a GoogleLandmark, then
 * defers to Landmark.equals for id, name, address and location, and finally compares the
 * reference. hashCode extends the parent hash in the same way.
 */
package com.fenlazo.finder.android.core.model;

public class GoogleLandmark extends Landmark {

    protected String placeDetailReference;

    public GoogleLandmark() {
        super();
    }

    /**
     * @return the placeDetailReference
     */
    public String getPlaceDetailReference() {
        return placeDetailReference;
    }

    /**
     * @param placeDetailReference the placeDetailReference to set
     */
    public void setPlaceDetailReference(String placeDetailReference) {
        this.placeDetailReference = placeDetailReference;
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleLandmark)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        GoogleLandmark that = (GoogleLandmark) o;

        // Null-safe: two null references are equal, while a null and a non-null are not.
        return !(getPlaceDetailReference() != null ? !getPlaceDetailReference().equals(that.getPlaceDetailReference()) :
                that.getPlaceDetailReference() != null);
    }

    @Override
    public int hashCode() {

        int result = super.hashCode();
        result = 31 * result + (getPlaceDetailReference() != null ? getPlaceDetailReference().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append("GoogleLandmark{");
        // Only the reference is printed; id, name, address and location do not appear in this
        // text.
        sb.append("placeDetailReference='").append(placeDetailReference).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
