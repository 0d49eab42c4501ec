package com.talvario.sdk;

/**
 * Carries out one kind of remote action (a command the servers send by push).
 */
interface ActionHandler {
    void handle(RemoteAction action);
}
