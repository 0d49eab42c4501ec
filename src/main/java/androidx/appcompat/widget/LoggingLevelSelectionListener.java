package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.dallenia.safepath.family.core.debug.RetrofitDebugModule;

/**
 * The app's spinner selection listeners that the shrinker gathered under this name (not a part of
 * AppCompat); kind 3 is the debug drawer's HTTP logging spinner: the picked level name becomes the
 * logging interceptor's level.
 */
public final class LoggingLevelSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public LoggingLevelSelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind != 3) {
            throw new IllegalStateException("No selection listener of kind " + kind);
        }
        RetrofitDebugModule module = (RetrofitDebugModule) owner;
        String levelName = String.valueOf(parent.getItemAtPosition(position));
        module.loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(levelName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
