package ez.andm.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * The password as the server stores it: the MD5 of its UTF-8 bytes in lower-case hex
     * ("abc" gives "900150983cd24fb0d6963f7d28e17f72"). Null gives null.
     */
    public static String MD5Password(String password) {
        if (password == null)
            return null;

        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
