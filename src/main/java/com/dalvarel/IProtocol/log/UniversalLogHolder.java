/*
 * Static logging facade: each level method forwards the tag and message to one shared
 * UniversalLogSupporter installed through setLogSupporter, and drops the call silently while none
 * is installed.
 */
package com.dalvarel.IProtocol.log;

/**
 * 通用的日志文件处理
 */

public class UniversalLogHolder {

    public static void d(String TAG, String Message) {
        if (logSupporter != null) {
            logSupporter.d(TAG, Message);
        }
    }

    public static void e(String TAG, String Message) {
        if (logSupporter != null) {
            logSupporter.e(TAG, Message);
        }
    }

    /**
     * Shared by every caller; null until setLogSupporter runs, and passing null again turns
     * logging off.
     */
    private static UniversalLogSupporter logSupporter;

    public static void i(String TAG, String Message) {
        if (logSupporter != null) {
            logSupporter.i(TAG, Message);
        }
    }

    /**
     * True exactly when a supporter is installed, so a caller can skip building a costly message.
     */
    public static boolean islogEnabled() {

        return logSupporter != null;
    }

    public static void setLogSupporter(UniversalLogSupporter logSupporter) {
        UniversalLogHolder.logSupporter = logSupporter;
    }

    public static void v(String TAG, String Message) {
        if (logSupporter != null) {
            logSupporter.v(TAG, Message);
        }
    }

    public static void w(String TAG, String Message) {
        if (logSupporter != null) {
            logSupporter.w(TAG, Message);
        }
    }

}
