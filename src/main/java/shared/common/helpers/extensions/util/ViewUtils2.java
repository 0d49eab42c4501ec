package shared.common.helpers.extensions.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.Overview;
import com.pubnub.api.PNConfiguration;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

/** Helpers of the pub/sub publishing and subscribing, and this device's battery readings. */
public final class ViewUtils2 {

    /** The pause before a failed stream is subscribed again. */
    private static final long RETRY_DELAY_MILLIS = 1000L;

    private ViewUtils2() {
    }

    /**
     * Subscribes to the stream again after each error, a second later, until the time has passed
     * since the first subscription; an error after that ends the stream.
     */
    public static <T> FlowableTransformer<T, T> timeoutFor(String tag, long time, TimeUnit unit) {
        return upstream -> Flowable.defer(() -> {
            final long deadline = System.currentTimeMillis() + unit.toMillis(time);
            return upstream.retryWhen(errors -> errors.flatMap(error -> {
                if (System.currentTimeMillis() + RETRY_DELAY_MILLIS < deadline) {
                    Log.d("%s: retrying after %s", tag, error);
                    return Flowable.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
                }
                return Flowable.error(error);
            }));
        });
    }

    /** This device's battery level in percent, from the last battery broadcast (0 when there is none). */
    public static int getBatteryPercentage(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? 0 : Math.round(level * 100f / scale);
    }

    /** This device's charging state, from the last battery broadcast. */
    public static BatteryStatus getBatteryStatus(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return BatteryStatus.CHARGING;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return BatteryStatus.DISCHARGING;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return BatteryStatus.NOT_CHARGING;
            case BatteryManager.BATTERY_STATUS_FULL:
                return BatteryStatus.FULL;
            default:
                return BatteryStatus.UNKNOWN;
        }
    }

    /** Readies both channel sides' configurations before a publish (see configureAdmin and configureManaged). */
    public static void applyConfigurations(PNConfiguration adminConfiguration, PNConfiguration managedConfiguration,
                                           OverviewDataManager overviewDataManager) {
        if (adminConfiguration != null) {
            configureAdmin(adminConfiguration, overviewDataManager);
        }
        if (managedConfiguration != null) {
            configureManaged(managedConfiguration, overviewDataManager);
        }
    }

    /** The admin side's configuration takes the signed-in user's id (from the overview) as its uuid. */
    public static void configureAdmin(PNConfiguration configuration, OverviewDataManager overviewDataManager) {
        setUuidOfCurrentUser(configuration, overviewDataManager);
    }

    /** The managed side's configuration takes the signed-in user's id (from the overview) as its uuid. */
    public static void configureManaged(PNConfiguration configuration, OverviewDataManager overviewDataManager) {
        setUuidOfCurrentUser(configuration, overviewDataManager);
    }

    private static void setUuidOfCurrentUser(PNConfiguration configuration, OverviewDataManager overviewDataManager) {
        String userId = overviewDataManager.getAllData()
                .map(overview -> {
                    Me me = overview.getMe();
                    return me != null && me.getId() != null ? me.getId() : "";
                })
                .onErrorReturnItem("")
                .blockingGet();
        if (!userId.isEmpty() && !userId.equals(configuration.getUuid())) {
            configuration.setUuid(userId);
        }
    }
}
