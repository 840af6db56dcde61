/*
 * Holds just one nullable LocationId, read from and written to the JSON key "LocationId" by Gson.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class LocationPermission {

    @SerializedName("LocationId")
    private Long locationId;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }
}
