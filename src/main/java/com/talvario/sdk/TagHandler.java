/*
 * Callback given one non-null BtScanRecord, as PendingTagRequest does when dispatching.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

interface TagHandler {
    void handleTag(@NonNull BtScanRecord tag);
}
