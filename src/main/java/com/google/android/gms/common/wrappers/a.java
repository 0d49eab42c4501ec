package com.google.android.gms.common.wrappers;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentTransaction;

import com.dallenia.safepath.family.core.BooleanResources;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.debug.DebugHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem;
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAppBarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's screen helpers, which the shrinker gathered under this name.
 */
public final class a {

    private a() {
    }

    /** A toolbar helper for the screen (a BaseActivity) that hosts the caller. */
    public static ToolbarHelper toolbarHelper(Activity activity) {
        return new ToolbarHelper((BaseActivity) activity);
    }

    /** Sets the transition of a fragment transaction to the one that the transition type names. */
    public static void setTransition(FragmentTransaction transaction, TransitionType transitionType) {
        switch (transitionType) {
            case SLIDE_HORIZONTAL:
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                break;
            case FADE:
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                break;
            default:
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                break;
        }
    }

    /**
     * The app bar entries that every Compose screen adds after its own: "Send Logs" while logging
     * to a file is on, and "Debug View" where the debug screen is offered (as the toolbar menu of
     * the other screens has them).
     */
    public static List<AppBarItem> debugAppBarItems(Context context) {
        List<AppBarItem> items = new ArrayList<>();
        if (context.getResources().getBoolean(BooleanResources.logging_to_file_enabled)) {
            items.add(new TitleAppBarItem("Send Logs", false, () -> {
                DebugHelper.sendLogReport(context.getApplicationContext());
                return kotlin.Unit.INSTANCE;
            }));
        }
        if (com.afollestad.materialdialogs.utils.a.isDebugEnabled(context)) {
            items.add(new TitleAppBarItem("Debug View", false, () -> {
                DebugHelper.openDebugActivity(context);
                return kotlin.Unit.INSTANCE;
            }));
        }
        return items;
    }

    /** A device as the locate logs name it: its name and its udid. */
    public static String deviceLogName(com.dallenia.safepath.family.shared.data.model.core.device.Device device) {
        return device.getName() + "(" + device.getUdid() + ")";
    }

    /**
     * A recurrence as analytics reports it (an alarm's, scheduled alert's or quiet mode's repeat):
     * its type's name, None when it has none.
     */
    public static String recurrenceName(com.dallenia.safepath.family.shared.data.model.Recurrence recurrence) {
        return recurrence == null || recurrence.getType() == null ? "None" : recurrence.getType().name();
    }

    /**
     * The token migration's outcome for one saved user, recorded on its result: moved to the new
     * client id with its new token (a success), or moved without one, its refresh token dropped
     * (the "902" failure that the migration's summary treats as partly done).
     */
    public static void recordTokenMigration(String userId, String newClientId, com.att.astb.lib.comm.util.beans.Token token,
            boolean dropRefreshToken, com.att.astb.lib.comm.util.beans.TokenMigrationBean result) {
        if (token != null && !dropRefreshToken) {
            token.setClientID(newClientId);
            result.status = "success";
            result.errorCode = null;
        } else {
            result.status = "failure";
            result.errorCode = "902";
        }
        com.att.astb.lib.util.LogUtil.LogMe("TokenMigration - user " + userId + " moved to client " + newClientId + ": " + result.status);
    }
}
