package com.talvario.sdk;

// Runs one of several deferred calls, chosen by kind, on target.
public final class DeferredCall implements Runnable {
    /**
     * 0 reports a failed challenge read, 1 requests an SVR location; any other value redisplays
     * the service state.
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
                ((VehicleTagLinker.ChallengeRunnable) this.target).reportChallengeFailure();
                return;
            case 1:
                SvrTagHandler.startLocationRequest((SvrTagHandler) this.target);
                return;
            default:
                ((TelematicsManager.ServiceHandler) this.target).redisplayState();
                return;
        }
    }
}
