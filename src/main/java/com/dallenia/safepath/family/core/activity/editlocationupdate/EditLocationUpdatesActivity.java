/*
 * Reads the wearable's two location-update switches and periods from the launching intent, clamps
 * each period to the range that the view model's client configuration gives, and shows each period
 * on a pair of pickers: a number, and a unit of minutes or hours. The switch and picker values
 * shown at start are kept so that the save step can report what changed. On save, onButtonClicked
 * turns the pickers back into seconds, clamps them again and returns everything, together with the
 * change flags, before closing.
 */
package com.dallenia.safepath.family.core.activity.editlocationupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Switch;

import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener;
import com.dallenia.safepath.family.core.data.model.General;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * Edits a wearable's location updates: inside and outside the safe zones, each on or off with its
 * period. The caller passes the current values in the extras that the screen gives back: the
 * periods in seconds, the two switches, and which of the values changed; the result code is 5
 * (EditWearableDeviceFragment.logActivityResult reads it). The periods are kept inside the client
 * configuration's location update period range.
 */
@AndroidEntryPoint
public class EditLocationUpdatesActivity extends HiltEditLocationUpdatesActivity {
    public static final int RESULT_LOCATION_UPDATES = 5;
    public static final String EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD = "EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD";
    public static final String EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD = "EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD";
    public static final String EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION = "EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION";
    public static final String EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION = "EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION";
    public static final String EXTRA_IS_ENTER_GEOFANCE_UPDATE_CHANGED = "EXTRA_IS_ENTER_GEOFANCE_UPDATE_CHANGED";
    public static final String EXTRA_IS_EXIT_GEOFANCE_UPDATE_CHANGED = "EXTRA_IS_EXIT_GEOFANCE_UPDATE_CHANGED";
    /**
     * The four picker flags compare raw picker positions, so each is set when the number or the
     * unit moved, even if the period in seconds comes out the same.
     */
    public static final String EXTRA_IS_ENTER_NUMBER_PICKER_VALUE_CHANGED = "EXTRA_IS_ENTER_NUMBER_PICKER_VALUE_CHANGED";
    public static final String EXTRA_IS_ENTER_TIME_PICKER_VALUE_CHANGED = "EXTRA_IS_ENTER_TIME_PICKER_VALUE_CHANGED";
    public static final String EXTRA_IS_EXIT_NUMBER_PICKER_VALUE_CHANGED = "EXTRA_IS_EXIT_NUMBER_PICKER_VALUE_CHANGED";
    public static final String EXTRA_IS_EXIT_TIME_PICKER_VALUE_CHANGED = "EXTRA_IS_EXIT_TIME_PICKER_VALUE_CHANGED";

    /**
     * Positions on the unit picker: 0 shows the minutes label and 1 the hours label, in the order
     * setUpPickers gives the displayed values.
     */
    private static final int UNIT_MINUTES = 0;
    private static final int UNIT_HOURS = 1;
    private static final long SECONDS_PER_MINUTE = 60L;
    private static final long SECONDS_PER_HOUR = 3600L;
    /** Used when the client configuration gives no range: one minute to one day. */
    private static final long DEFAULT_MIN_PERIOD = 60L;
    private static final long DEFAULT_MAX_PERIOD = 86400L;

    public EditLocationUpdateViewModel viewModel;

    private Switch insideSwitch;
    private Switch outsideSwitch;
    private NumberPicker insideNumber;
    private NumberPicker insideUnit;
    private NumberPicker outsideNumber;
    private NumberPicker outsideUnit;

    /**
     * These are the values as first shown, after clamping and picker conversion, not the raw
     * extras; onButtonClicked compares against them.
     */
    private boolean initialInside;
    private boolean initialOutside;
    private int initialInsideNumber;
    private int initialInsideUnit;
    private int initialOutsideNumber;
    private int initialOutsideUnit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_location_updates);
        // The view model must be set before the periods below are clamped. periodRange returns
        // null while viewModel is null, so clamping earlier would use the one-minute-to-one-day
        // defaults instead of the configured range.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(EditLocationUpdateViewModel.class);
        insideSwitch = findViewById(R.id.edit_location_updates_inside_switch);
        outsideSwitch = findViewById(R.id.edit_location_updates_outside_switch);
        insideNumber = findViewById(R.id.edit_location_updates_inside_number);
        insideUnit = findViewById(R.id.edit_location_updates_inside_unit);
        outsideNumber = findViewById(R.id.edit_location_updates_outside_number);
        outsideUnit = findViewById(R.id.edit_location_updates_outside_unit);

        Intent intent = getIntent();
        initialInside = intent.getBooleanExtra(EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION, false);
        initialOutside = intent.getBooleanExtra(EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION, false);
        // A missing extra falls back to the minimum period, which clamping leaves unchanged. With
        // the defaults, an extra of 30 becomes 60 and one of 100000 becomes 86400.
        long insidePeriod = clampPeriod(intent.getLongExtra(EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD, minPeriod()));
        long outsidePeriod = clampPeriod(intent.getLongExtra(EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD, minPeriod()));

        setUpPickers(insideNumber, insideUnit, insidePeriod);
        setUpPickers(outsideNumber, outsideUnit, outsidePeriod);
        // These are read back after setUpPickers so that the flags compare against what the
        // pickers actually show; for example, 90 seconds shows as 1 minute, so the initial number
        // is 1.
        initialInsideNumber = insideNumber.getValue();
        initialInsideUnit = insideUnit.getValue();
        initialOutsideNumber = outsideNumber.getValue();
        initialOutsideUnit = outsideUnit.getValue();

        // The switches are set before their listeners are attached, so these calls trigger no
        // listener; the explicit enablePickers calls below apply the starting state instead.
        insideSwitch.setChecked(initialInside);
        outsideSwitch.setChecked(initialOutside);
        insideSwitch.setOnCheckedChangeListener((button, checked) -> enablePickers(insideNumber, insideUnit, checked));
        outsideSwitch.setOnCheckedChangeListener((button, checked) -> enablePickers(outsideNumber, outsideUnit, checked));
        enablePickers(insideNumber, insideUnit, initialInside);
        enablePickers(outsideNumber, outsideUnit, initialOutside);

        findViewById(R.id.edit_location_updates_save).setOnClickListener(new DispatchClickListener(this, 1));
    }

    @Override
    public void setToolbar() {
        com.dallenia.safepath.family.core.helpers.ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbar.title = getString(R.string.edit_location_updates_title);
        toolbar.homeAsUpEnabled = true;
        toolbar.setupToolbar();
    }

    /** Save: the values go back to the device screen with result code 5 and the screen closes. */
    public static void onButtonClicked(EditLocationUpdatesActivity activity, View view) {
        Intent data = new Intent();
        boolean inside = activity.insideSwitch.isChecked();
        boolean outside = activity.outsideSwitch.isChecked();
        // Both periods are sent whether or not their switch is on; a switched-off pair returns the
        // values it last showed.
        data.putExtra(EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD, activity.periodOf(activity.insideNumber, activity.insideUnit));
        data.putExtra(EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD, activity.periodOf(activity.outsideNumber, activity.outsideUnit));
        data.putExtra(EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION, inside);
        data.putExtra(EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION, outside);
        // Each flag compares with the value shown at start, so turning a switch off and back on
        // reports no change.
        data.putExtra(EXTRA_IS_ENTER_GEOFANCE_UPDATE_CHANGED, inside != activity.initialInside);
        data.putExtra(EXTRA_IS_EXIT_GEOFANCE_UPDATE_CHANGED, outside != activity.initialOutside);
        data.putExtra(EXTRA_IS_ENTER_NUMBER_PICKER_VALUE_CHANGED, activity.insideNumber.getValue() != activity.initialInsideNumber);
        data.putExtra(EXTRA_IS_ENTER_TIME_PICKER_VALUE_CHANGED, activity.insideUnit.getValue() != activity.initialInsideUnit);
        data.putExtra(EXTRA_IS_EXIT_NUMBER_PICKER_VALUE_CHANGED, activity.outsideNumber.getValue() != activity.initialOutsideNumber);
        data.putExtra(EXTRA_IS_EXIT_TIME_PICKER_VALUE_CHANGED, activity.outsideUnit.getValue() != activity.initialOutsideUnit);
        activity.setResult(RESULT_LOCATION_UPDATES, data);
        activity.finish();
    }

    /** The period in seconds that the two pickers show, kept inside the allowed range. */
    private long periodOf(NumberPicker number, NumberPicker unit) {
        // Any unit position other than hours counts as minutes.
        long unitSeconds = unit.getValue() == UNIT_HOURS ? SECONDS_PER_HOUR : SECONDS_PER_MINUTE;
        // The int number is multiplied by a long, so the product is computed in long. For example,
        // 3 hours gives 10800, and 59 hours gives 212400, which the default maximum cuts to 86400.
        return clampPeriod(number.getValue() * unitSeconds);
    }

    /** Whole hours show as hours, anything else as minutes. */
    private void setUpPickers(NumberPicker number, NumberPicker unit, long periodSeconds) {
        unit.setMinValue(UNIT_MINUTES);
        unit.setMaxValue(UNIT_HOURS);
        unit.setDisplayedValues(new String[] {
                getString(R.string.edit_location_updates_minutes), getString(R.string.edit_location_updates_hours)});
        // Both units start with a number range of 1 to 59; the minutes branch may widen it, while
        // the hours branch keeps 59 as the cap.
        number.setMinValue(1);
        number.setMaxValue(59);
        // Example: 7200 seconds is a whole number of hours, so the pickers show 2 hours; 5400
        // seconds is not, so they show 90 minutes.
        if (periodSeconds >= SECONDS_PER_HOUR && periodSeconds % SECONDS_PER_HOUR == 0) {
            unit.setValue(UNIT_HOURS);
            // More than 24 hours is cut to 24 before the value is set.
            number.setValue((int) Math.min(24, periodSeconds / SECONDS_PER_HOUR));
        } else {
            unit.setValue(UNIT_MINUTES);
            // The maximum is widened before the value is set so that minute counts above 59, such
            // as 90, lie inside the picker's range; it never drops below 59.
            number.setMaxValue((int) Math.max(59, periodSeconds / SECONDS_PER_MINUTE));
            // Periods under a minute divide to 0 and are raised to 1; 90 seconds also truncates to
            // 1 minute.
            number.setValue((int) Math.max(1, periodSeconds / SECONDS_PER_MINUTE));
        }
    }

    /**
     * Disabling leaves the values in place; onButtonClicked still reads them and returns them.
     */
    private static void enablePickers(NumberPicker number, NumberPicker unit, boolean enabled) {
        number.setEnabled(enabled);
        unit.setEnabled(enabled);
    }

    /**
     * Both bounds are looked up in the configuration on every call. With the defaults, 30 becomes
     * 60, 7200 stays as it is, and 90000 becomes 86400.
     */
    private long clampPeriod(long periodSeconds) {
        return Math.max(minPeriod(), Math.min(maxPeriod(), periodSeconds));
    }

    /** The client configuration's range (seconds, [min, max]); null or short lists use the defaults. */
    private List<Integer> periodRange() {
        // Returns null while the view model is not yet set, or when the service is some other
        // implementation, so both bounds fall back to their defaults.
        if (viewModel == null || !(viewModel.clientConfigurationService instanceof ClientConfigAccessor)) {
            return null;
        }
        General general = ((ClientConfigAccessor) viewModel.clientConfigurationService).getClientConfiguration().getGeneral();
        List<Integer> range = general != null ? general.getLocationUpdatePeriodRange() : null;
        // Only the first two entries are used, as min and then max; a list with fewer than two
        // entries falls back to the defaults.
        return range != null && range.size() >= 2 ? range : null;
    }

    private long minPeriod() {
        List<Integer> range = periodRange();
        return range != null ? range.get(0) : DEFAULT_MIN_PERIOD;
    }

    private long maxPeriod() {
        List<Integer> range = periodRange();
        return range != null ? range.get(1) : DEFAULT_MAX_PERIOD;
    }
}
