/*
 * Binds one row per Profile in the list, each with an avatar and two switches for arriving at and
 * leaving the given geofence, and reports switch changes through the ExtensionCallback. The
 * geofence configuration's exceptions map, keyed by profile id, holds the transitions turned off
 * for each member. onBindViewHolder turns those switches off and copies the member's set into a
 * fresh LinkedHashSet, which both of the row's TransitionCheckedListener instances share. A switch
 * change goes through applyTransitionToggle, which logs an analytics event, edits that shared set
 * and hands it to createExtension. Listeners are detached before the switches are reset, so
 * rebinding a row reports nothing.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.GeofenceConfiguration;
import com.dallenia.safepath.family.shared.data.model.GeofenceTransition;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class GeofenceMemberAdapter extends ListAdapter {
    /**
     * Profile id drawn with the selected avatar and border colors.
     */
    public final long profileId;
    public final RequestManager requestManager;
    /**
     * May be null; then every row shows both switches on.
     */
    public final Geofence geofence;
    /**
     * Receives one event name per switch change.
     */
    public final AnalyticsTracker analytics;
    /**
     * Receives a member id and that member's exception set after each switch change.
     */
    public final ExtensionCallback onCreateExtensions;

    /**
     * geofence is not checked here; onBindViewHolder treats null as having no exceptions.
     */
    public GeofenceMemberAdapter(long profileId, RequestManager requestManager, Geofence geofence, AnalyticsTracker analyticsTracker, ExtensionCallback onCreateExtensions) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(23));
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        NullChecks.checkNotNullParameter(onCreateExtensions, "onCreateExtensions");
        this.profileId = profileId;
        this.requestManager = requestManager;
        this.geofence = geofence;
        this.analytics = analyticsTracker;
        this.onCreateExtensions = onCreateExtensions;
    }

    /**
     * Called from the listeners with the row's shared set, which is changed in place, so a later
     * change on the row's other switch sends both changes. Example: exceptions {Exit} for member
     * 42; turning leave on removes Exit and calls createExtension(42, {}), then turning arrive off
     * adds Enter and sends {Enter}.
     */
    public static final void applyTransitionToggle(GeofenceMemberAdapter geofenceMemberAdapter, Long memberId, boolean enabled, Set set, GeofenceTransition geofenceTransition) {
        AnalyticsTracker analyticsTracker = geofenceMemberAdapter.analytics;
        // The event name depends only on the new state, not on which switch changed.
        String eventName = enabled ? "SafezoneProfileEnabledBtn" : "SafezoneProfileDisabledBtn";
        analyticsTracker.broadcastEvent(eventName);
        // A disabled transition is kept in the member's exception set.
        if (enabled) {
            set.remove(geofenceTransition);
        } else {
            set.add(geofenceTransition);
        }
        // The callback gets the set object itself, and memberId is null when the row had no
        // profile.
        geofenceMemberAdapter.onCreateExtensions.createExtension(memberId, set);
    }

    /**
     * Both switches are first turned on with no listener attached. Only switches named in the
     * exception set are then turned off.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GeofenceMemberViewHolder memberViewHolder = (GeofenceMemberViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(memberViewHolder, "holder");
        // Entries may be null; every use of profile below checks for it.
        Profile profile = (Profile) getCurrentList().get(position);
        // Built anew on each bind, so a recycled row never carries the previous member's
        // exceptions.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // This is the adapter that built the holder in onCreateViewHolder.
        GeofenceMemberAdapter geofenceMemberAdapter = memberViewHolder.adapter;
        Geofence geofence = geofenceMemberAdapter.geofence;
        LayoutBinding layoutBinding = memberViewHolder.binding;
        ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.secondaryView).view).setOnCheckedChangeListener(null);
        ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.textView).view).setOnCheckedChangeListener(null);
        ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.secondaryView).view).setChecked(true);
        ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.textView).view).setChecked(true);
        // A null geofence, a null configuration, or a null or empty map each leave both switches
        // on and the set empty.
        if (geofence != null) {
            GeofenceConfiguration geofenceConfiguration = geofence.getGeofenceConfiguration();
            if (geofenceConfiguration != null) {
                Map exceptions = geofenceConfiguration.getExceptions();
                if (exceptions != null && !exceptions.isEmpty()) {
                    // The map is looked up by the boxed profile id, or by null when the row has no
                    // profile; no entry means the member has no exceptions.
                    Set set = (Set) exceptions.get(profile != null ? Long.valueOf(profile.getId()) : null);
                    if (set != null) {
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            GeofenceTransition geofenceTransition = (GeofenceTransition) it.next();
                            linkedHashSet.add(geofenceTransition);
                            // Transitions are matched by enum name: Exit turns off the leave
                            // switch (textView), Enter turns off the arrive switch
                            // (secondaryView), and any other transition is only kept in the set.
                            if (NullChecks.areEqual(geofenceTransition.name(), "Exit")) {
                                ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.textView).view).setChecked(false);
                            }
                            if (NullChecks.areEqual(geofenceTransition.name(), "Enter")) {
                                ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.secondaryView).view).setChecked(false);
                            }
                        }
                    }
                }
            }
        }
        // Enter goes with the arrive switch and Exit with the leave switch, matching the checks
        // above; attaching them only after setChecked keeps this bind from firing them.
        GeofenceTransition enterTransition = GeofenceTransition.Enter;
        GeofenceTransition exitTransition = GeofenceTransition.Exit;
        ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.secondaryView).view).setOnCheckedChangeListener(new TransitionCheckedListener(geofenceMemberAdapter, profile, linkedHashSet, enterTransition, 0));
        com.skydoves.balloon.databinding.SingleViewBinding leaveBinding = (com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.textView;
        ((SwitchCompat) leaveBinding.view).setOnCheckedChangeListener(new TransitionCheckedListener(geofenceMemberAdapter, profile, linkedHashSet, exitTransition, 1));
        // The row's context supplies the switch labels, formatted with the member's name (null
        // when there is no profile), and the avatar dimensions.
        Context context = layoutBinding.getRootLayout().getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        ((SwitchCompat) ((com.skydoves.balloon.databinding.SingleViewBinding) layoutBinding.secondaryView).view).setText(context.getString(StringResourceIds.safezone_profile_arrive, profile != null ? profile.getName() : null));
        ((SwitchCompat) leaveBinding.view).setText(context.getString(StringResourceIds.safezone_profile_leave, profile != null ? profile.getName() : null));
        // Example: with profileId 7, only the row whose profile id is 7 is selected; a null
        // profile never is.
        boolean isSelected = profile != null && geofenceMemberAdapter.profileId == profile.getId();
        RequestManager requestManager = geofenceMemberAdapter.requestManager;
        CircularImageView circularImageView = (CircularImageView) layoutBinding.imageView;
        NullChecks.checkNotNullExpressionValue(circularImageView, "memberImage");
        // Avatar loading receives the member's name and image URL, on and off colors chosen from
        // isSelected, and sizes from the dimen resources.
        AvatarUtils.loadImageInto(context, requestManager, null, circularImageView, profile != null ? profile.getName() : null, profile != null ? profile.getImageUrl() : null, AvatarUtils.getOnColor(isSelected), AvatarUtils.getOffColor(isSelected), context.getResources().getDimension(DimenRes.safezone_cell_avatar_size), context.getResources().getDimension(DimenRes.safezone_cell_avatar_letter_size), null);
        // The border color resource follows the same selection: C_50 when selected, A_50
        // otherwise.
        int colorRes = isSelected ? ColorResourceIds.C_50 : ColorResourceIds.A_50;
        circularImageView.setBorderColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the view itself.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.family_member_item, viewGroup, false);
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id = ViewIdHolder.member_image;
        CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (circularImageView != null) {
            id = ViewIdHolder.member_status_arrive;
            View arriveView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (arriveView != null) {
                com.skydoves.balloon.databinding.SingleViewBinding arriveBinding = com.skydoves.balloon.databinding.SingleViewBinding.bindSwitchRow(arriveView);
                id = ViewIdHolder.member_status_leave;
                View leaveView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (leaveView != null) {
                    com.skydoves.balloon.databinding.SingleViewBinding leaveBinding = com.skydoves.balloon.databinding.SingleViewBinding.bindSwitchRow(leaveView);
                    id = ViewIdHolder.separator_line;
                    View separatorLine = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (separatorLine != null) {
                        // this becomes the holder's adapter, which is where onBindViewHolder reads
                        // its settings.
                        return new GeofenceMemberViewHolder(this, new LayoutBinding((ConstraintLayout) view, circularImageView, arriveBinding, leaveBinding, separatorLine, 10));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** A member's row: avatar, arrive and leave switches, the separator line. */
    public static final class GeofenceMemberViewHolder extends RecyclerView.ViewHolder {
        public final GeofenceMemberAdapter adapter;
        /**
         * onBindViewHolder casts its secondaryView and textView to SingleViewBinding switch rows
         * and its imageView to a CircularImageView.
         */
        public final LayoutBinding binding;

        public GeofenceMemberViewHolder(GeofenceMemberAdapter adapter, LayoutBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * A member's arrive (kind 0) or leave (kind 1) switch: the change goes to applyTransitionToggle
     * with the member's id, its exception set and the switch's transition.
     */
    public static final class TransitionCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public final GeofenceMemberAdapter adapter;
        public final Profile profile;
        /**
         * The same set object the sibling switch's listener holds; applyTransitionToggle mutates
         * it.
         */
        public final Set exceptions;
        public final GeofenceTransition transition;
        public final int kind;

        public TransitionCheckedListener(GeofenceMemberAdapter adapter, Profile profile, Set exceptions,
                GeofenceTransition transition, int kind) {
            this.adapter = adapter;
            this.profile = profile;
            this.exceptions = exceptions;
            this.transition = transition;
            this.kind = kind;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            // A null profile sends a null member id to the callback.
            Long memberId = profile != null ? Long.valueOf(profile.getId()) : null;
            applyTransitionToggle(adapter, memberId, isChecked, exceptions, transition);
        }
    }
}
