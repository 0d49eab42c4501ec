/*
 * Displays one family member's location card, built from a Bundle whose user id and location-API
 * flag become the ChildFamilyMemberContract.Module. createPresenter hands that module and
 * SdkProvisions to the Dagger injector to obtain the presenter. createView binds the layout's
 * widgets and routes clicks to presenter calls. The presenter then drives the card through
 * showMember, which shows the not-sharing prompt, or showMemberDetails, which shows address, time,
 * accuracy, avatar and the navigate and refresh controls. Progress calls keyed by REQUESTING
 * toggle only the inline spinner, and widget fields are usable only between createView and
 * onViewDestroyed.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.ChildDashboardRequestLocationForUser;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.common.util.HtmlCompat;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.util.ui.ViewUtils;

/**
 * Shows the location details of a single family member.
 */
public class ChildFamilyMemberView extends BaseViewController<ChildFamilyMemberContract.View,
        ChildFamilyMemberContract.Presenter> implements ChildFamilyMemberContract.View {

    /**
     * Progress id for which showProgressWithMessage and hideProgress swap the refresh icon and the
     * inline progress bar rather than using the shared progress handler; any other id goes to the
     * base handling.
     */
    private static final String REQUESTING = "REQUESTING_USER_LOCATION";

    /**
     * Built in the constructor from the bundle and passed to the injector in createPresenter,
     * carrying the user id and API flag into the presenter graph.
     */
    public ChildFamilyMemberContract.Module module;

    /**
     * Widget references are bound in createView, and most are set to null in onViewDestroyed, so
     * callbacks arriving outside that window find null fields.
     */
    public View personDetailsView;
    public View requestLocationView;
    public TextView requestLocationText;
    public TextView usernameView;
    public TextView titleView;
    public TextView detailsView;
    public TextView cityAndStateView;
    public ViewGroup timestampContainer;
    public TextView accuracyView;
    public TextView timestampView;
    public ImageView profileImage;
    public View progressBar;
    public ImageView refreshIcon;
    public TextView navigateButton;
    public TextView savePlaceButton;
    public LinearLayout addressHolder;
    public Button requestLocationButton;


    /**
     * super(bundle) must come first, as Java requires, before the bundle is read. A missing
     * "USE_NEW_LOCATION_API" reads as false, the Bundle.getBoolean default, and a missing "UserId"
     * reaches the module as null.
     */
    public ChildFamilyMemberView(Bundle bundle) {
        super(bundle);
        String userId = bundle.getString("UserId");
        boolean useNewLocationApi = bundle.getBoolean("USE_NEW_LOCATION_API");
        this.module = new ChildFamilyMemberContract.Module(userId, useNewLocationApi);
    }

    /**
     * Constructor when object is dynamically created
     *
     * @param userId id of the member to show
     * @param userName name of the member
     * @param useNewLocationApi whether the new location API is used
     */
    public ChildFamilyMemberView(String userId, String userName, boolean useNewLocationApi) {
        // "UserName" is stored in the bundle, but the bundle constructor reads only the id and the
        // flag back out.
        this(new BundleBuilder()
                .putString("UserId", userId)
                .putString("UserName", userName)
                .putBoolean("USE_NEW_LOCATION_API", useNewLocationApi)
                .build());
    }
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so container only supplies layout parameters and the inflated
        // root is what gets returned.
        View view = inflater.inflate(R.layout.view_child_map_person_details, container, false);
        personDetailsView = view.findViewById(R.id.person_details);
        requestLocationView = view.findViewById(R.id.request_location);
        requestLocationText = (TextView) view.findViewById(R.id.request_location_text);
        usernameView = (TextView) view.findViewById(R.id.username);
        titleView = (TextView) view.findViewById(R.id.title);
        detailsView = (TextView) view.findViewById(R.id.details);
        cityAndStateView = (TextView) view.findViewById(R.id.city_and_state);
        timestampContainer = (ViewGroup) view.findViewById(R.id.timestamp_container);
        accuracyView = (TextView) view.findViewById(R.id.accuracy);
        // Accuracy is made visible once here; showMemberDetails only sets its text, so an empty
        // accuracy leaves the earlier text in place.
        accuracyView.setVisibility(View.VISIBLE);
        timestampView = (TextView) view.findViewById(R.id.timestamp);
        profileImage = (ImageView) view.findViewById(R.id.profile_image);
        progressBar = view.findViewById(R.id.progress_bar);
        refreshIcon = (ImageView) view.findViewById(R.id.refresh_icon);
        navigateButton = (TextView) view.findViewById(R.id.btn_navigate);
        savePlaceButton = (TextView) view.findViewById(R.id.btn_save_place);
        addressHolder = (LinearLayout) view.findViewById(R.id.location_address_holder);
        requestLocationButton = (Button) view.findViewById(R.id.request_location_button);
        // Each listener calls getPresenter() at click time, so it reaches whichever presenter the
        // controller holds at that moment.
        requestLocationButton.setOnClickListener(v -> getPresenter().refresh());
        // Looks up R.id.btn_navigate again; it is the same widget already held in navigateButton.
        view.findViewById(R.id.btn_navigate).setOnClickListener(view1 -> getPresenter().start());
        refreshIcon.setOnClickListener(view2 -> getPresenter().stop());
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        // The base teardown runs first, then the widget references are dropped so the controller
        // does not keep the destroyed view's widgets alive.
        super.onViewDestroyed(view);
        personDetailsView = null;
        requestLocationView = null;
        requestLocationText = null;
        titleView = null;
        detailsView = null;
        cityAndStateView = null;
        timestampContainer = null;
        accuracyView = null;
        timestampView = null;
        profileImage = null;
        progressBar = null;
        refreshIcon = null;
        navigateButton = null;
        savePlaceButton = null;
        addressHolder = null;
        requestLocationButton = null;
    }


    @Override
    public void showProgressWithMessage(String progressId, String text) {
        // progressId must be non-null, since equals is called on it.
        if (progressId.equals(REQUESTING)) {
            refreshIcon.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Non-REQUESTING ids use the base controller's progressHandler with the given text.
            progressHandler.showProgress(progressId, text);
        }
    }

    @Override
    public void hideProgress(String progressId) {
        if (progressId.equals(REQUESTING)) {
            refreshIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            super.hideProgress(progressId);
        }
    }

    @Override
    public void showTitle(String phoneNumber) {
        // For example, a number "123" gives the URI "tel:123"; ACTION_DIAL opens the dialer
        // prefilled and does not place the call.
        String url = "tel:" + phoneNumber;
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void showSubtitle(String phoneNumber) {
        // The composer is opened with an empty message body.
        SMSUtil.composeSms(getActivity(), phoneNumber, "");
    }

    @Override
    public void showUser(User user) {
        // The view itself does not change here; the id is broadcast on the default EventBus for
        // whatever subscriber handles location requests.
        EventBus.getDefault()
                .post(new ChildDashboardRequestLocationForUser(user.getId()));
    }

    @Override
    public void showLocation(final double latitude, final double longitude) {
        // Doubles concatenate in Java's default form, so latitude 1.5 and longitude 2.25 give
        // "daddr=1.5,2.25".
        String url = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW,   Uri.parse(url));
        // The intent names a specific activity, so startActivity throws ActivityNotFoundException
        // when that app is absent.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }

    @Override
    public ChildFamilyMemberContract.Presenter createPresenter() {
         // A new component is built on each call from the process-wide SdkProvisions and this
         // view's module, and the presenter is taken from it.
         return new DaggerChildFamilyMemberContract_Injector.Builder()
                 .setSdkProvisions(SdkProvisions.Companion.get())
                 .setModule(module)
                 .build()
                 .getPresenter();
    }


    @Override
    public void showMember(FamilyMemberViewModel familyMemberViewModel) {
        // The request button shows only when requestLocationEnabled is on and the member has a
        // non-empty mdn; with the flag on but mdn "", it stays hidden.
        boolean isGuardian = ClientFlags.get().requestLocationEnabled;
        boolean hasMdn = !TextUtils.isEmpty(familyMemberViewModel.getUser().getMdn());
        ViewUtils.setVisible(isGuardian && hasMdn, requestLocationButton);
        // Switches the card to the not-sharing panel, the reverse of showMemberDetails.
        personDetailsView.setVisibility(View.GONE);
        requestLocationView.setVisibility(View.VISIBLE);
        String name = familyMemberViewModel.getUser().getDisplayName();
        // The display name fills the string resource's single format argument.
        requestLocationText.setText(getFormattedString(R.string.family_member_not_sharing_location, new Object[]{name}));
    }

    @Override
    public void showMemberDetails(FamilyMemberViewModel familyMemberViewModel, Bitmap bitmap,
                                  boolean isRefreshVisible, boolean isLocationReadOnly) {
        // Shows the details panel and hides the not-sharing panel, the reverse of showMember.
        personDetailsView.setVisibility(View.VISIBLE);
        requestLocationView.setVisibility(View.GONE);
        FamilyMemberViewModel.UserDetails userDetails =
                familyMemberViewModel.getUserDetails(getActivity(), true, isLocationReadOnly);
        User member = familyMemberViewModel.getUser();
        // With hideMemberAvatar set, the image and its description keep whatever they held before.
        if (!ClientFlags.get().hideMemberAvatar) {
            profileImage.setImageBitmap(bitmap);
            profileImage.setContentDescription(member.getDisplayName());
        }
        // The username shows only when there is a display name and no title; a member with both a
        // name and a title shows the title alone.
        if (!TextUtils.isEmpty(member.getDisplayName()) && TextUtils.isEmpty(userDetails.title)) {
            usernameView.setVisibility(View.VISIBLE);
            usernameView.setText(member.getDisplayName());

            if (!ClientFlags.get().hideMemberAvatar) {
                // This style change happens only in this branch, and nothing here resets it, so it
                // carries over to later calls.
                ViewUtils.setTextAppearance(detailsView, R.style.Ring_TextAppearance_MapInfo_Description);
            }
        } else {
            usernameView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userDetails.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            // The title and the street pass through HtmlCompat.fromHtml so that markup in them
            // renders as styled text.
            titleView.setText(HtmlCompat.fromHtml(userDetails.title));
        }

        if (TextUtils.isEmpty(userDetails.street)) {
            detailsView.setVisibility(View.GONE);
        } else {
            detailsView.setVisibility(View.VISIBLE);
            detailsView.setText(HtmlCompat.fromHtml(userDetails.street));
        }
        // Stays empty when the city and state are empty. It is still appended to the content
        // description below.
        String cityAndState = "";
        if (TextUtils.isEmpty(userDetails.cityAndState)) {
            cityAndStateView.setVisibility(View.GONE);
        } else {
            cityAndStateView.setVisibility(View.VISIBLE);
            // Converted to a plain string so the same text serves both the view and the content
            // description.
            cityAndState = HtmlCompat.fromHtml(userDetails.cityAndState).toString();
            cityAndStateView.setText(cityAndState);
        }

        if (TextUtils.isEmpty(userDetails.time)) {
            timestampContainer.setVisibility(View.GONE);
        } else {
            timestampContainer.setVisibility(View.VISIBLE);
            timestampView.setText(userDetails.time);
            // The accuracy text is set only when non-empty; otherwise the earlier text stays.
            if (!TextUtils.isEmpty(userDetails.accuracy)) {
                String accuracy = getFormattedString(R.string.map_accuracy_template, new Object[]{userDetails.accuracy});
                accuracyView.setText(accuracy);
            }
        }
        // Joins street, city and state, time and raw accuracy with single spaces, keeping the
        // spaces for empty parts: a null street, "X", "5 min" and a null accuracy give " X 5 min
        // ".
        StringBuilder contentDescriptor = new StringBuilder();
        contentDescriptor.append(orEmpty(userDetails.street)).append(" ").append(cityAndState).append(" ")
                .append(orEmpty(userDetails.time)).append(" ").append(orEmpty(userDetails.accuracy));
        addressHolder.setContentDescription(contentDescriptor.toString());

        // While the location is loading, navigate is hidden even when a position exists.
        boolean showProgessbar = familyMemberViewModel.isLocationLoading();
        boolean showNavigationButtons = familyMemberViewModel.getPosition() != null;
        if (showNavigationButtons) {
            navigateButton.setVisibility(showProgessbar ? View.GONE : View.VISIBLE);
            // Save place stays hidden in both branches.
            savePlaceButton.setVisibility(View.GONE);
        } else {
            navigateButton.setVisibility(View.GONE);
            savePlaceButton.setVisibility(View.GONE);
        }
        // When refresh is not visible, the icon and progress bar keep their prior state.
        if (isRefreshVisible) {
            refreshIcon.setVisibility(showProgessbar ? View.GONE : View.VISIBLE);
            progressBar.setVisibility(showProgessbar ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMemberAvatar(FamilyMemberViewModel familyMemberViewModel, Bitmap avatar) {
        // An avatar update redraws the whole card, with refresh visible and the location not
        // read-only.
        showMemberDetails(familyMemberViewModel, avatar, true, false);
    }

    /**
     * Used because StringBuilder.append of a null String writes "null" into the content
     * description.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
