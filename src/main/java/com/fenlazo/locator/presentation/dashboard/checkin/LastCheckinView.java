/*
 * Shows the last check-in of the selected person as a card with a title, an address line and a way
 * to open the full check-in. The presenter comes from a generated injector fed by SdkProvisions.
 * It calls back into showLastCheckin, showUserCheckin and setCheckin to fill the card. A tap goes
 * back to the presenter's showCheckin. showCheckinUser then posts an event on the default EventBus
 * so that another screen can open the record. The view fields are bound in createView and set to
 * null in onViewDestroyed, so they can only be used between those two calls.
 */
package com.fenlazo.locator.presentation.dashboard.checkin;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.RequestPersonLocationCheckInRecordViewEvent;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.util.TimeUtil;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.util.DebounceActionClickListenerKt;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.User;

public class LastCheckinView extends BaseViewController<LastCheckinContract.View, LastCheckinContract.Presenter>
        implements LastCheckinContract.View, SwappableUserId {

    /**
     * Component whose generated builder createPresenter uses to get a presenter built from
     * SdkProvisions.
     */
    @ActivityScope
    public interface Injector {
        LastCheckinPresenter getPresenter();
    }

    /**
     * Bound in createView and nulled in onViewDestroyed; any call that touches them outside that
     * window hits a null reference.
     */
    public ViewGroup checkinCardView;
    public TextView streetAddressView;
    public TextView titleAddressView;
    public TextView lastCheckInTitleView;
    public Button viewCheckInButton;

    @Override
    public LastCheckinContract.Presenter createPresenter() {
        return new DaggerLastCheckinView_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .build().getPresenter();
    }

    @Override
    public void showLastCheckin(final CheckInViewModel checkInViewModel) {
        // TextUtils.isEmpty treats null and "" alike, so a missing place name falls back to the
        // geocoded street address inside the same address_title format.
        String addressTitle = TextUtils.isEmpty(checkInViewModel.getPlaceName())
                ? getResources().getString(R.string.address_title, checkInViewModel.getGeocodeAddress().getStreetAddress())
                : getResources().getString(R.string.address_title, checkInViewModel.getPlaceName());
        titleAddressView.setText(addressTitle);

        // When the flag is off, the street line is left alone here, because showUserCheckin fills
        // it with city, state and timestamp instead.
        if (ClientFlags.get().checkinTimestampTitleEnabled) {
            streetAddressView.setText(checkInViewModel.getGeocodeAddress().getCityAndState());
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.view_last_checkin, container, false);
        titleAddressView = view.findViewById(R.id.title_address);
        streetAddressView = view.findViewById(R.id.street_address);
        lastCheckInTitleView = view.findViewById(R.id.last_check_in_title);
        checkinCardView = view.findViewById(R.id.checkin_card);
        viewCheckInButton = view.findViewById(R.id.btn_view_check_in);
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // The card is hidden before its reference is dropped; only showUserCheckin makes it
        // visible again.
        checkinCardView.setVisibility(View.GONE);
        titleAddressView = null;
        streetAddressView = null;
        checkinCardView = null;
        lastCheckInTitleView = null;
        viewCheckInButton = null;
    }

    @Override
    public void setCheckin(final CheckIn lastCheckin) {
        // If the layout has no btn_view_check_in, findViewById returns null, and the whole card
        // becomes the click target instead.
        final View view = viewCheckInButton != null ? viewCheckInButton : checkinCardView;
        // The lambda captures this check-in, so each call replaces the listener and a tap always
        // opens the most recently set check-in.
        DebounceActionClickListenerKt.setDebounceOnClickListener(view, () -> getPresenter().showCheckin(lastCheckin));
    }

    @Override
    public void setNewUserId(String newUserId) {
        // Before the presenter exists, the new id is dropped rather than queued.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(newUserId);
        }
    }

    @Override
    public void showUserCheckin(final String name, final CheckInViewModel checkInViewModel) {

        String subtitle;
        String title;
        // The time comes from the location's observed timestamp in milliseconds. The "now" string
        // is passed as the label TimeUtil may use for very recent check-ins.
        final String timeStamp = TimeUtil.formatTimestamp(getActivity(), getString(R.string.family_member_timestamp_now_last_checkin), checkInViewModel.getCheckIn().getLocation().getObservedTimestamp().getTime());

        // With the flag on, the title is the timestamp and the subtitle is only the city and
        // state. With it off, the title names the person and the subtitle joins city, state and
        // timestamp.
        if (ClientFlags.get().checkinTimestampTitleEnabled) {
            title = getFormattedString(R.string.check_in_timestamp, timeStamp);
            subtitle = checkInViewModel.getGeocodeAddress().getCityAndState();
        } else {
            title = getFormattedString(R.string.check_in_name, name);
            subtitle = getFormattedString(R.string.address_subtitle_timestamp, checkInViewModel.getGeocodeAddress().getCityAndState(), timeStamp);
        }

        lastCheckInTitleView.setText(title);
        streetAddressView.setText(subtitle);
        // This is the only place the card is made visible.
        checkinCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckinUser(CheckIn checkin, User user) {
        // The view opens nothing itself; it hands the user and check-in to whatever listens for
        // this event.
        EventBus.getDefault().post(new RequestPersonLocationCheckInRecordViewEvent(user, checkin));
    }
}
