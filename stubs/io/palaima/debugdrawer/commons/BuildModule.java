// Stand-in for the debug drawer library (not served by the registry): a drawer section naming the app's build.
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModule;

public class BuildModule implements DebugModule {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        TextView text = new TextView(context);
        String build;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            build = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            build = "unknown";
        }
        // The stub shows the package, version name and version code on one text line; the
        // library's module shows them as labelled fields.
        text.setText("Build: " + context.getPackageName() + " " + build);
        return text;
    }
}
