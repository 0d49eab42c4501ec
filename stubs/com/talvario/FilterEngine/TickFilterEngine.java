// Stand-in for the drive-safety SDK's native tick filter engine (not served by any registry).
// It does the file work that the SDK relies on: every entry pushed becomes one JSON line of the
// current tick file in the "fil" folder, named by its creation time in milliseconds;
// closeFile() ends that file and returns its name; the lines of the last minutes are kept for
// the impact history. It filters no sensor data and raises no engine events.
package com.talvario.FilterEngine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TickFilterEngine implements FilterEngineIF {
    private static final long HISTORY_MS = 5 * 60 * 1000L;

    private final File filDir;
    private Writer writer;
    private String currentName;
    private long serverOffsetMs;
    private boolean servtimeReady;
    private int rate;
    private DuplicateListener duplicateListener;
    private EngineEventListener eventListener;
    private final Deque<long[]> historyTimes = new ArrayDeque<>();
    private final Deque<String> historyLines = new ArrayDeque<>();
    private final Map<Integer, Long> historyMarks = new HashMap<>();

    public TickFilterEngine(File filDir) {
        this.filDir = filDir;
        filDir.mkdirs();
    }

    private synchronized void write(String kind, String name, String json) {
        long now = getClock();
        String line = "{\"t\":" + now + ",\"" + kind + "\":\"" + name + "\",\"v\":" + json + "}";
        try {
            if (writer == null) {
                long created = System.currentTimeMillis();
                File f = new File(filDir, Long.toString(created));
                while (f.exists()) {
                    f = new File(filDir, Long.toString(++created));
                }
                currentName = f.getName();
                writer = new FileWriter(f, true);
            }
            writer.write(line);
            writer.write('\n');
            writer.flush();
        } catch (IOException e) {
            throw new IllegalStateException("tick file: " + e.getMessage(), e);
        }
        historyTimes.addLast(new long[]{now});
        historyLines.addLast(line);
        while (!historyTimes.isEmpty() && now - historyTimes.peekFirst()[0] > HISTORY_MS) {
            historyTimes.removeFirst();
            historyLines.removeFirst();
        }
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public void pushJSON(String name, String json) {
        write("entry", name, json);
    }

    @Override
    public void pushJSONListEntry(String name, String json) {
        write("list", name, json);
    }

    @Override
    public void pushLocationAsJSON(String json, boolean gps) {
        write("list", gps ? "gps" : "netloc", json);
    }

    @Override
    public synchronized void pushServerTimestamp(long serverTimeMillis) {
        serverOffsetMs = serverTimeMillis - System.currentTimeMillis();
        servtimeReady = true;
    }

    @Override
    public synchronized boolean servtimeReady() {
        return servtimeReady;
    }

    @Override
    public synchronized long servtimeMicros() {
        return servtimeReady ? (System.currentTimeMillis() + serverOffsetMs) * 1000L : 0L;
    }

    /**
     * Milliseconds since 1970, corrected by the server's time once it is known.
     */
    @Override
    public synchronized long getClock() {
        return System.currentTimeMillis() + serverOffsetMs;
    }

    @Override
    public synchronized void setRate(int rate) {
        this.rate = rate;
    }

    public synchronized int getRate() {
        return rate;
    }

    @Override
    public synchronized void setListeners(DuplicateListener duplicateListener, EngineEventListener eventListener) {
        this.duplicateListener = duplicateListener;
        this.eventListener = eventListener;
    }

    @Override
    public int pushRawTagStatus(byte[] data) {
        if (data == null) {
            return -1;
        }
        write("entry", "tag_status_raw", quote(Base64.getEncoder().encodeToString(data)));
        return 0;
    }

    @Override
    public void pushRawTagPacket(byte[] packet, String mac) {
        write("list", "tag_packet", "{\"mac\":" + quote(String.valueOf(mac)) + ",\"data\":"
                + quote(Base64.getEncoder().encodeToString(packet)) + "}");
    }

    @Override
    public void tagDisconnected() {
        write("list", "tag_disconnected", "{}");
    }

    @Override
    public void flagTagSeriesBreak() {
        write("list", "tag_series_break", "{}");
    }

    /**
     * The lines of the last given seconds, and a mark for updateTicksHistory of the same impact.
     */
    @Override
    public synchronized String retrieveTicksHistory(int impactId, int seconds) {
        long from = getClock() - seconds * 1000L;
        historyMarks.put(impactId, getClock());
        return linesSince(from);
    }

    /**
     * The lines written since the last call for the impact.
     */
    @Override
    public synchronized String updateTicksHistory(int impactId) {
        Long from = historyMarks.get(impactId);
        historyMarks.put(impactId, getClock());
        return linesSince(from == null ? 0L : from);
    }

    private String linesSince(long from) {
        StringBuilder sb = new StringBuilder();
        Iterator<long[]> t = historyTimes.iterator();
        Iterator<String> l = historyLines.iterator();
        while (t.hasNext()) {
            long time = t.next()[0];
            String line = l.next();
            if (time >= from) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Ends the current tick file and returns its name, or null when no file was open.
     */
    @Override
    public synchronized String closeFile() {
        if (writer == null) {
            return null;
        }
        try {
            writer.close();
        } catch (IOException e) {
            throw new IllegalStateException("tick file: " + e.getMessage(), e);
        }
        writer = null;
        String closed = currentName;
        currentName = null;
        return closed;
    }

    /**
     * Asks the duplicate listener whether another engine already runs in the process.
     */
    public synchronized boolean isDuplicate() {
        return duplicateListener != null && duplicateListener.onDuplicateEngineDetected();
    }
}
