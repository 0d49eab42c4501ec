/*
 * Replaces text emoticons and literal "U+XXXX" code-point strings with emoji. It runs every entry
 * of a static pattern-to-emoji map over the input, one after another.
 */
package com.dallenia.safepath.family.core.util;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Set;

public abstract class EmoticonReplacer {
    /**
     * Keys are regular expressions, not plain text, so characters such as ")" and "|" are escaped.
     */
    public static final ArrayMap<String, String> emoticons;

    static {
        ArrayMap<String, String> map = new ArrayMap<>();
        emoticons = map;
        map.put(":\\)", "🙂");
        map.put(":D", "😀");
        map.put(";\\)", "😉");
        map.put(":O", "😯");
        map.put(":X", "🤐");
        map.put(":P", "😛");
        map.put(":'\\(", "😢");
        map.put("8o\\|", "😳");
        map.put(":'\\|", "😱");
        map.put(":S", "😈");
        map.put(":-\\*", "😗");
        map.put(":B", "🍬");
        map.put(":\\|", "😐");
        map.put("\\|-\\(", "😫");
        map.put("\\|-\\)", "😴");
        map.put("<O", "😭");
        map.put("\\]\\:\\)", "😠");
        map.put("\\(\\:\\|", "🥵");
        // The escaped plus makes "U+1F642" match as literal text. These entries map each
        // code-point spelling to the same emoji as its emoticon.
        map.put("U\\+1F642", "🙂");
        map.put("U\\+1F600", "😀");
        map.put("U\\+1F609", "😉");
        map.put("U\\+1F62F", "😯");
        map.put("U\\+1F910", "🤐");
        map.put("U\\+1F61B", "😛");
        map.put("U\\+1F622", "😢");
        map.put("U\\+1F633", "😳");
        map.put("U\\+1F631", "😱");
        map.put("U\\+1F608", "😈");
        map.put("U\\+1F617", "😗");
        map.put("U\\+1F36C", "🍬");
        map.put("U\\+1F610", "😐");
        map.put("U\\+1F62B", "😫");
        map.put("U\\+1F634", "😴");
        map.put("U\\+1F62D", "😭");
        map.put("U\\+1F620", "😠");
        map.put("U\\+1F975", "🥵");
    }

    public static String replaceEmoticons(String str) {
        Set<Map.Entry<String, String>> entrySet = emoticons.entrySet();
        // Entries are applied in ArrayMap's iteration order, which is not the order of the puts.
        // Some patterns contain others: "]:)" contains ":)" and "(:|" contains ":|". Whichever
        // runs first decides the output for such input.
        for (Map.Entry<String, String> entry : entrySet) {
            // Each key is compiled as a regex on every call. replaceAll returns a new string,
            // hence the reassignment. The emoji values hold no "$" or backslash, so they are
            // inserted literally. A null input throws on the first call.
            str = str.replaceAll(entry.getKey(), entry.getValue());
        }
        return str;
    }
}
