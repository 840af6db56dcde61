package ez.andm.utils;

import android.util.Patterns;

import java.text.Normalizer;

/**
 * Text checks and the Vietnamese-to-ASCII conversion used for search names, domains and printers
 * without a Vietnamese font.
 */
public class StringUtil {

    /**
     * Null, empty and whitespace-only text count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Drops the diacritics: "Đồng Hới" gives "Dong Hoi". Null gives null.
     */
    public static String convertString(String str) {
        if (str == null)
            return null;

        String decomposed = Normalizer.normalize(str, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replace('đ', 'd').replace('Đ', 'D');
    }
}
