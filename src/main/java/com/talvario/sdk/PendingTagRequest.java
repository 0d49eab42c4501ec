/*
 * Holds the address, handler and chunk list for one tag request. A scan record parked with
 * setPendingTag reaches the handler once through dispatchPendingTag, which then clears it, so
 * further dispatches do nothing until a new record is set.
 */
package com.talvario.sdk;

import java.util.List;

class PendingTagRequest {
    BtScanRecord pendingTag;
    final String address;
    final TagHandler handler;
    final List<byte[]> chunks;

    public PendingTagRequest(String address, TagHandler handler, List<byte[]> chunks) {
        this.address = address;
        this.handler = handler;
        this.chunks = chunks;
    }

    public void setPendingTag(BtScanRecord rec) {
        pendingTag = rec;
    }

    public void dispatchPendingTag() {
        if (pendingTag != null) {
            handler.handleTag(pendingTag);
            pendingTag = null;
        }
    }

    @Override
    public String toString() {
        return "[" + address + "," + handler + "]";
    }

}
