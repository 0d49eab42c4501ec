/*
 * Shows the edit-info screen and lets the user either leave editing or switch to preview. onCreate
 * caches the storage and the editor module only while the active Optimizely instance reports
 * itself active, and finishes the activity otherwise. Both button handlers do nothing unless both
 * of those fields were set. The exit button restarts the app in normal mode. The preview button
 * sets the running mode to PREVIEW, fetches the remote data file and, once it arrives, restarts in
 * preview mode through a post on the clicked view.
 */
package com.optimizely;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.optimizely.Core.OptimizelyStorage;
import com.optimizely.Core.OptimizelyStorageFactory;
import com.optimizely.Network.OptimizelyNetworkResult;
import com.optimizely.Preview.R;

public class EditInfoActivity extends OptlyActivity {

    @Nullable OptimizelyStorage storage=null;
    @Nullable OptimizelyEditorModule editorModule=null;
    /**
     * Read once, when the activity object is constructed, so it holds whatever instance was active
     * at that moment.
     */
    @NonNull  Optimizely optimizely=Optimizely.getActiveInstance();

    @Override
    @TargetApi(11)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);

        if (optimizely.isActive()) {
            storage=OptimizelyStorageFactory.getStorageInstance(this);
            editorModule = (OptimizelyEditorModule) optimizely.getEditorModule();
        } else {
            finish();
        }

        // getActionBar is an API 11 call and returns null when the theme has no action bar, hence
        // the null check.
        ActionBar a = getActionBar();
        if (null != a) a.setTitle(R.string.edit_info_ab_title);
    }

    /**
     * Called when the exit button is clicked; restarts the app in normal mode.
     *
     * @param view The clicked view.
     */
    public void onExitButtonClick(View view) {
        if (storage != null && editorModule != null) {
            editorModule.getPreviewManager().restartInNormalMode();
        }
    }

    /**
     * Called when the preview button is clicked.
     * @param view The clicked view.
     */
    public void onPreviewButtonClick(final View view) {
        if (storage != null && editorModule != null) {
            // The mode is set before the fetch starts, so it is already PREVIEW by the time either
            // download callback runs.
            optimizely.setRunningMode(OptimizelyRunningMode.PREVIEW);

            // fetch the data file asynchronously, then restart in preview mode
            OptimizelyNetworkResult networkResult = new OptimizelyNetworkResult() {

                @Override
                public void onDownloadFinished(Object data) {
                    onSettingsLoaded((String) data);
                }

                @Override
                public void onDownloadError(int errorCode) {
                    Toast.makeText(view.getContext(), "Unable to get preview settings", Toast.LENGTH_LONG).show();
                }

                public void onSettingsLoaded(String result) {
                    // restart in preview mode on the UI thread
                    view.post(new Runnable() {

                        @Override
                        public void run() {
                            editorModule.getPreviewManager().restartInPreviewMode();

                        }
                    });
                }
            };

            // The second argument is false; the result object receives either onDownloadFinished,
            // with data cast to String, or onDownloadError, with a code that is not used.
            optimizely.getOptimizelyData().fetchRemoteDataFile(networkResult, false);
        }
    }
}
