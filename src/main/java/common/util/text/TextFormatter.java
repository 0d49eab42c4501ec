package common.util.text;

import java.util.Locale;

/**
 * Shapes a word for display at the head of a label: names that the locale writes in lower case
 * (a day's name in French, say) start with a capital.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * @return the text with its first letter in upper case; null or empty text as it is
     */
    public static String format(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
