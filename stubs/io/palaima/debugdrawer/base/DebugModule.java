// Stand-in for the debug drawer library (not served by the registry): one section of the debug drawer.
package io.palaima.debugdrawer.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface DebugModule {
    View onCreateView(LayoutInflater inflater, ViewGroup parent);

    void onResume();

    void onPause();

    void onStart();

    void onStop();
}
