package ez.andm.contracts;

/**
 * The e-mail check service answers in lower-case keys, so "result" is the raw field name.
 */
public class VerifyEmailContract {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
