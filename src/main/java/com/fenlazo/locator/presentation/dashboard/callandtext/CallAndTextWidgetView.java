/*
 * Conductor view controller for the dashboard's call and text widget. It builds its presenter
 * through the generated injector. It inflates a layout whose two containers pass clicks to the
 * presenter. It carries out the presenter's dial and text requests with an Android dial intent or
 * the SMS helper. A user id given to setNewUserId is forwarded to the presenter.
 */
package com.fenlazo.locator.presentation.dashboard.callandtext;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.commons.base.BaseViewController;

public class CallAndTextWidgetView
                extends BaseViewController<CallAndTextWidgetContract.View, CallAndTextWidgetContract.Presenter>
                implements CallAndTextWidgetContract.View, SwappableUserId {

    @Override
    public CallAndTextWidgetContract.Presenter createPresenter() {
        // A new injector is built from SdkProvisions.Companion.get(), and it returns a new
        // presenter.
        return new DaggerCallAndTextWidgetView_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .build()
                .getPresenter();
    }

    @Override
    public android.view.View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot set to false, inflate uses viewGroup only for layout parameters and
        // does not add the view to it.
        android.view.View inflatedView = layoutInflater.inflate(R.layout.dashboard_call_text_widget, viewGroup, false);

        // on click listeners
        inflatedView.findViewById(R.id.call_activity_container)
                .setOnClickListener(view -> getPresenter().onCallClicked());

        inflatedView.findViewById(R.id.text_activity_container)
                .setOnClickListener(view -> getPresenter().onTextClicked());

        return inflatedView;
    }

    /**
     * Send a SMS to the given number
     *
     * @param mdn    the mdn to send the sms to
     */
    @Override
    public void sendText(String mdn) {
        SMSUtil.sendSms( getActivity(), mdn, "");
    }

    /**
     * Start the dialer activity with the given mdn
     *
     * @param mdn the mdn to dial to
     */
    @Override
    public void dial(String mdn) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call, so no call permission is needed.
        String uri = "tel:" + mdn;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void setNewUserId(String id) {
        // If the presenter does not exist yet, the id is dropped.
        if(getPresenter() != null) {
            getPresenter().setNewUserId(id);
        }
    }

    @ActivityScope
    public interface Injector {

        CallAndTextWidgetPresenter getPresenter();
    }
}
