/*
 * Defers a linking failure for a tag write: kind 0 runs failLinkingFromBlinkOf and any other kind
 * runs failLinkingFromBeepOf on the held TagWriteRunnable.
 */
package com.talvario.sdk;

public final class TagLinkerCall implements Runnable {
    public final int kind;
    public final VehicleTagLinker.TagWriteRunnable writeRunnable;

    public TagLinkerCall(VehicleTagLinker.TagWriteRunnable writeRunnable, int kind) {
        this.kind = kind;
        this.writeRunnable = writeRunnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VehicleTagLinker.TagWriteRunnable.failLinkingFromBlinkOf(this.writeRunnable);
                return;
            default:
                VehicleTagLinker.TagWriteRunnable.failLinkingFromBeepOf(this.writeRunnable);
                return;
        }
    }
}
