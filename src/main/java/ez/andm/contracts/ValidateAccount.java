/*
 * Gson data holder for an account check result: an error code, status, domain and e-mail, all
 * plain strings mapped by @SerializedName with no parsing or validation.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class ValidateAccount {

    /**
     * The error code stays text, so callers compare strings; an absent key leaves it null rather
     * than empty.
     */
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("AccountStatus")
    private String accountStatus;
    @SerializedName("AccountDomain")
    private String accountDomain;
    @SerializedName("Email")
    private String email;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountDomain() {
        return accountDomain;
    }

    public void setAccountDomain(String accountDomain) {
        this.accountDomain = accountDomain;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
