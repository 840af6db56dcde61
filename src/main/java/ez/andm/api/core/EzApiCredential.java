package ez.andm.api.core;

/**
 * Who the app calls the server as. Login sets email, password and accountDomain; after login
 * storeCode (the account number) and username are set as well. RestServiceGenerator turns it
 * into the Authorization header.
 */
public class EzApiCredential {
    private String email;
    private String password;
    private String accountDomain;
    private String storeCode;
    private String username;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccountDomain() {
        return accountDomain;
    }

    public void setAccountDomain(String accountDomain) {
        this.accountDomain = accountDomain;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
