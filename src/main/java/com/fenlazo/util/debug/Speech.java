/*
 * Speaks debug text aloud through Android's text-to-speech engine, one utterance at a time. A
 * lazily created singleton owns the engine and a queue whose head is the utterance being spoken.
 * speak appends to the queue, onInit starts the head once the engine is ready, and
 * onUtteranceCompleted removes the head and starts the next one. Until initialization reports a
 * status, calls are queued up to a small limit. speak does nothing unless enabled is on, and
 * QATool sets that flag from its settings.
 */
package com.fenlazo.util.debug;

import android.speech.tts.TextToSpeech;

import com.fenlazo.util.android.FenlaZoApplication;

import java.util.HashMap;
import java.util.LinkedList;

public class Speech
    implements
        TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener
{
    public static boolean enabled = false;
    /**
     * Prepended to text that joins a queue that is already long.
     */
    public static String uh = "Ahhh. ";

    /**
     * Marked volatile so that the double-checked creation in getInstance publishes a fully built
     * object.
     */
    private static volatile Speech instance = null;

    /**
     * 9999 matches neither SUCCESS nor ERROR, so until onInit runs, calls to speak take the
     * queuing branch.
     */
    private int                   initStatus = 9999;
    private TextToSpeech          engine;
    private LinkedList<String> pendingUtterances;

    private Speech() {
        pendingUtterances = new LinkedList<String>();
        engine = new TextToSpeech(FenlaZoApplication.getAppContext(),
                                  this);
    }

    private static Speech getInstance() {
        if (instance == null) {
            synchronized (Speech.class) {
                if (instance == null) {
                    instance = new Speech();
                }
            }
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        // The engine can report before the constructor has stored it in engine, so this waits up
        // to 10 times 50 ms, about half a second, for the field to be set.
        if (status == TextToSpeech.SUCCESS) {
            int ii = 10;
            while ((engine == null) && ii-- > 0) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException x) {
                }
            }
            if (engine == null) {
                status = -100;
                pendingUtterances.clear();
            } else {
                engine.setOnUtteranceCompletedListener(this);
                // The head is only started here, not removed; onUtteranceCompleted removes it when
                // it finishes.
                synchronized(this) {
                    if (pendingUtterances.size() > 0) {
                        String nextUtterance = pendingUtterances.element();
                        HashMap<String, String> params
                            = new HashMap<String, String>(1);
                        // The utterance ID is the text itself.
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                                   nextUtterance);
                        engine.speak(nextUtterance,
                                     TextToSpeech.QUEUE_FLUSH,
                                     params);
                    }
                    initStatus = status;
                }
            }
        } else {
            Log.e("Error initializing text to speech engine");
            pendingUtterances.clear();
        }
        initStatus = status;
    }

    public static void speak(String s) {
        if (Speech.enabled) {
            speakNonDebugFunctionCallThisThroughAndroidUtilInstead(s);
        }
    }

    public static void speakNonDebugFunctionCallThisThroughAndroidUtilInstead(String s) {
        Speech instance = getInstance();

        switch (instance.initStatus) {

            case TextToSpeech.ERROR:
                break;

            case TextToSpeech.SUCCESS: {
                boolean play;
                synchronized (instance) {
                    boolean alreadyPlaying
                        = instance.pendingUtterances.size() != 0;
                    // Only a caller that found the queue empty starts the engine; otherwise the
                    // text waits until onUtteranceCompleted reaches it.
                    play = !alreadyPlaying;
                    boolean tooLate = false;
                    // Example: with 4 utterances already queued, the size 4 is greater than 3, so
                    // the new text becomes uh followed by the text. It is still queued, just
                    // marked as late.
                    if (instance.pendingUtterances.size() > 3) {
                        tooLate = true;
                    }
                    if (tooLate) {
                        s = uh + s;
                    }
                    instance.pendingUtterances.add(s);
                }
                if (play) {
                    HashMap<String, String> params
                        = new HashMap<String, String>(1);
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, s);
                    instance.engine.speak(s,
                                          TextToSpeech.QUEUE_FLUSH,
                                          params);
                }
            }
            break;

            // initStatus is read again under the lock, because onInit may have finished since the
            // switch; if it has, the call retries through the SUCCESS path. Otherwise text is
            // queued only while the size is 0 to 3, so at most 4 are held and later ones are
            // dropped.
            default: { // still initializing
                boolean ready;
                synchronized (instance) {
                    ready = instance.initStatus == TextToSpeech.SUCCESS;
                    if (!ready && instance.pendingUtterances.size() <= 3) {
                        instance.pendingUtterances.add(s);
                    }
                }
                if (ready) {
                    speakNonDebugFunctionCallThisThroughAndroidUtilInstead(s);
                }
            }
            return;
        }
    }

    /**
     * Each utterance is handed over with QUEUE_FLUSH, because waiting text is kept in this queue
     * rather than in the engine.
     */
    @Override
    public void onUtteranceCompleted(String utterance) {
        synchronized (this) {
            if (pendingUtterances.size() > 0) {
                pendingUtterances.remove();
                if (pendingUtterances.size() > 0) {
                    String nextUtterance = pendingUtterances.element();
                    HashMap<String, String> params
                        = new HashMap<String, String>(1);
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                               nextUtterance);
                    engine.speak(nextUtterance,
                                 TextToSpeech.QUEUE_FLUSH,
                                 params);
                }
            }
        }
    }
}
