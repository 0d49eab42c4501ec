/*
 * Matches legacy LE scan results against the shared list of pending tag requests. Each scan record
 * of at least 25 bytes is compared, 16 bytes from offset 9, with every chunk of every request. A
 * request with any matching chunk receives a BtScanRecord built from the lower-cased device
 * address, the raw record, the RSSI and the BT4 version. reset tells each request to dispatch its
 * pending tag.
 */
package com.talvario.sdk;

import com.talvario.sdk.bluetooth.BtScanVersion;
import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Deprecated
class BtScan4Callback implements CmtBluetoothAdapter.LeScanCallback {
    /**
     * The caller's list itself, not a copy, so requests added or removed later are seen by the
     * next scan.
     */
    private final List<PendingTagRequest> listeners;

    public BtScan4Callback(final List<PendingTagRequest> caller) {
        this.listeners = caller;
    }

    public void reset() {
        for (PendingTagRequest listener : listeners) {
            listener.dispatchPendingTag();
        }
    }

    @Override
    public void onLeScan(CmtBluetoothDevice bluetoothDevice, int rssi, final byte[] scanRecord) {
        // 9 + 16 = 25 is the shortest record that holds the compared window at indexes 9 through
        // 24.
        if (bluetoothDevice == null || scanRecord == null || scanRecord.length < 9 + 16) {
            return;
        }
        for (final PendingTagRequest pendingTagRequest : this.listeners) {
            boolean matched = false;
            final Iterator<byte[]> chunkIterator = pendingTagRequest.chunks.iterator();
            while (true) {
                final boolean hasNext = chunkIterator.hasNext();
                final boolean fullMatch = true;
                if (!hasNext) {
                    break;
                }
                final byte[] chunk = chunkIterator.next();
                // Null chunks and chunks shorter than 16 bytes are skipped so chunk[i] never goes
                // out of range.
                if (chunk == null || chunk.length < 16) {
                    continue;
                }
                int i = 0;
                // compare 16 bytes of the scan record, starting at offset 9, with the chunk
                do {
                    // The loop leaves at i == 16 with matched set once all 16 bytes agreed. A
                    // mismatch at any earlier index leaves matched false and moves on to the next
                    // chunk.
                    if (i >= 16) {
                        matched = fullMatch;
                        break;
                    }
                    if (scanRecord[i + 9] != chunk[i]) {
                        break;
                    }
                    ++i;
                } while (i < 20);
                if (matched) {
                    break;
                }
            }
            if (matched) {
                CLog.v("BtScan4Callback", "MATCH! " + pendingTagRequest);
                // Locale.US keeps the lower-casing independent of the device locale. Each matching
                // request gets its own record, so one scan can fill several requests.
                pendingTagRequest.setPendingTag(new BtScanRecord(bluetoothDevice.getAddress().toLowerCase(Locale.US), scanRecord, rssi, BtScanVersion.BT4));
            }
        }
    }
}
