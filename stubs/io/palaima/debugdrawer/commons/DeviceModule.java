// Stand-in for the debug drawer library (not served by the registry): a drawer section naming the device.
package io.palaima.debugdrawer.commons;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModule;

public class DeviceModule implements DebugModule {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setText("Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")");
        return text;
    }
}
