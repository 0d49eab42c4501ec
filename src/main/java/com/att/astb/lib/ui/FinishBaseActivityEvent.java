/*
 * Field-less marker object; only its type carries meaning to a receiver.
 */
package com.att.astb.lib.ui;

public class FinishBaseActivityEvent {
    public FinishBaseActivityEvent() {

    }
}
