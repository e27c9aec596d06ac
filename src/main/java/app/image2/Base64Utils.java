package app.image2;

import android.util.Base64;

/**
 * Decodes Base64 text, with or without a data: prefix.
 */
public class Base64Utils {
    public static byte[] decode(String data) {
        int comma = data.startsWith("data:") ? data.indexOf(',') : -1;
        return Base64.decode(data.substring(comma + 1), Base64.DEFAULT);
    }
}
