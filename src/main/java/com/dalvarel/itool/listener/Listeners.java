package com.dalvarel.itool.listener;

/**
 * The listener types of the tool library.
 */
public final class Listeners {

    private Listeners() {
    }

    /** Run once when its owner starts, with the object that the owner hands in (a Context). */
    public interface InitListener {
        void onInit(Object obj);
    }
}
