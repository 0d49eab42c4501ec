/*
 * Shows one location-history record. The user, record, event and check-in location are stored in a
 * Bundle, a SingleRecordHistoryModule is rebuilt from that Bundle, and the module feeds
 * DaggerSingleRecordHistoryInjector to build the presenter. setViewModel fills either an ActionRow
 * or separate icon and text views, depending on a client flag. It then posts map requests that
 * share one session id.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.ui.view.list.ActionRow;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.map.MapRequestEvents;
import com.fenlazo.locator.presentation.history.HistoryEventViewModel;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.util.java.StrUtil;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public class SingleRecordHistoryView 
        extends SingleRecordHistoryController
        implements SingleRecordHistoryContract.View {

    /**
     * The widget fields are bound in inflateView and cleared in unbindView; setViewModel
     * dereferences them, so it works only while the view is inflated.
     */
    public TextView details;
    public TextView timestamp;
    public TextView accuracy;
    public ImageView historyIcon;
    public ActionRow actionRow;
    public final SingleRecordHistoryModule module;

    public SingleRecordHistoryView(String userId, String userName, String recordId, String eventId, Location location) {
        // Stores the arguments under the same keys the Bundle constructor reads, so both
        // constructors produce the same module; the key strings must stay identical in both
        // places.
        this(new BundleBuilder().putString("stallone.USER_ID", userId).putString("stallone.USER_NAME", userName)
                .putString("stallone.RECORD_ID", recordId)
                .putString("stallone.EVENT_ID", eventId)
                .putParcelable("stallone.CHECK_IN_LOCATION", location)
                .build());
    }

    public SingleRecordHistoryView(Bundle bundle) {
        super(bundle);
        // A key missing from the Bundle yields null here; a null string later makes getPresenter
        // throw, while a missing location is passed on as null.
        module = new SingleRecordHistoryModule(bundle.getString("stallone.USER_ID"),
                                               bundle.getString("stallone.USER_NAME"),
                                               bundle.getString("stallone.RECORD_ID"),
                                               bundle.getString("stallone.EVENT_ID"),
                                               bundle.getParcelable("stallone.CHECK_IN_LOCATION"));
    }

    @Override
    public SingleRecordHistoryContract.Presenter createPresenter() {
        // Uses the provisions from SdkProvisions.PROVIDER and leaves the geocoder and notification
        // modules to the builder's defaults; each call builds a new injector and presenter.
        return new DaggerSingleRecordHistoryInjector.Builder().sdkProvisions(SdkProvisions.PROVIDER.get()).singleRecordHistoryModule(module).build().getPresenter();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_single_history_item, container, false);
        historyIcon = (ImageView) view.findViewById(R.id.history_icon);
        details = (TextView) view.findViewById(R.id.details);
        timestamp = (TextView) view.findViewById(R.id.timestamp);
        accuracy = (TextView) view.findViewById(R.id.accuracy);
        actionRow = (ActionRow) view.findViewById(R.id.action_row_single_history_item);
        return view;
    }

    @Override
    public void unbindView(View view) {
        // The superclass runs first, and then the widget references are dropped so this object no
        // longer holds the detached views.
        super.unbindView(view);
        historyIcon = null;
        details = null;
        timestamp = null;
        accuracy = null;
        actionRow = null;
    }

    @Override
    public void runWithActivity(Consumer<Activity> action) throws Exception {
        action.accept(getActivity());
    }

    @Override
    public void setViewModel(SingleRecordHistoryViewModel singleRecordHistoryViewModel) {
        HistoryEventViewModel historyEventViewModel = singleRecordHistoryViewModel.getHistoryEventViewModel();

        // With the flag set, only actionRow is filled; otherwise the icon, details, timestamp and
        // accuracy views are.
        if (ClientFlags.get().actionRowEnabled) {
            actionRow.setIconResource(historyEventViewModel.getIcon());
            actionRow.setTitle(historyEventViewModel.getTitle());

            String time = historyEventViewModel.getTimeOfDay();

            String timeAndAccuracy;

            // Accuracy is appended only when its string is non-empty; for time "10:30", the
            // subtitle is "10:30" followed directly by the formatted template, with no separator
            // added here.
            if (historyEventViewModel.getAccuracyString() != null && !historyEventViewModel.getAccuracyString().isEmpty()) {
                String accuracyText = getString(com.fenlazo.locator.R.string.history_map_accuracy_template, new Object[]{historyEventViewModel.getAccuracyString()});
                timeAndAccuracy = String.format("%s%s", time, accuracyText);
            } else {
                timeAndAccuracy = time;
            }

            actionRow.setSubtitle(timeAndAccuracy);
        } else {
            historyIcon.setImageResource(historyEventViewModel.getIcon());
            if (StrUtil.isEmpty(historyEventViewModel.getTitle())) {
                // A null or empty title hides the details view; a later non-empty title makes it
                // visible again.
                details.setVisibility(View.GONE);
            } else {
                details.setVisibility(View.VISIBLE);
                details.setText(historyEventViewModel.getTitle());
            }
            timestamp.setText(historyEventViewModel.getTimeOfDay());
            Log.debug("Should hide location accuracy %s", historyEventViewModel);

            // With no accuracy string, the accuracy view's text is left as it was.
            if (historyEventViewModel.getAccuracyString() != null && !historyEventViewModel.getAccuracyString().isEmpty()) {
                String accuracyFormatted = getString(com.fenlazo.locator.R.string.history_map_accuracy_template, new Object[]{historyEventViewModel.getAccuracyString()});
                accuracy.setText(accuracyFormatted);
            }
        }

        // All requests below share this session id and are posted on every call, in the order:
        // regular map, clear, reset touch timeout, hide indicator, show user, show places.
        long sessionId = MapRequestEvents.newSessionId();
        EventBus.getDefault().post(new MapRequestEvents.RegularMap(sessionId));
        EventBus.getDefault().post(new MapRequestEvents.ClearMap(sessionId, false));
        EventBus.getDefault().post(new MapRequestEvents.ResetTouchTimeout(sessionId));
        EventBus.getDefault().post(new MapRequestEvents.HideLocationTypeIndicator(sessionId));
        EventBus.getDefault().post(new MapRequestEvents.ShowUser(sessionId, singleRecordHistoryViewModel.getUser(), singleRecordHistoryViewModel.getGroup(), singleRecordHistoryViewModel.getLatlon(), singleRecordHistoryViewModel.getAccuracyNum(), false, false, true, false));
        Place place = singleRecordHistoryViewModel.getHistoryEventViewModel().getPlace();
        // ShowPlaces is always posted; with no place it carries an empty list rather than null.
        List<Place> places = place != null ? Collections.singletonList(place) : Collections.emptyList();
        EventBus.getDefault().post(new MapRequestEvents.ShowPlaces(sessionId, places));
    }
}
