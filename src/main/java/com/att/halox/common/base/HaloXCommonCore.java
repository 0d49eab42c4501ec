/*
 * The static fields are shared by the whole process and the constructor rewrites them. The last
 * subclass created therefore sets the project, environment, language and logger for every user of
 * this class, while the context and config stay per instance.
 */
package com.att.halox.common.base;

import android.content.Context;

import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.LogUtilsLogSupporter;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.YesHttp.core.Logger;

/**
 * The settings of the common sign-in library, held statically once the platform is created: the
 * project and environment that choose the endpoints, the app's language and information, and the
 * loggers that the requests write to.
 */
public abstract class HaloXCommonCore {

    /**
     * PROD and EN stand until a constructor passes a non-null environment or language.
     */
    public static XEnv xEnv = XEnv.PROD;
    public static ProjectId mProjectId = ProjectId.HaloC;
    public static XLogger xLogger;
    public static CCLanguage mLanguage = CCLanguage.EN;
    public static HaloAppInfor haloAppInfor;
    public static FireBaseNotificationListener fireBaseNotificationListener;
    /**
     * Starts as a LogUtilsLogSupporter, and the constructor leaves it, haloAppInfor and
     * fireBaseNotificationListener untouched.
     */
    public static UniversalLogSupporter logProvider = new LogUtilsLogSupporter();

    /** The HTTP layer's log, written through LogUtils (so to xLogger when there is one). */
    public static Logger yeslog = new Logger() {
        private static final String TAG = "YesHttp";

        @Override
        public void log(String msg) {
            LogUtils.d(TAG, msg);
        }

        @Override
        public void e(String msg) {
            LogUtils.e(TAG, msg);
        }

        // h and warn both go to the warning level, just as e and error both go to the error level
        // and log and debug both go to debug.
        @Override
        public void h(String msg) {
            LogUtils.w(TAG, msg);
        }

        @Override
        public void error(String msg) {
            LogUtils.e(TAG, msg);
        }

        @Override
        public void warn(String msg) {
            LogUtils.w(TAG, msg);
        }

        @Override
        public void debug(String msg) {
            LogUtils.d(TAG, msg);
        }

        @Override
        public void info(String msg) {
            LogUtils.i(TAG, msg);
        }

        // trace maps to LogUtils' verbose level, the lowest one used here.
        @Override
        public void trace(String msg) {
            LogUtils.v(TAG, msg);
        }
    };

    protected final Context mContext;
    protected final XConfig mConfig;

    protected HaloXCommonCore(Context context, ProjectId projectId, XEnv env, XLogger logger, CCLanguage language,
                              XConfig config) {
        this.mContext = context;
        this.mConfig = config;
        // Assigned even when null, unlike env and language, so a null projectId replaces the HaloC
        // default.
        mProjectId = projectId;
        if (env != null) {
            xEnv = env;
        }
        // Also replaced when the argument is null, which drops any logger set before.
        xLogger = logger;
        if (language != null) {
            mLanguage = language;
        }
    }
}
