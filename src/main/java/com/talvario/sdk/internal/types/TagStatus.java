/*
 * Turns a tag's binary status chunk into counters, firmware and hardware versions, and a modelled
 * battery charge in mAh. It also holds the server's latest answer for that tag, which supplies the
 * desired firmware, its image and checksums, instructions and a session key. The usual order is
 * for updateStats to set the current firmware version and setServerResponse to store the answer;
 * only then can firmwareUpdateReady compare them through versionCompare. Every method that reads
 * or writes this shared state is synchronized on the instance, so a reader never sees a status or
 * response that is only half applied.
 */
package com.talvario.sdk.internal.types;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.talvario.sdk.CLog;
import com.talvario.sdk.types.Version;
import com.talvario.sdk.util.StringUtils;

import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Locale;

/**
 * A hybrid that calculates stats from a raw status chunk,
 * holds a pointer to that chunk,
 * and holds the server's response to the status.
 *
 * All mutators are synchronized so that rawStatus, mServerResponse, and updateStats gets are all coherent.
 */
public class TagStatus {
    private static final String TAG = "TagStatus";

    public static final byte STREAM_TRIP_LOG = 1;
    /**
     * One-byte notification codes. TAG_NOTIFY_MASK and TAG_NOTIFY_VIBE share the value 3, so a
     * byte equal to one always equals the other.
     */
    public static final byte TAG_NOTIFY_DATA = 0;
    public static final byte TAG_NOTIFY_SYNC = 1;
    public static final byte TAG_NOTIFY_IMPACT = 2;
    public static final byte TAG_NOTIFY_VIBE = 3;
    public static final byte TAG_NOTIFY_MASK = 3;
    public static final byte TAG_NOTIFY_VIBEFINE = 6;
    public static final byte TAG_NOTIFY_CLOSENOW = 5;
    public static final byte TAG_NOTIFY_STATUS = 7;
    public static final byte TAG_NOTIFY_PANIC = 9;
    public static final byte TAG_COMMAND_STARTSEND = 1;
    public static final byte TAG_COMMAND_SETTIME = 2;
    public static final byte TAG_COMMAND_SELF_TEST = 3;
    public static final byte TAG_COMMAND_SETDEVICE = 4;
    public static final byte TAG_COMMAND_ACTIVATE = 5;
    public static final byte TAG_COMMAND_DEACTIVATE = 6;
    public static final byte TAG_COMMAND_RUN_BIT = 7;
    /**
     * In decimal, the binary command literals are KEEPALIVE 16, NOTE_VERSION 18, INDICATE_LED 19,
     * INDICATE_BEEP 20, POST_LOCATION 22, ENABLE_AUDIO_STREAM 32, WIFI_MODE 34, ENABLE_AP 31 and
     * PANIC 30.
     */
    public static final byte TAG_COMMAND_KEEPALIVE = 0b0010000;
    public static final byte TAG_COMMAND_NOTE_VERSION = 0b0010010;
    public static final byte TAG_COMMAND_INDICATE_LED = 0b0010011;
    public static final byte TAG_COMMAND_INDICATE_BEEP = 0b0010100;
    public static final byte TAG_COMMAND_POST_LOCATION = 0b0010110;
    public static final byte TAG_COMMAND_ENABLE_AUDIO_STREAM = 0b0100000;
    public static final byte TAG_COMMAND_WIFI_MODE = 0b0100010;
    public static final byte TAG_COMMAND_ENABLE_AP = 0b0011111;
    public static final byte TAG_COMMAND_PANIC = 0b0011110;
    public static final byte TAG_COMMAND_NEGOTIATION_CONTROL = 46;
    /**
     * Image states. updateStats forces imageState to TAG_IMAGE_OK whenever the status is 176 bytes
     * or shorter.
     */
    public static final byte TAG_IMAGE_OK = 0;
    public static final byte TAG_IMAGE_PENDING = 1;
    public static final byte TAG_IMAGE_CORRUPT = 2;
    public static final byte TAG_IMAGE_VERIFYING = 3;
    public static final byte TAG_IMAGE_VERIFYING_2 = 4;
    public static final byte TAG_IMAGE_PENDING_FORCE = 5;
    public static final byte TAG_IMAGE_TRANSFERRING = 6;

    public static final byte TAG_ACTIVATION_NOT_ACTIVATED = 0;
    public static final byte TAG_ACTIVATION_ACTIVATED = 1;
    public static final byte TAG_ACTIVATION_TEST_MODE_1 = 2;
    public static final byte TAG_ACTIVATION_TEST_MODE_2 = 3;

    /**
     * The flags are distinct powers of two, so they can be combined with bitwise OR and tested
     * with AND.
     */
    public static final byte AUTH_FLAG_AUTH_REQUIRED = 1;
    public static final byte AUTH_FLAG_INACTIVE_TAG = 2;
    public static final byte AUTH_FLAG_AUTHENTICATED = 4;

    public static final byte PICTURE_GRAB = 8;
    public static final byte OBJECT_USAGE_COUNTS = 2;

    public static final String TAG_SERVICE_UUID = "333e15dd-3535-4076-9f89-25d62271ad95";
    public static final String TAG_ACCEL_NOTIFY_UUID = "A5BC4B30-0D1E-4AB7-9C66-7C6E76398972";
    public static final String TAG_RDNOTIFY_UUID = "8AC32D3F-5CB9-4D44-BEC2-EE689169F626";
    public static final String TAG_AUDIO_NOTIFY_UUID = "B7374B79-12EF-4B6D-A717-EF1194B10729";
    public static final String TAG_STREAM_CTRL_UUID = "EE7D7E1D-BDFC-4C66-8585-08CDD327BD1C";
    /**
     * The 0000xxxx-0000-1000-8000-00805f9b34fb UUIDs are 16-bit Bluetooth SIG numbers placed in
     * the Bluetooth base UUID.
     */
    public static final String TAG_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String TAG_INFO_MAC_UUID = "00002a23-0000-1000-8000-00805f9b34fb";
    public static final String Battery_Service_UUID = "0000180F-0000-1000-8000-00805f9b34fb";
    public static final String Battery_Level_UUID = "00002a19-0000-1000-8000-00805f9b34fb";

    public static final String TAG_AUTH_UUID = "9736cbd5-3f0c-476b-8a39-ed0c72885bce";

    public final String tagMacAddress;
    private Version currentFirmwareVersion = null;
    private Version hardwareVersion = null;
    /**
     * Set only when the status is longer than 148 bytes; otherwise it keeps its earlier value,
     * which starts at 0.
     */
    byte lastAbortReason;
    int countStartup;
    int countFastMode;
    int countHighAccel;

    /**
     * Weights for the hardware-major-1 model. Each is multiplied by its counter, the products are
     * summed, and the sum is divided by 1000 and 3600, so the weighted sum is treated as
     * microamp-seconds.
     */
    private static final int QUIESCENT_COST = 7;
    private static final int CONN_INTERVAL_COST = 25;
    private static final int SENT_PACKET_COST = 24;
    private static final int STARTUP_COST = 8630;
    private static final int ADVERTISE_COST = 130;
    private static final int FAST_ADVERTISE_DELTA = 70; // add fast cost (on top of advertise)
    private static final int NV_WRITE_COST = 560;
    private static final int SLEEP_COST = 45;
    private static final int SLOW_MODE_COST = 55;
    private static final int BT_RESYNC_COST = 63;
    private static final int FLASH_WRITE_PAGE_COST = 14;
    private static final int FLASH_ERASE_SECTOR_COST = 600;

    /**
     * Weights for the hardware-major-2 model. They are doubles, and base and quiescent costs apply
     * per second of the tag's age.
     */
    private static final double V2_QUIESCENT_COST = 6.5;
    private static final double V2_CONN_INTERVAL_COST = 31.0;
    private static final double V2_SENT_PACKET_COST = 37.0;
    private static final double V2_BOOT_COST = 9500.0;
    private static final double V2_ADVERTISE_SLOW_DELTA = 90.0;
    private static final double V2_ADVERTISE_FAST_DELTA = 78.0;
    private static final double V2_NV_WRITE_COST = 560.0;
    private static final double V2_BASE_COST = 52.0;

    /**
     * The versions stay null until updateStats runs, so firmwareUpdateReady returns false before
     * then.
     */
    public TagStatus(String macAddress) {
        tagMacAddress = macAddress;
    }

    /**
     * The connection and trip counts seeded here are replaced by updateStats: connections always,
     * trips only when the status is longer than 96 bytes.
     */
    public TagStatus(@NonNull String macAddress, Version hardwareVersion, Version firmwareVersion,
                     int connectionCount, int tripCount) {
        this.tagMacAddress = macAddress;
        this.hardwareVersion= hardwareVersion;
        this.currentFirmwareVersion = firmwareVersion;
        this.countConnections = connectionCount;
        this.countTrips = tripCount;
    }

    /**
     * Needs at least 12 bytes; with fewer it returns an empty string. Only bytes 6 to 11 are used.
     */
    public static String parseMac(byte [] macBytes) {
        if (macBytes.length < 12) {
            return "";
        }
        StringBuilder sb = new StringBuilder(macBytes.length * 2);

        for (int i = 6; i < 12; i++) {
            // Each byte is masked to 0..255 and printed as two hex digits. For example, the bytes
            // 0x0A and 0xFF give "0a:ff", with a colon after every byte but the last.
            sb.append(String.format(Locale.US, "%02x", (macBytes[i] & 0xff)));
            if (i < 11) sb.append(":");
        }
        return sb.toString().toLowerCase(Locale.US);
    }

    /**
     * Returns false until a status has set the current firmware and a server response with a
     * desired version has been stored.
     */
    public synchronized boolean firmwareUpdateReady() {
        if (currentFirmwareVersion == null) {
            CLog.v(TAG, "No current firmware.");
            return false;
        } else if (mServerResponse == null) {
            CLog.v(TAG, "Server response not available");
            return false;
        } else if (mServerResponse.desiredFirmwareVersion == null) {
            CLog.v(TAG, "No desired firmware.");
            return false;
        } else {
            CLog.d(TAG, "firmware DESIRED = " + mServerResponse.desiredFirmwareVersion.major + " " + mServerResponse.desiredFirmwareVersion.minor + " " +
                    mServerResponse.desiredFirmwareVersion.beta + " " + mServerResponse.desiredFirmwareVersion.appId);
            // For example, desired 2.4 beta 0 against current 2.4 beta 3 compares as 1, so the
            // update is ready. A different appId also gives 1.
            return versionCompare(mServerResponse.desiredFirmwareVersion, currentFirmwareVersion) > 0;
        }
    }

    public synchronized int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Decodes the base64 text again on every call, returning a new array, or null when there is no
     * response or no CRC.
     */
    public synchronized byte[] getCRC() {
        if (mServerResponse != null && mServerResponse.desiredFirmwareCrc != null) {
            return Base64.decode(mServerResponse.desiredFirmwareCrc, Base64.DEFAULT);
        } else {
            return null;
        }
    }

    public synchronized byte[] getCmac() {
        if (mServerResponse != null && mServerResponse.desiredFirmwareCmac != null) {
            return Base64.decode(mServerResponse.desiredFirmwareCmac, Base64.DEFAULT);
        } else {
            return null;
        }
    }

    public synchronized int getCountConnections() {
        return countConnections;
    }

    public synchronized Version getCurrentFirmwareVersion() {
        return currentFirmwareVersion;
    }

    /**
     * Returns 0 when no server response has been stored yet.
     */
    public synchronized int getDesiredFirmwareDeliberateAbortCount() {
        if (mServerResponse == null) {
            return 0;
        } else {
            return mServerResponse.desiredFirmwareDeliberateAbortCount;
        }
    }

    public synchronized Version getDesiredFirmwareVersion() {
        if (mServerResponse == null) {
            return null;
        } else {
            return mServerResponse.desiredFirmwareVersion;
        }
    }

    public synchronized byte[] getFirmwareImage() {
        if (mServerResponse != null && mServerResponse.desiredFirmwareImage != null) {
            return Base64.decode(mServerResponse.desiredFirmwareImage, Base64.DEFAULT);
        } else {
            return null;
        }
    }

    public synchronized Version getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Returns the list object held by the stored response itself, or null before any response.
     */
    public synchronized List<TagInstruction> getInstructions() {
        return (mServerResponse != null) ? mServerResponse.instructions : null;
    }

    public synchronized String getLastAbortReasonMessage() {
        // lastAbortReason is a signed byte, so a raw 0xFF falls through to "Other[-1]", and 0
        // gives "Other[0]".
        switch (lastAbortReason) {
            case 1:
                return "Still";
            case 2:
                return "StackBusy";
            case 3:
                return "KeepAlive";
            case 4:
                return "NoAuth";
            case 5:
                return "ResetRequested";
        }
        return "Other[" + lastAbortReason + "]";
    }

    public synchronized int getLpwanDeviceType() {
        return lpwanDeviceType;
    }

    /**
     * This is the value from the last updateStats. It is 0 before any status and is left unchanged
     * when the hardware major is 3 or unknown.
     */
    public synchronized double getMilliAmpHours() {
        return modeledMilliampHours;
    }

    /**
     * Builds a new TagSessionKey on each call from the response's key and hash. It returns null
     * without a response or a key.
     */
    public synchronized TagSessionKey getSessionKey() {
        if (mServerResponse == null || mServerResponse.sessionKey == null) {
            return null;
        }
        return new TagSessionKey(mServerResponse.sessionKey, mServerResponse.sessionKeyHash);
    }

    public synchronized long getStartOfLastTrip() {
        return startOfLastTrip;
    }

    /**
     * Not synchronized, because the field is final and set in the constructor.
     */
    public String getTagMacAddress() {
        return tagMacAddress;
    }

    public synchronized int getTripCount() {
        return countTrips;
    }

    /**
     * The battery level does not come from the status chunk; only this setter changes it.
     */
    public synchronized void setBatteryLevel(int level) {
        batteryLevel = level;
    }

    /**
     * Replaces any earlier response outright. Passing null makes the response-based getters return
     * null, 0 or false again.
     */
    public synchronized void setServerResponse(TagConnectionResponse response, @NonNull String source) {
        CLog.i(TAG, "updateWithServerResponse response=" + response + " source=" + source);
        mServerResponse = response;
    }

    /**
     * Parses a raw status chunk into the stats fields.
     * Returns false if the status version can't be parsed.
     */
    public synchronized boolean updateStats(LogChunk chunk) {
        byte[] x = chunk.getData();
        // The chunk is kept as rawStatus even when its version is rejected below.
        rawStatus = chunk;
        ByteBuffer bb = ByteBuffer.wrap(x);
        // Multi-byte fields are little-endian; ByteBuffer defaults to big-endian.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // Offset 0 holds the layout version, and only version 1 is parsed.
        short version = bb.getShort();
        if (version != 1) {
            CLog.e(TAG, "Got tag status version " + version + " which I can't parse");
            return false;
        }

        CLog.d(TAG, "Tag Status received");

        // The firmware major and minor are at offsets 2 to 5 and the six bytes at 6 to 11 are read
        // to move past them. The firmware version is assembled later, once the beta and the app ID
        // have been read.
        short FW_Major = bb.getShort();
        short FW_Minor = bb.getShort();
        byte [] fwMac = new byte[6];
        bb.get(fwMac);

        // Offsets 12 to 47 hold nine 32-bit counters: seven state-machine counts, then startups
        // and fast-mode time.
        countAccelSmNotActivated = bb.getInt();
        CLog.d(TAG, "AccelSMNotActivated=" + countAccelSmNotActivated);
        countAccelSmSleep = bb.getInt();
        CLog.d(TAG, "AccelSMSleep=" + countAccelSmSleep);
        countAccelSmPoweringDown = bb.getInt();
        CLog.d(TAG, "AccelSMPoweringDown=" + countAccelSmPoweringDown);
        countAccelSmAborting = bb.getInt();
        CLog.d(TAG, "AccelSMAborting=" + countAccelSmAborting);
        countAccelSmVerify = bb.getInt();
        CLog.d(TAG, "AccelSMVerify=" + countAccelSmVerify);
        countAccelSmAdvertise = bb.getInt();
        CLog.d(TAG, "AccelSMAdvertise=" + countAccelSmAdvertise);
        countAccelSmConnected = bb.getInt();
        CLog.d(TAG, "AccelSMConnected=" + countAccelSmConnected);
        countStartup = bb.getInt();
        CLog.d(TAG, "StartupCount=" + countStartup);
        countFastMode = bb.getInt();
        CLog.d(TAG, "FastModeSecs=" + countFastMode);
        // Offsets 48 to 51 hold two shorts. Each is sign-extended into its int field.
        serverConfigData = bb.getShort();
        serverActivationCode = bb.getShort();
        CLog.d(TAG, "Config=" + serverConfigData + ",Code=" + serverActivationCode);
        countNvramWrite = bb.getInt();
        CLog.d(TAG, "NVWrites=" + countNvramWrite);
        countConnections = bb.getInt();
        CLog.d(TAG, "Connections=" + countConnections);
        gravX = bb.getShort();
        gravY = bb.getShort();
        gravZ = bb.getShort();
        CLog.d(TAG, "Grav=[" + gravX + "," + gravY + "," + gravZ + ")");
        countErrorBoot = bb.getShort();
        CLog.d(TAG, "Error Boots=" + countErrorBoot);
        // The byte at offset 68 is skipped so that activationState is read from offset 69.
        bb.get();
        activationState = bb.get();
        CLog.d(TAG, "Activations state=" + activationState);
        countErrorStackOverflow = bb.getShort();
        CLog.d(TAG, "Error StackOV=" + countErrorStackOverflow);
        countErrorAccelFifoOverrun = bb.get();
        CLog.d(TAG, "Error Fifo=" + countErrorAccelFifoOverrun);
        countErrorAccelDataStopped = bb.get();
        CLog.d(TAG, "Error Stopped=" + countErrorAccelDataStopped);
        countErrorFlashTimeout = bb.getShort();
        CLog.d(TAG, "Error Flash Timeout=" + countErrorFlashTimeout);
        countErrorFlashQueue = bb.getShort();
        CLog.d(TAG, "Error Flash Queue=" + countErrorFlashQueue);
        countErrorFlashBusyTime = bb.getShort();
        CLog.d(TAG, "Error Flash Busy=" + countErrorFlashBusyTime);
        countErrorFlashLog = bb.getShort();
        CLog.d(TAG, "Error Flash Log Error=" + countErrorFlashLog);
        // The hardware major and minor at 82 to 85 become a Version with beta and appId both 0,
        // and its major selects the battery model below.
        short HW_Major = bb.getShort();
        short HW_Minor = bb.getShort();
        hardwareVersion = new Version(HW_Major, HW_Minor, (short)0, (short)0);
        CLog.d(TAG, "HW version major=" + hardwareVersion.major + " minor=" + hardwareVersion.minor);
        // The firmware beta sits at 86, after the hardware version, followed by the nonce at 88
        // and the connect time at 92. The fixed part ends at byte 96.
        short FW_Beta = bb.getShort();
        connectionNonce = bb.getInt();
        CLog.d(TAG, "Connection Nonce=" + connectionNonce);
        tagConnectTime = bb.getInt();
        CLog.d(TAG, "Connect time=" + tagConnectTime);
        // Each length test below unlocks the next group in order. This group reads 16 bytes at
        // offsets 96 to 111.
        if (x.length > 96) {
            countImpacts = bb.getInt();
            CLog.d(TAG, "Impact count=" + countImpacts);
            countEvents = bb.getInt();
            CLog.d(TAG, "Event count=" + countEvents);
            countEventSeconds = bb.getInt();
            CLog.d(TAG, "Event Seconds count=" + countEventSeconds);
            countTrips = bb.getInt();
            CLog.d(TAG, "PhoneOnlyTrip count=" + countTrips);
        }
        if (x.length > 112) {
            // Offsets 112 to 119.
            nextByteIndex = bb.getLong();
            CLog.d(TAG, "Next byte index=" + nextByteIndex);
        }
        if (x.length > 120) {
            // Offsets 120 to 143: the written byte count as a long, then four ints, including the
            // incept date used for the age below.
            countFlashWriteBytes = bb.getLong();
            CLog.d(TAG, "Count of flash bytes written=" + countFlashWriteBytes);
            countFlashErase4 = bb.getInt();
            CLog.d(TAG, "Count of sector erases=" + countFlashErase4);
            inceptDate = bb.getInt();
            CLog.d(TAG, "Incept date=" + inceptDate);
            countBtResync = bb.getInt();
            CLog.d(TAG, "Resync count=" + countBtResync);
            countConnIntervals = bb.getInt();
            CLog.d(TAG, "Conn intervals=" + countConnIntervals);
        }
        if (x.length > 144) {
            // Offsets 144 to 147.
            countPacketsSent = bb.getInt();
            CLog.d(TAG, "Packets sent=" + countPacketsSent);
        }
        if (x.length > 148) {
            // Offsets 148 to 151: the abort reason, the temperature, the debug mode and one
            // skipped byte.
            lastAbortReason = bb.get();
            temperature = bb.get();
            CLog.d(TAG, "temperature=" + temperature);
            debugMode = bb.get();
            CLog.d(TAG, "debug mode=" + debugMode);
            bb.get();
        }
        if (x.length > 152) {
            // Offsets 152 to 159.
            startOfLastTrip = bb.getLong();
            CLog.d(TAG, "start of last trip=" + startOfLastTrip);
        }

        if (x.length > 160) {
            // Offsets 160 to 167.
            countPacketOta = bb.getInt();
            CLog.d(TAG, "OTA packets received=" + countPacketOta);
            countXferRetx = bb.getInt();
            CLog.d(TAG, "Non contiguous log xfers=" + countXferRetx);
        }

        // default app ID when the status doesn't report one
        short FW_appId = (short)0x3D3D;
        if (x.length > 168) {
            // The app ID is at offsets 168 and 169.
            FW_appId = bb.getShort();
            CLog.d(TAG, String.format("Firmware app ID=%x", FW_appId));
        }

        CLog.d(TAG, "FW Major=" + FW_Major + " Minor=" + FW_Minor + " Beta=" + FW_Beta + " AppID=" + FW_appId);
        // Built only now, so the app ID, read or defaulted, is part of the version.
        currentFirmwareVersion = new Version(FW_Major, FW_Minor, FW_Beta, FW_appId);

        if (x.length > 170) {
            // Offset 170 is skipped, imageState is read at 171 and countFastAdv at 172 to 175; the
            // log prints countFastAdv in hex.
            bb.get();
            imageState = bb.get();
            countFastAdv = bb.getInt();
            CLog.d(TAG, String.format("Seconds of fast advertisement=%x", countFastAdv));
        }
        // The CRC is at 176 to 179 and the length at 180 and 181. When the status is no longer
        // than 176 bytes, the else branch resets imageState to OK, even if offset 171 was just
        // read.
        if (x.length > 176) {
            imageCrc = bb.getInt();
            imageLen = bb.getShort();
        }
        else {
            imageState = TAG_IMAGE_OK;
        }
        if (x.length >= 192) {
            // Offsets 182 to 191: three shorts and an int, ending exactly at 192.
            countErrorNVRamFailure = bb.getShort();
            countUserResets = bb.getShort();
            countErrorTimerFail = bb.getShort();
            countHighAccel = bb.getInt();
        }
        // fields below here are only available with version 3 firmware
        if (x.length >= 300) {
            // The version-3 block starts at offset 192 and ends at 252; any read failure is logged
            // and the fields read so far are kept.
            try {
                v3NvFaultGenerationCounter = bb.getShort();
                v3NvFaultFlashSyncTimeouts = bb.getShort();
                v3NvFaultFlashWriteError = bb.getShort();
                v3NvFaultSeqnoCorrupt = bb.getShort();
                v3NvFaultSeqnoTooLarge = bb.getShort();
                v3NvFaultFailureCorrected = bb.getShort();
                v3NvFaultFailure = bb.getShort();
                // skip to get 32-bit alignment.
                bb.getShort();
                v3CurrentTime = bb.getInt();
                v3BitReport = bb.getInt();
                v3DebugMode = bb.getInt();
                // The bootloader major, minor and flash density are at 220 to 222, with padding at
                // 223.
                bootloaderVersionMajor = bb.get();
                bootloaderVersionMinor = bb.get();
                v3InstalledFlashDensity = bb.get();
                // and pad to get 32-bit alignment
                bb.get();
                // Sampling time at 224, accelerometer boot failures at 228, five bootloader
                // parameters at 230 to 239, then the bootloader log from 240.
                v3StartupSamplingSecs = bb.getInt();
                v3AccelBootFailed = bb.getShort();
                // 10-bytes of bootloader parameters
                v3BlParamLvdVLimit = bb.getShort();
                v3BlParamResumeSafeT = bb.getShort();
                v3BlParamUpgradeSafeT = bb.getShort();
                v3BlParamOpSafeT = bb.getShort();
                v3BlParamSleeptime = bb.getShort();
                // and bootloader log events:
                v3BlLogAppStartAddr = bb.getShort();
                v3BlLogBtlrCycles = bb.get();
                v3BlLogResetCause = bb.get();
                v3BlLogUpgradeRequest = bb.get();
                v3BlLogExtFlashErrors = bb.get();
                v3BlLogExtFlashInitErrors = bb.get();
                v3BlLogImageNumber = bb.get();
                v3BlLogInternalImageErrors = bb.get();
                v3BlLogVAndTSFlashReadError = bb.get();
                v3BlLogLvd = bb.get();
                v3BlLogUpgradeSuccess = bb.get();
                v3BlLogBootForced = bb.get();
            }
            catch (Exception e) {
                CLog.w(TAG, "Status shorter than expected");
            }
        }

        if (x.length > 392) {
            ((Buffer) bb).position(392);
            int srva = bb.getInt();
            int srvb = bb.getInt();
            sessionKeyHash0 = srva;
            sessionKeyHash1 = srvb;
            CLog.i(TAG, "session key hash " + StringUtils.getHex(BigInteger.valueOf(srva).toByteArray()) +
                    " secondary session key hash " + StringUtils.getHex(BigInteger.valueOf(srvb).toByteArray()));
        }

        // The device type is read from offset 420, or set to 0 for shorter statuses. A status
        // longer than 744 bytes replaces it with the byte at offset 460.
        if (x.length > 420) {
            ((Buffer) bb).position(420);
            lpwanDeviceType = bb.get();
        } else {
            lpwanDeviceType = 0;
        }
        if (x.length > 744) {
            ((Buffer) bb).position(460);
            lpwanDeviceType = bb.get();
        }
        CLog.i(TAG, "lpwan device type " + String.valueOf(lpwanDeviceType));

        // somewhat approximate 'now' in seconds since the epoch
        int nowEpoch = (int)(System.currentTimeMillis()/1000);
        int age = 0;
        // The age is the seconds since the incept date. It stays 0 when no incept date was read
        // and is clamped to 0 when the date lies in the future.
        if (inceptDate > 0) {
            age = nowEpoch - inceptDate;
            if (age < 0) {
                age = 0;
            }
        }

        // For example, 1000 connection intervals with no reported packets give an estimate of 820
        // packets.
        if (countPacketsSent == 0) {
            countPacketsSent = (int) (countConnIntervals * 0.82);   // estimate from connection intervals
        }

        // The model is chosen by hardware major. Major 3 and unknown majors leave
        // modeledMilliampHours as it was.
        switch (hardwareVersion.major) {
            case 1:
                // The sum is in long, so large counters do not overflow before the division below;
                // costs are summed per second or per event and the result is divided by 1000 and
                // 3600 to give mAh.
                long total = SLEEP_COST*((long)countAccelSmNotActivated+countAccelSmSleep+countAccelSmPoweringDown+countAccelSmAborting+countAccelSmVerify)
                        + SLOW_MODE_COST*(long)countAccelSmConnected
                        + BT_RESYNC_COST*(long)countBtResync
                        + CONN_INTERVAL_COST*(long)countConnIntervals
                        + SENT_PACKET_COST*(long)countPacketsSent
                        + STARTUP_COST*(long)countStartup
                        + ADVERTISE_COST*(long)countAccelSmAdvertise
                        + FAST_ADVERTISE_DELTA*(long)countFastAdv
                        + NV_WRITE_COST*(long)countNvramWrite
                        + FLASH_ERASE_SECTOR_COST*(long)countFlashErase4
                        + FLASH_WRITE_PAGE_COST*(countFlashWriteBytes/256);
                // For example, one day of age (86400 s × 7 = 604800) with one startup (8630) gives
                // 613430 / 3600000 ≈ 0.17 mAh. Flash bytes count as whole 256-byte pages, so 1000
                // bytes make 3 pages.
                modeledMilliampHours = (total + (age * QUIESCENT_COST)) / 1000.0 / 3600;
                break;
            case 2:
                // total here is the sum of the seven state-machine counters, all charged at
                // V2_BASE_COST.
                total = countAccelSmNotActivated + countAccelSmSleep + countAccelSmPoweringDown +
                        countAccelSmAborting + countAccelSmVerify + countAccelSmAdvertise +
                        countAccelSmConnected;
                double fTotal = V2_BASE_COST * total;
                fTotal += countConnIntervals * V2_CONN_INTERVAL_COST;
                fTotal += countPacketsSent * V2_SENT_PACKET_COST;
                fTotal += countStartup * V2_BOOT_COST;
                fTotal += countAccelSmAdvertise * V2_ADVERTISE_SLOW_DELTA;
                fTotal += countFastAdv * V2_ADVERTISE_FAST_DELTA;
                fTotal += countFlashErase4 * FLASH_ERASE_SECTOR_COST;
                fTotal += FLASH_WRITE_PAGE_COST*(int)(countFlashWriteBytes/256);
                // Quiescent cost covers the age not accounted for by the state counters. For
                // example, an age of 100000 with a total of 40000 adds 60000 × 6.5 = 390000, on
                // top of 40000 × 52 = 2080000.
                fTotal += (age - total) * V2_QUIESCENT_COST;
                fTotal += countNvramWrite * V2_NV_WRITE_COST;
                modeledMilliampHours = fTotal / 1000.0 / 3600;
                break;
            // Major 3 has no model, so the previous estimate is kept.
            case 3:
                break;
            default:
                CLog.w(TAG, "Unexpected hardware version " + hardwareVersion.major);
        }
        CLog.d(TAG, "mAH=" + modeledMilliampHours);

        return true;
    }

    /**
     * Returns +1 if a > b
     *          0 if a==b
     *         -1 if a < b
     */
    public int versionCompare(Version a, Version b) {
        if (a.appId != b.appId) {
            return 1; // if the app IDs don't match then we need an upgrade
        }
        // test major then minor then beta (beta=0 means released version so is bigger than any beta)
        if (a.major < b.major) {
            return -1;
        }
        if (a.major > b.major) {
            return 1;
        }
        if (a.minor < b.minor) {
            return -1;
        }
        if (a.minor > b.minor) {
            return 1;
        }
        // Beta 0 ranks above every nonzero beta. For example, 2.3 beta 0 against 2.3 beta 5 gives
        // 1, and 2.3 beta 4 against 2.3 beta 7 gives -1.
        if (a.beta == b.beta) {
            return 0;
        }
        if (b.beta == 0) {
            return -1;
        }
        if (a.beta == 0) {
            return 1;
        }
        if (a.beta < b.beta) {
            return -1;
        } else {
            return 1;
        }
    }

    // tag info
    transient TagConnectionResponse mServerResponse;
    /**
     * Read from status offset 88. Marked transient, so Java serialization leaves it out.
     */
    public transient int connectionNonce;

    // status info:
    int batteryLevel;
    /**
     * Read from offset 150 when the status is longer than 148 bytes.
     */
    byte debugMode;
    /**
     * A signed byte widened to double, so a raw 0xFB becomes -5.0.
     */
    double temperature;

    /**
     * Read from offsets 112 to 119; it keeps its earlier value when the status is 112 bytes or
     * shorter.
     */
    public long nextByteIndex;

    int countImpacts;
    int countEvents;
    int countEventSeconds;
    /**
     * Set by the constructor or from offset 108.
     */
    int countTrips;
    int countAccelSmNotActivated;
    int countAccelSmSleep;
    int countAccelSmPoweringDown;
    int countAccelSmAborting;
    int countAccelSmVerify;
    int countAccelSmAdvertise;
    int countAccelSmConnected;
    int countNvramWrite;
    int serverConfigData;
    int serverActivationCode;
    int countConnections;
    /**
     * Read from three shorts at offsets 60 to 65, sign-extended.
     */
    int gravX, gravY, gravZ;
    int countErrorBoot;
    byte activationState;
    int countErrorStackOverflow;
    int countErrorAccelFifoOverrun;
    int countErrorAccelDataStopped;
    int countErrorFlashTimeout;
    int countErrorFlashQueue;
    int countErrorFlashBusyTime;
    int countErrorFlashLog;
    int tagConnectTime;
    /**
     * Divided by 256 in both battery models to count whole flash pages.
     */
    long countFlashWriteBytes;
    /**
     * Seconds since the epoch, compared against nowEpoch to get the tag's age; 0 or less disables
     * the age term.
     */
    int inceptDate;
    int countFlashErase4;
    int countBtResync;
    int countConnIntervals;
    int countPacketsSent;
    long startOfLastTrip;
    int countPacketOta;
    int countXferRetx;
    int countFastAdv;
    /**
     * One of the TAG_IMAGE_* values, or whatever byte the status holds at offset 171.
     */
    byte imageState;
    int imageLen;
    int imageCrc;
    int countErrorNVRamFailure;
    int countUserResets;
    int countErrorTimerFail;
    int bootloaderVersionMajor;
    int bootloaderVersionMinor;

    /**
     * The result of the last battery model run; 0 until a hardware-1 or hardware-2 status has been
     * parsed.
     */
    double modeledMilliampHours;

    // Version-3 firmware fields:
    int v3AccelBootFailed;
    /**
     * Filled only by statuses of at least 300 bytes; otherwise they keep their earlier values.
     */
    int v3CurrentTime;
    int v3StartupSamplingSecs;
    int v3NvFaultGenerationCounter;
    int v3NvFaultFlashSyncTimeouts;
    int v3NvFaultFlashWriteError;
    int v3NvFaultSeqnoCorrupt;
    int v3NvFaultSeqnoTooLarge;
    int v3NvFaultFailureCorrected;
    int v3NvFaultFailure;
    int v3BitReport;
    int v3InstalledFlashDensity;
    int v3DebugMode;
    int v3BlParamLvdVLimit;
    int v3BlParamResumeSafeT;
    int v3BlParamUpgradeSafeT;
    int v3BlParamOpSafeT;
    int v3BlParamSleeptime;
    // bootloader log:
    int v3BlLogAppStartAddr;
    int v3BlLogBtlrCycles;
    int v3BlLogResetCause;
    int v3BlLogUpgradeRequest;
    int v3BlLogExtFlashErrors;
    int v3BlLogExtFlashInitErrors;
    int v3BlLogImageNumber;
    int v3BlLogInternalImageErrors;
    int v3BlLogVAndTSFlashReadError;
    int v3BlLogLvd;
    int v3BlLogUpgradeSuccess;
    int v3BlLogBootForced;
    /**
     * Read from offsets 392 to 399 when the status is longer than 392 bytes.
     */
    int sessionKeyHash0;
    int sessionKeyHash1;
    /**
     * Reset to 0 by every status of 420 bytes or fewer.
     */
    int lpwanDeviceType;

    // raw data
    LogChunk rawStatus;
}
