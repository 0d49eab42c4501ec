/*
 * Checked exception that carries only a message string.
 */
package com.talvario.sdk;

class UploaderException extends Exception {
    public UploaderException(String msg) {
        super(msg);
    }
}
