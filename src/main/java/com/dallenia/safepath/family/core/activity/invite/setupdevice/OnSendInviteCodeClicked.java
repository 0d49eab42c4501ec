/*
 * Singleton send-invite-code click event in the SkipEvent group. All instances compare equal, and
 * the hash and text are fixed.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnSendInviteCodeClicked extends SkipEvent {
    public static final OnSendInviteCodeClicked INSTANCE = new OnSendInviteCodeClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests only on the type, because the class has no fields.
        if (!(o instanceof OnSendInviteCodeClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1528711983;
    }

    @Override
    public final String toString() {
        return "OnSendInviteCodeClicked";
    }
}
