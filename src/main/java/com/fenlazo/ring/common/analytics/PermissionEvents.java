/*
 * Logs a prompt's view and the user's answer as two events. Both carry the permission type, and
 * the answer event adds APPROVED or DENIED under action.
 */
package com.fenlazo.ring.common.analytics;

import javax.inject.Inject;

/**
 * The events of the system's permission prompts.
 */
public class PermissionEvents extends BaseAnalytics {

    @Inject
    public PermissionEvents() {
    }

    public void trackPromptView(PermissionType type) {
        track("os_permission_prompt_view", "type", type);
    }

    public void trackPromptAction(PermissionType type, OsPermissionAction action) {
        track("os_permission_prompt_action", "type", type, "action", action);
    }
}
