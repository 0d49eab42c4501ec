/*
 * Routes log matches to an APIGuard.Callback, filtering them by the level held in state and
 * building each line from decoded text fragments. values(match) is the entry point: it checks the
 * level, then either logs match.toString() directly or builds a line from a decoded prefix, the
 * primary text plus a decoded separator, and, for one level, the secondary text. decodeString
 * supplies those fragments. It depends on the static tables installed by the static initializer
 * through initByteTable and initIntTable, and on reflected static methods that are resolved once
 * and cached in the shared map com.talradex.internal.AGState.pushMaxPayload. Several methods step
 * the static counters modulo 128, and their parity picks between branches.
 */
package com.talradex.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.talradex.APIGuard;
import com.talradex.BuildConfig;

import java.lang.reflect.Method;
import java.util.Map;

public final class ECvmPayloadSerializationProxy implements MatchesConfigMatches {
    /**
     * Receiver of the formatted lines; while it is null, values(match) produces nothing.
     */
    private APIGuard.Callback callback;
    /**
     * Cut-off level: a match is passed on only when its level compares at or before this value in
     * enum order.
     */
    private MatchesConfigMatches.AGState state = AGState.values;
    private volatile boolean stopped = false;
    /**
     * Read by decodeBytes; when null, decodeBytes derives its first byte from the length and start
     * index instead of from r.
     */
    private static byte[] byteTable = null;
    /**
     * Set to 1 by initByteTable; decodeString derives every decodeBytes argument from it, and with
     * 1 the p argument is zero.
     */
    private static int sentinel = 0;

    /**
     * Key source for decodeString; each entry is mapped through a reflected int-to-int method
     * before it is used.
     */
    private static int[] intTable;

    /**
     * Step counter kept in 0..127; decodeString uses the parity of readCursor + 1 to choose
     * whether key mapping starts at index 0 or 1.
     */
    private static int readCursor;

    private static int writeCursor;

    /**
     * Shared with values(match), where the parity of the stepped value selects a branch.
     */
    private static int counter;

    private static int initCounter;

    /**
     * Sets initCounter to (counter + 119) modulo 128; with counter at 0 this gives 119.
     */
    @Override
    public final void AGState(MatchesConfigMatches.AGState level) {
        int step = counter + 119;
        initCounter = step % 128;
        int parity = step % 2;
    }

    static {
        // The tables are installed first so that any later decodeString or decodeBytes call finds
        // them; the cursors then start at 0 and 1 and the counters at 0 and 1.
        initByteTable();
        readCursor = 0;
        writeCursor = 1;
        counter = 0;
        initCounter = 1;
        initIntTable();
        View.MeasureSpec.getSize(0);
        // With initCounter just set to 1, counter becomes 110.
        int step = initCounter + 109;
        counter = step % 128;
        int parity = step % 2;
    }

    // Builds a reflected member name from the byte table.
    private static void decodeBytes(byte p, short q, int r, Object[] what) {
        // index is incremented before each byte is written, so the first table entry read is
        // table[q + 5].
        int index = q + 4;
        byte[] table = byteTable;
        // The result has p * 4 + 1 bytes; with p = 0 a single byte is written and the method
        // returns before reading the table, so a table is only needed when p is non-zero.
        int last = p * 4;
        int value = 103 - r;
        byte[] bytes = new byte[last + 1];
        int position;
        // Without a table, the first byte is last + index instead of 103 - r.
        if (table == null) {
            position = 0;
            value = last + index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, this String constructor maps each byte b to the char b & 0xFF.
                what[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous byte plus the next table entry, so the output is a
            // running sum over the table.
            value = table[index] + value;
        }
    }

    // Decrypts the encoded words block by block into a string of the given length.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        try {
            // cipherState carries the two 32-bit halves (valueOf and APIGuard) and the block index
            // (values), and is passed to the reflected round and step methods.
            setIsCredential cipherState = new setIsCredential();
            char[] block = new char[4];
            // Each encoded int yields two chars, so this holds every decoded block; length trims
            // the result at the end.
            char[] decoded = new char[encoded.length * 2];
            int[] keyTable = intTable;
            Throwable failure;
            decode: {
                // First pass maps every intTable entry through the reflected method; only the
                // length of the mapped array is used afterwards, as keyLength.
                if (keyTable != null) {
                    int tableLength = keyTable.length;
                    int[] mapped = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = keyTable[index];
                        int result;
                        try {
                            Object[] args = {entry};
                            Map cache = com.talradex.internal.AGState.pushMaxPayload;
                            // The Method is resolved once, cached under this int key in the shared
                            // map, and reused by both passes.
                            Object method = cache.get(-1470860508);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
                                int classOffset = KeyEvent.getDeadChar(0, 0) + 11402;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) com.talradex.internal.AGState.APIGuard(classKey, classOffset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41253));
                                int key = sentinel;
                                byte negated = (byte) -key;
                                Object[] name = new Object[1];
                                // With sentinel 1 this passes p = 0, so the requested method name
                                // is a single character.
                                decodeBytes((byte) (key - 1), negated, (byte) (negated + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1470860508, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = result;
                    }
                    keyTable = mapped;
                }
                int keyLength = keyTable.length;
                int[] keys = new int[keyLength];
                int[] sourceTable = intTable;
                // Second pass maps intTable again, this time into the real keys. When readCursor +
                // 1 is even, mapping starts at index 1 and converted[0] stays 0. With readCursor
                // at its initial 0 the step is 1, so mapping starts at index 0.
                if (sourceTable != null) {
                    int cursor = readCursor;
                    int step = cursor + 1;
                    writeCursor = step % 128;
                    int[] converted;
                    int position;
                    int sourceLength;
                    if (step % 2 == 0) {
                        sourceLength = sourceTable.length;
                        converted = new int[sourceLength];
                        position = 1;
                    } else {
                        sourceLength = sourceTable.length;
                        converted = new int[sourceLength];
                        position = 0;
                    }
                    int nextStep = cursor + 3;
                    writeCursor = nextStep % 128;
                    int parity = nextStep % 2;
                    for (; position < sourceLength; position++) {
                        int entry = sourceTable[position];
                        int result;
                        try {
                            Object[] args = {entry};
                            Map cache = com.talradex.internal.AGState.pushMaxPayload;
                            Object method = cache.get(-1470860508);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long laterThreadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) com.talradex.internal.AGState.APIGuard((threadTime < -1L
                                        ? -1 : threadTime == -1L ? 0 : 1) + 44,
                                        (laterThreadTime < -1L ? -1 : laterThreadTime == -1L ? 0 : 1)
                                        + 11401, (char) (Gravity.getAbsoluteGravity(0, 0) + 41254));
                                int key = sentinel;
                                byte negated = (byte) -key;
                                Object[] name = new Object[1];
                                decodeBytes((byte) (key - 1), negated, (byte) (negated + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1470860508, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[position] = result;
                    }
                    sourceTable = converted;
                }
                // Both passes read intTable, so the mapped array and keys have the same length.
                System.arraycopy(sourceTable, 0, keys, 0, keyLength);
                cipherState.values = 0;
                // Each pass decrypts one 64-bit block taken from two consecutive ints with a
                // 16-round Feistel structure. keys needs at least 18 entries: 0..15 for the
                // rounds, and 16 and 17 for the final step.
                blocks: while (true) {
                    // The block index lives in cipherState.values. This method sets it to 0 and
                    // never writes it again, so moving to the next block depends on the reflected
                    // calls that receive cipherState.
                    int position = cipherState.values;
                    if (position < encoded.length) {
                        int step = writeCursor + 11;
                        readCursor = step % 128;
                        int parity = step % 2;
                        int word = encoded[position];
                        // Splitting each int into its high and low 16 bits and recombining them
                        // gives back the same int. valueOf therefore equals encoded[position], and
                        // APIGuard equals the following int.
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char nextLow = block[3] = (char) encoded[position];
                        cipherState.valueOf = (high << 16) + low;
                        cipherState.APIGuard = (nextHigh << 16) + nextLow;
                        setIsCredential.APIGuard(keys);
                        int roundStep = writeCursor + 81;
                        readCursor = roundStep % 128;
                        int roundParity = roundStep % 2;
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with keys[round], passes it through
                            // setIsCredential.values, and combines the result through the
                            // reflected method. The halves then swap: left takes the old right,
                            // and right takes the result.
                            int mixed = setIsCredential.values(cipherState.valueOf ^= keys[round]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = mixed;
                                args[0] = cipherState;
                                Map cache = com.talradex.internal.AGState.pushMaxPayload;
                                Object method = cache.get(1537144899);
                                if (method == null) {
                                    int classKey = 51 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) com.talradex.internal.AGState.APIGuard(classKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12097,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int key = sentinel;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) (key - 1), (byte) -key, (byte) key, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1537144899, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipherState.valueOf = cipherState.APIGuard;
                            cipherState.APIGuard = result;
                        }
                        // After the rounds the halves are swapped back and whitened with keys[16]
                        // and keys[17].
                        int left = cipherState.valueOf;
                        int right = cipherState.APIGuard;
                        int newRight = left ^ keys[16];
                        cipherState.APIGuard = newRight;
                        int newLeft = right ^ keys[17];
                        cipherState.valueOf = newLeft;
                        // Unsigned shifts split the halves back into four chars, high half first.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        setIsCredential.APIGuard(keys);
                        // Chars are stored at twice the block index, so index k fills decoded[2k]
                        // through decoded[2k + 3].
                        int offset = cipherState.values;
                        decoded[offset * 2] = block[0];
                        decoded[offset * 2 + 1] = block[1];
                        decoded[offset * 2 + 2] = block[2];
                        decoded[offset * 2 + 3] = block[3];
                        try {
                            // Reflected step that receives cipherState twice; on success the loop
                            // moves on, and on failure the failure is rethrown below.
                            Object[] args = {cipherState, cipherState};
                            Map cache = com.talradex.internal.AGState.pushMaxPayload;
                            Object method = cache.get(-199862437);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) com.talradex.internal.AGState.APIGuard(54 - (degrees
                                        > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 6214,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-199862437, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached once the index is past the end of encoded; only the first length
                    // chars are kept. For example, one block of two ints decodes to four chars,
                    // and length 1 keeps only the first.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * decodeString reads intTable on every call, so replacing it changes the keys of all later
     * decodes.
     */
    public static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Sets the byte table and sentinel together; sentinel 1 makes decodeString request
     * single-character names.
     */
    public static void initByteTable() {
        byteTable = new byte[]{};
        sentinel = 1;
    }

    // Formats the match and hands it to the callback when its level is enabled.
    @Override
    public final void values(MatchConfigMatch match) {
        // Levels compare in enum order: a match passes when its level is at or before state.
        if (callback != null && match.values.compareTo(state) <= 0) {
            // When BuildConfig.values is true, UrlMatcher matches skip formatting and are logged
            // through their own toString.
            if (BuildConfig.values && (match instanceof UrlMatcher)) {
                int step = initCounter + 33;
                counter = step % 128;
                if (step % 2 != 0) {
                    callback.log(match.toString());
                    throw null;
                }
                callback.log(match.toString());
                return;
            }
            // For any scroll delay below 65536 the shift gives 0, so the prefix is 8 chars long.
            int length = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] prefix = new Object[1];
            decodeString(new int[]{}, length, prefix);
            StringBuilder result = new StringBuilder(((String) prefix[0]).intern());
            String primaryText = match.APIGuard;
            String secondaryText = match.getSharedInstance;
            // TextUtils.isEmpty treats null as empty, so a missing primary text adds neither the
            // text nor the separator.
            if (!TextUtils.isEmpty(primaryText)) {
                result.append(primaryText);
                // These two ints form a single cipher block, which decodes to four chars.
                int[] separatorWords = {-1530280041, -785517050};
                float minVolume = AudioTrack.getMinVolume();
                // When getMinVolume() returns 0.0 the sign term is 0 and one separator char is
                // kept; a positive value keeps none.
                int separatorLength = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] separator = new Object[1];
                decodeString(separatorWords, separatorLength, separator);
                result.append(((String) separator[0]).intern());
                int step = initCounter + 71;
                counter = step % 128;
                int parity = step % 2;
            }
            // Secondary text is added only for matches whose level is exactly AGState.values.
            if (!TextUtils.isEmpty(secondaryText) && match.values.compareTo(AGState.values) == 0) {
                int step = counter + 107;
                initCounter = step % 128;
                if (step % 2 == 0) {
                    result.append(secondaryText);
                    throw null;
                }
                result.append(secondaryText);
            }
            // Example: primary text "a" and secondary text "b" at level AGState.values give the
            // prefix, then "a", the separator and "b".
            callback.log(result.toString());
        }
    }

    public ECvmPayloadSerializationProxy(@NonNull APIGuard.Callback callback) {
        // state keeps its default of AGState.values; output only appears while this callback is
        // non-null.
        this.callback = callback;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged. The RuntimeException
        // return type lets callers write throw rethrow(e), so the calling method visibly ends
        // there.
        throw (T) thrown;
    }
}
