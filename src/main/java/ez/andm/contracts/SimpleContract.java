/*
 * Wraps one String under the JSON key DataValue, which Gson reads and writes unchanged, with no
 * parsing or checks.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class SimpleContract {

    @SerializedName("DataValue")
    private String dataValue;

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
