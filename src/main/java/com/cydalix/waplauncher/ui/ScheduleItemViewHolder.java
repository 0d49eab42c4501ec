/*
 * Holds a time and place text view, an arrow image and a DaySelectorView; getView returns the
 * arrow.
 */
package com.cydalix.waplauncher.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class ScheduleItemViewHolder implements ViewHolder {
	public TextView txtTimePlace;
	public ImageView imgArrow;
	public DaySelectorView daySelectorView;
	
	@Override
	public ImageView getView(){
		return imgArrow;
	}

}
