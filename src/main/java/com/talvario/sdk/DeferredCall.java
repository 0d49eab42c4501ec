package com.talvario.sdk;

// Runs one of several deferred calls, chosen by kind, on target.
public final class DeferredCall implements Runnable {
    /**
     * 0 and 1 pick specific calls; any other value runs ServiceHandler.refreshState.
     */
    public final int kind;
    public final Object target;

    public DeferredCall(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VehicleTagLinker.ChallengeRunnable.onTimeout((VehicleTagLinker.ChallengeRunnable) this.target);
                return;
            case 1:
                TestOccupant.requestLocation((TestOccupant) this.target);
                return;
            default:
                TelematicsManager.ServiceHandler.refreshState((TelematicsManager.ServiceHandler) this.target);
                return;
        }
    }
}
