/*
 * Shows one map bubble with a place name and a close cross in its top-right corner, and asks a
 * Handler to close it when the cross is tapped. The layout is inflated hidden into the main
 * layout. add sets the name, turns the drawing cache into a bitmap marker anchored at the bottom
 * centre, replaces any earlier item, populates the overlay and works out the cross rectangle.
 * hitTest flags a press inside that rectangle, and onTap turns the flag into a CLOSE_PLACES
 * message.
 */
package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.cydalix.waplauncher.R;

import java.util.ArrayList;
import java.util.List;

public class ShowPlacesPopup extends ItemizedOverlay<OverlayItem> {
	private List<OverlayItem> mPopupItems = new ArrayList<OverlayItem>();
	
	/**
	 * Size of the close cross area in pixels, measured from the bubble's top-right corner.
	 */
	private static final int CROSS_BUTTON_HEIGHT = 25;
	private static final int CROSS_BUTTON_WIDTH = 25;

	private Rect mCrosButtonRect;
	
	private boolean isButtonRectSet = false;
	
	private Context mContext;
	private View mContainer;
	private BitmapDrawable mDrawable;
	 
	 private Handler mButtonEventDelegator;
	 
	 private TextView mPlaceText; 
	 private ViewGroup mMainLayout;
	 
	/**
	 * Set by hitTest when a press falls in mCrosButtonRect, and read and cleared by onTap.
	 */
	private boolean mCrossButtonSelected = false;
	 
	 /**
	  * Message what sent to the handler for a cross tap; it differs from PopupOverlay's 1 to 5.
	  */
	 public static final int CLOSE_PLACES = 100; 
	 
	  public ShowPlacesPopup(Context context, Drawable marker, ViewGroup mainLayout, Handler buttonEventHandler){
		super(marker);
		mContext = context;
		mMainLayout = mainLayout;
		mButtonEventDelegator = buttonEventHandler;
		
		inflatePopUp();
	}
	
	private void inflatePopUp(){
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContainer = layoutInflater.inflate(R.layout.places_popup, null);
		mContainer.setDrawingCacheEnabled(true);
		//cache the text view
		mPlaceText = (TextView)mContainer.findViewById(R.id.places_text);
		// Appended at the end of mainLayout and hidden; only its cached bitmap is drawn on the
		// map.
		mMainLayout.addView(mContainer);
		mContainer.setVisibility(View.INVISIBLE);
	}
	
	public void add(GeoPoint location, String placeName) {
		mPlaceText.setText(placeName);
		
 		if(mDrawable != null){
			mDrawable.setCallback(null);
			mDrawable = null;
		}
		
		// The snapshot is taken after setText, so it shows the new place name.
		mDrawable = new BitmapDrawable(mContainer.getDrawingCache());
		mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicWidth());
		
		OverlayItem overlayItem = new OverlayItem(location, "", "");
		overlayItem.setMarker(boundCenterBottom(mDrawable));

		// Clearing before adding keeps at most one place bubble.
		mPopupItems.clear();		
		mPopupItems.add(overlayItem);
		
		// Because add populates, the bubble appears without a separate show call.
		populate();

		isButtonRectSet = false;
		setButtonRects();
		
		mCrossButtonSelected = false;
	}
	
	public void remove(){
		if(mPopupItems != null){
			mPopupItems.clear();
			populate();
		}
	}

	@Override
	protected OverlayItem createItem(int i) {
		return mPopupItems.get(i);
	}

	@Override
	public int size() {
		return mPopupItems.size();
	}
	
	@Override 
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, false);
	}

	 @Override
	 protected boolean hitTest(OverlayItem item, Drawable marker, int hitX, int hitY) {	
		if(isButtonRectSet && mButtonEventDelegator != null){
				if(mCrosButtonRect.contains(hitX, hitY)) {
					mCrossButtonSelected = true;
				}
		}
	 	// The cross flag stays set after a hit; it is cleared by add or by the next tap.
	 	return super.hitTest(item,marker,hitX, hitY);
	 }
	 
	 public boolean onTap(GeoPoint p, MapView mapView){
		    if(!isButtonRectSet){
				setButtonRects();
			}

		if( isButtonRectSet && mButtonEventDelegator != null){
				if(mCrossButtonSelected ) {
					mButtonEventDelegator.sendEmptyMessage(CLOSE_PLACES); 
				}		
				// The flag is cleared after every tap, so only a tap that hits the cross closes
				// the places popup.
				mCrossButtonSelected  = false;
		}
		// Returning false leaves the tap unconsumed, so other overlays and the map can still
		// handle it.
		return false;
	}
	
	/**
	 * Places the cross in the top-right corner relative to the bottom-centre anchor: for a 200 by
	 * 100 bitmap the rectangle is (75, -100, 100, -75).
	 */
	private void setButtonRects(){		 
		 if(mDrawable.getIntrinsicWidth() >= 0){
			 int width = mDrawable.getIntrinsicWidth();
			 int height = mDrawable.getIntrinsicHeight();
			 
			 int x = width / 2;
			 int y = -height;
			 	
			 isButtonRectSet = true;
			 
			  x -= CROSS_BUTTON_WIDTH;
			  mCrosButtonRect= new Rect(
					  x, 
					  y,
					  x+ CROSS_BUTTON_WIDTH,
					  y+ CROSS_BUTTON_HEIGHT);
		 }
	 }

	 /**
	  * Call this last, since it leaves mPopupItems null.
	  */
	 public void cleanup(){
			if(mDrawable != null){
				Bitmap bitmap = mDrawable.getBitmap();
				if(bitmap != null){
					bitmap.recycle();
				}
			    mDrawable.setCallback(null);
				mDrawable = null;
			}

			if(mPopupItems != null){
				 mPopupItems.clear();
				 mPopupItems = null;
			 }
			mContainer = null;
			mPlaceText = null;
			mCrosButtonRect = null;
		}	
}
