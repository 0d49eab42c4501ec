/*
 * Lets list code fetch the image view held by any schedule row holder.
 */
package com.cydalix.waplauncher.ui;

import android.widget.ImageView;

public interface ViewHolder {
   public ImageView getView();
}
