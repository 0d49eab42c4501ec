// Stand-in for the map SDK's ViewportPluginImpl (the map SDK can't be had): keeps the state the
// viewport is in and ends a transition to a new one.
package com.mapbox.maps.plugin.viewport;

import com.mapbox.maps.plugin.viewport.state.ViewportState;

public class ViewportPluginImpl {
    /** The state the viewport is in; null until a transition to one has finished. */
    public ViewportState status;
    /** The transition still running, if any. */
    public Object currentTransition;

    /**
     * The end of a transition to targetState: a finished one leaves the viewport in that state and
     * clears the running transition; either way the caller's listener (if any) is told.
     */
    public static void c(Object transition, ViewportState targetState, ViewportPluginImpl plugin,
            CompletionListener listener, boolean isFinished) {
        if (isFinished) {
            if (plugin.currentTransition == transition) {
                plugin.currentTransition = null;
            }
            plugin.status = targetState;
        }
        if (listener != null) {
            listener.onComplete(isFinished);
        }
    }
}
