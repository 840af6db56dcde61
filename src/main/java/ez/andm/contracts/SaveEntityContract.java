/*
 * Wraps one String read from and written to the JSON key EntityId. Gson also reads a JSON number
 * into a String field, so the id passes through as text either way.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class SaveEntityContract {

    @SerializedName("EntityId")
    private String entityId;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
