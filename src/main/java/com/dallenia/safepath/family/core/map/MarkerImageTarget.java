/*
 * Receives a downloaded marker icon from Glide and places it on the map for one of two owners,
 * chosen by kind. Kind 0 treats the owner as an AnimatedMarkerAnnotation and extra as the map: it
 * loads the bitmap into the owner's MarkerBitmap and adds a marker at the owner's first point. Any
 * other kind treats the owner as a TripEventMarker and extra as a Context: it loads the icon,
 * mirrored for right-to-left layouts, then builds an info window view describing the trip event
 * held in the owner's payload. Clearing the load removes the owner's marker. A kind that does not
 * match the owner fails with a ClassCastException at the first cast.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.databinding.ViewInfoWindowBinding;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MarkerBitmap;
import com.dallenia.maps.api.MarkerOptions;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.shared.data.model.drive.StartEndTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * As a Glide CustomTarget, it has onResourceReady and onLoadCleared called by the request it was
 * passed to with into(); owner, extra and kind are fixed for the target's lifetime.
 */
public final class MarkerImageTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final MapAnnotation owner;
    public final Object extra;
    // 0: location marker (extra is the map); otherwise trip event marker (extra is a context)
    public final int kind;

    public MarkerImageTarget(MapAnnotation owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // Both branches call applyBitmap, where kind picks the owner type. The resource is cast to
        // Bitmap, so the request must be built with asBitmap, as AnimatedMarkerAnnotation.bind
        // does.
        switch (kind) {
            case 0: {
                this.applyBitmap((Bitmap) resource);
                break;
            }
            default: {
                this.applyBitmap((Bitmap) resource);
                break;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Called when Glide clears the load; only the owner's marker is taken off the map.
        switch (kind) {
            case 0: {
                ((AnimatedMarkerAnnotation) owner).removeFromMap();
                break;
            }
            default: {
                ((TripEventMarker) owner).removeFromMap();
                break;
            }
        }
    }

    /**
     * Both branches read owner state that was set before the download started: kind 0 needs
     * latLngs filled by setLocation, and other kinds need a Pair payload.
     */
    public final void applyBitmap(Bitmap bitmap) {
        switch (kind) {
            case 0:
                AnimatedMarkerAnnotation self =
                        (AnimatedMarkerAnnotation) this.owner;
                MapApi map =
                        (MapApi) this.extra;

                // The new bitmap goes into the owner's existing MarkerBitmap, which the factory
                // created once for this annotation.
                self.markerBitmap.load(bitmap);
                String markerId = com.afollestad.materialdialogs.utils.a.randomId();
                // The marker is placed at latLngs[0], which setLocation set before the download
                // began, using the owner's zIndex and iconAnchor.
                MarkerOptions markerOptions = self.mapProvider
                                                  .newMarkerOptions(markerId, (LatLng2) self.latLngs.get(0), self.zIndex, false);
                markerOptions.setMarkerBitmap(self.markerBitmap);
                markerOptions.setIconAnchor(self.iconAnchor);
                // Storing the result in marker lets later binds animate the marker instead of
                // rebuilding it, and lets removeFromMap take it off again.
                self.marker = map.addMarker(markerOptions);
                break;
            default:
                TripEventMarker self1 = (TripEventMarker) this.owner;
                Context context = (Context) this.extra;

                // 1 is View.LAYOUT_DIRECTION_RTL; in that direction a mirrored copy is loaded
                // instead of the original.
                int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
                // Mirror the icon for right-to-left layouts
                if (layoutDirection == 1) {
                    MarkerBitmap markerBitmap = self1.iconBitmap;
                    int w =
                            bitmap.getWidth(), h = bitmap.getHeight();
                    Matrix mtx = new Matrix();
                    // preScale(-1, 1) flips along the x axis; createBitmap applies it over the
                    // full width and height with filtering off, so the copy keeps the original
                    // size.
                    mtx.preScale(-1, 1);
                    Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
                    markerBitmap.load(mirroredBitmap);
                } else {
                    self1.iconBitmap.load(bitmap);
                }

                // The payload is a Pair of the trip event and the device name; when there is no
                // event, the icon is still loaded but no info window is built.
                androidx.core.util.Pair annotation = (androidx.core.util.Pair) self1.payload;
                DecelerateInterpolator interpolator = TripEventMarker.decelerateInterpolator;
                Object first = annotation.first;
                if (first != null) {
                    TripEvent tripEvent = (TripEvent) first;
                    String deviceName = (String) annotation.second;
                    TripEventMarker tripEventMarker = self1;
                    // Text and layout use the marker's own context, while the mirroring check
                    // above used the context passed as extra.
                    Context mContext = tripEventMarker.context;

                    String tripEventLabel = null;
                    LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                    // Inflated with no parent, so the view is measured and laid out by hand at the
                    // end of this branch.
                    View view = layoutInflater.inflate(
                            LayoutResourceIds.view_info_window, null, false);
                    // Each required child is looked up in turn, and id tracks the one being
                    // checked; if any child is missing, control falls through to the
                    // NullPointerException below, which names that id.
                    int id = ViewIdHolder.arrow_image_view;
                    ImageView arrowImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (arrowImageView != null) {
                        id = ViewIdHolder.close;
                        ImageView infoWindowClose =
                                (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (infoWindowClose != null) {
                            id = ViewIdHolder.container;
                            ConstraintLayout infoWindowContainer =
                                    (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (infoWindowContainer != null) {
                                id = ViewIdHolder.info_window_description_text_view;
                                TextView infoWindowDescription =
                                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (infoWindowDescription != null) {
                                    id = ViewIdHolder.info_window_title_text_view;
                                    TextView infoWindowTitle =
                                            (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (infoWindowTitle != null) {
                                        ViewInfoWindowBinding binding =
                                                new ViewInfoWindowBinding((ConstraintLayout) view,
                                                                          arrowImageView, infoWindowClose, infoWindowContainer,
                                                                          infoWindowDescription, infoWindowTitle, 20);
                                        // Seven event types get a label; a type that is not listed
                                        // leaves tripEventLabel null, and that null is passed into
                                        // the string formats below.
                                        switch (tripEvent.getType()) {
                                            case HardAcceleration:
                                                tripEventLabel =
                                                        mContext.getString(StringResourceIds.trip_detail_accelerations);
                                                break;
                                            case HardBrake:
                                                tripEventLabel = mContext.getString(StringResourceIds.trip_detail_brakes);
                                                break;
                                            case HardTurn:
                                                tripEventLabel = mContext.getString(StringResourceIds.trip_detail_turns);
                                                break;
                                            case PhoneUsage:
                                                tripEventLabel = mContext.getString(StringResourceIds.trip_detail_phone);
                                                break;
                                            case Overspeed:
                                                tripEventLabel = mContext.getString(StringResourceIds.trip_detail_over_speed);
                                                break;
                                            case StartEnd:
                                                StartEndTripEvent startEndTripEvent = (StartEndTripEvent) tripEvent;
                                                if (startEndTripEvent.isStart()) {
                                                    tripEventLabel =
                                                            mContext.getString(StringResourceIds.trip_detail_start);
                                                } else {
                                                    tripEventLabel =
                                                            mContext.getString(StringResourceIds.trip_detail_end);
                                                }
                                                break;
                                            case Collision:
                                                tripEventLabel =
                                                        mContext.getString(StringResourceIds.trip_detail_collision);
                                        }

                                        String title;
                                        TripEventType eventType;
                                        // A timed title needs both timestamps, and the elapsed
                                        // time is cut to whole seconds, so anything under one
                                        // second takes the untimed branch. Example: a start at
                                        // 10:00:00.000 and an end at 10:00:45.000 give 45000 ms,
                                        // which is 45 s, and a title with the elapsed text; an end
                                        // 800 ms after the start gives 0 s.
                                        boolean hasEnded = tripEvent.getEndedAt() != null && tripEvent.getStartedAt() != null;
                                        Date endedAt = tripEvent.getEndedAt();
                                        Date startedAt = tripEvent.getStartedAt();
                                        if (hasEnded && endedAt != null) {
                                            long duration = TimeUnit.MILLISECONDS.toSeconds(
                                                    endedAt.getTime() - startedAt.getTime());

                                            if (duration > 0L) {
                                                // info_window_title receives the label and
                                                // DateHelper's elapsed text for the two dates.
                                                title = mContext.getString(StringResourceIds.info_window_title,
                                                                           tripEventLabel, DateHelper.formatElapsed(
                                                                mContext, startedAt, endedAt));

                                                SpannableString spannableString = new SpannableString(title);
                                                infoWindowTitle.setText(spannableString);
                                            } else {
                                                eventType = tripEvent.getType();
                                                // Collision titles show the label itself with the
                                                // collision substring highlighted in
                                                // collision_highlight; other types wrap the label in
                                                // info_window_title_no_time.
                                                if (eventType == TripEventType.Collision) {
                                                    title = mContext.getString(StringResourceIds.trip_detail_collision_substring);
                                                    SpannableString spannableString = new SpannableString(tripEventLabel);
                                                    ComposeUpdater.highlightSubstring(spannableString, title,
                                                                                   mContext.getColor(ColorResourceIds.collision_highlight));
                                                    infoWindowTitle.setText(spannableString);
                                                } else {
                                                    title = mContext.getString(StringResourceIds.info_window_title_no_time,
                                                                               tripEventLabel);
                                                    SpannableString spannableString = new SpannableString(title);
                                                    infoWindowTitle.setText(spannableString);
                                                }
                                            }
                                        } else {
                                            // Same choice as above, used when either timestamp is
                                            // missing.
                                            eventType = tripEvent.getType();
                                            if (eventType == TripEventType.Collision) {
                                                title = mContext.getString(StringResourceIds.trip_detail_collision_substring);
                                                SpannableString spannableString = new SpannableString(tripEventLabel);
                                                ComposeUpdater.highlightSubstring(spannableString, title,
                                                                               mContext.getColor(ColorResourceIds.collision_highlight));
                                                infoWindowTitle.setText(spannableString);
                                            } else {
                                                title = mContext.getString(StringResourceIds.info_window_title_no_time,
                                                                           tripEventLabel);
                                                SpannableString spannableString = new SpannableString(title);
                                                infoWindowTitle.setText(spannableString);
                                            }
                                        }

                                        // The description gets the device name and the start date
                                        // in relative form, with the device_detail_unknown string
                                        // passed as the third argument to formatRelativeDate.
                                        Object[] strArr =
                                                new Object[] {deviceName, DateHelper.formatRelativeDate(
                                                tripEvent.getStartedAt(), mContext,
                                                mContext.getString(StringResourceIds.device_detail_unknown))};

                                        infoWindowDescription.setText(
                                                mContext.getString(StringResourceIds.info_window_description, strArr));
                                        // Registered before the manual layout below, so the bounds
                                        // change caused by that layout call reaches this listener
                                        // together with the marker and the binding.
                                        binding.c().addOnLayoutChangeListener(
                                                new com.google.android.material.tabs.InfoWindowLayoutListener(4, tripEventMarker, binding));

                                        // Mode 0 is UNSPECIFIED, so the view is measured at its
                                        // natural size with no width or height limit, then laid
                                        // out at that size from the origin.
                                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                        binding.c().measure(measureSpec, measureSpec);
                                        binding.c().layout(0, 0, binding.c().getMeasuredWidth(),
                                                           binding.c().getMeasuredHeight());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when a child view is missing; id is the last one tried, so the
                    // message names the missing view's resource.
                    String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
        }
    }

}
