/*
 * Holds a text view and an arrow image, and returns the arrow from getView.
 */
package com.cydalix.waplauncher.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class ScheduleAddViewHolder implements ViewHolder {
     public TextView txtAddSchedule;
     public ImageView imgArrow;
         
         @Override
         public ImageView getView(){
                 return imgArrow;
         }

}
