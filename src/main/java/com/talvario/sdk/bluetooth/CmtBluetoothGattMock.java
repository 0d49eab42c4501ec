/*
 * Emulates a BLE GATT client over a socket link. Each GATT call checks the connection state,
 * builds a JSON request through BtJSONUtil and sends it on the BtShimSocketConnection. Replies
 * arrive at GattSocketHandler, which rearms a 10-second keepalive check and forwards each JSON as
 * a numbered Message to GattHandler. GattHandler runs on its own HandlerThread, where a state gate
 * decides whether the matching handle* method updates services, handles or values and calls the
 * CmtBluetoothGattCallback. Characteristics are addressed on the wire by integer handles looked up
 * by UUID string in handleMap, and only a completed discovery fills that map. Reads, writes and
 * notification registration therefore fail until discoverServices() has finished.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Public GATT methods run on the caller's thread. Every CmtBluetoothGattCallback invocation in
 * this class is made from GattHandler's thread, either from handleMessage or from a runnable
 * posted to it.
 */
public class CmtBluetoothGattMock implements CmtBluetoothGatt {

    private static final String TAG = "CmtBtGattMock";

    /**
     * Receives every result: connection changes, discovery, reads, writes and characteristic
     * changes.
     */
    private final CmtBluetoothGattCallback callback;
    /**
     * The state is read and written under stateLock. GattHandler uses it to decide whether an
     * incoming reply is acted on or dropped.
     */
    private ConnectionState state;
    /**
     * State transitions go through stateLock, socket use through connectionLock and the
     * notification handle set through handleLock. services and handleMap are not guarded and are
     * replaced on the handler thread by discovery, and by disconnect() (with empty ones, not
     * cleared in place) on whatever thread calls it.
     */
    private final Object stateLock = new Object();
    private final Object connectionLock = new Object();
    private final Object handleLock = new Object();

    /**
     * Services from the last discovery reply. getService and findCharacteristicByHandle scan this
     * list in order.
     */
    private List<BluetoothGattService> services;
    /**
     * Maps a characteristic's UUID.toString() form to its wire handle. Lookups must use that same
     * string form, and a UUID that appears in two services can hold only one handle here.
     */
    private Map<String, Integer> handleMap;

    /**
     * Handed to the socket connection as its callback, so every received JSON enters through it.
     */
    private final GattSocketHandler socketHandler;
    /**
     * Null after close(). Every send checks for null under connectionLock and logs instead of
     * sending.
     */
    @Nullable private BtShimSocketConnection connection; // lock when using

    private final CmtBluetoothDevice device;

    /**
     * Taken from the connect-done reply and put into every later request. It stays 0 until the
     * first connect-done reply has been handled.
     */
    private int remotePort;
    private final GattHandler handler;

    /**
     * Handles the caller enabled through setCharacteristicNotification. An incoming notify or
     * indicate for any other handle is dropped.
     */
    private final Set<Integer> registeredHandles;

    /**
     * Replaces the connection with a new one and opens it. Sends go through whatever object the
     * field holds at the time of the send.
     */
    private void connectSocket() {
        synchronized (connectionLock) {
            connection = new BtShimSocketConnection("10.0.2.2", 20004, socketHandler);
            connection.connect();
        }
    }

    /**
     * Uses a fixed mock device and builds the socket connection object without opening it or
     * sending a connect request. The state is left DISCONNECTED until connect() is called.
     */
    public CmtBluetoothGattMock(CmtBluetoothGattCallback callback, Context context) {
        this.callback = callback;
        this.device = new CmtBluetoothDeviceMock("aaaa");
        socketHandler = new GattSocketHandler();
        services = new ArrayList<>();
        handleMap = new HashMap<>();
        registeredHandles= new HashSet<>();

        synchronized (connectionLock) {
            this.connection = new BtShimSocketConnection("10.0.2.2", 20004, socketHandler);
        }
        state = ConnectionState.DISCONNECTED;

        // Replies are handled on this dedicated looper, so callbacks never run on the socket's
        // thread or on the caller's thread.
        HandlerThread thread = new HandlerThread("CmtBluetoothGattMockHandler");
        thread.start();
        handler = new GattHandler(thread.getLooper());
    }

    /**
     * Opens the socket and sends the connect request at once. If both steps succeed, the object is
     * in CONNECTING when the constructor returns, and STATE_CONNECTED arrives later through the
     * callback.
     */
    public CmtBluetoothGattMock(Context context, boolean autoConnect, CmtBluetoothGattCallback callback, CmtBluetoothDevice device) {
        this.callback = callback;
        this.device = device;
        socketHandler = new GattSocketHandler();
        services = new ArrayList<>();
        handleMap = new HashMap<>();
        registeredHandles = new HashSet<>();
        state = ConnectionState.DISCONNECTED;
        HandlerThread thread = new HandlerThread("CmtBluetoothGattMockHandler");
        thread.start();
        handler = new GattHandler(thread.getLooper());
        // connect right away
        connectSocket();
        connect();
    }

    @Override
    public void close() {
        // The state becomes CLOSED whatever it was before. From then on connect() refuses, and
        // every GattHandler gate that expects CONNECTING or CONNECTED drops replies. No callback
        // is fired.
        synchronized (stateLock) {
            Log.i(TAG, "close: " + state.name() + "->" + ConnectionState.CLOSED.name());
            state = ConnectionState.CLOSED;
        }
        // Disconnects the socket and drops the object, so later sends log and return false.
        synchronized (connectionLock) {
            if (connection != null) {
                connection.disconnect();
                connection = null;
            } else {
                Log.w(TAG, "close: mConnection is null");
            }
        }
    }

    /**
     * Only allowed from DISCONNECTED. A true result means only that the request was sent; the
     * outcome comes later as onConnectionStateChange with STATE_CONNECTED once the connect-done
     * reply is handled.
     */
    @Override
    public boolean connect() {
        synchronized (stateLock) {
            if (state != ConnectionState.DISCONNECTED) {
                Log.w(TAG, "connect: not in state DISCONNECTED, current is: " + state.name());
                return false;
            }
            Log.i(TAG, "connect: " + state.name() + "->" + ConnectionState.CONNECTING.name());
            // The state is set before sending so that a fast connect-done reply, handled on the
            // handler thread, already finds CONNECTING and is accepted.
            state = ConnectionState.CONNECTING;
        }
        String connectRequestJson = BtJSONUtil.getConnectRequestJsonString(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, 1001);
        synchronized(connectionLock) {
            if (connection != null) {
                connection.sendMessage(connectRequestJson);
            } else {
                Log.w(TAG, "connect: mConnection is null");
                return false;
            }
        }
        return true;
    }

    @Override
    public void disconnect() {
        // Cancels the pending keepalive check first, so a timeout cannot trigger a second
        // disconnect. This runs even when the state check below rejects the call.
        handler.removeMessages(1005);
        synchronized (stateLock) {
            if (state != ConnectionState.CONNECTED) {
                Log.w(TAG, "disconnect: not in state CONNECTED, current is: " + state.name());
                return;
            }
            Log.i(TAG, "disconnect: " + state.name() + "->" + ConnectionState.DISCONNECTED.name());
            state = ConnectionState.DISCONNECTED;
        }
        // Drops the discovered services and handles. Reads, writes and notification setup then
        // fail until a new discovery.
        services = new ArrayList<>();
        handleMap = new HashMap<>();
        synchronized (handleLock) {
            registeredHandles.clear();
        }
        // The DISCONNECTED callback is posted so it is delivered on the handler thread like every
        // other callback, rather than on the caller's thread.
        handler.post(() -> dispatchDisconnect(this));
        // Carries the remotePort of the current session so the far side can match the disconnect
        // to it.
        String disconnectJson = BtJSONUtil.getDisconnectJsonString(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, remotePort, 1001);
        synchronized (connectionLock) {
            if (connection != null) {
                connection.sendMessage(disconnectJson);
            } else {
                Log.w(TAG, "disconnect: mConnection is null");
            }
        }
    }

    /**
     * Needs CONNECTED. The result arrives as onServicesDiscovered after handleDiscoverDone has
     * replaced services and handleMap.
     */
    @Override
    public boolean discoverServices() {
        synchronized (stateLock) {
            if (state != ConnectionState.CONNECTED) {
                Log.w(TAG, "discoverServices: not in state CONNECTED, current is: " + state.name());
                return false;
            }
        }
        String discoverMessageJson = BtJSONUtil.getDiscoverServicesRequestJsonString(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, remotePort, 1001);
        synchronized (connectionLock) {
            if (connection != null) {
                connection.sendMessage(discoverMessageJson);
            } else {
                Log.w(TAG, "discoverServices: mConnection is null");
                return false;
            }
        }
        return true;
    }

    @Override
    public CmtBluetoothDevice getDevice() {
        return device;
    }

    @Nullable
    @Override
    public BluetoothGattService getService(UUID uuid) {
        for (BluetoothGattService service : services) {
            if (uuid.equals(service.getUuid())) {
                return service;
            }
        }
        return null;
    }

    /**
     * Needs CONNECTED, a discovered handle for the UUID and the READ property, checked in that
     * order. The value arrives later through handleReadDone and onCharacteristicRead.
     */
    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        synchronized (stateLock) {
            if (state != ConnectionState.CONNECTED) {
                Log.w(TAG, "readCharacteristic: not in state CONNECTED, current is: " + state.name());
                return false;
            }
        }
        String uuidString = characteristic.getUuid().toString();
        if (!handleMap.containsKey(uuidString)) {
            Log.w(TAG, "readCharacteristic: no such char in discovered services");
            return false;
        }
        // Bit test on the property mask. For example, PROPERTY_READ | PROPERTY_NOTIFY passes,
        // while PROPERTY_WRITE alone gives 0 and is rejected.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            Log.w(TAG, "readCharacteristic: characteristic " + uuidString +
                    " doesn't have READ property");
            return false;
        }

        String readMessageJson = BtJSONUtil.getReadRequestJson(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, remotePort, 1001, handleMap.get(uuidString));
        synchronized (connectionLock) {
            if (connection != null) {
                connection.sendMessage(readMessageJson);
            } else {
                Log.w(TAG, "readCharacteristic: mConnection is null");
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean requestConnectionPriority(int connectionPriority)  throws Exception {
        // ignore
        return false;
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        String uuidString = characteristic.getUuid().toString();
        if (!handleMap.containsKey(uuidString)) {
            Log.w(TAG, "setCharacteristicNotification: no such char in discovered services");
            return false;
        }
        // Both masked bits must be zero to reject. For example, an INDICATE-only characteristic
        // passes.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0 &&
                (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            Log.w(TAG, "setCharacteristicNotification: characteristic with handle " +
                handleMap.get(uuidString) + " doesn't have property INDICATE or NOTIFY");
            return false;
        }
        synchronized (handleLock) {
            if (enabled) {
                registeredHandles.add(handleMap.get(uuidString));
            } else {
                registeredHandles.remove(handleMap.get(uuidString));
            }
        }
        return true;
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        synchronized (stateLock) {
            if (state != ConnectionState.CONNECTED) {
                Log.w(TAG, "writeCharacteristic: not in state CONNECTED, current is: " + state.name());
                return false;
            }
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0 &&
                (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0) {
            Log.w(TAG, "writeCharacteristic: characteristic " + characteristic.getUuid().toString() +
                    " doesn't have WRITE or WRITE_NO_RESPONSE property");
            return false;
        }
        String uuidString = characteristic.getUuid().toString();
        if (!handleMap.containsKey(uuidString)) {
            Log.w(TAG, "writeCharacteristic: no such char in discovered services");
            return false;
        }
        int handle = handleMap.get(uuidString);
        int writeType = characteristic.getWriteType();
        // Only WRITE_TYPE_DEFAULT asks the remote side for a WRITE_DONE reply.
        boolean needResponse = writeType == BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        byte[] value = characteristic.getValue();
        String writeMessageJson = BtJSONUtil.getWriteRequestJson(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, remotePort, 1001, handle, needResponse, value);
        synchronized (connectionLock) {
            if (connection != null) {
                connection.sendMessage(writeMessageJson);
            } else {
                Log.w(TAG, "writeCharacteristic: mConnection is null");
                return false;
            }
        }
        // A no-response write gets no WRITE_DONE, so success is reported right away through a
        // posted onCharacteristicWrite with GATT_SUCCESS. A default write waits for
        // handleWriteDone instead.
        if (writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
            handler.post(() -> dispatchCharacteristicWrite(this, characteristic));
        }
        return true;
    }

    /**
     * Used for a disconnect sent by the remote side. It clears the collections in place, cancels
     * the keepalive check and calls the callback directly, because it already runs on the handler
     * thread.
     */
    private void resetConnection() {
        services.clear();
        handleMap.clear();
        synchronized (handleLock) {
            registeredHandles.clear();
        }
        handler.removeMessages(1005);
        callback.onConnectionStateChange(this, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    /**
     * Drops the message unless the handle is registered, maps to a discovered characteristic and
     * that characteristic has NOTIFY. An INDICATE-only characteristic registered for notifications
     * is dropped here. Otherwise the data is stored in the characteristic before the callback, so
     * the callback reads the new value.
     */
    private void handleNotify(JsonObject json) {
        int handle = BtJSONUtil.getHandleFromJson(json);
        synchronized (handleLock) {
            if (!registeredHandles.contains(handle)) {
                Log.w(TAG, "onNotify: cannot find registered handle: " + handle);
                return;
            }
        }
        BluetoothGattCharacteristic characteristic = findCharacteristicByHandle(handle);
        if (characteristic == null) {
            Log.e(TAG, "onNotify: cannot find characteristic by given handle");
            return;
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            Log.w(TAG, "onNotify: characteristic with handle " + handle + " doesn't have property NOTIFY");
            return;
        }
        characteristic.setValue(BtJSONUtil.getDataFromJson(json));
        callback.onCharacteristicChanged(this, characteristic);
    }

    /**
     * Uses the same filters as handleNotify but requires INDICATE. It sends an indicate-done
     * acknowledgement before onCharacteristicChanged. If there is no connection it returns after
     * storing the value, without calling the callback.
     */
    private void handleIndicate(JsonObject json) {
        int handle = BtJSONUtil.getHandleFromJson(json);
        synchronized (handleLock) {
            if (!registeredHandles.contains(handle)) {
                Log.w(TAG, "onIndicate: cannot find registered handle: " + handle);
                return;
            }
        }
        BluetoothGattCharacteristic characteristic = findCharacteristicByHandle(handle);
        if (characteristic == null) {
            Log.e(TAG, "onIndicate: cannot find characteristic by given handle");
            return;
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            Log.w(TAG, "onIndicate: characteristic with handle " + handle + " doesn't have property INDICATE");
            return;
        }
        characteristic.setValue(BtJSONUtil.getDataFromJson(json));
        String replyJson = BtJSONUtil.getIndicateDoneJsonString(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, remotePort, 1001, handle);
        synchronized (connectionLock) {
            if (connection != null) {
                connection.sendMessage(replyJson);
            } else {
                Log.w(TAG, "onIndicate: mConnection is null");
                return;
            }
        }
        callback.onCharacteristicChanged(this, characteristic);
    }

    /**
     * Turns a wire message type into a GattHandler message code. No type maps to 1005, which is
     * kept for the local keepalive check. Any type not listed gets -1, and onJSONReceived drops
     * it.
     */
    private int getMessageCode(BtMessageType messageType) {
        int code;
        switch (messageType) {
            case CONNECT_DONE:
                code = 1001;
                break;
            case DISCOVER_DONE:
                code = 1002;
                break;
            case DISCONNECT:
                code = 1003;
                break;
            case KEEPALIVE:
                code = 1004;
                break;
            case READ_DONE:
                code = 1006;
                break;
            case WRITE_DONE:
                code = 1007;
                break;
            case COMMAND_DONE:
                code = 1008;
                break;
            case NOTIFY:
                code = 1009;
                break;
            case INDICATE:
                code = 1010;
                break;
            default:
                code = -1;
                break;
        }
        return code;
    }

    private void handleConnectDone(JsonObject json) {
        // The port is stored before the callback runs, so a discoverServices() call made from
        // inside onConnectionStateChange already sends the right port.
        remotePort = BtJSONUtil.getPPortFromJson(json);
        callback.onConnectionStateChange(this, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    @Nullable
    private BluetoothGattCharacteristic findCharacteristicByHandle(int handle) {
        for (BluetoothGattService service : services) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String uuidStr = characteristic.getUuid().toString();
                if (handleMap.containsKey(uuidStr) && (handleMap.get(uuidStr) == handle)) {
                    return characteristic;
                }
            }
        }
        Log.w(TAG, "getCharacteristicByHandle: could not find characteristic with given handle");
        return null;
    }

    public enum ConnectionState {
        /**
         * connect() moves DISCONNECTED to CONNECTING, and the connect-done reply moves it to
         * CONNECTED. A local or remote disconnect returns it to DISCONNECTED, and close() moves
         * any state to CLOSED.
         */
        DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING, CLOSED
    }

    /**
     * Overwrites the state without the transition checks that connect(), disconnect() and
     * GattHandler apply.
     */
    public void setState(ConnectionState state) {
        synchronized (stateLock) {
            this.state = state;
        }
    }

    /**
     * Static form used as the runnable posted by disconnect().
     */
    public static void dispatchDisconnect(CmtBluetoothGattMock gatt) {
        gatt.notifyDisconnected();
    }

    /**
     * Static form used as the runnable posted for no-response writes.
     */
    public static void dispatchCharacteristicWrite(CmtBluetoothGattMock gatt, BluetoothGattCharacteristic characteristic) {
        gatt.notifyWriteComplete(characteristic);
    }

    private void notifyDisconnected() {
        callback.onConnectionStateChange(this, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    private void notifyWriteComplete(BluetoothGattCharacteristic characteristic) {
        callback.onCharacteristicWrite(this, characteristic, BluetoothGatt.GATT_SUCCESS);
    }

    private void handleReadDone(JsonObject json) {
        // Not matched against an outstanding request. Any READ_DONE for a discovered, readable
        // handle overwrites that characteristic's value and reports GATT_SUCCESS.
        BluetoothGattCharacteristic characteristic = findCharacteristicByHandle(BtJSONUtil.getHandleFromJson(json));
        if (characteristic == null) {
            Log.w(TAG, "onReadDone: cannot find characteristic by handle");
            return;
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            Log.w(TAG, "onReadDone: characteristic " + characteristic.getUuid().toString() +
                    " doesn't have READ property");
            return;
        }
        characteristic.setValue(BtJSONUtil.getDataFromJson(json));
        callback.onCharacteristicRead(this, characteristic, BluetoothGatt.GATT_SUCCESS);
    }

    private void handleDiscoverDone(JsonObject json) {
        // Replaces both references instead of merging. registeredHandles is kept, so old handle
        // numbers stay registered across a rediscovery.
        services = BtJSONUtil.getServicesListFromJson(json);
        handleMap = BtJSONUtil.getHandleMapFromJson(json);
        callback.onServicesDiscovered(this, BluetoothGatt.GATT_SUCCESS);
    }

    private void handleWriteDone(JsonObject json) {
        BluetoothGattCharacteristic characteristic = findCharacteristicByHandle(BtJSONUtil.getHandleFromJson(json));
        if (characteristic == null) {
            Log.w(TAG, "onWriteDone: cannot find characteristic by handle");
            return;
        }
        // Only the WRITE property is accepted here. The status taken from the reply is passed on
        // unchanged, so it may report a failure.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0) {
            Log.w(TAG, "onWriteDone: characteristic " + characteristic.getUuid().toString() +
                    " doesn't have WRITE property");
            return;
        }
        int status = BtJSONUtil.getStatusFromJson(json);
        callback.onCharacteristicWrite(this, characteristic, status);
    }

    /**
     * Answers a KEEPALIVE message from the remote side (code 1004). It runs on the handler thread.
     */
    private void sendKeepalive() {
        String keepAliveJson = BtJSONUtil.getKeepAliveJsonString(device.getAddress(), CmtBluetoothProvider.LOCAL_MAC_ADDRESS, remotePort, 1001);
        synchronized (connectionLock) {
            if (connection != null) {
                connection.sendMessage(keepAliveJson);
            } else {
                Log.w(TAG, "sendKeepaliveMessage: mConnection is null");
            }
        }
    }

    public class GattSocketHandler implements BtShimSocketConnection.BtSocketCallback {

        @Override
        public void onJSONReceived(JsonObject json) {
            // Any message at all, even an unsupported type, pushes the keepalive deadline forward.
            // For example, messages at 0 s and 7 s move the check to 17 s. Ten seconds with no
            // message let 1005 fire, and that calls disconnect().
            handler.removeMessages(1005);
            handler.sendEmptyMessageDelayed(1005, 10000);
            BtMessageType type = BtJSONUtil.getTypeFromJson(json);
            Log.i("GattSocketHandler", "receiving message from tag, type: " + type.getValue());
            int handlerCode = getMessageCode(type);
            if (handlerCode == -1) {
                Log.w("GattSocketHandler", "onJSONReceived: received unsupported message type: " + type.getValue());
            } else {
                // The JSON travels as msg.obj. The handler casts it back, and the COMMAND_DONE
                // case also reads it.
                Message message = Message.obtain();
                message.what = handlerCode;
                message.obj = json;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Exposes the socket callback so JSON can be fed in directly.
     */
    public GattSocketHandler getGattSocketHandler() {
        return socketHandler;
    }

    /**
     * Exposes the handler that processes replies and posted callbacks.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Every case except 1005, 1008 and the default first checks the state. A return inside the
     * switch leaves handleMessage, so a message arriving in the wrong state is dropped.
     */
    public class GattHandler extends Handler {
        public GattHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            JsonObject json = (JsonObject) msg.obj;
            int type = msg.what;
            switch (type) {
                case 1001:
                    // The transition to CONNECTED happens under the lock, while handleConnectDone
                    // runs after the lock is released, so the callback never runs while stateLock
                    // is held.
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTING) {
                            Log.w(TAG, "handleMessage: received connect_done but not in CONNECTING state, current state is: " + state.name());
                            return;
                        }
                        Log.i(TAG, "handleMessage: " + state.name() + "->" + ConnectionState.CONNECTED.name());
                        state = ConnectionState.CONNECTED;
                    }
                    handleConnectDone(json);
                    break;
                case 1002:
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: received discover_done but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                    }
                    handleDiscoverDone(json);
                    break;
                case 1003:
                    // A disconnect started by the remote side. Nothing is sent back, unlike a
                    // local disconnect(), and resetConnection delivers STATE_DISCONNECTED.
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: received disconnect but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                        Log.i(TAG, "handleMessage: " + state.name() + "->" + ConnectionState.DISCONNECTED.name());
                        state = ConnectionState.DISCONNECTED;
                    }
                    resetConnection();
                    break;
                case 1004:
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: sending keepalive but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                    }
                    sendKeepalive();
                    break;
                case 1005:
                    Log.w(TAG, "handleMessage: KEEPALIVE_CHECK: we haven't received message for more than 10 seconds");
                    // disconnect() acts only in CONNECTED. In any other state the timeout just
                    // logs.
                    disconnect();
                    break;
                case 1006:
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: received READ_DONE but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                    }
                    handleReadDone(json);
                    break;
                case 1007:
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: received WRITE_DONE but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                    }
                    handleWriteDone(json);
                    break;
                case 1008:
                    // Only logged; no callback is made for COMMAND_DONE.
                    Log.i(TAG, "handleMessage: received COMMAND_DONE, current state is: " + state.name() +
                            ", command response status is: " + BtJSONUtil.getStatusFromJson(json));
                    break;
                case 1009:
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: received NOTIFY but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                    }
                    handleNotify(json);
                    break;
                case 1010:
                    synchronized (stateLock) {
                        if (state != ConnectionState.CONNECTED) {
                            Log.w(TAG, "handleMessage: received INDICATE but not in CONNECTED state, current state is: " + state.name());
                            return;
                        }
                    }
                    handleIndicate(json);
                    break;
                default:
                    Log.w(TAG, "handleMessage: received unrecognized message type.");
                    break;
            }
        }
    }
}
