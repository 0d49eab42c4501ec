/*
 * Single-method contract that every handler built by NotificationHandlerFactory implements.
 */
package com.dallenia.safepath.family.core.notificationhandler;

public interface NotificationHandler {

    void handle();

}
