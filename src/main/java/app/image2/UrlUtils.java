package app.image2;

/**
 * Text checks for addresses and messages.
 */
public class UrlUtils {
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
