// Stand-in for the debug drawer library (not served by the registry): one section of the debug drawer
// (a section that does nothing on the drawer's lifecycle needs not say so).
package io.palaima.debugdrawer.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface DebugModule {
    View onCreateView(LayoutInflater inflater, ViewGroup parent);

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
