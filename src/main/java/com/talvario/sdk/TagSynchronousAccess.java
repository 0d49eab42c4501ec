/*
 * Turns asynchronous Bluetooth GATT reads, writes and notifications for one tag connection into
 * blocking calls, and applies the tag's session-key signing and packet encryption. Each blocking
 * method drains a shared semaphore, records which operation and characteristic it waits for,
 * starts the GATT request, then waits on the semaphore. The callback methods readNotify,
 * writeNotify and onCharacteristicNotify match each incoming event against that record, store a
 * status and release a permit. init or open must clear the abort flag before use, and close wakes
 * any waiter with a failure status. The authorization bits set through setChallenge decide whether
 * writes are signed or encrypted and whether notifications are decrypted.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.internal.types.LogChunk;
import com.talvario.sdk.internal.types.TagSessionKey;
import com.talvario.sdk.util.StringUtils;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The public blocking methods are synchronized, so only one of them waits at a time per instance,
 * while the callback methods are not synchronized and can run on other threads.
 */
class TagSynchronousAccess {

    /**
     * Unencrypted skips both signing and encryption. Authenticated signs with the session key when
     * the connection is authorized and encrypts when authorization is required. ServerSigned skips
     * local signing but is still encrypted when authorization is required.
     */
    public enum WriteMode {
        Unencrypted,
        Authenticated,
        ServerSigned
    }

    /**
     * The semaphore starts with no permits, so a waiter blocks until a callback or close releases
     * one. A tag state of 0 means no authorization bits are set.
     */
    public TagSynchronousAccess() {
        this_signal = new Semaphore(0);
        this_verbose = false;
        this_encrypt = null;
        this_tagSessionCipher = new TagCrypto();
        this_tagState = 0;
        this_abort = false;
    }

    /**
     * Marks the instance aborted, stores the failure value 0x101 in both result fields and returns
     * both state machines to idle, then releases two permits. A blocked readAndWait or transferLog
     * then returns null, write returns false, and writeAndWait sees both states idle with a failed
     * notify result and returns null. The tag state, challenge and session keys are cleared
     * afterwards.
     */
    public void close() {
        this_abort = true;

        this_lastSynchronousResult = 0x101;
        this_notifyResult = 0x101;
        this_synchronousOperation = 0;
        this_logTransferState = 0;
        this_signal.release();
        this_signal.release();

        this_tagState = 0;
        this_tagChallenge = null;
        this_tagSessionCipher.reset();
        this_tagSessionCipher.clearSessionKey();
    }

    // packet encryption methods
    public void decryptNotification(BluetoothGattCharacteristic characteristic)
    {
      // Decrypts an incoming notification in place, so later handlers read plaintext from the
      // characteristic. Nothing is done once the instance is aborted.
      if(this_abort) {
        return;
      }

      byte[] packet = characteristic.getValue();

      boolean encrypt = isTagAuthorized();
      // Decryption runs only while the authorized bit (4) is set. The packet must be exactly 20
      // bytes; otherwise it is left as received and the method returns before this_encrypt is
      // updated.
      if(encrypt){
        if( packet.length != 20 )
        {
            CLog.e("TagSynchronousAccess", "decryptPacket requires 20 bytes, received " + packet.length);
            return;
        }
        if(this_verbose) {
            CLog.d("TagSynchronousAccess", "notify ciphertext " + StringUtils.getHex(packet) + " uuid " + characteristic.getUuid());
        }
        byte[] decryptedPacket = this_tagSessionCipher.buildAuthResponse(packet);
        if(this_verbose) {
            CLog.d("TagSynchronousAccess", "notify plaintext  " + StringUtils.getHex(decryptedPacket));
        }
        characteristic.setValue(decryptedPacket);
      }

      // this_encrypt starts null, so the first call always logs. After that a line is logged only
      // when the decrypt state flips.
      if(this_encrypt==null || encrypt!=this_encrypt){
        CLog.i("TagSynchronousAccess", "Packet decryption is "+(encrypt?"":"not ")+"active");
        this_encrypt = encrypt;
      }
    }

    /**
     * Completes the notification half of transferLog or writeAndWait. When the instance is aborted
     * it releases a permit so a waiter can wake. Only a notification on the exact characteristic
     * object stored in this_notifyCharacteristic is considered.
     */
    public void onCharacteristicNotify(BluetoothGattCharacteristic characteristic)
    {
        if(this_abort) {
            this_signal.release();
            return;
        }

        if (this_notifyCharacteristic == characteristic) {
            // During a log transfer every matching notification is handed to the transfer handler.
            // A permit is released only when the handler reports the chunk finished, with
            // notifyResult set to 0 if its CRC matched and to 0x101 otherwise.
            if (this_logTransferState == LOG_XFER_PENDING) {
                if (this_logTransferHandler.handleNotification(characteristic, characteristic.getValue())) {
                    if (this_logTransferHandler.isCrcOk()) {
                        this_notifyResult = 0;
                    } else {
                        this_notifyResult = 0x101;
                    }
                    this_logTransferState = LOG_XFER_IDLE;
                    this_signal.release();
                }
            } else if (this_logTransferState == LOG_XFER_WRITE_OPEN) {
                this_notifyResult = 0;
                this_logTransferState = LOG_XFER_IDLE;
                this_signal.release();
            }
        }
    }

    public void addSessionKey(TagSessionKey sessionKey) {
        this_tagSessionCipher.addSessionKey(sessionKey);
    }

    /**
     * Selects session key keyIndex (0 is logged as primary, any other index as secondary) and
     * signs the stored tag challenge with AES-CMAC. It writes a 20-byte command in which byte 0 is
     * 1, the 16-byte CMAC follows from offset 1 and the last three bytes stay zero. The command is
     * sent Unencrypted. True means only that the write callback reported status 0; a failed write
     * also clears the selected key.
     */
    public boolean authKey(int keyIndex, BluetoothGattCharacteristic commandCharacteristic)
    {
        CLog.i("TagSynchronousAccess", "Attempting auth with "+(keyIndex==0?"primary":"secondary")+" session key");
        if(!this_tagSessionCipher.selectSessionKey(keyIndex)) {
            CLog.i("TagSynchronousAccess", "Null key");
            return false;
        }

        final byte[] signedChallenge = this_tagSessionCipher.computeAesCmac(this_tagChallenge);

        byte[] sessionKeyAuthenticate = new byte[20];
        TagCrypto.copyBytes(16,sessionKeyAuthenticate,1,signedChallenge,0); // set a response header
        sessionKeyAuthenticate[0] = 1;

        if( !write( commandCharacteristic, sessionKeyAuthenticate, WriteMode.Unencrypted ))
        {
            CLog.w("TagSynchronousAccess", "Failed to write authorization command or failed to authorize");
            this_tagSessionCipher.clearSessionKey();
            return false;
        }

        CLog.d("TagSynchronousAccess", "Sent session key authentication command "+StringUtils.getHex(sessionKeyAuthenticate));
        return true;
    }

    /**
     * Clears only the selected session key; the tag state bits are unchanged, so isTagAuthorized
     * can still return true.
     */
    public void deauth() {
        this_tagSessionCipher.clearSessionKey();
    }

    /**
     * Binds the tag address used when signing commands and the GATT wrapper that all I/O goes
     * through, and clears the abort flag.
     */
    public synchronized void init(@NonNull String macAddress, @NonNull CmtBluetoothGatt gatt) {
        this_abort = false;
        this_tagMacAddress = macAddress;
        this_gatt = gatt;
    }

    /**
     * Bit 1 (value 2) set in the tag state means not activated, so a state of 0 counts as
     * activated.
     */
    public boolean isTagActivated() {
        return (this_tagState & 2) != 2;
    }

    /**
     * Bit 0 set means writes in Authenticated or ServerSigned mode are encrypted.
     */
    public boolean isTagAuthorizationRequired() {
        boolean authRequired = (this_tagState & 1) == 1;
        CLog.v("TagSynchronousAccess", "isTagAuthorizationRequired " + authRequired + " state=" + this_tagState);
        return authRequired;
    }

    /**
     * Bit 2 set means notifications are decrypted and Authenticated writes are signed.
     */
    public boolean isTagAuthorized() {
        return (this_tagState & 4) == 4;
    }

    /**
     * Starts a GATT read and blocks up to 10 seconds for readNotify. Permits are drained first, so
     * a stale release from an earlier operation cannot end this wait early. Returns the
     * characteristic's value on status 0, or null on a null characteristic, a missing GATT, a
     * refused read, a timeout, a failed status or abort.
     */
    public synchronized byte[] readAndWait(BluetoothGattCharacteristic characteristic) {
        this_signal.drainPermits();
        this_synchronousOperation = SYNCHRONOUS_READ;
        this_synchronousCharacteristic = characteristic;
        if( characteristic == null )
        {
            CLog.w("TagSynchronousAccess", "Characteristic is null");
        }
        else if( this_gatt == null )
        {
            CLog.w("TagSynchronousAccess", "GATT is null");
        }
        else if(!this_gatt.readCharacteristic(characteristic))
        {
            CLog.w("TagSynchronousAccess", "Unable to initiate read");
        }
        else
        {
            while( !this_abort )
            {
                try
                {
                    if( this_signal.tryAcquire(
                            10000, TimeUnit.MILLISECONDS) )
                    {
                        if( this_lastSynchronousResult == 0 )
                        {
                            return characteristic.getValue();
                        }
                        // A failed status ends the wait and the read returns null.
                        break;
                    }
                    CLog.w("TagSynchronousAccess", "Timed out in synchronous read");
                    break;
                }
                catch( InterruptedException e )
                {
                    // An interrupt is logged and the wait restarts with a fresh 10-second limit,
                    // unless the instance was aborted.
                    CLog.w("TagSynchronousAccess", "Interrupted exception in synchronous read");
                }
            }
        }

        // Every failure path reaches this line, so a late readNotify no longer matches this read.
        this_synchronousOperation = SYNCHRONOUS_IDLE;
        return null;
    }

    /**
     * Called from the GATT read callback. Matching is by object identity of the characteristic, so
     * a read of another characteristic does not wake the waiter.
     */
    public void readNotify(BluetoothGattCharacteristic characteristic, int status)
    {
        if(this_abort) {
            this_signal.release();
            return;
        }

        if( this_synchronousOperation == SYNCHRONOUS_READ &&
                this_synchronousCharacteristic == characteristic )
        {
            this_lastSynchronousResult = status;
            this_synchronousOperation = SYNCHRONOUS_IDLE;
            this_signal.release();
        }
    }

    /**
     * Derives the tag state from the challenge and the flags. With flags 5 and a challenge the
     * state is 5, so authorization is required and the connection counts as authorized. A null
     * challenge with flags 0 gives state 0. A null challenge with bit 0 set gives 0x101, which
     * keeps authorization required but not authorized, so Authenticated writes are encrypted
     * without being signed.
     */
    public void setChallenge(@Nullable byte[] serverGeneratedChallenge, int authorizationFlags) {
        this_tagChallenge = serverGeneratedChallenge;
        if(this_tagChallenge == null){
            if ((authorizationFlags & 1) == 0) {
                // No challenge. No authorization flags. No encrypting packets
                this_tagState = 0;
            } else{
                CLog.e("TagSynchronousAccess","setChallenge: null challenge but authFlags " + authorizationFlags);
                this_tagState = 0x101;
            }
        } else {
            this_tagState = authorizationFlags;
        }

        CLog.i( "TagSynchronousAccess", "Encryption flags "+authorizationFlags+": Tag auth "+(isTagAuthorizationRequired() ? "required" : "not required")+": Connection "+(isTagAuthorized() ? "authorized" : "not authorized.")+" Challenge="+(this_tagChallenge==null?"null":StringUtils.getShortenedString(StringUtils.getHex(this_tagChallenge))));

        this_tagSessionCipher.setChallenge(this_tagChallenge);
    }

    /**
     * Resets the cipher, then adds the keys from the last list entry to the first. The list must
     * not be null, because its size is read for the log line.
     */
    public void setSessionKeys(List<TagSessionKey> sessionKeys) {
        CLog.v("TagSynchronousAccess","setSessionKeys " + sessionKeys + " size="+sessionKeys.size());
        this_tagSessionCipher.reset();
        for( int i=sessionKeys.size()-1; i>=0; i-- ) {
            this_tagSessionCipher.addSessionKey(sessionKeys.get(i));
        }
    }

    /**
     * Writes value and blocks up to 10 seconds for writeNotify, returning true only when the write
     * callback reports status 0. Permits are drained before anything else, so only this write's
     * confirmation can satisfy the wait.
     */
    public synchronized boolean write(BluetoothGattCharacteristic characteristic, byte[] value, WriteMode mode)
    {
        this_signal.drainPermits();
        this_synchronousOperation = SYNCHRONOUS_WRITE;
        this_synchronousCharacteristic = characteristic;

        if( this_abort ) return false;

        // Signing runs before encryption, so in Authenticated mode on an authorized connection the
        // signed payload is what gets encrypted. With state 5 the value is signed, then encrypted;
        // with state 1 it is only encrypted; with state 0 it is sent unchanged.
        byte[] payload = value;
        if (mode == WriteMode.Authenticated && isTagAuthorized()) {
            CLog.v("TagSynchronousAccess", "write: signCommandUsingSessionKey");
            payload = this_tagSessionCipher.computeChallengeResponse(this_tagMacAddress, value);
        }

        if (mode != WriteMode.Unencrypted && isTagAuthorizationRequired()) {
            CLog.v("TagSynchronousAccess", "write: encryptPacketToTag");
            payload = this_tagSessionCipher.encryptPacket(characteristic, payload);
            if (payload == null) {
                CLog.w("TagSynchronousAccess", "Failed to encrypt packet");
                return false;
            }
        }

        // The payload is set on the characteristic object before writeCharacteristic, which sends
        // whatever value that object holds.
        if( characteristic == null )
        {
            CLog.w("TagSynchronousAccess", "Characteristic is null");
        }
        else if( this_gatt == null )
        {
            CLog.w("TagSynchronousAccess", "GATT is null");
        }
        else if( !characteristic.setValue(payload) )
        {
            CLog.w("TagSynchronousAccess", "Unable to write characteristic locally");
        }
        else if(!this_gatt.writeCharacteristic(characteristic))
        {
            CLog.w("TagSynchronousAccess", "Unable to initiate write");
        }
        else
        {
            while( !this_abort )
            {
                try
                {
                    if( this_signal.tryAcquire(
                            10000, TimeUnit.MILLISECONDS) )
                    {
                        return this_lastSynchronousResult == 0;
                    }
                    CLog.w("TagSynchronousAccess", "Timed out in synchronous write");
                    break;
                }
                catch( InterruptedException e )
                {
                    CLog.w("TagSynchronousAccess", "Interrupted exception in synchronous write");
                }
            }
        }

        // Clearing the operation keeps a late writeNotify from matching this write after a timeout
        // or failure.
        this_synchronousOperation = SYNCHRONOUS_IDLE;

        return false;
    }

    /**
     * Writes a command and returns the tag's notification reply on the same characteristic, or
     * null on any failure. The write half is tracked by this_synchronousOperation and cleared by
     * writeNotify; the notify half is tracked by LOG_XFER_WRITE_OPEN and cleared by
     * onCharacteristicNotify. Each half releases one permit, and the two may arrive in either
     * order. Notifications are enabled before the write is started.
     */
    public synchronized byte[] writeAndWait(BluetoothGattCharacteristic characteristic, byte[] value, WriteMode mode)
    {
        this_signal.drainPermits();
        this_logTransferState = LOG_XFER_WRITE_OPEN;
        this_notifyCharacteristic = characteristic;
        this_synchronousOperation = SYNCHRONOUS_WRITE;
        this_synchronousCharacteristic = characteristic;

        if( this_abort ) return null;

        byte[] payload = value;
        if (mode == WriteMode.Authenticated && isTagAuthorized()) {
            CLog.v("TagSynchronousAccess", "writeAndWait: signCommandUsingSessionKey");
            payload = this_tagSessionCipher.computeChallengeResponse(this_tagMacAddress, value);
        }

        if (mode != WriteMode.Unencrypted && isTagAuthorizationRequired()) {
            CLog.v("TagSynchronousAccess", "writeAndWait: encryptPacketToTag");
            payload = this_tagSessionCipher.encryptPacket(characteristic, payload);
            if (payload == null) {
                CLog.w("TagSynchronousAccess", "Failed to encrypt packet");
                return null;
            }
        }

        if( characteristic == null )
        {
            CLog.w("TagSynchronousAccess", "Characteristic is null");
        }
        else if( this_gatt == null )
        {
            CLog.w("TagSynchronousAccess", "GATT is null");
        }
        else if( !characteristic.setValue(payload) )
        {
            CLog.w("TagSynchronousAccess", "Unable to write characteristic locally");
        }
        else if( !this_gatt.setCharacteristicNotification(characteristic, true) )
        {
            CLog.w("TagSynchronousAccess", "Unable to subscribe to notifications");
        }
        else if(!this_gatt.writeCharacteristic(characteristic))
        {
            CLog.w("TagSynchronousAccess", "Unable to initiate write notify");
        }
        else
        {
            while( !this_abort )
            {
                try
                {
                    // wait until both the write confirmation and the notification have arrived
                    while( this_signal.tryAcquire(
                            10000, TimeUnit.MILLISECONDS) )
                    {
                        // A permit whose counterpart has not arrived yet loops back to wait again,
                        // with a fresh 10-second limit.
                        if( this_synchronousOperation == SYNCHRONOUS_IDLE && this_logTransferState == LOG_XFER_IDLE )
                        {
                            if( this_notifyResult == 0 )
                            {
                                if(this_verbose) {
                                    CLog.d("TagSynchronousAccess", "write notification " + StringUtils.getHex(characteristic.getValue()));
                                }
                                // this_notifyCharacteristic is the same object that was written,
                                // and it now holds the notified value.
                                return this_notifyCharacteristic.getValue();
                            }
                            return null;
                        }
                    }
                    CLog.w("TagSynchronousAccess", "Timed out in synchronous write notify");
                    break;
                }
                catch( InterruptedException e )
                {
                    CLog.w("TagSynchronousAccess", "Interrupted exception in synchronous write notify");
                }
            }
        }

        // Both states are reset, so late callbacks do not match this call.
        this_synchronousOperation = SYNCHRONOUS_IDLE;
        this_logTransferState = LOG_XFER_IDLE;

        return null;
    }

    /**
     * The write-callback counterpart of readNotify; it completes the waits in write, writeAndWait
     * and authKey.
     */
    public void writeNotify(BluetoothGattCharacteristic characteristic, int status)
    {
        if(this_abort) {
            this_signal.release();
            return;
        }

        if( this_synchronousOperation == SYNCHRONOUS_WRITE &&
            this_synchronousCharacteristic == characteristic )
        {
            this_lastSynchronousResult = status;
            this_synchronousOperation = SYNCHRONOUS_IDLE;
            this_signal.release();
        }
    }

    /**
     * Starts a log chunk transfer through the transfer handler and blocks until
     * onCharacteristicNotify reports the chunk complete. Returns the handler's current chunk when
     * its CRC matched, and null on abort, a start failure, a CRC failure, an interrupt or a stall.
     * setTransferHandler must have been called first.
     */
    @Nullable
    public synchronized LogChunk transferLog(byte streamNumber, long streamOffset, int bytesRequested, boolean compressedRequested)
    {
        this_signal.drainPermits();

        if( this_abort ) return null;

        // The write state is idle, so writeNotify cannot release a permit during the transfer.
        // Apart from abort, only completion notifications wake this loop.
        this_synchronousOperation = SYNCHRONOUS_IDLE;
        this_logTransferState = LOG_XFER_PENDING;
        this_notifyCharacteristic = this_logTransferHandler.getNotifyCharacteristic();

        boolean started =
                this_logTransferHandler.startTransfer(streamNumber,streamOffset,bytesRequested,compressedRequested);
        if(!started){
            CLog.w("TagSynchronousAccess","Failed to start log xfer");
            this_logTransferState = LOG_XFER_IDLE;
            return null;
        }

        try {
            final int TIMEOUT_MILLIS = 20000;
            // A stall is detected at each 20-second timeout by comparing the handler's expected
            // sequence with the value seen at the previous timeout. If the first timeout sees
            // sequence 0 the transfer is abandoned. If it sees 12, priorSeq becomes 12 and the
            // wait goes on, ending at the next timeout unless the sequence has changed from 12.
            short priorSeq = 0;
            while (true) {
                if (this_signal.tryAcquire(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                    // This checks the CRC outcome that onCharacteristicNotify stores in
                    // notifyResult.
                    if (this_notifyResult == 0) {
                        return this_logTransferHandler.getCurrentChunk();
                    }
                    break;
                } else {
                    short seqNow = this_logTransferHandler.getExpectedSequence();
                    if (seqNow == priorSeq) {
                        CLog.w("TagSynchronousAccess", "Aborting transfer with no progress in "+(TIMEOUT_MILLIS/1000)+" seconds. Challenge: " + StringUtils.getShortenedString(StringUtils.getHex(this_tagChallenge)));
                        break;
                    }
                    CLog.d("TagSynchronousAccess", "Transferring...");
                    priorSeq = seqNow;
                }
            }
        }
        catch( InterruptedException e )
        {
            // Unlike the other waits, an interrupt here ends the transfer without a retry, because
            // the try wraps the whole loop.
            CLog.w("TagSynchronousAccess", "Interrupted exception in synchronous read");
        }

        this_logTransferState = LOG_XFER_IDLE;
        return null;
    }

    /**
     * Clears only the abort flag. The challenge, keys and tag state cleared by close must be set
     * again.
     */
    public synchronized void open() {
        this_abort = false;
    }

    public synchronized void setTransferHandler(@NonNull TagLogTransfer transferHandler) {
        this_logTransferHandler = transferHandler;
    }

    // General Synchronous I/O support
    private static final int SYNCHRONOUS_IDLE=0;
    private static final int SYNCHRONOUS_READ=1;
    private static final int SYNCHRONOUS_WRITE=2;

    /**
     * writeAndWait reuses LOG_XFER_WRITE_OPEN for ordinary write-then-notify commands, so this
     * state field serves both flows.
     */
    private static final int LOG_XFER_IDLE = 0;
    private static final int LOG_XFER_PENDING = 3;
    private static final int LOG_XFER_WRITE_OPEN = 2;

    /**
     * GATT status from the last matched read or write callback; 0 is success.
     */
    private int this_lastSynchronousResult;
    /**
     * Result of the notify half: 0 on success, and 0x101 on a CRC failure or after close.
     */
    private int this_notifyResult;
    private int this_synchronousOperation;
    private BluetoothGattCharacteristic this_synchronousCharacteristic;
    /**
     * Shared by every wait and every callback, and drained at the start of each blocking call.
     */
    private final Semaphore this_signal;

    /**
     * Address passed to computeChallengeResponse when signing.
     */
    private String this_tagMacAddress;
    private byte[] this_tagChallenge;
    private boolean this_verbose;
    /**
     * Null until the first decryptNotification; after that it holds the last decrypt state and is
     * used only to log changes.
     */
    Boolean this_encrypt;

    @NonNull
    private final TagCrypto this_tagSessionCipher;
    private int this_logTransferState; // 0 = idle, 2 = write awaiting notification, 3 = log transfer pending
    private BluetoothGattCharacteristic this_notifyCharacteristic;
    @NonNull
    private TagLogTransfer this_logTransferHandler;
    private CmtBluetoothGatt this_gatt;
    /**
     * Authorization bits: 1 means authorization required, 2 means not activated, 4 means
     * authorized.
     */
    private int this_tagState;
    /**
     * Set by close and cleared by init and open. While it is set, callbacks release a permit and
     * the wait loops stop retrying.
     */
    private boolean this_abort;
}
