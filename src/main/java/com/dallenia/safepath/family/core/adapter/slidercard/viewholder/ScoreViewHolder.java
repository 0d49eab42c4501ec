/*
 * Score card of a slider. The constructor keeps the card's collaborators. When a
 * SliderCardListener is given, it also re-anchors the title and label against the menu view and
 * shows that view. start() builds the ring animator, resets the ring and its number to zero, and
 * parks the animator in the inherited animators map. The next update() on a visible ring removes
 * it from the map and starts it. fetchScore runs a location through a DispatchFunction on the io
 * scheduler and delivers the result on the main thread, and setScoreVisible sets the visibility
 * that start() and update() check.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.RequestManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.adapter.slidercard.HistoryItemClickListener;
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardListener;
import com.dallenia.safepath.family.core.component.CircleStrokeView;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.databinding.SliderCardScoreBinding;
import com.dallenia.safepath.family.core.util.SchedulerProvider;


import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

public final class ScoreViewHolder extends SliderCardViewHolder {

    /**
     * Key under which start() parks the animator in the inherited animators map and update()
     * removes it, so each start() leads to at most one run of the animation.
     */
    private static final String SCORE_ANIMATOR_KEY = "SCORE_ANIMATOR_KEY";

    /** The score card's view type (read by FunctionPredicate kind 14; no adapter sets another). */
    public static int viewType;

    public final SliderCardScoreBinding binding;
    public final RequestManager requestManager;
    public final MapProvider2 mapProvider;
    public final HashMap hybridMapUrls;
    public final HashMap streetsMapUrls;
    public final GeocodingService geocoder;
    public final ServiceCallback geofenceService;
    public final SchedulerProvider schedulerProvider;
    public final HistoryItemClickListener scoreListener;
    public final SliderCardListener optionalListener;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * Read by createScoreAnimator when start() runs, so it must hold the wanted score before
     * start(); a later change has no effect on an animator already built.
     */
    public double score;

    public ScoreViewHolder(SliderCardScoreBinding binding, int visibleIndex, RequestManager requestManager, MapProvider2 mapProvider, HashMap staticMapUrlMapHybrid, HashMap staticMapUrlMapStreets, GeocodingService geocoder, ServiceCallback geofenceService, SchedulerProvider schedulerProvider, HistoryItemClickListener scoreListener, SliderCardListener optionalListener, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        super(binding, visibleIndex);
        this.binding = binding;
        this.requestManager = requestManager;
        this.mapProvider = mapProvider;
        this.hybridMapUrls = staticMapUrlMapHybrid;
        this.streetsMapUrls = staticMapUrlMapStreets;
        this.geocoder = geocoder;
        this.geofenceService = geofenceService;
        this.schedulerProvider = schedulerProvider;
        this.scoreListener = scoreListener;
        this.optionalListener = optionalListener;
        this.disposables = disposables;
        // Without a listener the inflated layout is kept as is; with one, title and label end at
        // the menu view's start, and the title is chained between header and detail.
        if (this.optionalListener != null) {
            // Makes room for the menu view and shows it
            View menuView = binding.menuView;
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = binding.rootView;
            // Cloning copies all current constraints of the root, so only the connections below
            // change when applyTo writes the set back.
            constraintSet.clone(constraintLayout);
            constraintSet.connect(binding.titleView.getId(), ConstraintSet.END, menuView.getId(), ConstraintSet.START);
            constraintSet.connect(binding.titleView.getId(), ConstraintSet.BOTTOM, binding.detailView.getId(), ConstraintSet.TOP);
            constraintSet.connect(binding.titleView.getId(), ConstraintSet.TOP, binding.headerView.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.detailView.getId(), ConstraintSet.TOP, binding.titleView.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(binding.labelView.getId(), ConstraintSet.END, menuView.getId(), ConstraintSet.START);
            constraintSet.applyTo(constraintLayout);
            View ivMenu = menuView;
            ivMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void start() {
        super.start();
        // Null when the ring is not visible or q.y gives no animator; then the ring and text keep
        // their values and nothing is stored.
        ValueAnimator createScoreAnimator = createScoreAnimator();
        if (createScoreAnimator != null) {
            // The ring angle and text go back to zero (the default locale's format of 0, e.g.
            // "0"), so the animation starts from an empty ring.
            binding.scoreProgressBar.setOutsideCircleAngle(0.0f);
            String format = NumberFormat.getInstance(Locale.getDefault()).format(0L);
            binding.scoreProgressTextView.setText(format);
            // put replaces any animator from an earlier start() that no update() has started yet.
            animators.put(SCORE_ANIMATOR_KEY, createScoreAnimator);
        }
    }

    @Override
    public final void update(int visibleIndex) {
        super.update(visibleIndex);
        CircleStrokeView scoreProgressBar = binding.scoreProgressBar;
        // While the ring is hidden the animator stays in the map, and a later update() with the
        // ring visible still starts it.
        if (scoreProgressBar.getVisibility() == View.VISIBLE) {
            // remove, not get, so repeated update() calls do not restart the same animation.
            Animator valueAnimator = (Animator) animators.remove(SCORE_ANIMATOR_KEY);
            if (valueAnimator != null) {
                valueAnimator.start();
                return;
            }
            return;
        }
    }

    /**
     * Returns a cold Single: nothing runs until it is subscribed. subscribeOn(io) moves just and
     * map onto the io scheduler, and observeOn hands the mapped value to the subscriber on the
     * main thread.
     */
    public final io.reactivex.rxjava3.core.Single fetchScore(Location location) {
        // Wraps the location, applies the lookup and switches schedulers
        io.reactivex.rxjava3.core.Single single = io.reactivex.rxjava3.core.Single.just(location);
        // Kind 11 selects which work this DispatchFunction applies to the location, with this
        // holder passed in.
        DispatchFunction function = new DispatchFunction(this, 11);
        io.reactivex.rxjava3.core.Single resolved = single.map(function);
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single scheduled = resolved.observeOn(mainScheduler);
        return scheduled.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }

    public final ValueAnimator createScoreAnimator() {
        ValueAnimator valueAnimator = null;
        SliderCardScoreBinding binding = this.binding;
        CircleStrokeView cirView = binding.scoreProgressBar;
        if (cirView.getVisibility() == View.VISIBLE) {
            CircleStrokeView circleStrokeView = binding.scoreProgressBar;
            TextView textView = binding.scoreProgressTextView;
            // Built from the ring, its number view and the current score.
            valueAnimator = q.y(circleStrokeView, textView, this.score);
            if (valueAnimator != null) {
                // Two FadeAnimatorListener instances, kinds 1 and 0, are both attached to the same
                // animator.
                valueAnimator.addListener(new FadeAnimatorListener(this, 1));
                valueAnimator.addListener(new FadeAnimatorListener(this, 0));
            }
        }
        return valueAnimator;
    }

    /**
     * Ring and number switch together. GONE takes them out of the layout, and createScoreAnimator
     * and update() then skip the animation, so call this before start().
     */
    public final void setScoreVisible(boolean isVisible) {
        SliderCardScoreBinding binding = this.binding;
        CircleStrokeView scoreProgressBar = binding.scoreProgressBar;
        scoreProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        TextView scoreProgressTextView = binding.scoreProgressTextView;
        scoreProgressTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
