package ez.andm.contracts;

/**
 * A payment result pushed by the ZaloPay socket relay (lower-case keys, read with plain Gson).
 */
public class ZaloSocket {

    private int type;
    private int returncode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReturncode() {
        return returncode;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }
}
