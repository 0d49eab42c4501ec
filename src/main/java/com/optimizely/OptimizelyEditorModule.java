/*
 * Connects the SDK to the editor over a socket and drives edit and preview modes for one
 * Optimizely instance. A single shared module is created on demand and registered on that
 * instance. initialize builds the screenshot helper and the preview manager. setupEditMode then
 * creates the socket, registers listeners for editor messages, opens it and blocks until a class
 * loader task has loaded fields and plugins. The send methods and socketBatchEnd share one failure
 * rule: a missing socket or a NullPointerException is only logged, while an IllegalStateException
 * drops the SDK back to normal mode and stops it. Activity callbacks show and hide the preview
 * button and pass start intents to the short-link handler.
 */
package com.optimizely;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.JsonObject;
import com.optimizely.Core.OptimizelyUtils;
import com.optimizely.Network.OptimizelyScreenshot;
import com.optimizely.Network.OptimizelySocket;
import com.optimizely.Network.Socket.Listeners.AssetListener;
import com.optimizely.Network.Socket.Listeners.ChangeVariationListener;
import com.optimizely.Network.Socket.Listeners.CodeBlockListener;
import com.optimizely.Network.Socket.Listeners.DeviceInfoListener;
import com.optimizely.Network.Socket.Listeners.EditorClearChangesListener;
import com.optimizely.Network.Socket.Listeners.EditorDisconnectedListener;
import com.optimizely.Network.Socket.Listeners.FontsListener;
import com.optimizely.Network.Socket.Listeners.NoOpListener;
import com.optimizely.Network.Socket.Listeners.RegisterCodeBlockListener;
import com.optimizely.Network.Socket.Listeners.RegisterVariableListener;
import com.optimizely.Network.Socket.Listeners.ScreenshotListener;
import com.optimizely.Network.Socket.Listeners.StartPreviewListener;
import com.optimizely.Network.Socket.Listeners.VariableListener;
import com.optimizely.Network.Socket.Listeners.ViewListener;
import com.optimizely.Network.Socket.Listeners.ViewPropertyListener;
import com.optimizely.Network.Socket.Listeners.ViewsHierarchyListener;
import com.optimizely.Preview.OptimizelyPreview;
import com.optimizely.Preview.PreviewFloatingActionButton;
import com.optimizely.Preview.ShortLinkHandler;
import com.optimizely.View.EditGestureListener;
import com.optimizely.integration.OptimizelyClassLoaderTask;
import com.optimizely.utils.OptimizelyLogBuffer;
import com.optimizely.utils.OptimizelyThreadPoolExecutor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Editor module: connects the SDK to the editor through a socket and manages the
 * edit and preview modes.
 */
public class OptimizelyEditorModule implements EditorModule {

    /**
     * Set by sharedInstance, which is synchronized so that concurrent first calls still create
     * only one module.
     */
    static        OptimizelyEditorModule sharedInstance;
    @Nullable private ViewModule         viewModule;
    @NonNull      Optimizely             optimizely;

    /**
     * Null until setupEditMode runs; sendMap, sendObjectImmediate and both batch methods check for
     * that null before use.
     */
    OptimizelySocket     socket;

    OptimizelyScreenshot screenshot;
    OptimizelyPreview    previewManager;

    @Override
    public void launchPreviewActivity(@Nullable PendingIntent intent) {
        previewManager.setPreviewPendingIntent(intent);
        // start the preview activity on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getPreviewManager().startPreviewActivity();
            }
        });
    }

    /**
     * To return or create ensuring one and only one such object, and register it as the
     * editor module of the given Optimizely instance.
     *
     * @param optimizely The Optimizely instance to which the singleton is bound.
     * @return The shared editor module.
     */
    @NonNull
    static synchronized OptimizelyEditorModule sharedInstance(@NonNull Optimizely optimizely) {
        // A later call with a different Optimizely reuses the existing module without changing its
        // optimizely field, but still registers the module on that new instance.
        if (null == sharedInstance)
            sharedInstance = new OptimizelyEditorModule(optimizely);

        optimizely.setEditorModule(sharedInstance);

        return sharedInstance;
    }

    /**
     * Sets the host on which the editor socket connects.
     *
     * @param host Host on which to connect the editor socket.
     */
    private static void setSocketHost(@NonNull String host) {
        // Assigns a static field of OptimizelySocket, so the host is set for the whole process
        // rather than per module.
        OptimizelySocket.SOCKET_HOSTNAME = host;
    }

    OptimizelyEditorModule(@NonNull Optimizely optimizely) {
        this.optimizely = optimizely;
    }

    /**
     * Rebinds the module to another instance; sharedInstance itself never does this for an
     * existing module.
     */
    public void setOptimizely(@NonNull Optimizely optimizely) {
        this.optimizely = optimizely;
    }

    @Nullable
    public ViewModule getViewModule() {
        return viewModule;
    }

    @Override
    public void setViewModule(@Nullable ViewModule viewModule) {
        this.viewModule = viewModule;
    }

    @Override
    public void initialize(boolean hasExistingInstance) {
        // Nothing is built without an application. The screenshot helper also needs a view module,
        // while the preview manager is created even when viewModule is null and receives that
        // null.
        if (null != optimizely.getApplication()) {
            if (null != viewModule)
                screenshot = new OptimizelyScreenshot(optimizely, this, viewModule);

            previewManager = new OptimizelyPreview(optimizely, this, viewModule, hasExistingInstance);

        }
    }

    @Override
    @TargetApi(11)
    public void start() {
    }

    /**
     * Returns false when there is no socket or sendMap throws NullPointerException or
     * IllegalStateException.
     */
    @Override
    public boolean sendMap(@NonNull Map<String, Object> message) {

        // Returns false if there is no socket or the socket is not ready.
        boolean messageSent = false;

        // null sockets should not be present when the SDK enters an editing mode,
        // so error out here.
        if (null == socket) {
            optimizely.verboseLog(true, "Optimizely Logging",
                    "Tried to send message when the socket is not ready. Check your network connection " +
                            "and try entering edit mode again.");
        } else {
            try {
                socket.sendMap(message);

            } catch (NullPointerException e) {
                optimizely.verboseLog(true, "Optimizely Logging",
                        "Tried to send message when the socket is not ready. Check your network connection " +
                                "and try entering edit mode again.");
                return false;
            } catch (IllegalStateException e) {
                // After an IllegalStateException the SDK is stopped and put back in normal mode,
                // and the method reports the message as not sent.
                optimizely.verboseLog(true, "Optimizely Logging", "Socket closed due to inactivity. " +
                        "Restart your app andre-enter edit mode when you're ready to continue editing.");
                // The mode is set to NORMAL before stopOptimizely, so the stop runs with the SDK
                // already out of edit mode.
                optimizely.runningMode = OptimizelyRunningMode.NORMAL;
                optimizely.stopOptimizely();
                return false;
            }
            // Reached only when socket.sendMap returned without throwing; exception types other
            // than the two caught here propagate to the caller.
            messageSent = true;
        }
        return messageSent;
    }

    // Immediate synchronous send on the current thread.
    @Override
    public boolean sendObjectImmediate(@NonNull JsonObject message) {

        // Returns false if there is no socket or the socket is not ready.
        boolean messageSent = false;

        // null sockets should not be present when the SDK enters an editing mode,
        // so error out here.
        if (null == socket) {
            optimizely.verboseLog(true, "Optimizely Logging", "Tried to send message when the socket is not " +
                    "ready. Check your network connection and try entering edit mode again.");
        } else {
            try {

                // Same null, NullPointerException and IllegalStateException handling as sendMap,
                // but through the socket's immediate send.
                socket.sendObjectImmediate(message);

            } catch (NullPointerException e) {
                optimizely.verboseLog(true, "Optimizely Logging", "Tried to send message when the socket is not " +
                        "ready. Check your network connection and try entering edit mode again.");
                return false;

            } catch (IllegalStateException e) {
                optimizely.verboseLog(true, "Optimizely Logging",
                        "Socket closed due to inactivity. " +
                                "Restart your app andre-enter edit mode when you're ready to continue editing.");
                optimizely.runningMode = OptimizelyRunningMode.NORMAL;
                optimizely.stopOptimizely();
                return false;
            }
            messageSent = true;
        }
        return messageSent;
    }

    @Override
    public void socketBatchBegin() {
        if (null == socket) {
            optimizely.verboseLog(true, "Optimizely Logging", "Tried to send message on null socket");
        } else {
            // batchBegin is not wrapped in a try, so any exception it throws reaches the caller.
            socket.batchBegin();
        }
    }

    @Override
    public void socketBatchEnd() {
        if (null == socket) {
            optimizely.verboseLog(true, "Optimizely Logging", "Tried to send message when the socket is not " +
                    "ready. Check your network connection and try entering edit mode again.");
        } else {
            try {
                // batchEnd may throw IOException, which is only logged with its message. The
                // IllegalStateException case stops the SDK as in sendMap, but nothing is returned
                // to tell the caller the batch failed.
                socket.batchEnd();
            } catch (IOException e) {
                optimizely.verboseLog(true, "Optimizely Logging", "Error sending messages " + e.getLocalizedMessage());
            } catch (NullPointerException e) {
                optimizely.verboseLog(true, "Optimizely Logging", "Tried to send message when the socket is not " +
                        "ready. Check your network connection and try entering edit mode again.");
            } catch (IllegalStateException e) {
                optimizely.verboseLog(true, "Optimizely Logging",
                        "Socket closed due to inactivity. " +
                                "Restart your app andre-enter edit mode when you're ready to continue editing.");
                optimizely.runningMode = OptimizelyRunningMode.NORMAL;
                optimizely.stopOptimizely();
            }
        }
    }

    @Override
    @TargetApi(11)
    public void setupEditMode()
    {
        // Add the preview floating action button.
        PreviewFloatingActionButton.start(optimizely, viewModule, this);

        // The socket is built from the instance's socket key and this device's id. Every listener
        // is then registered before startSocket, so handlers are in place once the socket opens.
        socket = new OptimizelySocket(optimizely.socketKey, OptimizelyUtils.deviceId(), optimizely);

        // Several listeners are added under "getAll". Device info is always one of them, while the
        // view, screenshot, asset and font ones are added only when visual experiments are
        // enabled.
        socket.addListener("getAll", new DeviceInfoListener(optimizely, this));
        if (optimizely.isVisualExperimentsEnabled()) {
            socket.addListener("getAll", new EditorClearChangesListener(optimizely, this, viewModule));
            socket.addListener("getAll", new ViewsHierarchyListener(optimizely, viewModule, this));
            // A screenshot helper exists only if initialize ran with a view module, so this getAll
            // listener depends on that.
            if (null != screenshot) socket.addListener("getAll", new ScreenshotListener(screenshot));
            socket.addListener("getView", new ViewListener(optimizely, viewModule, this));
            socket.addListener("setViewProperty", new ViewPropertyListener(optimizely, viewModule));
            socket.addListener("getScreenshot", new ScreenshotListener(screenshot));
            socket.addListener("highlightView", new NoOpListener());
            socket.addListener("getAll", new AssetListener(this, viewModule));
            socket.addListener("getAll", new FontsListener(viewModule));
        }

        // The clear-changes, variation, code-block, variable, preview and disconnect listeners are
        // registered regardless of the visual experiments setting.
        socket.addListener("clearChanges", new EditorClearChangesListener(optimizely, this, viewModule));

        socket.addListener("changeVariation", new ChangeVariationListener(optimizely, viewModule, optimizely.codeBlocks, optimizely.variables));
        socket.addListener("getAll", new CodeBlockListener(optimizely.codeBlocks));
        socket.addListener("getAll", new VariableListener(optimizely.variables));
        socket.addListener("setCodeTest", new RegisterCodeBlockListener(optimizely.codeBlocks, optimizely));
        socket.addListener("setVariable", new RegisterVariableListener(optimizely.variables, optimizely));
        socket.addListener("startPreview", new StartPreviewListener(optimizely, this));
        socket.addListener("editorDisconnected", new EditorDisconnectedListener(this));

        // open socket now
        socket.startSocket();

        // Load fields and plugins with the class loader task and wait for it.
        //
        AsyncTask<Void, Void, Void> loaderTask = new OptimizelyClassLoaderTask(optimizely)
                .loadFields(true)
                .loadPlugins(true)
                .executeOnExecutor(OptimizelyThreadPoolExecutor.instance());

        try {
            // get blocks this thread until fields and plugins are loaded. An interruption or a
            // failure inside the task is reported through errorInComponent and edit mode carries
            // on, so the editor-enabled event is sent either way.
            loaderTask.get();
        } catch (InterruptedException | ExecutionException e) {
            optimizely.errorInComponent(false, OptimizelyClassLoaderTask.class.getSimpleName(), e.getClass().getSimpleName(), "Unable to finish class loader task when starting edit mode");
        }

        optimizely.integrationEventsDispatcher.sendOptimizelyEditorEnabled();
    }

    @Override
    public void tearDownEditMode() {
        // Only the socket is stopped; the field keeps referring to the stopped socket.
        if (null != socket)
            socket.stopSocket();
    }

    @Override
    @TargetApi(11)
    public void setupPreviewMode()
    {
        // Use a new log buffer here to clear the existing log.
        optimizely.logBuffer = new OptimizelyLogBuffer();

        // Load plugins and fields with the class loader task.
        //
        AsyncTask<Void, Void, Void> loaderTask = new OptimizelyClassLoaderTask(optimizely)
                .loadPlugins(true)
                .loadFields(true)
                .executeOnExecutor(OptimizelyThreadPoolExecutor.instance());

        // Add the preview floating action button.
        PreviewFloatingActionButton.start(optimizely, viewModule, this);

        // Wait for the class loader task to finish.
        try {

            // The task was started before the preview button was added, so loading overlaps that
            // setup. This get then waits for it; a failure is only reported and preview mode stays
            // in place.
            loaderTask.get();

        } catch (InterruptedException | ExecutionException e) {
            optimizely.errorInComponent(false, OptimizelyClassLoaderTask.class.getSimpleName(), e.getClass().getSimpleName(), "Unable to finish class loader task when starting preview");
        }

    }

    @Override
    public void sendScreenShotToEditor() {
        screenshot.sendScreenShotToEditor();
    }


    /**
     * Gestures are wrapped only when a view module is set; without one the view is left as it is.
     */
    @Override
    public void enableGesture(View view)
    {
        // Wrap the view with the edit gesture listener.
        if(null != viewModule)
            EditGestureListener.wrap(view, optimizely, this, viewModule);
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }
    /**
     * Each resumed activity shows the preview button and has its launching intent checked for a
     * short link. onActivityPaused hides the button again, so the button follows the foreground
     * activity.
     */
    @Override
    public void onActivityResumed(Activity activity) {

        // Show the preview floating action button.
        PreviewFloatingActionButton.show(activity);

        // Handle a short link in the activity's start intent
        Intent intent = activity.getIntent();
        ShortLinkHandler.handleStartActivityIntent(intent, optimizely, this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PreviewFloatingActionButton.hide(activity);
    }

    @NonNull
    public OptimizelyPreview getPreviewManager() {
        return previewManager;
    }

    @Nullable
    public OptimizelySocket getSocket() {
        return socket;
    }

    @Nullable
    public OptimizelyScreenshot getScreenshot() {
        return screenshot;
    }

    @Override
    public Map<String, String> getPreviewSettings() {
        // previewManager is assigned only in initialize, so that must have run for this method and
        // replayPreviewSettings to work.
        return getPreviewManager().loadPreviewSettings();
    }

    @Override
    public void replayPreviewSettings() {

        // Existing forced buckets are cleared first, so after the replay only the stored preview
        // settings are in effect.
        optimizely.getOptimizelyData().clearForceBucketingSettings();

        Map<String, String> settings = getPreviewSettings();

        for (Map.Entry<String, String> entry : settings.entrySet()) {
            // Each entry's value is passed as the first argument and its key as the second; for
            // example, an entry k→v calls forceVariation(v, k).
            Optimizely.forceVariation(entry.getValue(), entry.getKey());
        }
    }
}
