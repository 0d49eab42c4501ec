/*
 * Static, stateless helpers that turn bytes, intents, lists, maps and timestamps into text for
 * logs and identifiers, plus hex parsing, SHA-256 hashing and character trimming. Convenience
 * overloads forward to fuller ones: getHex(bytes) passes no delimiter, and
 * getShortenedString(input) uses DEFAULT_SHORTENED_STRING_LENGTH. formatDateTime builds its time
 * part with formatTime, trimCharacters runs the end trim before the start trim, and
 * getColorHEXString pads each channel through right.
 */
package com.talvario.sdk.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

import com.talvario.sdk.CLog;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StringUtils {
    public static final int DEFAULT_SHORTENED_STRING_LENGTH = 8;
    private static final String TAG = "StringUtils";
    /**
     * Lookup table indexed by a nibble value 0..15, used by getHex(bytes, offset, length) to avoid
     * per-byte String.format calls.
     */
    protected static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public static String getHex(byte[] bytes) {
        return getHex(bytes, null);
    }

    @Deprecated
    public static String getColorHEXString(int color, boolean includeAlpha) {
        StringBuilder colorStr = new StringBuilder("#");
        if (includeAlpha)
            colorStr.append(right("0" + Integer.toHexString(Color.alpha(color)), 2)); // add alpha
        colorStr.append(right("0" + Integer.toHexString(Color.red(color)), 2)); // add red
        colorStr.append(right("0" + Integer.toHexString(Color.green(color)), 2)); // add green
        colorStr.append(right("0" + Integer.toHexString(Color.blue(color)), 2)); // add blue

        return colorStr.toString();
    }

    /**
     * Returns the locale's toString form, such as "en_US", not only the language code.
     */
    public static String getLanguage() {
        return Locale.getDefault().toString();
    }

    public static String getHex(byte[] bytes, @Nullable String delimiter) {
        if (bytes == null) {
            return "<nullbytes>";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Formatter maps a negative byte into 0..255 for %X, so -1 prints as "FF"; the
            // delimiter goes only between bytes, so {1, 2} with ":" gives "01:02".
            sb.append(String.format(Locale.US, "%02X", bytes[i]));
            if (delimiter != null && (i < bytes.length - 1)) {
                sb.append(delimiter);
            }
        }
        return sb.toString();
    }

    @Nullable
    public static String getShortenedString(@Nullable String input) {
        return getShortenedString(input, DEFAULT_SHORTENED_STRING_LENGTH);
    }

    /**
     * Note that if the string contains any dashes, these will be included in len.
     * Remainder of string is replaced by "..."
     */
    @Nullable
    public static String getShortenedString(@Nullable String input, int len) {
        // Null and empty input are returned as is; otherwise len characters are kept, so
        // "abcdefghij" with len 8 gives "abcdefgh..." while an 8-character string is unchanged.
        if (input == null || input.isEmpty()) {
            return input;
        }
        if (input.length() > len) {
            input = input.substring(0, len) + "...";
        }
        return input;
    }

    public static String getString(Intent intent) {
        StringBuilder sb = new StringBuilder();
        sb.append(intent.toString());
        sb.append("[");
        // getExtras may be null for an intent with no extras, which yields just the intent text
        // followed by "[]".
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                Object val = bundle.get(key);
                // Entries are appended with no separator, each as key->value(className).
                sb.append(key).append("->").append(val != null ? val.toString() : "null");
                sb.append("(").append(val != null ? val.getClass().getName() : "null").append(")");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static String getHex(byte[] bytes, int offset, int length) {
        // An offset past the end gives "", and an offset equal to the length gives effectiveLength
        // 0 and also "".
        if (offset > bytes.length) {
            return "";
        }
        // length is clipped to the bytes that remain: 4 bytes, offset 1, length 10 gives 3 bytes
        // and 6 hex characters.
        int effectiveLength = Math.min(bytes.length - offset, length);
        char[] hexChars = new char[effectiveLength * 2];
        for (int j = 0; j < effectiveLength; j++) {
            // Masking with 0xFF turns the signed byte into 0..255, so v >>> 4 is the high nibble;
            // -1 becomes 255 and then "FF".
            int v = bytes[j + offset] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static String join(String glue, String[] elements) {
        return join(glue, elements, false);
    }

    public static String join(String glue, String[] elements, boolean trim) {
        StringBuilder sb = new StringBuilder();
        for (String element : elements) {
            // Glue is added only when something is already written and the element is non-empty,
            // so {"", "a", "b"} with "," gives "a,b". The emptiness test runs before trimming.
            if ((sb.length() > 0) && (element.length() > 0)) {
                sb.append(glue);
            }
            if (trim) {
                element = element.trim();
            }
            sb.append(element);
        }
        return sb.toString();
    }

    @Nullable
    public static <T> String getString(@Nullable List<T> list) {
        if (list == null) {
            return null;
        }
        StringBuilder s = new StringBuilder("[");
        // Renders elements as "[a,null,b]", with no spaces and null elements written out.
        for (int i = 0; i < list.size(); ++i) {
            T obj = list.get(i);
            if (obj != null) {
                s.append(obj.toString());
            } else {
                s.append("null");
            }
            if (list.size() - 1 != i) {
                s.append(",");
            }
        }
        return s.append("]").toString();
    }

    /**
     * build a byte array into a string for printing purposes.  The format is
     * Length=x,Data=<br>
     * xx,xx,...
     */
    public static String bytesToString(byte[] bytes) {
        String result = "";
        result += "Length=" + bytes.length + ",Data=";

        // Lowercase hex separated by commas: {1, -1} gives "Length=2,Data=01,ff".
        for (int i = 0; i < bytes.length; i++) {
            if (i == bytes.length - 1) {
                result += String.format(Locale.US, "%02x", bytes[i]);
            } else {
                result += String.format(Locale.US, "%02x,", bytes[i]);
            }
        }
        return result;
    }

    /****
     * returns a formatted String of the time (HH:mm:ss:S)
     */
    public static String formatTime(long time) {
        // Uses the default time zone and a 24-hour clock; milliseconds are not zero-padded, so 5
        // ms ends in ":5".
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return String.format(Locale.US, "%1$02d:%2$02d:%3$02d:%4$d",
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                cal.get(Calendar.MILLISECOND));
    }

    /**
     * returns a formatted DateTime String (YYYY-MM-DD HH:mm:ss:S)
     */
    @Nullable
    public static String formatDateTime(@Nullable Long time) {
        if (time != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            // Calendar.MONTH is zero-based, hence the +1; the time part comes from formatTime on
            // the same millis, so both parts use the default zone.
            return String.format(Locale.US, "%1$d-%2$02d-%3$02d %4$s",
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1,
                    cal.get(Calendar.DAY_OF_MONTH),
                    StringUtils.formatTime(time));
        }
        return null;
    }

    public static String formatDateTimeUTC(long time) {
        return TimeZoneUtils.DateFormatUtc.format(new Date(time));
    }

    public static byte[] getBytes(UUID uuid) {
        // Writes the UUID as 16 big-endian bytes, most significant half first, which is
        // ByteBuffer's default order.
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());

        return bb.array();
    }

    public static String hash(String input) {
        // Null and empty input return the markers "null" and "empty" rather than a digest.
        if (input == null) {
            return "null";
        }
        if (input.isEmpty()) {
            return "empty";
        }
        String result;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // getBytes uses the default charset, and the digest is rendered as 64 uppercase hex
            // characters by getHex.
            byte[] digest = sha.digest(input.getBytes());
            result = getHex(digest);
        } catch (NoSuchAlgorithmException e) {
            CLog.v(TAG, "hash" + e);
            result = "no_alg";
        }
        return result;
    }

    @Nullable
    public static byte[] hexToBytes(@Nullable String hexString) {
        if (hexString == null) {
            return null;
        }
        // Each pair of hex characters becomes one byte. An odd length makes the last substring run
        // past the end and throw, and non-hex characters throw NumberFormatException.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i += 2) {
            // The pair is parsed as 0..255 and then narrowed, so "ff" becomes (byte) -1.
            bytes[i / 2] = (byte) Short.parseShort(hexString.substring(i, i + 2), 16);
        }
        return bytes;
    }

    @Deprecated
    public static boolean isDigits(String num) {
        // Empty input returns false; Character.isDigit also accepts non-ASCII Unicode digits.
        final int len = num.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(num.charAt(i))) {
                return false;
            }
        }
        return len > 0;
    }

    @Deprecated
    @Nullable
    public static String left(String s, int len) {
        if (s == null) {
            return null;
        }
        // A len longer than the string returns the whole string.
        return s.substring(0, Math.min(s.length(), len));
    }

    /**
     * Prints the keys and values from a map
     * ie: Key=[Value], Key2=[Value2]
     */
    @Deprecated
    public static <K, V> String prettyPrintMap(Map<K, V> map) {
        if (map == null) {
            return "null";
        }
        if (map.isEmpty()) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder();
        // The iterator is used so that ", " goes only between entries; order follows the map's own
        // iteration order.
        for (Iterator<Map.Entry<K, V>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<K, V> entry = it.next();
            builder.append(entry.getKey().toString()).append("=[");
            builder.append(entry.getValue() != null ? entry.getValue().toString() : "null");
            builder.append(']');
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    public static String removeWhitespace(String input) {
        if (input == null || input.length() == 0) {
            return "";
        }
        // The regex \s strips spaces, tabs and line breaks anywhere; null and empty both give "".
        return input.replaceAll("\\s", "");
    }

    @Deprecated
    @Nullable
    public static String right(String s, int len) {
        if (s == null) {
            return null;
        }
        int l = s.length();
        // Keeps the last len characters, or the whole string when len exceeds its length: "0ff"
        // with 2 gives b=1 and "ff".
        int b = Math.max(0, l - len);
        return s.substring(b, l);
    }

    @Deprecated
    public static String trimCharacters(String s, String charsToTrim) {
        s = trimEndCharacters(s, charsToTrim);
        // Combined result for an all-trimmable input: "xxx" with "x" first becomes "x", then "".
        return trimStartCharacters(s, charsToTrim);
    }

    @Deprecated
    public static String trimEndCharacters(String s, String charsToTrim) {
        if (charsToTrim != null && charsToTrim.length() >= 1
                && s != null && s.length() >= 1) {
            Set<Character> chars = new HashSet<Character>();
            for (char ch : charsToTrim.toCharArray()) {
                chars.add(ch);
            }
            int len = s.length();
            // The len > 1 bound always keeps the first character, so "xxx" with "x" gives "x"; an
            // empty s is returned unchanged by the guard above.
            while ((len > 1) && chars.contains(s.charAt(len - 1))) {
                --len;
            }
            return s.substring(0, len);
        }
        return s;
    }

    @Deprecated
    public static String trimStartCharacters(String s, String charsToTrim) {
        if (charsToTrim == null || charsToTrim.length() < 1 || s == null) {
            return s;
        }

        StringBuilder sb = new StringBuilder();
        Set<Character> chars = new HashSet<Character>();
        for (char ch : charsToTrim.toCharArray()) {
            chars.add(ch);
        }
        for (char ch : s.toCharArray()) {
            // Once the first character outside charsToTrim is appended, sb is non-empty and every
            // later character is kept, so "--a-b" with "-" gives "a-b".
            if ((sb.length() > 0) || !chars.contains(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
