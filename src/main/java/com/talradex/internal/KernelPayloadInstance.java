/*
 * Filters log entries by level and posts them for delivery. Callers pass a level together with a
 * message, a label and message, or a message supplier. Entries whose level is not past the static
 * threshold are wrapped with the current time in a MatchConfigMatch or UrlMatcher. The result is
 * sent as the obj of a new Message to whatever MatchesConfig.m_() returns. The threshold is read
 * through the synchronized currentThreshold and changed through the synchronized setThreshold, so
 * filtering happens on the calling thread. URL entries go from logUrl through dispatchUrl to
 * buildUrlMatch and are built only when BuildConfig.values is true.
 */
package com.talradex.internal;

import android.os.Message;

import androidx.annotation.NonNull;

import com.talradex.BuildConfig;

public final class KernelPayloadInstance {
    /**
     * Entries whose level is declared after this one in the enum are dropped; the threshold starts
     * at AGState.getSharedInstance.
     */
    private static MatchesConfigMatches.AGState threshold = MatchesConfigMatches.AGState.getSharedInstance;
    
    private static int stateCounter;

    private static int valueCounter;
    static {
        // With stateCounter set to 1, the step is 12 and valueCounter becomes 12.
        stateCounter = 1;
        int step = stateCounter + 11;
        valueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static void log(MatchesConfigMatches.AGState level, String message) {
        int step = stateCounter + 41;
        valueCounter = step % 128;
        if (step % 2 != 0) {
            level.compareTo(currentThreshold());
            throw null;
        }
        // compareTo > 0 means level comes after the threshold, so the entry is dropped before any
        // object is built.
        if (level.compareTo(currentThreshold()) > 0) {
            int next = valueCounter + 49;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 60 / 0;
            }
            return;
        }
        // The plain message travels as post's label argument, while the supplier only provides the
        // other text.
        post(level, new MatchesConfigMatches.values() {

            private static int seed;

            private static int cursor = 1;

            @Override
            public final String getSharedInstance() {
                int current = seed;
                int first = current + 43;
                cursor = first % 128;
                int firstParity = first % 2;
                int second = current + 125;
                cursor = second % 128;
                int secondParity = second % 2;
                return "";
            }
        }, message);
    }

    /**
     * Builds the match straight from a label and message, with no supplier.
     */
    public static void postLog(MatchesConfigMatches.AGState level, String label, String message) {
        int step = valueCounter + 11;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            level.compareTo(currentThreshold());
            throw null;
        }
        if (level.compareTo(currentThreshold()) > 0) {
            int next = valueCounter + 75;
            stateCounter = next % 128;
            int parity = next % 2;
            return;
        }
        // A fresh Message carries the match in obj; consumers read it back from there.
        Message msg = new Message();
        msg.obj = new MatchConfigMatch(level, label, message, System.currentTimeMillis());
        MatchesConfig.m_().sendMessage(msg);
        int next = stateCounter + 105;
        valueCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Posts a supplier-backed match with a null label.
     */
    public static void log(MatchesConfigMatches.AGState level, MatchesConfigMatches.values msga) {
        int step = stateCounter + 65;
        valueCounter = step % 128;
        int parity = step % 2;
        if (level.compareTo(currentThreshold()) > 0) {
            return;
        }
        post(level, msga, null);
        int next = stateCounter + 89;
        valueCounter = next % 128;
        int nextParity = next % 2;
    }

    public static void post(MatchesConfigMatches.AGState level, MatchesConfigMatches.values msga, String label) {
        int step = stateCounter + 37;
        valueCounter = step % 128;
        int parity = step % 2;
        // post repeats the threshold check, so callers that reach it directly are filtered as
        // well.
        if (level.compareTo(currentThreshold()) > 0) {
            return;
        }
        Message msg = new Message();
        msg.obj = new MatchConfigMatch(level, msga, label, System.currentTimeMillis());
        MatchesConfig.m_().sendMessage(msg);
        int next = valueCounter + 33;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    public static void logUrl(@NonNull UrlMatcher.getSharedInstance match, @NonNull String label, @NonNull String message) {
        // Packs the arguments in the order buildUrlMatch unpacks them: type, path, message.
        Object[] obj = new Object[]{match, label, message};
        int currentTimeMillis = (int) System.currentTimeMillis();
        dispatchUrl(obj, 1493740671, -1493740671, currentTimeMillis);
    }

    public static Object dispatchUrl(Object[] args, int key, int negatedKey, int timestamp) {
        return buildUrlMatch(args);
    }

    /**
     * Shares the class lock with currentThreshold, so a reader sees either the old or the new
     * level; a null level returns without a change.
     */
    public static synchronized void setThreshold(@NonNull MatchesConfigMatches.AGState level) {
        int current = valueCounter;
        int step = current + 59;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            if (level == null) {
                return;
            }
            threshold = level;
            current += 13;
            stateCounter = current % 128;
            int parity = current % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads threshold under the class lock that setThreshold also takes.
     */
    private static synchronized MatchesConfigMatches.AGState currentThreshold() {
        int current = stateCounter;
        int step = current + 117;
        valueCounter = step % 128;
        if (step % 2 == 0) {
            MatchesConfigMatches.AGState level = threshold;
            current += 91;
            valueCounter = current % 128;
            if (current % 2 == 0) {
                return level;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unpacks the array built by logUrl; an element of the wrong type surfaces as a
     * ClassCastException.
     */
    private static Object buildUrlMatch(Object[] args) {
        Object[] array = args;
        UrlMatcher.getSharedInstance urlType = (UrlMatcher.getSharedInstance) array[0];
        String path = (String) array[1];
        String message = (String) array[2];

        int step = valueCounter + 15;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            BuildConfig.values.booleanValue();
            throw null;
        }
        // When BuildConfig.values is false, nothing is posted and the call still returns null.
        if (BuildConfig.values) {
            // The UrlMatcher is always created at level AGState.values, and no threshold check is
            // made on this path.
            UrlMatcher matcher = new UrlMatcher(urlType, path, MatchesConfigMatches.AGState.values, new MatchesConfigMatches.values() {

                private static int seed;

                
                private static int cursor = 1;

                
                // Captures path so the supplier can return it when it is asked later.
                private final String value = path;

                static {
                    seed = 0;
                }

                @Override
                public final String getSharedInstance() {
                    int first = seed + 45;
                    int current = cursor = first % 128;
                    int firstParity = first % 2;
                    String str = value;
                    int second = current + 29;
                    seed = second % 128;
                    if (second % 2 != 0) {
                        throw null;
                    }
                    return str;
                }
            }, message, System.currentTimeMillis());
            Message msg = new Message();
            msg.obj = matcher;
            MatchesConfig.m_().sendMessage(msg);
            int next = valueCounter + 117;
            stateCounter = next % 128;
            int parity = next % 2;
        }
        return null;
    }
}
