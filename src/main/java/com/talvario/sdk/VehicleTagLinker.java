/*
 * Runs one tag-linking attempt at a time on the main thread. beginLinkingTag records the listener
 * and vehicle and starts a BLE scan. TagLeScanCallback filters advertisements by UUID family and
 * feeds matches to evaluateScanResults, which picks the requested tag or the strongest one above a
 * threshold that loosens with time. The chosen tag's link state is checked with the back-end; new
 * inactive tags are first connected over GATT so their command and auth characteristics can be
 * found, and then the listener is asked to confirm. After confirmLinkingTag, active tags are
 * linked directly, while inactive tags have a challenge read on the executor, are linked with it
 * and then authorized, and the previous tag is restored if activation fails. Worker-thread and
 * GATT results are posted back through handler because the methods they call assert the main
 * thread, and per-attempt state stays set until finishLinkingTag, which must run before another
 * attempt can begin.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.bluetooth.CmtBluetoothGattCallback;
import com.talvario.sdk.internal.types.SetVehicleTagRequest;
import com.talvario.sdk.internal.types.SetVehicleTagResponse;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.TagsLinkStateRequest;
import com.talvario.sdk.types.TagsLinkStateResponse;
import com.talvario.sdk.types.Vehicle;
import com.talvario.sdk.types.VehicleTagLinkingError;
import com.talvario.sdk.types.VehicleTagLinkingListener;
import com.talvario.sdk.types.Vehicles;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
Scans for nearby tags, asks the listener to confirm a found tag and then links
that tag with a vehicle in the back-end.
*/
public class VehicleTagLinker {

    /**
     * Log tag shared by the outer class and its nested static classes.
     */
    private static final String TAG = "VehicleTagLinker";

    /**
     * Used for the permission check, GATT connections, the tag authorizer and the internal scan
     * timeout setting.
     */
    private final Context context;
    /**
     * Handler that scan timeouts, GATT events and worker-thread results are posted to; the default
     * constructor binds it to the main looper, which the posted code relies on because the methods
     * it calls assert the main thread.
     */
    private final Handler handler;
    /**
     * Supplies the tag company ids whose UUIDs startTagScan adds to each scan's match list.
     */
    private final Configuration configuration;
    /**
     * Back-end access used for tag link state, vehicle-to-tag links, vehicle lookup by short id
     * and the vehicle sync after a completed link.
     */
    private final VehicleDb vehicleDb;
    /**
     * Read by markTagTimingOut for the length of the per-tag ignore period.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * Used here only to drop an existing tag connection before a scan starts.
     */
    private final TagController tagController;
    /**
     * Started once per accepted attempt in beginLinkingTag and stopped in finishLinkingTag.
     */
    private final BtScanBootstraper bootstrapper;

    /**
     * Runs challenge reads and tag command writes off the main thread; the default constructor
     * gives it a single thread, so those jobs run one after another in submission order.
     */
    private final ExecutorService executor;

    /**
     * Clock time when the current scan began; evaluateScanResults measures elapsed whole seconds
     * from it, and finishLinkingTag resets it to 0.
     */
    private long scanStartTime;
    /**
     * Non-null while a scan is running; startTagScan refuses a second scan while it or
     * scanResponseHandler is set, and ScanTimeoutRunnable does nothing once stopTagScan has
     * cleared it.
     */
    @Nullable
    private ScanTimeoutRunnable scanTimeout;
    /**
     * Tags seen in the current scan with their best RSSI; cleared when a scan starts, when it
     * stops and when the attempt finishes.
     */
    private final ScannedTagList scannedTags = new ScannedTagList();

    /**
     * Source of the Bluetooth adapter and of the UUID bytes for each company id; the adapter may
     * be null, which startTagScan and stopTagScan check on each call.
     */
    private final TagEnvironment bluetoothAdapterProvider;

    /**
     * The callback registered with the adapter; the same object must be handed to stopLeScan, so
     * it is kept until stopTagScan.
     */
    @Nullable
    private TagLeScanCallback scanResponseHandler;
    /**
     * GATT connection to a new inactive tag, opened in connectToTag and disconnected and closed in
     * finishLinkingTag.
     */
    @Nullable
    private CmtBluetoothGatt bluetoothGatt;
    /**
     * Created per connection and shared by TagGattCallback, TagAuthorizer and TagWriteRunnable;
     * code on the main thread treats a null value as no live GATT session for the attempt.
     */
    @Nullable
    private TagSynchronousAccess synchronousAccess;
    /**
     * Command characteristic found in setupTagService and the target of blink and beep writes; it
     * stays null for active tags, which are never connected.
     */
    @Nullable
    private BluetoothGattCharacteristic tagCommandCharacteristic;
    /**
     * Held for the life of the connection together with bluetoothGatt, and dropped in
     * finishLinkingTag.
     */
    @Nullable
    private TagGattCallback connectionCallback;
    /**
     * Built in setupTagService from the auth characteristic; reads the challenge and later
     * authorizes the newly linked tag.
     */
    @Nullable
    private TagAuthorizer tagAuthorizer;

    /*
    These values get reset in finishLinkingTag()
     */
    @Nullable
    private VehicleTagLinkingListener linkingListener;
    /**
     * shortVehicleId of the vehicle being linked; reportLinkingFailure and failWithTagNotFound
     * stay silent while it is null.
     */
    @Nullable
    private Long pendingVehicleId;
    /**
     * Tag chosen by evaluateScanResults; the server callbacks read a null value as a stopped
     * attempt and only record the answer.
     */
    @Nullable
    private ScannedTag pendingScannedTag;
    /**
     * The tag MAC address currently stored on the vehicle; used to restore the previous
     * link if linking the new tag fails.
     */
    @Nullable
    private String tagMacAddress;

    /**
     * True from notifyLinkingConfirm until the listener confirms or a failure is reported;
     * finishLinkingTag times out the pending tag only while it is still true, that is when the
     * attempt ends with a confirmation still outstanding.
     */
    private boolean linkingSignaled = false;

    /**
     * MAC address of a specific tag requested by the caller. When set, that tag is
     * selected as soon as it is seen, regardless of its signal strength.
     */
    @Nullable
    private String requestedTagMac;

    /**
     * Maps a MAC address to the time until which that tag is ignored while scanning.
     */
    private final Map<String, Long> timeoutTags = new HashMap<>();

    /**
     * Stores meta-data about the tags reviewed for the currently active linking attempt.
     * Cleared when linking finishes.
     */
    private final ScanMetaDataStore metaDataStore = new ScanMetaDataStore();

    /*
    Constructors
     */

    public VehicleTagLinker(Context context) {
        // Default wiring with shared singletons, a main-looper handler and a single-thread
        // executor; like the other constructor it must be called on the main thread.
        this(
                context,
                Sp.get(context),
                AppConfiguration.getConfiguration(context),
                new TagEnvironment(context),
                VehicleDb.get(context),
                TagController.get(context),
                BtScanBootstraper.get(context),
                new Handler(Looper.getMainLooper()),
                Executors.newFixedThreadPool(1));
    }

    /**
     * Takes every collaborator as an argument so they can be supplied from outside; throws
     * IllegalStateException when called off the main thread.
     */
    public VehicleTagLinker(Context context, SharedPreferences sharedPreferences,
                            Configuration configuration,
                            TagEnvironment bluetoothAdapterProvider,
                            VehicleDb vehicleDb,
                            TagController tagController,
                            BtScanBootstraper bootstrapper,
                            Handler handler,
                            ExecutorService executor) {

        assertMainThread();

        this.context = context;
        this.handler = handler;
        this.configuration = configuration;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.vehicleDb = vehicleDb;
        this.sharedPreferences = sharedPreferences;
        this.tagController = tagController;
        this.bootstrapper = bootstrapper;

        this.executor = executor;
    }

    /**
     * Per-scan collection holding one ScannedTag per MAC address, searched linearly.
     */
    public static class ScannedTagList {
        /**
         * Package-visible so evaluateScanResults can iterate it directly.
         */
        final List<ScannedTag> tags = new ArrayList<>();

        /**
         * Returns a pointer to an existing ScannedTag object with the given macAddress.
         * Returns null iff there are no tags yet that meet this criteria.
         */
        @Nullable
        private ScannedTag findTag(String macAddress) {
            // Exact, case-sensitive match; onLeScan lower-cases addresses, so a tag is only found
            // by its lower-case MAC.
            for (ScannedTag t : tags) {
                if (t.macAddress.equals(macAddress)) {
                    CLog.i(TAG, "tags already contains " + macAddress);
                    return t;
                }
            }
            return null;
        }

        /**
         * The first sighting is stored as is and later ones only raise rssi, so device and
         * isNewInactive come from the first sighting. Example: readings of -70, then -60, then -65
         * leave rssi at -60.
         */
        public void addOrUpdate(ScannedTag tag) {
            ScannedTag existingTag = findTag(tag.macAddress);
            if (existingTag == null) {
                tags.add(tag);
            } else {
                int newMaxRssi = tag.rssi;
                // Take the maximum over time
                if (newMaxRssi > existingTag.rssi) {
                    existingTag.rssi = newMaxRssi;
                }
            }
        }

        public void clear() {
            tags.clear();
        }

        /**
         * @return ScannedTag with highest RSSI out of all tags collected in this linking attempt
         */
        public ScannedTag getHighestRssiTag() {
            // evaluateScanResults calls this only right after handleScannedTag has added a tag on
            // the same thread, so the list is not empty there.
            if (tags.isEmpty()) { throw new IllegalStateException("Cannot access highest RSSI from list"); }
            ScannedTag highestRssiTag = tags.get(0);
            // The strict comparison keeps the earliest tag on a tie; two tags at -60 return
            // whichever was added first.
            for (ScannedTag t : tags) {
                if (t.rssi > highestRssiTag.rssi) {
                    highestRssiTag = t;
                }
            }
            return highestRssiTag;
        }
    }

    /**
     * One distinct tag seen in a scan; the MAC and new-inactive flag are fixed, while rssi and the
     * server capability flags change during the attempt.
     */
    public static class ScannedTag {
        final String macAddress;
        /**
         * true if the scan record marked this tag as a new, inactive tag
         * false otherwise
         */
        final boolean isNewInactive;
        /**
         * Device from the first sighting; connectToTag opens the GATT connection on it.
         */
        CmtBluetoothDevice device;
        /**
         * Highest RSSI seen so far for this MAC in the current scan.
         */
        int rssi;

        // Set from the server's link state response.
        @Nullable
        Boolean canBlink;
        // Set from the server's link state response.
        @Nullable
        Boolean canBeep;

        public ScannedTag(String macAddress, boolean isNewInactive, CmtBluetoothDevice device, int rssi) {
            this.macAddress = macAddress;
            this.isNewInactive = isNewInactive;
            this.device = device;
            this.rssi = rssi;
        }

        @Override
        public String toString() {
            return "ScannedTag{" +
                    "mac='" + macAddress + '\'' +
                    ", isNewInactiveUUID=" + isNewInactive +
                    ", device=" + device +
                    ", rssi=" + rssi +
                    '}';
        }
    }

    /**
     * Keeps the meta-data of the tags seen during the current linking attempt.
     */
    public static class ScanMetaDataStore {

        /**
         * Keyed by lower-case MAC, one entry per tag per attempt, emptied by finishLinkingTag
         * through clearMetaData.
         */
        final Map<String, TagScanMetaData> metaDataByMac = new HashMap<>();

        /**
         * Updates only an existing entry and logs only when the reason changes; for a MAC with no
         * entry it logs and stores nothing.
         */
        private void setLinkingReason(TAG_REASON_FOR_LINKING linkingReason, String macAddress) {
            @Nullable TagScanMetaData metaData = metaDataByMac.get(macAddress);
            if (metaData == null) {
                CLog.i(TAG, "Tag selected for linking: " + macAddress + " " + linkingReason);
            } else if (metaData.linkingReason != linkingReason) {
                metaData.setLinkingReason(linkingReason);
                CLog.i(TAG, "Tag selected for linking: " + macAddress + " " + metaData);
            }
        }

        /**
         * Same rule as setLinkingReason: no entry is created, and repeating the current reason
         * changes and logs nothing, so marking a tag INSUFFICIENT_SIGNAL_STRENGTH on every
         * evaluation logs it once.
         */
        private void setRejectionReason(TAG_REASON_FOR_REJECTION reason, String macAddress) {
            @Nullable TagScanMetaData metaData = metaDataByMac.get(macAddress);
            if (metaData == null) {
                CLog.i(TAG, "(missing tag scan meta-data) Tag rejected for linking: " + macAddress + " " + reason);
            } else if (metaData.rejectionReason != reason) {
                metaData.setRejectionReason(reason);
                CLog.w(TAG, "Tag rejected for linking: " + macAddress + " " + metaData);
            }
        }

        /**
         * The first sighting wins: later scan records for the same MAC, even with different flags,
         * leave the stored entry unchanged.
         */
        private void putInitialState(TagScanMetaData metaData) {
            if (metaDataByMac.containsKey(metaData.macAddress)) {
                return;
            }
            CLog.i(TAG, "Initial tag scan state: " + metaData);
            metaDataByMac.put(metaData.macAddress, metaData);
        }

        private void clearMetaData() {
            metaDataByMac.clear();
        }
    }

    /**
     * Per-tag flags set while onLeScan matches UUID families, plus the latest linking and
     * rejection reasons; its toString output is what the store logs.
     */
    public static class TagScanMetaData {
        /**
         * Set when the scanned UUID differs from the inactive UUID, so it is true for every family
         * except the inactive one.
         */
        private boolean activated = false;
        private boolean drivewellGeneric = false;
        private boolean linkmeBeacon = false;
        TAG_REASON_FOR_LINKING linkingReason = TAG_REASON_FOR_LINKING.NONE;
        private boolean companyMatch = false;
        private boolean svrTag = false;
        private TAG_REASON_FOR_REJECTION rejectionReason = TAG_REASON_FOR_REJECTION.NONE;
        final String macAddress;

        private TagScanMetaData markActivated() { activated = true; return this; }
        private TagScanMetaData markDrivewellGeneric() { drivewellGeneric = true; return this; }
        private TagScanMetaData markLinkmeBeacon() { linkmeBeacon = true; return this; }
        private TagScanMetaData markCompanyMatch() { companyMatch = true; return this; }
        private TagScanMetaData markSvrTag() { svrTag = true; return this; }

        private TagScanMetaData setLinkingReason(TAG_REASON_FOR_LINKING linkingReason) {
            this.linkingReason = linkingReason;
            return this;
        }

        private TagScanMetaData setRejectionReason(TAG_REASON_FOR_REJECTION reason) {
            this.rejectionReason = reason;
            return this;
        }

        /**
         * Factory used by onLeScan once per scan record; the constructor is private.
         */
        public static TagScanMetaData forMacAddress(String macAddress) {
            return new TagScanMetaData(macAddress);
        }

        private TagScanMetaData(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Compares all eight fields, so two entries that differ only by a reason are not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TagScanMetaData)) return false;

            TagScanMetaData that = (TagScanMetaData)other;

            if (this.activated != that.activated) return false;
            if (this.drivewellGeneric != that.drivewellGeneric) return false;
            if (this.linkmeBeacon != that.linkmeBeacon) return false;
            if (this.companyMatch != that.companyMatch) return false;
            if (this.svrTag != that.svrTag) return false;
            if (!this.macAddress.equals(that.macAddress)) return false;
            if (this.linkingReason != that.linkingReason) return false;
            if (this.rejectionReason != that.rejectionReason) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal objects produce equal hashes.
            int hash = this.macAddress.hashCode();
            hash = 31 * hash + (this.activated ? 1 : 0);
            hash = 31 * hash + (this.drivewellGeneric ? 1 : 0);
            hash = 31 * hash + (this.linkmeBeacon ? 1 : 0);
            hash = 31 * hash + this.linkingReason.hashCode();
            hash = 31 * hash + (this.companyMatch ? 1 : 0);
            hash = 31 * hash + (this.svrTag ? 1 : 0);
            hash = 31 * hash + rejectionReason.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            // Positional arguments fill the template in order; the two reasons are written as
            // their enum names.
            return String.format(
                    "{"
                    +"scanned_mac_address=%1$s, "
                    +"tag_is_activated=%2$s, "
                    +"is_drivewell_generic_tag=%3$s, "
                    +"is_linkme_beacon=%4$s, "
                    +"tag_matches_company=%5$s, "
                    +"is_svr_tag=%6$s, "
                    +"reason_rejected=%7$s, "
                    +"reason_for_linking=%8$s"
                    +"}",
                macAddress,
                activated,
                drivewellGeneric,
                linkmeBeacon,
                companyMatch,
                svrTag,
                rejectionReason.name(),
                linkingReason.name()
            );
        }
    }


    /**
     * Reasons a scanned tag would have been rejected for linking consideration.
     */
    public enum TAG_REASON_FOR_REJECTION {
        /**
         * Not in any SDK UUID list;
         * TagConstants#INACTIVATE_UUID TagConstants#DRIVEWELL_GENERIC_UUID
         * TagConstants#LINKME_UUID TagConstants#SVR_UUID_* TagCompanyIds
         */
        UNKNOWN_TAG,

        SCANNING_WAS_STOPPED,

        /** Linking was finished before the server answered for this tag. */
        TAG_LINKING_WAS_STOPPED,

        /**
         * The tag is temporarily ignored after an earlier linking attempt.
         */
        LOCAL_TAG_SCAN_TIMEOUT,

        /**
         * The scan ran too long without a tag being selected.
         */
        GLOBAL_SCAN_TIMEOUT,

        ANOTHER_TAG_FOUND_WITH_STRONGER_SIGNAL,

        /**
         * We considered this tag, but it did not have a high enough signal strength.
         */
        INSUFFICIENT_SIGNAL_STRENGTH,

        /**
         * A tag was not linkable, because it was already actively linked
         */
        SERVER_REJECTION_ALREADY_LINKED,

        /**
         * Server rejected the link for an unknown reason
         */
        SERVER_REJECTION_UNKNOWN_ERROR,

        /**
         * Tag could not be linked, because could not identify the required GATT services on it.
         */
        CANNOT_FIND_TAG_SERVICES,

        FAILED_TO_RECEIVE_CHALLENGE_FROM_TAG,

        /**
         * Exception receiving the challenge from the tag.
         */
        ERROR_RECEIVING_CHALLENGE_FROM_TAG,

        /**
         * The backend could not be reached to check the tag's link state.
         */
        ERROR_REACHING_BACKEND,

        /** Placeholder for initial state. */
        NONE
    }

    /**
     * Reasons a scanned tag would have been considered for linking consideration.
     */
    public enum TAG_REASON_FOR_LINKING {
        /**
         * The tag met the required signal strength, or it is the requested tag.
         */
        EXCEEDS_REQUIRED_SIGNAL_STRENGTH,

        /** Server validated that the given MAC Address can be linked. */
        SERVER_VALIDATES_TAG_CAN_BE_LINKED,

        /** Placeholder for initial linking reason state (e.g., cannot be linked). */
        NONE
    }

    /* End Constructors */


    /* Scanning
     */

    public boolean isTimingOut(String macAddress) {
        // Expired entries are removed here, lazily, rather than by a timer. A tag stays ignored up
        // to and including its stored time: with an entry of 50000 and a clock of 50000 it is
        // still ignored, and at 50001 the entry is dropped and false returned.
        if (timeoutTags.containsKey(macAddress)) {
            long timeoutUntilUnixEpochTime = timeoutTags.get(macAddress);
            long currentUnixEpochTime = Clock.now();
            if (currentUnixEpochTime > timeoutUntilUnixEpochTime) {
                timeoutTags.remove(macAddress);
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true once the LE scan and its timeout are running; returns false without the scan
     * permission, without an adapter, or while a scan is already running, and in those cases
     * leaves the scan state untouched.
     */
    public boolean startTagScan() {
        CLog.v(TAG, "startTagScan");
        assertMainThread();

        if (!TagUtils.hasTagBluetoothPermissions(context)) {
            CLog.w(TAG, "startTagScan: Missing BLUETOOTH_SCAN permission");
            return false;
        }

        CmtBluetoothAdapter adapter = bluetoothAdapterProvider.getCmtBluetoothAdapter();
        if (adapter == null) {
            CLog.e(TAG, "startTagScan: null adapter");
            return false;
        }

        if (scanTimeout != null || scanResponseHandler != null) {
            CLog.w(TAG, "Cannot start scan with existing scan in process");
            return false;
        }

        // UUID byte arrays handed to TagLeScanCallback for the company-id check; the list stays
        // empty when no company ids are configured, which skips that check.
        List<byte[]> uuids = new ArrayList<>();
        scannedTags.clear();

        // Timing starts before the adapter call, so setup time counts towards the thresholds in
        // evaluateScanResults.
        scanStartTime = Clock.now();
        StringBuilder dbgMsg = new StringBuilder();
        List<Short> tagCompanyIds = configuration.getTagCompanyIds();
        if (tagCompanyIds != null) {
            for (Short companyId : tagCompanyIds) {
                byte[] uuid = bluetoothAdapterProvider.getCompanyUuid(companyId);
                uuids.add(uuid);
                // The first entry is prefixed with ": " and the rest with ", " so all ids form one
                // log line.
                if (dbgMsg.length() > 0) {
                    dbgMsg.append(", ").append("tag_company_id=" + companyId + " uuid=" + StringUtils.getHex(uuid));
                } else {
                    dbgMsg.append(": ").append("tag_company_id=" + companyId + " uuid=" + StringUtils.getHex(uuid));
                }
            }
        }

        CLog.i(TAG, "startScanning" + dbgMsg.toString());

        // An open tag connection is dropped before scanning, and the scan then gets 5 extra
        // seconds.
        boolean wasConnected = TagController.isConnected();

        if (wasConnected) {
            CLog.w(TAG, "Disconnected immediately before scanning for tags");
            tagController.disconnectTag();
        }

        scanResponseHandler = new TagLeScanCallback(uuids, metaDataStore, this);

        // The 1000l literal makes the multiplication long. Example: a 20 s setting gives 20000 ms,
        // or 25000 ms when a tag was connected.
        long tagScanningTimeoutMs =
                (InternalConfiguration.get(context).getTagActivationScanningTimeoutSec() * 1000l)
                + (wasConnected ? 5000 : 0);

        CLog.i(TAG, "Starting scan, tagActivationScanningTimeoutMs=" + tagScanningTimeoutMs);

        // The scan starts before its timeout is posted; stopTagScan undoes both.
        adapter.startLeScan(scanResponseHandler);

        // Kept in scanTimeout so stopTagScan can remove it from the handler.
        scanTimeout = new ScanTimeoutRunnable(this);
        handler.postDelayed(scanTimeout, tagScanningTimeoutMs);

        return true;
    }

    /**
     * Posted by startTagScan to end a scan that has selected no tag within the configured time.
     */
    public static class ScanTimeoutRunnable implements Runnable {
        private final VehicleTagLinker linker;

        public ScanTimeoutRunnable(VehicleTagLinker linker) {
            this.linker = linker;
        }

        @Override
        public void run() {
            linker.assertMainThread();

            // stopTagScan removes the pending callback and clears the field; this check makes any
            // run after that a no-op.
            if (linker.scanTimeout == null) {
                CLog.e(TAG, "Scan has already been stopped");
                return;
            }
            // The scan is stopped before the failure is reported, so the listener is told with
            // scanning already off.
            linker.stopTagScan();
            linker.failWithTagNotFound();
        }
    }

    /**
     * Can be called repeatedly, since each step acts only on what is still set; the error log
     * fires only when a timeout existed but no scan callback did.
     */
    private void stopTagScan() {
        CLog.i(TAG, "stopTagScan");
        assertMainThread();

        boolean hadScanTimeout = false;
        if (scanTimeout != null) {
            CLog.i(TAG, "stopTagScan: removing ScanTimeout");
            // Removing the callback keeps the timeout from firing after a scan ended through tag
            // selection or finishLinkingTag.
            handler.removeCallbacks(scanTimeout);
            scanTimeout = null;
            hadScanTimeout = true;
        }

        CmtBluetoothAdapter adapter = bluetoothAdapterProvider.getCmtBluetoothAdapter();
        if (adapter == null) {
            CLog.e(TAG, "Cannot stopLeScan: null adapter");
        } else if( scanResponseHandler == null ) {
            if( hadScanTimeout ) {
                CLog.e(TAG, "Cannot stopLeScan: null ScanResponseHandler");
            }
        } else {
            adapter.stopLeScan(scanResponseHandler);
        }

        // Cleared even when the adapter is null, so a later startTagScan is not refused because of
        // this scan.
        scanResponseHandler = null;
        // Because the list is cleared here, a caller that needs the chosen tag must hold its own
        // reference; evaluateScanResults keeps it in a local.
        scannedTags.clear();
    }

    /**
     * Receives BLE scan results and hands every recognised tag over to the linker.
     */
    public static class TagLeScanCallback implements CmtBluetoothAdapter.LeScanCallback {

        /**
         * Built by startTagScan from the configured company ids.
         */
        final List<byte[]> companyUuids;
        /**
         * Same store object as the linker's, so each record's initial state is written where the
         * linker later sets reasons.
         */
        final ScanMetaDataStore metaDataStore;
        final VehicleTagLinker linker;

        public TagLeScanCallback(List<byte[]> companyUuids, ScanMetaDataStore metaDataStore, VehicleTagLinker linker) {
            this.companyUuids = companyUuids;
            this.metaDataStore = metaDataStore;
            this.linker = linker;
        }

        /**
         * Runs for each advertisement and must be delivered on the main thread, because
         * handleScannedTag asserts it. UUID families are tried in order (inactive, generic
         * DriveWell, SVR, LINKME, company ids) and the first match stops the search.
         */
        @Override
        public void onLeScan(CmtBluetoothDevice device, int rssi, byte[] scanRecord) {

            // Lower-casing with a fixed locale gives one key per tag in scannedTags, timeoutTags
            // and the meta-data store.
            String mac = device.getAddress().toLowerCase(Locale.US);
            // A fresh object is built per record, but putInitialState keeps only the first one for
            // each MAC.
            TagScanMetaData metaData = TagScanMetaData.forMacAddress(mac);

            CLog.v(TAG, "onLeScan sees mac=" + mac + " scanRecord=" + StringUtils.getHex(scanRecord, ":"));

            // Iterate over scanRecord bytes to test for several different uuid types.
            // The UUID bytes start at offset 9 of the scan record.

            final int uuidStartIndex=9;
            // Stays false only if every family below fails to match.
            boolean uuidFound = false;

            // The UUID and the state byte at offset 24 must both be present in the record.
            if (scanRecord == null || scanRecord.length < uuidStartIndex + 16) {
                metaData.setRejectionReason(TAG_REASON_FOR_REJECTION.UNKNOWN_TAG);
                metaDataStore.putInitialState(metaData);
                return;
            }

            // A full 16-byte match with the inactive UUID passes; the first mismatching byte marks
            // the tag activated and falls through to the other families.
            for(int idx = 0; idx < 16; idx++) {
                if (scanRecord[uuidStartIndex+idx] != TagConstants.INACTIVATE_UUID[idx]) {
                    uuidFound = false;
                    metaData.markActivated();
                    break;
                } else {
                    uuidFound = true;
                }
            }

            if (!uuidFound) {
                uuidFound = true;
                // Only UUID bytes 3 to 14 are compared here; byte 0 is checked below, and bytes 1,
                // 2 and 15 are not compared.
                for(int idx = 3; idx < 15; idx++) {
                    if (scanRecord[uuidStartIndex+idx] != TagConstants.DRIVEWELL_GENERIC_UUID[idx]) {
                        uuidFound = false;
                        break;
                    }
                }
                if (uuidFound) {
                    // Generic DriveWell tags carry '4', '5' or '6' in the first UUID byte
                    byte drivewellSelectHwVersionByte = scanRecord[uuidStartIndex];
                    // Character literals compare as their numeric values against the signed byte.
                    if (drivewellSelectHwVersionByte == '4'
                            || drivewellSelectHwVersionByte == '5'
                            || drivewellSelectHwVersionByte == '6') {
                        CLog.v(TAG, "Found Generic DriveWell tag");
                        metaData.markDrivewellGeneric();
                    } else {
                        uuidFound = false;
                    }
                }
            }

            if (!uuidFound) {
                uuidFound = true;
                // The labelled block lets one mismatch leave both the loop and the success step.
                svrCheck: {
                    // Fifteen bytes, 0 to 14, are checked; byte 15 is not.
                    for( int i = 0; i < 15; i++ ) {
                        if (i == 1) {
                            // This byte is compared with a fixed value instead of the SVR UUID tables.
                            if (scanRecord[i+uuidStartIndex] != -29) {
                                uuidFound = false;
                                break svrCheck;
                            }
                        } else {
                            // A byte passes if it equals the byte at the same index in any of the
                            // three SVR tables, so one UUID may mix bytes from different tables.
                            if (
                                (scanRecord[i + uuidStartIndex] != TagConstants.SVR_UUID_ACTIVE[i])
                                    &&
                                (scanRecord[i + uuidStartIndex] != TagConstants.SVR_UUID_PARKED[i])
                                    &&
                                (scanRecord[i + uuidStartIndex] != TagConstants.SVR_UUID_INACTIVE[i])
                            ) {
                                uuidFound = false;
                                break svrCheck;
                            }
                        }
                    }
                    if( uuidFound ) {
                        CLog.v(TAG, "Found SVR beacon");
                        metaData.markSvrTag();
                    }
                }
            }

            if( !uuidFound ) {
                uuidFound = true;
                // LINKME needs all 16 bytes to match.
                for( int i=0; i<16; i++ ) {
                    if( scanRecord[i+uuidStartIndex] != TagConstants.LINKME_UUID[i] ) {
                        uuidFound = false;
                        break;
                    }
                }
                if( uuidFound ) {
                    CLog.v(TAG, "Found LINKME beacon");
                    metaData.markLinkmeBeacon();
                }
            }

            // Tried only when no built-in family matched, and stops at the first matching company
            // UUID; each company UUID needs at least 16 bytes because all 16 positions are
            // indexed.
            if (!uuidFound && !companyUuids.isEmpty()) {
                CLog.v(TAG, "uuids size=" + companyUuids.size());

                for (int i = 0; i < companyUuids.size() && !uuidFound; ++i) {
                    byte[] uuid = companyUuids.get(i);
                    // Copy of the scanned UUID used only for the log line below.
                    byte[] scanRecordUuid = new byte[TagConstants.DRIVEWELL_GENERIC_UUID.length];

                    for (int idx = 0; idx < 16; ++idx) {
                        scanRecordUuid[idx] = scanRecord[idx + uuidStartIndex];
                    }

                    uuidFound = true;
                    for (int idx = 0; idx < 16; idx++) {
                        if (scanRecord[idx + uuidStartIndex] != uuid[idx]) {
                            uuidFound = false;
                            break;
                        }
                    }

                    CLog.v(TAG, "testing companyUuid=" + StringUtils.getHex(uuid)
                        + " scanUuid=" + StringUtils.getHex(scanRecordUuid)
                        + " match=" + uuidFound);

                    if (uuidFound) {
                        CLog.v(TAG, "Found company_id match");
                        metaData.markCompanyMatch();
                    }
                }
            }

            // Unrecognised records are stored with UNKNOWN_TAG but never reach the linker.
            if( !uuidFound ) {
                metaData.setRejectionReason(TAG_REASON_FOR_REJECTION.UNKNOWN_TAG);
            }

            metaDataStore.putInitialState(metaData);

            // If we found a match based on the above search criteria
            if (uuidFound) {
                // is the tag an inactive tag?
                boolean isNew = scanRecord[24] == -106;

                linker.handleScannedTag(mac, isNew, device, rssi);
            }
        }
    }

    /**
     * Every recognised sighting re-runs selection, so selection advances only while advertisements
     * keep arriving; a quiet scan ends through ScanTimeoutRunnable.
     */
    private void handleScannedTag(String macAddress, boolean isNew, CmtBluetoothDevice device, int rssi) {
        ScannedTag tag = new ScannedTag(macAddress, isNew, device, rssi);
        CLog.i(TAG, "scannedTag=" + tag);

        assertMainThread();

        // A tag still inside its ignore period is recorded as rejected and never enters
        // scannedTags.
        if (isTimingOut(tag.macAddress)) {
            metaDataStore.setRejectionReason(TAG_REASON_FOR_REJECTION.LOCAL_TAG_SCAN_TIMEOUT, macAddress);
            return;
        }

        scannedTags.addOrUpdate(tag);

        evaluateScanResults();
    }

    /**
     * Picks the tag to link from the tags seen so far, based on the elapsed scan time
     * and the signal strength.
     */
    private void evaluateScanResults() {
        assertMainThread();
        // Example: 3.5 s elapsed gives 3 whole seconds and a threshold of -55 - 15 = -70; at 6 s
        // the raw -85 is clamped to -82.
        long elapsedScanTimeMs = Clock.now() - scanStartTime;
        long elapsedScanTimeSeconds = elapsedScanTimeMs / 1000L;
        // The required RSSI drops by 5 for every elapsed second, down to -82.
        long minLockdownRssi = -55 - (5L * elapsedScanTimeSeconds);
        if (minLockdownRssi < -82) {
            minLockdownRssi = -82;
        }

        // Integer seconds, so this branch starts once 9 full seconds have passed. The scan is
        // stopped and the failure is reported here, since ScanTimeoutRunnable does nothing once
        // stopTagScan cleared scanTimeout.
        if (elapsedScanTimeSeconds > 8L) {
            if (!scannedTags.tags.isEmpty()) {
                for(ScannedTag t: scannedTags.tags) {
                    metaDataStore.setRejectionReason(TAG_REASON_FOR_REJECTION.GLOBAL_SCAN_TIMEOUT, t.macAddress);
                }
            }
            stopTagScan();
            failWithTagNotFound();
        } else if (elapsedScanTimeSeconds > 1L) {
            ScannedTag requested = requestedTagMac == null ? null : scannedTags.findTag(requestedTagMac);
            // The requested tag wins as soon as it has been seen, whatever its RSSI; until then
            // the strongest tag is examined.
            ScannedTag best = requested != null ? requested : scannedTags.getHighestRssiTag();

            // If the user requested a specific tag, then we should link with that tag
            if ((requestedTagMac == null && best.rssi >= minLockdownRssi) || best.macAddress.equals(requestedTagMac)) {
                // Ends the LE scan and its timeout before the server check starts; best stays
                // usable because it is a local reference, even though stopTagScan clears
                // scannedTags.
                stopTagScan();
                pendingScannedTag = best;
                metaDataStore.setLinkingReason(TAG_REASON_FOR_LINKING.EXCEEDS_REQUIRED_SIGNAL_STRENGTH, best.macAddress);
                // Check the link state with the server, before interrogating the tag
                checkTagLinkState(best);
            } else {
                // Every tag seen so far is marked, not only the strongest; a later selection sets
                // the linking reason without clearing this rejection reason.
                for (ScannedTag t: scannedTags.tags) {
                    metaDataStore.setRejectionReason(TAG_REASON_FOR_REJECTION.INSUFFICIENT_SIGNAL_STRENGTH, t.macAddress);
                }
                CLog.i(TAG, "Rejected top tag with RSSI " + best.rssi + " searching for " + minLockdownRssi);
            }
        }
    }

    /**
     * Asks the back-end whether the chosen tag can be linked. Both observer methods assert the
     * main thread, so VehicleDb must deliver them there. A null pendingScannedTag in either one
     * means finishLinkingTag ran in the meantime, so the answer is only recorded.
     */
    private void checkTagLinkState(final ScannedTag scannedTag) {
        assertMainThread();
        vehicleDb.getTagLinkState(new TagsLinkStateRequest(scannedTag.macAddress), new OnNextObserver<TagsLinkStateResponse>() {
            @Override
            public void onNext(@NonNull TagsLinkStateResponse response) {
                CLog.i(TAG, "onTagsLinkStateResponse " + response);
                assertMainThread();
                if (pendingScannedTag == null) {
                    metaDataStore.setRejectionReason(
                        TAG_REASON_FOR_REJECTION.TAG_LINKING_WAS_STOPPED, scannedTag.macAddress
                    );
                    return;
                }

                // An empty list counts as an unknown server error, and only the first entry is
                // used when several arrive.
                if (response.tags.isEmpty()) {
                    CLog.e(TAG, "onTagsLinkStateResponse: received empty list from server " + response);
                    metaDataStore.setRejectionReason(
                        TAG_REASON_FOR_REJECTION.SERVER_REJECTION_UNKNOWN_ERROR, scannedTag.macAddress
                    );
                    reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_UNKNOWN);
                    return;
                }

                if (response.tags.size() > 1) {
                    CLog.w(TAG, "onTagsLinkStateResponse: received unexpectedly received more " +
                            "than one tag in the response");
                }

                // The capability flags are stored on the pending tag for setupTagService and
                // indicateLinkingTag. New inactive tags are connected first and confirmed from
                // setupTagService; active tags are confirmed at once with beep and blink reported
                // as unavailable.
                if (response.tags.get(0).canLink) {
                    // The tag can be linked!
                    pendingScannedTag.canBlink = response.tags.get(0).supportsBlink;
                    pendingScannedTag.canBeep = response.tags.get(0).supportsBeep;
                    metaDataStore.setLinkingReason(TAG_REASON_FOR_LINKING.SERVER_VALIDATES_TAG_CAN_BE_LINKED, pendingScannedTag.macAddress);
                    if (pendingScannedTag.isNewInactive) {
                        /* Tag will be "connected" only when it is new. */
                        connectToTag(pendingScannedTag);
                    } else {
                        notifyLinkingConfirm(false, false);
                    }
                } else {
                    // We cannot link this tag, report a relevant error to the client
                    if (response.tags.get(0).isLinked) {
                        metaDataStore.setRejectionReason(
                            TAG_REASON_FOR_REJECTION.SERVER_REJECTION_ALREADY_LINKED,
                            scannedTag.macAddress
                        );
                        reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_TAG_ALREADY_LINKED);
                    } else {
                        metaDataStore.setRejectionReason(
                            TAG_REASON_FOR_REJECTION.SERVER_REJECTION_UNKNOWN_ERROR,
                            scannedTag.macAddress
                        );
                        reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_UNKNOWN);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                assertMainThread();
                if (pendingScannedTag == null) {
                    metaDataStore.setRejectionReason(
                        TAG_REASON_FOR_REJECTION.TAG_LINKING_WAS_STOPPED, scannedTag.macAddress
                    );
                    return;
                }

                // The back-end failure is recorded against the tag and mapped to a listener error
                // by reportLinkingError.
                metaDataStore.setRejectionReason(
                    TAG_REASON_FOR_REJECTION.ERROR_REACHING_BACKEND,
                    pendingScannedTag.macAddress
                );
                CLog.w(TAG, "onTagsLinkStateResponse " + e);
                reportLinkingError(e);
            }
        });
    }
    /**
     * Sends the request that restores the tag previously linked to the vehicle,
     * then reports a failed write to the tag.
     * @param linkTagRequest containing the previous macAddress of the vehicle
     */
    private void restorePrevLinkedTag(@NonNull final SetVehicleTagRequest linkTagRequest) {
        // Points the vehicle back at its previous tag MAC, which may be null. Both outcomes report
        // ERROR_WRITE_TO_TAG_FAILED, and the restore's own result is only logged.
        CLog.w(TAG, "restorePrevLinkedTag: sending " + linkTagRequest);
        vehicleDb.linkVehicleToTag(linkTagRequest, new OnNextObserver<SetVehicleTagResponse>() {
            @Override
            public void onNext(@NonNull SetVehicleTagResponse response) {
                assertMainThread();
                CLog.w(TAG, "restorePrevLinkedTag: received " + response);
                reportLinkingFailure(VehicleTagLinkingError.ERROR_WRITE_TO_TAG_FAILED);
            }

            @Override
            public void onError(Throwable e) {
                assertMainThread();
                CLog.e(TAG, "restorePrevLinkedTag: tag linked without auth sent to tag " + e);
                reportLinkingFailure(VehicleTagLinkingError.ERROR_WRITE_TO_TAG_FAILED);
            }
        });
    }

    /* Scanning
     */



    /* Connecting
     */

    private void connectToTag(ScannedTag tag) {
        // Only new inactive tags reach here. A fresh TagSynchronousAccess and callback are created
        // for each connection.
        CLog.i(TAG, "Trying to connect to found tag " + tag.macAddress);
        assertMainThread();

        synchronousAccess = new TagSynchronousAccess();
        connectionCallback = new TagGattCallback(tag, this, synchronousAccess, handler);
        // If connectGatt returns null, the attempt is cleared through finishLinkingTag.
        bluetoothGatt = tag.device.connectGatt(context, true, connectionCallback);
        if (bluetoothGatt == null) {
            CLog.e(TAG, "startConnectionToTag: connectGatt returned null");
            finishLinkingTag();
            return;
        }
        // The callback already holds synchronousAccess, so init must follow before any read or
        // write; service discovery starts only from a later connection-state callback.
        synchronousAccess.init(tag.macAddress, bluetoothGatt);
    }

    /**
     * Routes GATT events to the linker: read and write results go straight to synchronousAccess on
     * the callback's thread, while connection and discovery events are posted to the handler
     * because they touch linker state.
     */
    public static class TagGattCallback extends CmtBluetoothGattCallback {

        final ScannedTag scannedTag;
        final VehicleTagLinker linker;
        final TagSynchronousAccess synchronousAccess;
        final Handler handler;

        public TagGattCallback(ScannedTag scannedTag, VehicleTagLinker linker, TagSynchronousAccess synchronousAccess, Handler handler) {
            this.scannedTag = scannedTag;
            this.linker = linker;
            this.synchronousAccess = synchronousAccess;
            this.handler = handler;
        }

        @Override
        public void onCharacteristicRead(@NonNull CmtBluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // Forwarded directly instead of posted, so it is not queued behind main-thread work.
            synchronousAccess.readNotify(characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(@NonNull CmtBluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            synchronousAccess.writeNotify(characteristic, status);
        }

        @Override
        public void onConnectionStateChange(final @NonNull CmtBluetoothGatt gatt, int status, final int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // Only newState and gatt are passed on; status is dropped.
            handler.post(() -> handleConnectionState(newState, gatt));
        }

        /**
         * A connect triggers service discovery; a disconnect is only logged and does not end the
         * attempt.
         */
        private static void handleConnectionState(int newState, CmtBluetoothGatt gatt) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                CLog.i(TAG, "Connected. Discovering services...");
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                CLog.i(TAG, "Received GATT Disconnect for tag: " +
                        gatt.getDevice().getAddress());
            }
        }

        @Override
        public void onServicesDiscovered(@NonNull CmtBluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            handler.post(() -> setupTagService(gatt));
        }

        /**
         * Runs on the handler's thread. Fails the attempt unless the tag service exists, the
         * connection's access object is still in place, and checkTagLinkState has set both
         * capability flags.
         */
        private void setupTagService(CmtBluetoothGatt gatt) {
            BluetoothGattService s = gatt.getService(UUID.fromString("333e15dd-3535-4076-9f89-25d62271ad95"));
            if (s == null || linker.synchronousAccess == null || scannedTag.canBeep == null || scannedTag.canBlink == null) {
                CLog.e(TAG, "Cannot find tag service or invalid state");
                linker.metaDataStore.setRejectionReason(TAG_REASON_FOR_REJECTION.CANNOT_FIND_TAG_SERVICES, scannedTag.macAddress);
                linker.reportLinkingFailure(VehicleTagLinkingError.ERROR_READ_FROM_TAG_FAILED);
                return;
            }

            // May be null if the service lacks this characteristic; indicateLinkingTag checks for
            // null before writing.
            linker.tagCommandCharacteristic = s.getCharacteristic(UUID.fromString("EE7D7E1D-BDFC-4C66-8585-08CDD327BD1C"));

            BluetoothGattCharacteristic authChar = s.getCharacteristic(UUID.fromString("9736cbd5-3f0c-476b-8a39-ed0c72885bce"));
            // The authorizer shares the connection's synchronousAccess, so its reads use the same
            // GATT session.
            linker.tagAuthorizer = new TagAuthorizer(
                    linker.context,
                    gatt.getDevice().getAddress(),
                    authChar,
                    linker.synchronousAccess
            );

            CLog.i(TAG, "Finished service discovery");
            // Argument order matches notifyLinkingConfirm(canBeep, canBlink).
            linker.notifyLinkingConfirm(scannedTag.canBeep, scannedTag.canBlink);
        }
    }

    /* Connecting
     */


    /* Communicating with UX
     */

    public void beginLinkingTag(VehicleTagLinkingListener delegate, Vehicle vehicle) {
        // Passes the vehicle's stored tag MAC as the requested tag; when that is null, any tag
        // above the threshold may be selected.
        beginLinkingTag(delegate, vehicle, vehicle.tagMacAddress);
    }

    /**
     * Throws IllegalArgumentException for a null listener or a vehicle without shortVehicleId.
     * While an earlier attempt still holds its listener the call is ignored with only a log, so
     * finishLinkingTag must end that attempt first.
     */
    public void beginLinkingTag(VehicleTagLinkingListener delegate, Vehicle vehicle, @Nullable String tagMacAddress) {
        assertMainThread();

        if (delegate == null) throw new IllegalArgumentException("delegate must not be null");
        Long shortVehicleId = vehicle.shortVehicleId;
        if (shortVehicleId == null) throw new IllegalArgumentException("shortVehicleId must not be null");

        CLog.i(TAG, "Starting beginLinkingTag for shortVehicleId: " + shortVehicleId);

        if (linkingListener != null) {
            CLog.w(TAG, "beginLinkingTag: delegate is not null");
            return;
        }

        linkingListener = delegate;
        pendingVehicleId = shortVehicleId;
        // requestedTagMac is the tag to select, while this.tagMacAddress is the vehicle's current
        // tag kept for the undo request; the two can differ.
        requestedTagMac = tagMacAddress;
        this.tagMacAddress = vehicle.tagMacAddress;
        linkingSignaled = false;

        // Started before the scan, and stopped only in finishLinkingTag.
        bootstrapper.start();

        // A scan that cannot start (no Bluetooth permission or adapter) fails as a scan that
        // found no tag; finishLinkingTag must still be called to free the linker.
        if (!startTagScan()) {
            failWithTagNotFound();
        }
    }

    /**
     * Requests no specific tag.
     */
    public void beginLinkingTag(VehicleTagLinkingListener listener, Long vehicleShortId) {
        beginLinkingTag(listener, vehicleShortId, null);
    }
    /**
     * Looks the vehicle up through VehicleDb and throws IllegalArgumentException when no vehicle
     * has that id.
     */
    public void beginLinkingTag(VehicleTagLinkingListener listener, Long vehicleShortId, @Nullable String tagMacAddress) {
        assertMainThread();

        @Nullable Vehicle v = vehicleDb.getVehicle(vehicleShortId);
        if (v == null) {
            throw new IllegalArgumentException("No vehicle exists with the shortVehicleId " + vehicleShortId);
        }
        beginLinkingTag(listener, v, tagMacAddress);
    }

    /**
     * Ends the attempt at any stage: stops the scan, closes any GATT connection, may time out the
     * pending tag, then drops per-attempt state so beginLinkingTag accepts a new listener. It is
     * needed after success and after failure.
     */
    public void finishLinkingTag() {
        assertMainThread();
        CLog.i(TAG, String.format("Received finishLinkingTag. Linking state: bluetoothGatt=%s, " +
                                "pendingVehicleId=%s, " +
                                "pendingScannedTag=%s",
                        bluetoothGatt,
                        pendingVehicleId,
                        pendingScannedTag)
        );
        // Stops the scan and removes its timeout before the state they would read is cleared.
        stopTagScan();

        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            CLog.i(TAG, "finishLinkingTag: closed GATT");
        }

        // Once the listener was asked to confirm a tag, ignore that tag in scans for a while.
        if (linkingSignaled) {
            // Runs before pendingScannedTag is cleared below, since the MAC is read from it.
            if (pendingScannedTag != null) {
                markTagTimingOut(pendingScannedTag.macAddress);
            }
        }


        // Dropping the GATT helpers makes a late checkAuthorizeComplete or handleTagActivation see
        // them as null and restore the previous tag.
        tagAuthorizer = null;
        tagCommandCharacteristic = null;
        linkingListener = null;
        scanStartTime = 0;
        scannedTags.clear();
        pendingScannedTag = null;
        pendingVehicleId = null;
        synchronousAccess = null;
        connectionCallback = null;
        tagMacAddress = null;
        metaDataStore.clearMetaData();

        linkingSignaled = false;

        // Paired with bootstrapper.start in beginLinkingTag.
        bootstrapper.stop();
    }

    /**
     * Ignores the given tag in scans for the configured number of seconds.
     */
    private boolean markTagTimingOut(String macAddress) {
        // A setting of 0 or less disables the ignore period.
        int activeTagScanTimeoutSecs = Sp.getPreferenceAsPositiveInteger(sharedPreferences, 0,
                "tag_activation_negative_indication_timeout_seconds", "0");

        if (activeTagScanTimeoutSecs > 0) {
            // Example: a 30 s setting at clock time 1000000 stores 1030000, and isTimingOut
            // ignores the tag until the clock passes that value.
            long tagScanTimeoutMs = Clock.now() + (activeTagScanTimeoutSecs * 1000);
            CLog.i(TAG, String.format(Locale.US, "Scan timing out %s until %d", macAddress, tagScanTimeoutMs));
            timeoutTags.put(macAddress, tagScanTimeoutMs);
            return true;
        } else {
            CLog.v(TAG, String.format("Not scan timing out tag %s - config is set to 0", macAddress));
            return false;
        }
    }

    /**
     * Sends only while an attempt and a chosen tag exist; setting linkingSignaled marks a
     * confirmation as outstanding for finishLinkingTag.
     */
    private void notifyLinkingConfirm(boolean canBeep, boolean canBlink) {
        assertMainThread();
        if (linkingListener != null && pendingScannedTag != null) {
            CLog.i(TAG, String.format("Sending onTagLinkingConfirm for tag %s with beep=%s, blink=%s",
                    pendingScannedTag, canBeep, canBlink));
            linkingSignaled = true;
            linkingListener.onTagLinkingConfirm(pendingScannedTag.macAddress, canBeep, canBlink);
        }
    }

    /**
     * The listener is told only if the attempt is still active, but the vehicle list is refreshed
     * from the back-end in every case.
     */
    private void notifyLinkingComplete() {
        assertMainThread();
        if (pendingScannedTag != null && pendingVehicleId != null && linkingListener != null) {
            CLog.i(TAG, String.format(Locale.US, "Sending onTagLinkingComplete for tag %s with vehicle=%s",
                    pendingScannedTag, pendingVehicleId));
            linkingListener.onTagLinkingComplete(pendingVehicleId, pendingScannedTag.macAddress);
        }

        syncVehicles();
    }

    /**
     * Silent when no attempt is active, and the tag MAC may be null, for example when a scan found
     * nothing. Attempt state stays in place until finishLinkingTag.
     */
    private void reportLinkingFailure(VehicleTagLinkingError e) {
        assertMainThread();
        if (pendingVehicleId == null || linkingListener == null) {
            return;
        }

        CLog.i(TAG, "Sending onTagLinkingFailed with error " + e.toString());
        // Cleared so that finishLinkingTag does not time out a tag whose failure has already been
        // reported.
        linkingSignaled = false;
        linkingListener.onTagLinkingFailed(pendingVehicleId,
                pendingScannedTag == null ? null : pendingScannedTag.macAddress, e);
    }

    /**
     * Maps a back-end failure to a listener error and is ignored when no tag is pending. Example:
     * an AppServerResponseException with errorMessage UNKNOWN_TAG becomes
     * SERVER_ERROR_UNKNOWN_TAG, and any other exception type becomes SERVER_ERROR_UNKNOWN.
     */
    public void reportLinkingError(Throwable e) {
        assertMainThread();

        if (pendingScannedTag == null) {
            return;
        }

        // A null throwable is read as no network connection.
        if (e == null) {
            CLog.i(TAG, "Failing with unreachable network");
            reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_NETWORK_CONNECTION_NOT_AVAILABLE);
        } else {
            CLog.i(TAG, "Failing with network error " + e);

            if (e instanceof AppServerResponseException) {
                AppServerResponseException appServerException = (AppServerResponseException) e;
                if ("TAG_ALREADY_IN_USE".equals(appServerException.errorMessage)) {
                    reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_TAG_ALREADY_LINKED);
                } else if ("UNKNOWN_TAG".equals(appServerException.errorMessage)) {
                    reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_UNKNOWN_TAG);
                } else if ("NETWORK_ERROR".equals(appServerException.errorMessage)) {
                    reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_NETWORK_CONNECTION_NOT_AVAILABLE);
                } else {
                    CLog.w(TAG, "Unhandled error message " + appServerException.errorMessage);
                    reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_UNKNOWN);
                }
            } else {
                reportLinkingFailure(VehicleTagLinkingError.SERVER_ERROR_UNKNOWN);
            }
        }
    }


    /**
     * Called by the client after onTagLinkingConfirm, and needs the listener, pending tag and
     * vehicle id; missing state is only logged. New inactive tags take the challenge path on the
     * executor, while active tags are linked without a challenge.
     */
    public void confirmLinkingTag() {
        assertMainThread();
        if (linkingListener == null) {
            CLog.e(TAG, "confirmLinkingTag: null delegate");
            return;
        }
        if (pendingScannedTag == null) {
            CLog.e(TAG, "confirmLinkingTag: null PendingScannedTag");
            return;
        }

        if (pendingVehicleId == null) {
            CLog.e(TAG, "confirmLinkingTag: null PendingVehicleId");
            return;
        }
        // Cleared before branching, so even the early return for a missing authorizer leaves the
        // tag out of the finish-time timeout.
        linkingSignaled = false;

        if (pendingScannedTag.isNewInactive) {
            if (tagAuthorizer == null) {
                CLog.e(TAG, "confirmLinkingTag: null TagAuthorizer");
                return;
            }
            CLog.i(TAG, String.format("confirmLinkingTag found inactive tag %s", pendingScannedTag));
            // The challenge read runs on the executor, and its result comes back through handler.
            executor.execute(new ChallengeRunnable(pendingVehicleId, pendingScannedTag.macAddress, tagAuthorizer, this));
        } else {
            CLog.i(TAG, String.format("confirmLinkingTag found active tag %s", pendingScannedTag));
            SetVehicleTagRequest setVehicleTagRequest =
                    new SetVehicleTagRequest(pendingVehicleId, pendingScannedTag.macAddress, null);
            // false marks a plain link, so LinkVehicleCallback reports completion without
            // authorizing.
            linkVehicleToTag(false, setVehicleTagRequest);
        }
    }

    /**
     * Makes the connected tag blink and/or beep. Only connected tags have the objects it needs, so
     * for an active tag it stops at the synchronousAccess check; each missing precondition is only
     * logged.
     */
    public void indicateLinkingTag(boolean blink, boolean beep) {
        assertMainThread();
        if (linkingListener == null) {
            CLog.e(TAG, "indicateLinkingTag: null delegate");
            return;
        }
        if (synchronousAccess == null) {
            CLog.e(TAG, "indicateLinkingTag: null synchronous access");
            return;
        }
        if (tagCommandCharacteristic == null) {
            CLog.e(TAG, "indicateLinkingTag: null TagCommandCharacteristic");
            return;
        }
        if (pendingScannedTag == null) {
            CLog.e(TAG, "indicateLinkingTag: null PendingScannedTag");
            return;
        }
        // Both flags are set together in checkTagLinkState.
        if (pendingScannedTag.canBlink == null) {
            CLog.e(TAG, "indicateLinkingTag: null CanBlink");
            return;
        }
        if (pendingScannedTag.canBeep == null) {
            CLog.e(TAG, "indicateLinkingTag: null CanBeep");
            return;
        }

        CLog.i(TAG, String.format(Locale.US, "Received indicateLinkingTag: Requested: " +
                        "{blink=%s, beep=%s} Available: {blink=%s, beep=%s}", blink, beep,
                pendingScannedTag.canBlink, pendingScannedTag.canBeep));

        // A request for an indication the server reported as unsupported fails with
        // ERROR_UNSUPPORTED_INDICATION_MODE; with both arguments false, a job is still queued but
        // writes nothing.
        if ((blink && !pendingScannedTag.canBlink) || (beep && !pendingScannedTag.canBeep)) {
            reportLinkingFailure(VehicleTagLinkingError.ERROR_UNSUPPORTED_INDICATION_MODE);
            return;
        }

        // The linker's current access object and characteristic are captured here for use on the
        // executor.
        executor.execute(new TagWriteRunnable(blink, beep, synchronousAccess, tagCommandCharacteristic, this));
    }

    /**
     * Writes the blink command and then the beep command on a worker thread. A failed write is
     * posted to the handler because reportLinkingFailure asserts the main thread; a successful
     * write sends nothing back.
     */
    public static class TagWriteRunnable implements Runnable {

        final boolean blink;
        final boolean beep;
        final TagSynchronousAccess synchronousAccess;
        final BluetoothGattCharacteristic commandCharacteristic;
        final VehicleTagLinker linker;

        public TagWriteRunnable(boolean blink, boolean beep, TagSynchronousAccess synchronousAccess, BluetoothGattCharacteristic commandCharacteristic, VehicleTagLinker linker) {
            this.blink = blink;
            this.beep = beep;
            this.synchronousAccess = synchronousAccess;
            this.commandCharacteristic = commandCharacteristic;
            this.linker = linker;
        }

        @Override
        public void run() {
            // One two-byte buffer serves both commands, and the beep command overwrites both
            // bytes; if the blink write fails, beep is not tried.
            byte[] bytes = new byte[2];
            if (blink) {
                // blink command
                bytes[0] = 19;
                bytes[1] = 1;
                if (!synchronousAccess.write(commandCharacteristic, bytes, TagSynchronousAccess.WriteMode.Authenticated)) {
                    linker.handler.post(() -> failLinkingFromBlink());
                    return;
                }
                CLog.i(TAG, "Sent blink command bytes: " + StringUtils.getHex(bytes));
            }
            if (beep) {
                // beep command
                bytes[0] = 20;
                bytes[1] = 0;

                if (!synchronousAccess.write(commandCharacteristic, bytes, TagSynchronousAccess.WriteMode.Authenticated)) {
                    linker.handler.post(() -> failLinkingFromBeep());
                    return;
                }
                CLog.i(TAG, "Sent beep command bytes: " + StringUtils.getHex(bytes));
            }
        }

        private void failLinkingFromBlink() {
            linker.reportLinkingFailure(VehicleTagLinkingError.ERROR_WRITE_TO_TAG_FAILED);
        }

        private void failLinkingFromBeep() {
            linker.reportLinkingFailure(VehicleTagLinkingError.ERROR_WRITE_TO_TAG_FAILED);
        }
    }

    /**
     * Sends the link request and builds an undo request that points the vehicle back at its
     * previous tag MAC, possibly null. encrypted is true only on the challenge path and decides
     * whether authorization follows.
     */
    public void linkVehicleToTag(boolean encrypted, SetVehicleTagRequest setVehicleTagRequest) {
        CLog.v(TAG, "linkVehicleToTag " + setVehicleTagRequest);
        assertMainThread();
        final SetVehicleTagRequest undoTagRequest = new SetVehicleTagRequest(
                setVehicleTagRequest.shortVehicleId, tagMacAddress, null);
        CLog.d(TAG, "linkVehicleToTag: created unlink " + undoTagRequest);
        vehicleDb.linkVehicleToTag(setVehicleTagRequest,
                new LinkVehicleCallback(this, encrypted, undoTagRequest));
    }

    /**
     * Routes the back-end answer: encrypted links go on to tag authorization with the undo
     * request, plain links complete at once, and errors go to reportLinkingError.
     */
    private static class LinkVehicleCallback implements OnNextObserver<SetVehicleTagResponse> {

        final boolean encrypted;
        final SetVehicleTagRequest undoTagRequest;
        final VehicleTagLinker linker;

        public LinkVehicleCallback(VehicleTagLinker linker, boolean encrypted, SetVehicleTagRequest undoTagRequest) {
            this.linker = linker;
            this.encrypted = encrypted;
            this.undoTagRequest = undoTagRequest;
        }

        @Override
        public void onNext(@NonNull SetVehicleTagResponse response) {
            linker.assertMainThread();
            CLog.i(TAG, "Linked with response " + response);

            if (encrypted) {
                linker.checkAuthorizeComplete(undoTagRequest);
                return;
            }

            linker.notifyLinkingComplete();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            linker.assertMainThread();
            linker.reportLinkingError(e);
            CLog.e(TAG, "Failed to link tag to vehicle: onError in getSetVehicleTag", e);
        }
    }

    public static class ChallengeRunnable implements Runnable {

        final long pendingVehicleId;
        final String tagMacAddress;
        final TagAuthorizer tagAuthorizer;
        final VehicleTagLinker linker;

        /**
         * Reads a challenge from the tag on a worker thread; the vehicle is then linked
         * with that challenge on the main thread.
         */
        public ChallengeRunnable(long pendingVehicleId, String tagMacAddress, TagAuthorizer tagAuthorizer, VehicleTagLinker linker) {
            this.pendingVehicleId = pendingVehicleId;
            this.tagMacAddress = tagMacAddress;
            this.tagAuthorizer = tagAuthorizer;
            this.linker = linker;

        }

        /**
         * A null challenge is turned into an exception so that both failure kinds share one path.
         */
        @Override
        public void run() {
            CLog.i(TAG, "In readChallengeAndSetVehicleTag...");
            byte[] challenge;
            try {
                challenge = tagAuthorizer.readChallenge();
                if (challenge == null) {
                    throw new IllegalStateException("Failed to read challenge");
                }
            } catch (Exception e) {
                CLog.e(TAG, "ReadChallengeAndSetVehicleTag", e);
                // post the failure on the gui thread
                linker.handler.post(() -> reportChallengeFailure());
                return;
            }

            CLog.i(TAG, "Got challenge from " + tagMacAddress);
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            String challengeResponse = Base64.encodeToString(challenge, Base64.NO_WRAP);


            // post the request to the backend on the gui thread
            linker.handler.post(() -> linkWithChallenge(challengeResponse));

            // The link request itself is sent later on the main thread, because linkVehicleToTag
            // asserts it.
            CLog.v(TAG, "Posted linkVehicleToTag to main handler");
        }

        /**
         * Runs on the main thread through handler and records the rejection before telling the
         * listener.
         */
        void reportChallengeFailure() {
            linker.metaDataStore.setRejectionReason(
                TAG_REASON_FOR_REJECTION.ERROR_RECEIVING_CHALLENGE_FROM_TAG,
                tagMacAddress
            );
            linker.reportLinkingFailure(VehicleTagLinkingError.ERROR_READ_FROM_TAG_FAILED);
        }

        /**
         * encrypted is true here, so a successful link continues to checkAuthorizeComplete.
         */
        private void linkWithChallenge(String challengeResponse) {
            linker.linkVehicleToTag(
                true,
                new SetVehicleTagRequest(
                        pendingVehicleId,
                        tagMacAddress,
                        challengeResponse
                )
            );
        }
    }

    /**
     * Runs after the back-end accepted an encrypted link. If finishLinkingTag has already dropped
     * the GATT helpers, the previous tag is restored instead of authorizing.
     */
    private void checkAuthorizeComplete(final SetVehicleTagRequest undoTagRequest) {
        CLog.i(TAG, "in checkAuthorizeComplete...");
        assertMainThread();

        if (tagAuthorizer == null || synchronousAccess == null) {
            CLog.w(TAG, "checkAuthorizeComplete: tagAuthorizer=" + tagAuthorizer + " synchronousAccess=" + synchronousAccess);
            restorePrevLinkedTag(undoTagRequest);
            return;
        }

        // onNext carries nothing, and both completion and error go to handleTagActivation, so the
        // outcome is decided only by whether the tag reports itself activated.
        tagAuthorizer.authorize(new OnNextObserver<Void>() {
            @Override
            public void onNext(@NonNull Void unused) {
            }

            @Override
            public void onComplete() {
                CLog.i(TAG, "Successfully authorized newly linked tag");
                handleTagActivation(undoTagRequest);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                CLog.w(TAG, "Failed to authorize newly linked tag");
                handleTagActivation(undoTagRequest);
            }
        });
    }

    /**
     * Checks the helpers again because finishLinkingTag may have cleared them during
     * authorization. An activated tag completes the link; otherwise the previous tag is restored
     * and the listener gets ERROR_WRITE_TO_TAG_FAILED.
     */
    private void handleTagActivation(SetVehicleTagRequest undoTagRequest) {
        if (tagAuthorizer == null || synchronousAccess == null) {
            CLog.w(TAG, "checkAuthorizeComplete: tagAuthorizer=" + tagAuthorizer + " synchronousAccess=" + synchronousAccess);
            restorePrevLinkedTag(undoTagRequest);
            return;
        }

        if (synchronousAccess.isTagActivated()) {
            CLog.i(TAG, "Tag is successfully activated");
            notifyLinkingComplete();
        } else {
            CLog.i(TAG, "Tag was not successfully activated. Restoring old tag: " + undoTagRequest);
            restorePrevLinkedTag(undoTagRequest);
        }
    }

    /* End Communication with UX
     */





    private void failWithTagNotFound() {
        // Reports a failed scan as SCANNING_ERROR_TAG_NOT_FOUND when a specific tag was requested
        // and as SCANNING_ERROR_NO_TAGS_FOUND otherwise; silent without an active attempt.
        assertMainThread();
        if (pendingVehicleId == null) {
            CLog.i(TAG, "failWithTagNotFound: null mPendingVehicleId");
            return;
        }

        if (requestedTagMac == null) {
            reportLinkingFailure(VehicleTagLinkingError.SCANNING_ERROR_NO_TAGS_FOUND);
        } else {
            reportLinkingFailure(VehicleTagLinkingError.SCANNING_ERROR_TAG_NOT_FOUND);
        }
    }

    /**
     * Compares looper identities and throws IllegalStateException on any other thread, including
     * the executor's.
     */
    private void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from Main thread");
        }
    }

    /**
     * Refreshes vehicles from the back-end after a completed link; the result is only logged and
     * failures do not reach the listener.
     */
    private void syncVehicles() {
        this.vehicleDb.getVehicles(new OnNextObserver<Vehicles>() {
            @Override
            public void onNext(@NonNull Vehicles vehicles) {
                CLog.i(TAG, "Synced vehicles from backend upon linking tag with vehicles " +
                    vehicles.toString()
                );
            }

            @Override
            public void onError(@NonNull Throwable e) {
                CLog.e(TAG, "Unable to sync vehicles from backend upon linking tag ", e);
            }
        });
    }
}
