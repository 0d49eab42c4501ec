/*
 * Base for tick upload completion callbacks; each instance takes an id from a shared counter that
 * runs 0 through 255 then wraps to 0, and logs and toString show it.
 */
package com.talvario.sdk;

abstract class TickUploadCallback {

    final int id;

    public abstract void finished(boolean needsReschedule);

    private static int _idCounter = -1;

    private static int getCounter() {
        _idCounter++;

        if (_idCounter > 0xff) {
            _idCounter = 0;
        }
        return _idCounter;
    }

    public TickUploadCallback() {
        id = getCounter();
    }

    @Override
    public String toString() {
        return "TickUploadCallback{" +
                "id=" + id +
                '}';
    }
}
