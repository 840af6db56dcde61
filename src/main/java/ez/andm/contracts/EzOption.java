/*
 * Holds one option as an id plus a key and value, mapped by Gson to the JSON keys OptionId,
 * OptionKey and OptionValue. The value stays a String whatever it encodes, so callers parse it
 * themselves, and a missing key leaves its field null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class EzOption {

    @SerializedName("OptionId")
    private Long optionId;
    @SerializedName("OptionKey")
    private String optionKey;
    @SerializedName("OptionValue")
    private String optionValue;

    public Long getOptionId() {
        return optionId;
    }

    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
