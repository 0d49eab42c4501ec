/*
 * Stateless action for the send-feedback link, used through INSTANCE. equals accepts any instance,
 * and the fixed hash keeps all instances consistent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class SendFeedbackLinkClicked extends CustomTimeLimitsUiAction {
    public static final SendFeedbackLinkClicked INSTANCE = new SendFeedbackLinkClicked();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFeedbackLinkClicked)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1287640575;
    }

    public String toString() {
        return "SendFeedbackLinkClicked";
    }
}
