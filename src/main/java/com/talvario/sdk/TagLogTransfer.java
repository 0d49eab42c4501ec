/*
 * Pulls one chunk of a tag data stream over GATT. bindGatt must run first: it records the
 * lowercased device address, finds the stream notification and stream control characteristics, and
 * enables notifications. startTransfer then writes a StartTransfer command with a fresh random
 * token and resets the receive state. After that, handleNotification takes the incoming packets in
 * order: a header that echoes the token, then data packets numbered from 0 that fill chunkBuffer
 * and the running CRC, then a trailer that yields a LogChunk. Every instance method is
 * synchronized on the object and shares these fields.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.internal.types.LogChunk;
import com.talvario.sdk.util.MathUtil;
import com.talvario.sdk.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.UUID;

class TagLogTransfer {
    private static final String TAG = "TagLogXfer";

    private final TagSynchronousAccess tagAccess;
    @Nullable
    private ByteArrayOutputStream chunkBuffer;
    /**
     * Offset, remaining total, version and start-of-log flag are taken from the header packet and
     * copied into the finished LogChunk.
     */
    private long xferOffset;
    private int xferRemainTotal;
    private byte streamType;
    private boolean transferActive;
    /**
     * 1 for a 19-byte header; 2 for a header of exactly 20 bytes, which also carries the
     * start-of-log flag.
     */
    private int version;
    private boolean startOfLog;
    /**
     * Random 16-bit token written by startTransfer. The header must carry the same value, or it is
     * rejected.
     */
    private short transferNonce;
    private boolean crcOk;
    @Nullable
    private String tagMacAddress;
    /**
     * Chunk length announced by the header. Once bytesReceived reaches it, the next in-sequence
     * packet is read as the CRC trailer.
     */
    private int xferTotal;
    // number of bytes we have actually received so far
    private int bytesReceived;
    private final OtaCrc crc;
    /**
     * -1 means a header is expected. The header itself carries sequence -1, and the increment
     * after it makes 0 the number of the first data packet.
     */
    private short expectedSequence;
    @Nullable
    private LogChunk currentChunk;
    @Nullable
    private BluetoothGattCharacteristic streamControlCharacteristic;
    @Nullable
    private BluetoothGattCharacteristic notifyCharacteristic;


    /**
     * Other codes print as signed bytes; for example, (byte) 0x90 gives UNKNOWN(-112).
     */
    public static String streamTypeName(byte streamType) {
        switch (streamType) {
            case 0x01:
                return "TRIP_LOG";
            case 0x02:
                return "TAG_STATUS";
            case 0x08:
                return "PICTURE_GRAB";
            default:
                return "UNKNOWN(" + streamType + ")";
        }
    }

    public synchronized boolean bindGatt(CmtBluetoothGatt gatt) {
        // Lowercased with Locale.US so the stored address does not depend on the device's default
        // locale.
        tagMacAddress = gatt.getDevice().getAddress().toLowerCase(Locale.US);

        BluetoothGattService cmtService =
                gatt.getService(UUID.fromString("333e15dd-3535-4076-9f89-25d62271ad95"));
        if (cmtService == null) {
            CLog.e(TAG, "Can't find tag service");
            return false;
        }
        BluetoothGattCharacteristic ch = cmtService.getCharacteristic(UUID.fromString("8AC32D3F-5CB9-4D44-BEC2-EE689169F626"));
        // Assigned before the null check, so a failed lookup leaves notifyCharacteristic null, and
        // getNotifyCharacteristic then throws.
        notifyCharacteristic = ch;
        if (ch == null ) {
            CLog.e(TAG, "Can't find tag stream characteristic");
            return false;
        }
        gatt.setCharacteristicNotification(ch, true);

        streamControlCharacteristic = cmtService.getCharacteristic(UUID.fromString("EE7D7E1D-BDFC-4C66-8585-08CDD327BD1C"));
        if (streamControlCharacteristic == null ) {
            CLog.e(TAG, "Can't find tag stream control characteristic");
            return false;
        }

        // With no transfer active, handleNotification ignores every packet until startTransfer
        // runs.
        this.transferActive = false;
        return true;
    }

    public synchronized boolean startTransfer(byte streamType, long logOffset, int blockSize, boolean retransmitUnacked) {
        CLog.i(TAG, "Starting transfer on handle " + streamTypeName(streamType)
                + " offset " + logOffset + " length " + blockSize
                + " keep " + retransmitUnacked);

        // Cleared before anything else, so if the write step below throws, the object is left
        // inactive rather than half-armed.
        transferActive = false;
        crcOk = false;

        this.chunkBuffer = new ByteArrayOutputStream();

        this.streamType = streamType;
        // 0 selects the default of 4096. Only the low 16 bits are sent, so for example 70000 goes
        // out as 4464.
        if (blockSize == 0) blockSize = 4096;
        // A random int is cut to its low 16 bits.
        this.transferNonce = (short) (MathUtil.getRandom().nextInt());
        // construct data for startTransfer
        ByteBuffer d = ByteBuffer.allocate(retransmitUnacked ? 19 : 18);
        // Layout, little-endian: command byte 1, stream type, 8-byte offset, 2-byte block size and
        // 2-byte token (14 bytes). A 4-byte zero placeholder follows when the tag is not
        // authorized, and a flag byte when retransmitUnacked is set. d.array() sends the whole
        // allocated buffer of 18 or 19 bytes.
        d.order(ByteOrder.LITTLE_ENDIAN);
        // StartTransfer
        d.put((byte) 1);
        // stream type
        d.put(this.streamType);
        // log offset
        d.putLong(logOffset);
        // block size
        d.putShort((short) blockSize);
        // transfer token
        d.putShort(this.transferNonce);

        if (!this.tagAccess.isTagAuthorized()) {
            // placeholder for the CMAC
            d.putInt(0);
        }

        if (retransmitUnacked) {
            d.put((byte) 1);
        }
        // Checked after the buffer is built. An unbound or failed bindGatt gives
        // IllegalStateException, and transferActive stays false.
        if (streamControlCharacteristic == null) {
            throw new IllegalStateException("TagStreamControl characteristic not initialized");
        }
        this.tagAccess.write(streamControlCharacteristic, d.array(), TagSynchronousAccess.WriteMode.Authenticated);
        transferActive = true;
        // Resetting after the write means the next accepted packet must be a header, the CRC
        // restarts, and getCurrentChunk no longer returns the previous chunk.
        expectedSequence = -1;
        crc.reset();
        currentChunk = null;
        return true;
    }


    // get the characteristic we want to listen to for notifications
    public synchronized BluetoothGattCharacteristic getNotifyCharacteristic() {
        if (notifyCharacteristic == null) {
            throw new IllegalStateException("TagNotify characteristic not initialized");
        }
        return notifyCharacteristic;
    }

    // add packet to this transfer
    // returns true if we have a complete chunk, which you can get with getCurrentChunk()
    public synchronized boolean handleNotification(BluetoothGattCharacteristic c, byte[] payload) {
        // if we're not the right characteristic, or not making a transfer, or mac address isn't ready, ignore this packet
        if (!c.equals(notifyCharacteristic) || !transferActive || chunkBuffer == null || tagMacAddress == null) {
            return false;
        }
        /* Format of the packet:
            UInt16 sequence number;
            octet  payload[18];       // bytes

            And last packet has CRC here:
            UInt32 crc;
            UInt32 connection_nonce
            octet aes_cmac[10];
        */
        ByteBuffer b = ByteBuffer.wrap(payload);
        b.order(ByteOrder.LITTLE_ENDIAN);
        // Dump byte stream
        CLog.d(TAG, StringUtils.bytesToString(payload));

        // Too short to hold even the 2-byte sequence number.
        if (payload.length < 2) {
            CLog.w(TAG, "Datagram packet too short: " + payload.length);
            return false;
        } else {
            short sequence = b.getShort();
            CLog.d(TAG, "Got packet length " + payload.length + " seq " + sequence);
            // Waiting for a header: any other packet is dropped, and the state stays as it was.
            if (expectedSequence == -1) {
                // we expect a header packet
                if (sequence != -1) {
                    CLog.w(TAG, "Expecting header, got some other packet.");
                    return false;
                }

                // Header layout: sequence 2, type 1, offset 8, total 2, token 2 and remaining 4,
                // which is 19 bytes; a 20th byte is the start-of-log flag.
                if (payload.length < 19) {
                    CLog.w(TAG, "Expecting header, wrong length packet: " + payload.length);
                    return false;
                }
                // Header plus one uint32
                byte streamType = b.get();
                // Fields are stored before the type and token checks. A rejected header therefore
                // still overwrites them, but expectedSequence stays -1, so the next packet must
                // again be a header.
                xferOffset = b.getLong();
                xferTotal = b.getShort();
                short xferNonce = b.getShort();
                xferRemainTotal = b.getInt();
                version = 1;
                startOfLog = false;
                if (payload.length == 20) {
                    startOfLog = b.get() != 0;
                    version = 2;
                }
                if (streamType != this.streamType) {
                    CLog.w(TAG, "Expecting header for stream " + this.streamType + " got " + streamType);
                    return false;
                }
                // The tokens are compared as unsigned 16-bit values.
                if ((xferNonce & 0xffff) != (transferNonce & 0xffff)) {
                    CLog.w(TAG, "Expecting header for token " + this.transferNonce + " got " + xferNonce);
                    return false;
                }

                // The whole header packet, sequence bytes included, starts the running CRC.
                crc.update(payload);
                bytesReceived = 0;
            } else if (sequence != expectedSequence) {
                CLog.w(TAG, "Unexpected sequence: expected " + expectedSequence + " got " + sequence);
                return false;
            } else if (bytesReceived >= xferTotal) { // CRC
                if (payload.length<6) {
                    CLog.w(TAG, "Expecting CRC packet got wrong size " + payload.length);
                    return false;
                }
                // A mismatch only logs and sets crcOk false. The chunk is still built and true is
                // returned, so the caller must check isCrcOk or chunk.crcOk.
                byte []actualBytes = crc.getChecksumBytes();
                crcOk = true;
                for (int i = 0; i < 4; i++) {
                    if (actualBytes[i] != payload[i + 2]) {
                        crcOk = false;
                    }
                }
                if(!crcOk) {
                    CLog.w(TAG, "Incorrect CRC " + StringUtils.bytesToString(payload)
                            + " computed cksum " + StringUtils.bytesToString(actualBytes));
                }
                currentChunk = new LogChunk();
                currentChunk.setData(chunkBuffer.toByteArray());
                currentChunk.xferOffset = xferOffset;
                currentChunk.xferRemainTotal = xferRemainTotal;
                currentChunk.streamType = streamType;
                currentChunk.xferNonce = transferNonce;
                currentChunk.startOfLog = startOfLog;
                currentChunk.version = version;
                currentChunk.tagMacAddress = tagMacAddress;
                // store crc (4 bytes)
                currentChunk.crc = b.getInt();
                currentChunk.crcOk = crcOk;
                if (payload.length == 20) {
                    // parse connection nonce (4 bytes) and CMAC (10 bytes)
                    currentChunk.connectionNonce = b.getInt();
                    byte[] cmac = new byte[10];
                    b.get(cmac, 0, 10);
                    currentChunk.setAesCmac(cmac);
                }
                // Ends the transfer: packets after the trailer are ignored until the next
                // startTransfer.
                transferActive = false;
                // Chunks of 1024 or 2048 bytes are logged at debug level; any other size at info.
                if (xferTotal == 1024 || xferTotal == 2048 )
                {
                    CLog.d(TAG, "end of xfer " + xferTotal);
                } else {
                    CLog.i(TAG, "end of xfer " + xferTotal);
                }
                return true;
            } else {
                // normal data packet
                int actualBytes = payload.length;
                // Clamps the final data packet to the announced total. Example: xferTotal 100,
                // bytesReceived 90 and a 20-byte packet give 108 > 100, so actualBytes becomes 12
                // and only 10 data bytes are kept.
                if (payload.length + bytesReceived - 2 > xferTotal) {
                    actualBytes = xferTotal - bytesReceived + 2;
                }
                // add payload, skipping the 2-byte sequence number
                chunkBuffer.write(payload, 2, actualBytes - 2);
                // keep a running total
                bytesReceived += actualBytes - 2;
                // The CRC is given the same clamped length, so padding past xferTotal is left out
                // of it.
                crc.updateLength(payload, actualBytes);
            }
            // Runs after a header or a data packet; the trailer path returns before reaching it.
            expectedSequence += 1;
            return false;
        }
    }

    public TagLogTransfer(TagSynchronousAccess tagAccess) {
        this.tagAccess = tagAccess;
        // One OtaCrc object serves every transfer and is reset by each startTransfer.
        this.crc = new OtaCrc();
    }

    /**
     * -1 until a header is accepted; after that, the number of the next data packet wanted.
     */
    synchronized public short getExpectedSequence() {
         return expectedSequence;
    }

    /**
     * Null from startTransfer until a trailer has been processed.
     */
    @Nullable
    synchronized public LogChunk getCurrentChunk() {
        return this.currentChunk;
    }

    /**
     * False from startTransfer until a trailer arrives; after that, the result of the last
     * trailer's comparison.
     */
    synchronized public boolean isCrcOk() {
        return crcOk;
    }
}
