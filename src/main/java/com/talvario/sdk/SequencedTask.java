/*
 * Base for tasks run by execute(). Each construction takes the next value of one counter shared by
 * all subclasses, counting 0 to 255 and then wrapping to 0.
 */
package com.talvario.sdk;

abstract class SequencedTask {
    final int sequence;

    private static int sequenceCounter = -1;

    private static int nextSequence() {
        sequenceCounter += 1;
        if (sequenceCounter > 0xff) {
            sequenceCounter = 0;
        }
        return sequenceCounter;
    }

    public SequencedTask() {
        sequence = nextSequence();
    }

    public abstract void execute();
}
