/*
 * Posts a friend invitation to the app server and reports the outcome twice: the background end
 * callback posts an InviteFriendResponse on the bus whether or not the call succeeded, and on
 * success the post-execute callback hands the result to the friend manager and opens the SMS app
 * for each returned text addressed to the request's mobile number.
 */
package com.talvario.sdk;

import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.widget.Toast;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.FriendMobileText;
import com.talvario.sdk.types.InviteFriendRequest;
import com.talvario.sdk.types.InviteFriendResponse;
import com.talvario.sdk.types.InviteFriendsResponse;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.google.gson.reflect.TypeToken;

import java.util.List;

@Deprecated
class InviteFriendTask extends AppServerAsyncTask<InviteFriendRequest, InviteFriendsResponse> {

    /**
     * Set in the background end callback from whether the request carries a mobile number, and
     * sent along in the bus event.
     */
    boolean hasMobile = false;
    final InviteFriendRequest request;
    List<InviteFriendRequest.Invitee> invitees;



    public InviteFriendTask(InviteFriendRequest request, QueuedNetworkCallback<InviteFriendsResponse> callback, Model model) {
        super(HttpMethod.POST,
                "/mobile/v3/invite_friends",
                request,
                new TypeToken<InviteFriendRequest>(){}.getType(), new TypeToken<InviteFriendsResponse>(){}.getType(), callback, "InviteFriendTask", model);

        CLog.v("InviteFriendTask", "InviteFriendTask start " + request);

        invitees = request.to;
        this.request = request;
    }

    @Override
    public void onPostExecuteCallback(InviteFriendsResponse result) {
        CLog.v("InviteFriendTask", "onPostExecuteCallback start");
        if (result.isSuccess) {
            model.getFriendManager().onInviteFriendsResponse(result);

            String textMobile = request.getMobile();
            // Only texts whose mobile equals the request's number are sent; with no number or no
            // texts nothing is opened, and each matching entry opens its own compose screen.
            if (textMobile != null && (result.mobileTexts != null) && (result.mobileTexts.size() > 0)) {
                for (FriendMobileText mobileText : result.mobileTexts) {
                    if (textMobile.equals(mobileText.mobile)) {
                        CLog.v("InviteFriendTask", "Sending text to: " + mobileText.mobile);
                        sendSms(mobileText.text, mobileText.mobile);
                    }
                }
            }
        }
        CLog.v("InviteFriendTask", "onPostExecuteCallback end");
    }

    @Override
    public void doInBackgroundEndCallback(InviteFriendsResponse result) {
        CLog.v("InviteFriendTask", "doInBackgrounEndCallback start");
        if (result.isSuccess) {
            CLog.d("InviteFriendTask", "invite response: " + result.rawBody);
            CLog.v("InviteFriendTask", "invited " + invitees);
        }

        // The event is posted even for a failed response, so listeners learn the outcome either
        // way.
        hasMobile = request.getMobile() != null;
        BusProvider.getInstance().post(new InviteFriendResponse(invitees, result.isSuccess, hasMobile));
        CLog.v("InviteFriendTask", "doInBackgroundEndCallback end");
    }

    /**
     * Opens a compose screen rather than sending directly: the smsto URI carries the number,
     * sms_body the text, and the default SMS package is pinned when one is known.
     */
    private void sendSms(String body, String targetMobile) {
        try {
            CLog.v("InviteFriendTask", "sendSms method");
            String defaultApplication = Telephony.Sms.getDefaultSmsPackage(model.getContext());
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
            smsIntent.setType("text/plain");
            smsIntent.putExtra("sms_body", body);
            smsIntent.setData(Uri.parse("smsto:" + targetMobile));
            smsIntent.putExtra("exit_on_sent", true);
            if (defaultApplication != null) {
                smsIntent.setPackage(defaultApplication);
            }
            // Needed to start an activity from a context that is not an Activity.
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            model.getContext().startActivity(smsIntent);

        }catch (Exception ex){
            Toast.makeText(model.getContext(), "Error sending SMS.  Please send an email instead.",
                    Toast.LENGTH_LONG).show();
            CLog.e("InviteFriendTask", "sendSms", ex);
        }

    }
}
