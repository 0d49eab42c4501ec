package com.att.halox.common.conf;

import android.content.Context;

import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.core.XLogger;

/**
 * Configuration an app supplies: project id, environment, logger, Android context and app
 * information, plus a callback that receives the library's APIVersion.
 */
public interface XConfig {
    public ProjectId ConfigProjectId();
    public XEnv ConfigXEnv();
    public XLogger ConfigXLogger();
    public Context ConfigContext();
    public HaloAppInfor appInformation();
    public void RcvHaloXCommonAPIVersion(APIVersion api);
}
