// Stand-in for the debug drawer library (not served by the registry): a vertical list that holds its
// modules; the screen adds each module's view to it.
package io.palaima.debugdrawer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.palaima.debugdrawer.base.DebugModule;

public class DebugView extends LinearLayout {
    public DebugModule[] modules;

    public DebugView(Context context) {
        this(context, null);
    }

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
