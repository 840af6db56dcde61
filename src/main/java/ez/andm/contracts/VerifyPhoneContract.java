/*
 * Holds one phone number string behind camelCase accessors to an underscore-named field.
 */
package ez.andm.contracts;

public class VerifyPhoneContract {

    private String phone_number;

    public String getPhoneNumber() {
        return phone_number;
    }

    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }
}
