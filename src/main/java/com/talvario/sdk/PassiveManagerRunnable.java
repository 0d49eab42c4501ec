/*
 * Runs one of two PassiveMessageHandler actions chosen by lambdaId: 0 calls
 * handleAddLifecycleObserver and any other value, including negatives, calls
 * handleRemoveLifecycleObserver, both with the stored handler.
 */
package com.talvario.sdk;

public final class PassiveManagerRunnable implements Runnable {
    public final int lambdaId;
    public final PassiveManager.PassiveMessageHandler messageHandler;

    public PassiveManagerRunnable(PassiveManager.PassiveMessageHandler passiveMessageHandler, int i) {
        this.lambdaId = i;
        this.messageHandler = passiveMessageHandler;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                PassiveManager.PassiveMessageHandler.handleAddLifecycleObserver(this.messageHandler);
                return;
            default:
                PassiveManager.PassiveMessageHandler.handleRemoveLifecycleObserver(this.messageHandler);
                return;
        }
    }
}
