/*
 * Holds an asset name text view and a photo image; getView returns the photo.
 */
package com.cydalix.waplauncher.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class ScheduleNameViewHolder implements ViewHolder {
	    public TextView txtAssetName;
	    public ImageView imgAssetPhoto;
	    
	    @Override
	    public ImageView getView(){
	    	return imgAssetPhoto;
	    }

}
