// Stand-in for the drive-safety SDK's native filter engine interface (not served by any registry):
// the members that the SDK calls. TickFilterEngine is the working stand-in that implements it.
package com.talvario.FilterEngine;

public interface FilterEngineIF {
    void pushJSON(String name, String json);

    void pushJSONListEntry(String name, String json);

    void pushLocationAsJSON(String json, boolean gps);

    void pushServerTimestamp(long serverTimeMillis);

    boolean servtimeReady();

    long servtimeMicros();

    long getClock();

    void setRate(int rate);

    void setListeners(DuplicateListener duplicateListener, EngineEventListener eventListener);

    int pushRawTagStatus(byte[] data);

    void pushRawTagPacket(byte[] packet, String mac);

    void tagDisconnected();

    void flagTagSeriesBreak();

    String retrieveTicksHistory(int impactId, int seconds);

    String updateTicksHistory(int impactId);

    String closeFile();
}
