/*
 * Walks a view tree depth first: the Activity form starts at the window's decor view, and each
 * ViewGroup's children are visited with a depth one greater than their parent's.
 */
package com.fenlazo.util.debug;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ViewLogger {
    public static void d(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        d(decorView);

    }

    public static void d(ViewGroup vg) {
        dumpChildren (vg, 0);
    }

    public static void d(View v) {
        dumpView (v, 0);
    }

    private static void dumpChildren(ViewGroup vg, int indent) {
        int children = vg.getChildCount();
        for (int i = 0; i < children; ++i) {
            View child = vg.getChildAt(i);
            // Children of the top group get depth 1, their children depth 2, and so on.
            dumpView (child, 1 + indent);
        }
    }

    private static void dumpView(View v, int indent) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            dumpChildren(vg, indent);
        }
    }
}
