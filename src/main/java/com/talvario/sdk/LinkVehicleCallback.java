/*
 * Handles the server's reply to a set-vehicle-tag request for a VehicleTagLinker. On a reply it
 * first checks that the linker still holds a pending scanned tag and vehicle id, and drops the
 * reply if not. With awaitAuthorization set, each instruction in the reply is base64-decoded and
 * written to the tag's command characteristic in list order. A check is then posted to the
 * linker's handler for one second later. Without awaitAuthorization, linking completes at once.
 * Request errors go to the linker's reportLinkingError.
 */
package com.talvario.sdk;

import android.os.Handler;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.SetVehicleTagRequest;
import com.talvario.sdk.internal.types.SetVehicleTagResponse;
import com.talvario.sdk.types.TagException;

import java.util.Map;

class LinkVehicleCallback implements OnNextObserver<SetVehicleTagResponse> {

    final VehicleTagLinker linker;
    /**
     * When true, the reply carries instructions to write to the tag before completion, and every
     * early exit hands the request to restorePrevLinkedTagOf.
     */
    final boolean awaitAuthorization;
    final SetVehicleTagRequest request;

    public LinkVehicleCallback(VehicleTagLinker linker, boolean awaitAuthorization, SetVehicleTagRequest request) {
        super();
        this.linker = linker;
        this.awaitAuthorization = awaitAuthorization;
        this.request = request;
    }

    @Override
    public void onNext(@NonNull SetVehicleTagResponse result) {

        VehicleTagLinker.checkMainThread(linker);

        // ensure that when we get to this stage, we are still linking
        if (VehicleTagLinker.getPendingScannedTag(linker) == null || VehicleTagLinker.getPendingVehicleId(linker) == null) {
            // we've finished linking
            CLog.w("VehicleTagLinker", "Received SetVehicleTagResponse after finishLinkingTag was called");
            // Only the authorization path restores the previous link here; without it the late
            // reply is simply ignored.
            if(awaitAuthorization) {
                VehicleTagLinker.restorePrevLinkedTagOf(linker, request);
            }
            return;
        }

        if (awaitAuthorization) {
            // The pending tag and vehicle id can still be set while tag access or the
            // characteristic is null, so both are checked before any write.
            if(VehicleTagLinker.getSynchronousAccess(linker) == null || VehicleTagLinker.getTagCommandCharacteristic(linker) == null) {
                CLog.w("VehicleTagLinker", "Received SetVehicleTagResponse after finishLinkingTag was called - new linking");
                VehicleTagLinker.restorePrevLinkedTagOf(linker, request);
                return;
            }
            // send each server-signed instruction to the tag
            try {
                // The first write that returns false or throws stops the loop. Instructions
                // already written are not undone by this loop; the catch restores the previous
                // link through the linker.
                for (Map<String, String> i : result.instructions) {
                    byte[] data = Base64.decode(i.get("data"), Base64.NO_WRAP);
                    if (!(VehicleTagLinker.getSynchronousAccess(linker).write(VehicleTagLinker.getTagCommandCharacteristic(linker), data, TagSynchronousAccess.WriteMode.ServerSigned))) {
                        throw new TagException("Failed to send instruction to tag");
                    }
                }
            } catch (Exception e) {
                CLog.w("VehicleTagLinker", "linkVehicleToTag: " + e);
                VehicleTagLinker.restorePrevLinkedTagOf(linker, request);
                return;
            }
            Handler handler = VehicleTagLinker.getHandler(linker);
            // The check runs one second later on the handler's thread with the same request this
            // callback was built with.
            handler.postDelayed(() -> checkAuthorizeComplete(request), 1000L);
            CLog.v("VehicleTagLinker", "Posted delayed message for: checkAuthorizeComplete");
        } else {
            VehicleTagLinker.completeLinking(linker);
        }

    }

    private void checkAuthorizeComplete(SetVehicleTagRequest request) {
        VehicleTagLinker.checkAuthorizeCompleteOf(linker, request);
    }


    @Override
    public void onError(@NonNull Throwable tr) {
        VehicleTagLinker.checkMainThread(linker);
        linker.reportLinkingError(tr);
    }

}
