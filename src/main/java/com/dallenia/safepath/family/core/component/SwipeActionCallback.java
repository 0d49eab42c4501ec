/*
 * Lets RecyclerView rows be swiped toward the layout's start edge to uncover one action button,
 * keeping a single row open at a time. onSwiped marks the swiped row as open and queues the row
 * that was open before; recoverSwipedItems rebinds the queued rows so they are drawn closed.
 * onChildDraw runs on each frame: it builds the button on first use, paints its background and
 * centred icon in the gap, stores the painted bounds on the button and moves the row content by a
 * scaled offset. attachToRecyclerView stores the list that recovery needs, installs the touch
 * listener and attaches an ItemTouchHelper.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;

import androidx.appcompat.widget.SwipeButtonTouchListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.checkin.DialogResultListener;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsComponent;
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.ArrayList;
import java.util.Objects;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final Context context;
    public SwipeActionButton swipeAction;
    public final GestureDetector gestureDetector;
    /**
     * Scales both the swipe offset and the button width: a raw dX of -1000 px is drawn as -210 px.
     */
    public final float swipeThresholdRatio = 0.21f;
    /**
     * Positions of rows waiting to be redrawn closed, stored as Integer values.
     */
    public final ArrayList pendingRecoveries = new ArrayList();
    /**
     * Adapter position of the open row, or -1 when no row has been swiped.
     */
    public int activePosition = -1;
    /**
     * True from a swipe until the row is drawn back at offset 0, so the close handling runs once.
     */
    public boolean swipeActionShown = false;

    public boolean swipeEnabled = true;

    public SwipeActionCallback(final Context context) {
        // No drag; rows swipe toward the start edge (ItemTouchHelper.START, 16).
        super(0, ItemTouchHelper.START);
        this.context = context;

        final com.mapbox.android.gestures.SwipeTapListener gestureListener = new com.mapbox.android.gestures.SwipeTapListener(this, 1);

        this.gestureDetector = new GestureDetector(context, gestureListener);
    }

    /** Rows are not dragged. */
    @Override
    public final boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
            final RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A swiped row stays open on its action button; the row that was open before is queued to be
     * drawn closed again.
     */
    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        final int position = viewHolder.getBindingAdapterPosition();
        if (activePosition != position) {
            // The first swipe queues -1, which recoverSwipedItems drops. Swiping the open row
            // again queues nothing.
            pendingRecoveries.add(activePosition);
        }
        activePosition = position;
        swipeActionShown = true;
        recoverSwipedItems();
    }

    /** Redraws the queued rows closed (their positions are bound again). */
    public final void recoverSwipedItems() {
        while (!pendingRecoveries.isEmpty()) {
            // Entries are drained in order and removed even when skipped, so nothing stays queued
            // while the list or adapter is missing.
            final int position = (Integer) pendingRecoveries.remove(0);
            if (position > -1 && recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onChildDraw(
            final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, float dX,
            final float dY, final int actionState, final boolean isCurrentlyActive) {
        final View itemView = viewHolder.itemView;

        // Only the swiped_group_layout child moves when the row has one; otherwise the whole row
        // moves.
        final View swipedView = itemView.findViewById(ViewIdHolder.swiped_group_layout) != null
                ? itemView.findViewById(ViewIdHolder.swiped_group_layout)
                : itemView;
        int previousTop = swipedView.getTop();
        int previousBottom = swipedView.getBottom();

        if (!Objects.equals(swipedView, itemView)) {
            // The child's top and bottom are relative to the row. Adding the row's top puts them
            // in list coordinates for the button rectangle: a row top of 300 and a child top of 10
            // give 310.
            swipedView.setTop(itemView.getTop() + previousTop);
            swipedView.setBottom(itemView.getTop() + previousBottom);
        }

        final boolean isRtl =
                context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Built on the first draw. The subclass must be a ScheduledAlertsComponent whose activity
        // matches its variant: variant 0 reports to a ScheduledAlertsActivity and any other
        // variant to an EditProfileRewardTimeLimitActivity, both with the same icon and colour.
        if (this.swipeAction == null) {
            final ScheduledAlertsComponent component = (ScheduledAlertsComponent) this;
            final int type = component.variant;
            final BaseSessionActivity activity = component.activity;
            switch (type) {
                case 0:
                    component.swipeAction = new SwipeActionButton(component, component.context,
                            DrawableIds.ic_swipe_delete, ColorResourceIds.swipe_delete_background,
                            new DialogResultListener((ScheduledAlertsActivity) activity, 0));
                    break;
                default:
                    component.swipeAction = new SwipeActionButton(component, component.context,
                            DrawableIds.ic_swipe_delete, ColorResourceIds.swipe_delete_background,
                            new DialogResultListener((EditProfileRewardTimeLimitActivity) activity, 1));
                    break;
            }
        }

        // State 1 is ItemTouchHelper.ACTION_STATE_SWIPE. A swipe toward the start edge has a
        // positive dX in right-to-left layouts and a negative dX otherwise.
        if (actionState == 1) {
            if (isRtl && dX > 0 || !isRtl && dX < 0) {
                dX *= swipeThresholdRatio;

                final SwipeActionButton actionButton = this.swipeAction;
                if (actionButton != null) {
                    // Left to right, with a right edge of 1000 and a scaled dX of -210, the button
                    // spans 790 to 1000 and fills the gap the row leaves.
                    final float buttonLeft = isRtl
                            ? dX - swipedView.getLeft() - swipedView.getMeasuredWidth() * swipeThresholdRatio
                            : swipedView.getRight() + dX;
                    final float buttonRight = isRtl ? dX + swipedView.getLeft()
                            : buttonLeft + swipedView.getRight() * swipeThresholdRatio;
                    final RectF buttonArea =
                            new RectF(buttonLeft, swipedView.getTop(), buttonRight, swipedView.getBottom());

                    final Paint paint = new Paint();
                    final Context buttonContext = actionButton.context;
                    paint.setColor(androidx.core.content.ContextCompat.getColor(buttonContext, actionButton.backgroundColorRes));
                    c.drawRect(buttonArea, paint);
                    actionButton.bounds = buttonArea;

                    // Center the icon inside the revealed button area.
                    final Drawable icon = RxSchedulers.getDrawable(buttonContext, actionButton.iconRes);
                    if (icon != null) {
                        final int iconWidth = icon.getMinimumWidth();
                        final int iconHeight = icon.getMinimumHeight();
                        final float centerX = buttonArea.centerX();
                        // Integer halving drops odd pixels: a 25 px wide icon gets a half-width of
                        // 12 and is drawn 24 px wide.
                        final float halfWidth = iconWidth / 2;
                        final float iconRight = buttonArea.centerX() + halfWidth;
                        final float centerY = buttonArea.centerY();
                        final float halfHeight = iconHeight / 2;
                        icon.setBounds((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) iconRight,
                                (int) (buttonArea.centerY() + halfHeight));
                        icon.draw(c);
                    }
                }
            } else if (dX == 0.0f && swipeActionShown) {
                final ScheduledAlertsComponent component = (ScheduledAlertsComponent) this;
                switch (component.variant) {
                    case 0:
                        break;
                    default:
                        ((EditProfileRewardTimeLimitActivity) component.activity).getAdapter().swipeClosed = true;
                        break;
                }
                swipeActionShown = false;
            }
        }

        if (!Objects.equals(swipedView, itemView)) {
            // Restoring the saved bounds undoes the temporary shift, so the child's layout is left
            // unchanged.
            swipedView.setTop(previousTop);
            swipedView.setBottom(previousBottom);
        }

        // super.onChildDraw is not called, so this is the only movement applied. In the swipe
        // state it uses the scaled offset.
        swipedView.setX(dX);
    }

    public RecyclerView recyclerView;

    public final void attachToRecyclerView(final RecyclerView recyclerView) {
        // Stored first because recoverSwipedItems reaches the adapter through it.
        // setOnTouchListener replaces any listener already set on the list.
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setOnTouchListener(touchListener);
        }

        // Binds a new item touch helper for this callback to the stored RecyclerView.
        new androidx.recyclerview.widget.ItemTouchHelper(this).attachToRecyclerView(this.recyclerView);
    }

    public final SwipeButtonTouchListener touchListener = new SwipeButtonTouchListener(this, 3);
}
