/*
 * Click listener that holds a position, a host, an event button and a trip event type from
 * construction, and forwards all four to DriveEventButton.onEventButtonClick on every click.
 */
package com.dallenia.safepath.family.core.component;

import android.view.View;

import com.dallenia.safepath.family.core.activity.drive.DriveScoreFragment;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

public final class DriveEventClickListener implements View.OnClickListener {
   public final OnRefreshListener host;
   public final DriveEventButton button;
   public final TripEventType eventType;
   public final int position;

   public DriveEventClickListener(int position, DriveScoreFragment host, DriveEventButton button, TripEventType eventType) {
      this.position = position;
      this.host = host;
      this.button = button;
      this.eventType = eventType;
   }

   /**
    * The clicked view is ignored; only the captured values reach the static handler.
    */
   public void onClick(View view) {
      DriveEventButton.onEventButtonClick(this.position, this.host, this.button, this.eventType);
   }
}
