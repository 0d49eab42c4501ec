/*
 * Implements TabConfigurator and holds only a fixed lambdaId; it declares no methods of its own.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class InviteStepAction implements com.dallenia.safepath.family.core.activity.base.TabConfigurator {
    public final int lambdaId;

    public InviteStepAction(int n) {
        this.lambdaId = n;
    }
}
