/*
 * Bridges Java to a native VPN library. initJni loads the library once, records the package name
 * and customer id, applies the log and packet-capture settings and registers a listener; after
 * that, start runs the native tunnel on a dedicated thread. Native code calls back into private
 * static methods that forward to the current JniListener. All state is static and shared: JNI_LOCK
 * guards listener changes and most native calls, while a separate lock serializes socket
 * protection. start returns early until initJni has loaded the library.
 */
package com.dallenia.safepath.family.vpn.api;

import android.content.Context;

import com.dallenia.safepath.family.vpn.api.util.Utils;

import timber.log.Timber;

public class LocalVpnJni
{
    private static final String TAG = LocalVpnJni.class.getSimpleName();

    /**
     * Set only by initJni after System.loadLibrary succeeds; start does nothing while it is false.
     */
    private static boolean loadLibrary;
    private static Thread vpnThread;
    /**
     * Guards jniListener updates and the native settings calls; protectSocket takes
     * PROTECT_SOCKET_LOCK instead and never waits on this one.
     */
    private static final Object JNI_LOCK = new Object();
    private static final Object PROTECT_SOCKET_LOCK = new Object();
    private static JniListener jniListener;

    private static String appId;
    private static Integer customerId;

    public interface JniListener {
        void onShowLocalNotification(String title, String msg);
        void onPanicEvent();
        boolean onProtectSocket(int socket);
        int onQueryDomainCategory(String domain);
        void init();
        boolean isDeviceInteractive();
    }

    public static String getAppId() {
        return appId;
    }

    public static Integer getCustomerId() {
        return customerId;
    }

    //this function is called in JNI layer
    @SuppressWarnings("unused")
    private static int checkDeviceLock()
    {
        // Returns 1 when the listener reports the device interactive and 0 otherwise, including
        // before any listener is registered.
        synchronized (JNI_LOCK) {
            if (jniListener == null) {
                return 0;
            }
            return jniListener.isDeviceInteractive() ? 1 : 0;
        }
    }

    //this function is called in JNI layer
    @SuppressWarnings("unused")
    private static void sendLocalNotification(String title, String msg)
    {
        Timber.Forest tree = Timber.Forest;
        tree.tag(TAG);
        tree.d("sendLocalNotification w/title: " + title + " msg: " + msg);

        synchronized (JNI_LOCK) {
            if (jniListener != null) {
                jniListener.onShowLocalNotification(title, msg);
            }
        }
    }

    //this function is called in JNI layer
    @SuppressWarnings("unused")
    private static boolean protectSocket(int socket)
    {
        Timber.Forest tree = Timber.Forest;
        tree.tag(TAG);
        tree.d("protectSocket %s", socket);
        if (jniListener == null) { return false; }
        boolean result;
        // Calls are serialized, and any exception from the listener is logged and reported to
        // native code as false instead of being thrown across the JNI boundary.
        synchronized (PROTECT_SOCKET_LOCK) {
            try {
                result = jniListener.onProtectSocket(socket);
            }
            catch (Exception e) {
                Timber.Forest errorTree = Timber.Forest;
                errorTree.tag(TAG);
                errorTree.e(e);
                result = false;
            }
        }
        return result;
    }

    public static void onPanicEvent()
    {
        if (jniListener != null) { jniListener.onPanicEvent(); }
    }

    public static JniListener getJniListener() { return jniListener; }

    private static int isInterrupted()
    {
        // Gives 1 once the current tunnel thread has been interrupted, as start and stop do before
        // joining it, and 0 when there is no thread.
        return ((vpnThread != null) && vpnThread.isInterrupted()) ? 1 : 0;
    }

    private static int querySiteCategory(String domainName) {
        // Answers -4 when no listener is registered, so the caller still gets a value before
        // initJni has run.
        return (jniListener != null) ? jniListener.onQueryDomainCategory(domainName) : -4;
    }

    public static void forceNdkCrash()
    {
        forceNdkCrashNative();
    }


    public static int getFeatureIsEnabled(final int featureType) {
        return 0;
    }

    public static int getRedirectMode()
    {
        synchronized (JNI_LOCK) {
            return getRedirectModeNative();
        }
    }

    public static String getRedirectDomain()
    {
        return "redirect.dev.test.example:8083";
    }

    public static void startTunnel(int tunFd, int customerId, String appId) { startNative(tunFd, customerId, appId); }
    
    /**
     * Replaces any running tunnel: the old thread is interrupted and joined first, so its native
     * call has returned before a new thread begins. If this caller is interrupted while waiting,
     * it returns without starting anything. The listener is stored under the lock before the
     * thread starts, so the thread's init call sees it.
     */
    public static void start(JniListener listener, final int tunFd) {

        if (!isLibraryLoaded()) { return; }

        Timber.Forest tree = Timber.Forest;
        tree.tag(TAG);
        tree.i("start tun=%s", tunFd);
        {
            if ((vpnThread != null) && vpnThread.isAlive()) {
                vpnThread.interrupt();
                try {
                    tree.tag(TAG);
                    tree.d("start: joining previous thread");
                    vpnThread.join();
                } catch (InterruptedException e) {
                    Timber.Forest errorTree = Timber.Forest;
                    errorTree.tag(TAG);
                    errorTree.e(e);
                    return;
                }
            }
        }
        synchronized (JNI_LOCK) {
            vpnThread = new Thread() {
                @Override
                public void run() {
                    // Runs on the tunnel thread before the native loop starts; a null listener
                    // here throws and ends the thread.
                    getJniListener().init();
                    //call native function

                    Timber.Forest threadTree = Timber.Forest;
                    threadTree.tag(TAG);
                    threadTree.d("Running startNative in new thread. tun=%s", tunFd);
                    // getCustomerId returns an Integer that is unboxed for startTunnel, so a null
                    // customer id throws before the native call.
                    startTunnel(tunFd, getCustomerId(), getAppId());
                    threadTree.tag(TAG);
                    threadTree.d("Running startNative returned. tun=%s", tunFd);
                }
            };
            jniListener = listener;
            vpnThread.start();
        }
    }

    /**
     * Interrupts and joins the tunnel thread, then installs the given listener under JNI_LOCK. An
     * interrupt while joining is logged, and the listener is still installed.
     */
    public static void stop(JniListener listener) {
        if ((vpnThread != null) && vpnThread.isAlive()) {
            vpnThread.interrupt();
            try {
                Timber.Forest tree = Timber.Forest;
                tree.tag(TAG);
                tree.d("stop: joining previous thread");
                vpnThread.join();
            } catch (InterruptedException e) {
                Timber.Forest tree = Timber.Forest;
                tree.tag(TAG);
                tree.e(e);
            }
        }

        Timber.Forest tree;
        synchronized (JNI_LOCK) {
            tree = Timber.Forest;
            tree.tag(TAG);
            tree.d("stop: calling stopNative");
            jniListener = listener;
        }
        tree.tag(TAG);
        tree.d("stop complete");
    }

    // native methods
    private static native void forceNdkCrashNative();

    private static native void startNative(int tunFd, int customerId, String appId);
    private static native int getRedirectModeNative();

    /**
     * Each native switch is applied under JNI_LOCK so it does not interleave with other locked
     * native calls or listener changes.
     */
    public static void enablePcap(final boolean enablePcap) {
        synchronized (JNI_LOCK) {
            enablePcapNative(enablePcap);
        }
    }
    public static void startPcapReplay(final boolean startPcapReplay) {
        synchronized (JNI_LOCK) {
            startPcapReplayNative(startPcapReplay);
        }
    }
    public static void enableLogs(final boolean enableLogs) {
        synchronized (JNI_LOCK) {
            enableLogsNative(enableLogs);
        }
    }

    private static native void enablePcapNative(boolean enablePcap);
    private static native void startPcapReplayNative(boolean enablePcapReplay);

    private static native void enableLogsNative(final boolean enableLogs);
    public static void runTests() {
        synchronized (JNI_LOCK) {
            runTestsNative(0);
        }
    }
    private static native void runTestsNative(int arg);
    private static native String getDomainHashNative(String domainName);
    public static String getDomainHash(final String domainString) { return getDomainHashNative(domainString); }

    public static boolean isLibraryLoaded() {
        return loadLibrary;
    }

    /**
     * The library load and the capture of appId and customerId happen only until a load succeeds.
     * A failed load logs the error, leaves the flag false and returns before any native setting is
     * applied or the listener is registered, so a later call tries again. Once loaded, every call
     * reapplies the log and pcap settings and replaces the listener.
     */
    public static void initJni(Context context, JniListener listener) {
        if (!loadLibrary) {

            final String vpnLibraryName = Utils.getVpnLibraryName(context);

            appId = context.getPackageName();

            customerId = Utils.getCustomerIdentifier(context);

            try {
                Timber.Forest tree = Timber.Forest;
                tree.tag(TAG);
                tree.i("Attempting to load: %s", vpnLibraryName);
                System.loadLibrary(vpnLibraryName);
                loadLibrary = true;
            }
            catch (UnsatisfiedLinkError e) {
                Timber.Forest tree = Timber.Forest;
                tree.tag(TAG);
                tree.e(e);
                loadLibrary = false;
                return;
            }
        }

        //start logs if enabled from settings
        enableLogs(Utils.isNativeLogsEnabled(context));
        //start pcap if enabled from settings
        enablePcap(Utils.isPcapEnabled(context));

        //register jniListener
        synchronized (JNI_LOCK) { jniListener = listener; }
    }
}
