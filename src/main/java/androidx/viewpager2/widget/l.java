package androidx.viewpager2.widget;

import com.att.halox.HaloCHotUpdate.utils.ConfigUpdateTask;
import com.att.halox.HaloCHotUpdate.utils.HttpResourceProvider;
import com.att.halox.common.base.HaloXCommonCore;
import com.avast.android.ui.view.list.CompoundRow;
import com.avast.android.ui.view.list.RadioButtonRowGroup;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.net.URLConnection;

import lib.ui.kit.core.view.list.OnCheckedChangeListener;

/**
 * The app's own code that the shrinker moved into this package, several roles in one class: the
 * checked-state tracker of a {@link RadioButtonRowGroup} (one radio row checked at a time), and a
 * login SDK request's error or response-code listener picked by kind (7 the config update, 12 and
 * 13 the pin updates, 20 the universal event log).
 */
public final class l implements OnCheckedChangeListener<CompoundRow>, ErrorListener, ResponseCodeListener {
    public final Object owner;
    public final int kind;

    public l(RadioButtonRowGroup group) {
        this.owner = group;
        this.kind = -1;
    }

    public l(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * A radio row of the group changed: the previously checked row is unchecked and the group
     * takes the new row's id; a checked row stays checked when clicked again.
     */
    @Override
    public void onCheckedChanged(CompoundRow row, boolean isChecked) {
        RadioButtonRowGroup group = (RadioButtonRowGroup) owner;
        if (group.suppressListener) {
            return;
        }
        group.suppressListener = true;
        if (!isChecked) {
            if (row.getId() == group.checkedId) {
                row.setChecked(true);
            }
            group.suppressListener = false;
            return;
        }
        if (group.checkedId != android.view.View.NO_ID && group.checkedId != row.getId()) {
            group.setRowChecked(group.checkedId, false);
        }
        group.suppressListener = false;
        RadioButtonRowGroup.applyCheckedId(group, row.getId());
    }

    @Override
    public void onError(YesHttpError error) {
        switch (kind) {
            case 7:
                // The config could not be fetched: the copy kept on the device is used instead.
                HttpResourceProvider.yeslog.e("the ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin:" + error.getMessage());
                HttpResourceProvider.populateJsonFromLocalCopy(((ConfigUpdateTask) owner).context);
                return;
            case 20:
                // A lost event log entry is only logged.
                HaloXCommonCore.yeslog.e("doUniversalEventLogging error===<:" + error.getMessage());
                return;
            default:
                HaloXCommonCore.yeslog.e("onErrorResponse (" + kind + "): " + error.getMessage());
        }
    }

    @Override
    public void onResponseCode(URLConnection conn, int responseCode) {
        // The pin updates (kinds 12 and 13) report their status code to the log; the body goes to
        // the request's response handler.
        HaloXCommonCore.yeslog.debug("updatePin (" + kind + ") responseCode: " + responseCode);
    }
}
