/*
 * Shows one map bubble with four action buttons at a GeoPoint, and turns touches on those buttons
 * into Handler messages. The bubble is a layout inflated once and kept hidden in the main layout.
 * add fills in its texts, turns its drawing cache into a bitmap marker anchored at the bottom
 * centre, and works out the button rectangles relative to that anchor. show then populates the
 * overlay and turns on touch handling. onTouchEvent and hitTest decide which button sits under a
 * press that has not been dragged away, draw paints that button's pressed image, and onTap sends
 * the button id to the handler and clears the selection.
 */
package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.google.android.maps.Projection;
import com.cydalix.waplauncher.R;

import java.util.ArrayList;
import java.util.List;

public class PopupOverlay extends ItemizedOverlay<OverlayItem>{
	/**
	 * Items given to the base overlay through createItem and size. add appends here and does not
	 * replace earlier items, and the base overlay sees changes only after populate runs in show or
	 * removeAll.
	 */
	private List<OverlayItem> mPopupItems = new ArrayList<OverlayItem>();
	
	//left margin of button

	private static int LEFT_MARGIN = 25;
	/**
	 * Pixel sizes in the bubble: each button is 65 by 42, buttons sit 5 apart, and the bottom of
	 * the button row is 47 above the anchor point.
	 */
	private static final int ITEM_WIDTH = 65;
	private static final int ITEM_HEIGHT = 42;
	private static final int SPACE_BETWEEN_ITEMS = 5;
	private static final int BOTTOM_MARGIN = 47;
	/**
	 * Shadow insets trimmed off the bitmap to get mPopupRect; the side inset is also the drag
	 * threshold used in onTouchEvent.
	 */
	private static final int SHADOW_SPACE_BOTTOM = 32;
    private static final int SHADOW_SPACE_ON_EITHER_SIDE = 12;
	
	/**
	 * All these rectangles are relative to the marker's anchor (the bubble's bottom centre), the
	 * same frame as the hitX and hitY that hitTest receives.
	 */
	private Rect mAddLandmarkButtonRect;
	private Rect mRelocateButtonRect;
	private Rect mCallButtonRect;
	private Rect mTextButtonRect;
	private Rect mPopupRect;
		
	private boolean isButtonRectSet = false;
	
	private Context mContext;
	private View mContainer;
	private BitmapDrawable mDrawable;

	private ViewGroup mMainLayout;
	/**
	 * Pressed images indexed by button id minus one, so ADD_LANDMARK_BUTTON uses index 0 and
	 * TEXT_BUTTON uses index 3.
	 */
	private Drawable[] mSelectedDrawables;
	
	private final Point mScreenCoords = new Point();
	private GeoPoint mGeoPoint;
	
	/**
	 * -1 means no button is selected; otherwise it holds one of the button constants below.
	 */
	private int mSelectedButtonId = -1;
	
	public static final int ADD_LANDMARK_BUTTON = 1;
	public static final int RELOCATE_BUTTON = 2;
	public static final int CALL_BUTTON = 3;
	public static final int TEXT_BUTTON = 4;
	public static final int CROSS_BUTTON = 5;
	
	 private TextView mAssetName;
	 private TextView mAccuracyTextView;
	 private TextView mTimeTextView;	
	 
	 private Handler mButtonEventDelegator;
	 public boolean isPopupOn = false;
	 
	 /**
	  * True from a press until the finger moves more than 12 px; once it is false, hitTest drops
	  * any selection.
	  */
	 private boolean mShowButtonSelection  = false;
	 /**
	  * Screen position where the current press went down, used for the drag check.
	  */
	 private float  x =  0f;
	 private float  y =  0f;
	private long mChildId = -1;
	 
	 /**
	  * Set by hitTest: false when the press lands on a button or inside the bubble, true anywhere
	  * else.
	  */
	 private boolean isClickOutsidePopup = true;

	public PopupOverlay(Context context, Drawable marker, ViewGroup mainLayout, Handler buttonEventHandler){
		super(marker);
		
		mContext = context;
		mMainLayout = mainLayout;
		mButtonEventDelegator = buttonEventHandler;
		
	
		// mMainLayout must be assigned before this call, because inflatePopUp adds the container
		// to it.
		inflatePopUp();
		loadSelectedDrawables();
	}

	private void loadSelectedDrawables(){
		mSelectedDrawables = new Drawable[4];
		
		Resources res = mContext.getResources();
		
		// Each pressed image gets bounds at the origin with its own size, so drawSelectedButton
		// can place it by translating the canvas alone.
		mSelectedDrawables[0] = res.getDrawable(R.drawable.add_selected);
		int width = mSelectedDrawables[0].getIntrinsicWidth();
		int height = mSelectedDrawables[0].getIntrinsicHeight();
		mSelectedDrawables[0].setBounds(0, 0, width, height);
		
		mSelectedDrawables[1] = res.getDrawable(R.drawable.relocate_pressed);
		width = mSelectedDrawables[1].getIntrinsicWidth();
		height = mSelectedDrawables[1].getIntrinsicHeight();
		mSelectedDrawables[1].setBounds(0, 0, width, height);
		
		mSelectedDrawables[2] = res.getDrawable(R.drawable.call_pressed);
		width = mSelectedDrawables[2].getIntrinsicWidth();
		height = mSelectedDrawables[2].getIntrinsicHeight();
		mSelectedDrawables[2].setBounds(0, 0, width, height);
		
		mSelectedDrawables[3] = res.getDrawable(R.drawable.text_pressed);
		width = mSelectedDrawables[3].getIntrinsicWidth();
		height = mSelectedDrawables[3].getIntrinsicHeight();
		mSelectedDrawables[3].setBounds(0, 0, width, height);
	}
	
	@Override
	protected OverlayItem createItem(int i) {
		return mPopupItems.get(i);
	}

	@Override
	public int size() {
		return mPopupItems != null ? mPopupItems.size() : 0;
	}
	
	public long getChildId(){
		return mChildId;
	}
	
	@Override 
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		try{
		super.draw(canvas, mapView, false);
		if(mSelectedButtonId != -1){
			Projection projection = mapView.getProjection();
			projection.toPixels(mGeoPoint, mScreenCoords);
		}else{
			return;
		}
		
		
		// The top of the pressed image sits 88 px above the anchor's screen position (47 + 42 -
		// 1); an anchor at y 400 gives y 312.
		int y = mScreenCoords.y - BOTTOM_MARGIN - ITEM_HEIGHT + 1;
		switch(mSelectedButtonId){
		case ADD_LANDMARK_BUTTON :
			// Add is the leftmost slot: 2 * 65 + 5 + 2 = 137 px left of the anchor, so an anchor
			// at x 200 draws it at x 63.
			int x = mScreenCoords.x - ITEM_WIDTH*2 -SPACE_BETWEEN_ITEMS - 2;
			drawSelectedButton(canvas, mSelectedDrawables[0], x, y);
			break;
		case RELOCATE_BUTTON:
			 x = mScreenCoords.x - ITEM_WIDTH - 2;
			drawSelectedButton(canvas, mSelectedDrawables[1], x, y);
			break;
		case CALL_BUTTON: 
			 x = mScreenCoords.x + 2 - 1;
			drawSelectedButton(canvas, mSelectedDrawables[2], x, y);
			break;
		case TEXT_BUTTON:
			 x = mScreenCoords.x + ITEM_WIDTH + 2 + SPACE_BETWEEN_ITEMS - 1;
			drawSelectedButton(canvas, mSelectedDrawables[3], x, y);
			break;
			
		}
	}catch (Exception e) {
		// Exceptions from drawing are printed and not rethrown, so draw never throws to the
		// MapView.
		System.err.println("Error in popupoverlay draw " + e);
	}
	}
	
	private void drawSelectedButton(Canvas canvas, Drawable btnSelected, int x, int y){
		// save and restore keep the translation from carrying over into later drawing on the
		// shared canvas.
		canvas.save();
		canvas.translate(x, y);
		btnSelected.draw(canvas);
		canvas.restore();
	}
	
	/**
	 * Call this before show. It fills in the texts, captures the bubble as a bitmap marker at
	 * location, and recomputes the button rectangles.
	 */
	public void add(GeoPoint location, String assetName, String timeStamp, String accuracy, long childId) {
		
		if(mContainer == null){
			inflatePopUp();
		}
		
		mGeoPoint = location;
		
		mAssetName.setText(assetName);
		mAccuracyTextView.setText(accuracy);
		mTimeTextView.setText(timeStamp);
		
		mChildId = childId;
		
 		// The previous drawable is detached before a new one wraps the current drawing cache.
 		if(mDrawable != null){
			mDrawable.setCallback(null);
			mDrawable = null;
		}
		
		// The snapshot is taken after the setText calls, so the bitmap shows the new name,
		// accuracy and time.
		mDrawable = new BitmapDrawable(mContainer.getDrawingCache());
		mDrawable.setBounds(0, 0, 322, 151);
		
		OverlayItem overlayItem = new OverlayItem(location, "", "");
		overlayItem.setMarker(boundCenterBottom(mDrawable));

		mPopupItems.add(overlayItem);
		
		// Reset first so that, if setButtonRects finds a negative width, the flag stays false and
		// onTap tries again.
		isButtonRectSet = false;
		setButtonRects();
	}

	private void inflatePopUp(){
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContainer = layoutInflater.inflate(R.layout.located_popup, null);
		
		// The drawing cache must be enabled so add can turn the layout into a bitmap.
		mContainer.setDrawingCacheEnabled(true);
		
		mAssetName = (TextView) mContainer.findViewById(R.id.location);
		mAccuracyTextView = (TextView) mContainer.findViewById(R.id.accuracy);
		mTimeTextView = (TextView) mContainer.findViewById(R.id.time);
		
		// The container only serves as a rendering source. It goes in hidden at index 1, so
		// mainLayout must already hold at least one child.
		mMainLayout.addView(mContainer, 1);
		mContainer.setVisibility(View.INVISIBLE);
	}
	
	public void show(){
		// populate makes the base overlay read the items added since the last populate; isPopupOn
		// then turns on press tracking and hit tests.
		populate();
		isPopupOn = true;
	}
	
	public void removeAll(){
		if(mPopupItems != null){
			mPopupItems.clear();
		}
		// populate after clearing so the base overlay drops the removed items; mChildId goes back
		// to -1.
		populate();
		mChildId = -1;
		isPopupOn = false;
	}

	/**
	 * Anchors the drawable at its bottom centre: a 322 by 151 image gets bounds (-161, -151, 161,
	 * 0), so the item's location marks the bubble's bottom midpoint.
	 */
	public static Drawable boundCenterBottom(Drawable drawable) {
	    int width = drawable.getIntrinsicWidth();
	    int ref = width / 2;
	    int height = drawable.getIntrinsicHeight();
	    
	    drawable.setBounds(-ref, -height, width - ref, 0);
	    return drawable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e, MapView mapView){
		// Presses are tracked only while the popup is shown; every event still goes on to the base
		// overlay.
		if(isPopupOn){
			if(e.getAction() == MotionEvent.ACTION_DOWN){
				mShowButtonSelection =true;
				
				x = e.getX();
				y = e.getY();
			}else if(MotionEvent.ACTION_MOVE == e.getAction()){
				float dx = Math.abs(e.getX() - x);
				float dy = Math.abs(e.getY() - y);	
				// A move of more than 12 px on either axis since the press cancels the button
				// selection, so dragging the map does not trigger a button.
				if(dx > SHADOW_SPACE_ON_EITHER_SIDE || dy > SHADOW_SPACE_ON_EITHER_SIDE ){
					mShowButtonSelection = false;
				}
			}
		}
		return super.onTouchEvent(e, mapView);
	}
	
	@Override
	 protected boolean hitTest(OverlayItem item, Drawable marker, int hitX, int hitY) {	
		if(isPopupOn){
			// Until the rectangles exist and a handler is set, no selection is recorded.
			if(isButtonRectSet && mButtonEventDelegator != null){
				
					if(mAddLandmarkButtonRect.contains(hitX, hitY)) {
						isClickOutsidePopup = false;
						mSelectedButtonId = ADD_LANDMARK_BUTTON;
					} else if(mRelocateButtonRect.contains(hitX, hitY)){
						isClickOutsidePopup = false;
						mSelectedButtonId = RELOCATE_BUTTON;
					} else if(mCallButtonRect.contains(hitX, hitY)){
						isClickOutsidePopup = false;
						mSelectedButtonId = CALL_BUTTON;
					} else if(mTextButtonRect.contains(hitX, hitY)){
						isClickOutsidePopup = false;
						mSelectedButtonId = TEXT_BUTTON;
					} else {
						mSelectedButtonId = -1;	
						if(mPopupRect.contains(hitX, hitY)){
							isClickOutsidePopup = false;
						}else{
							isClickOutsidePopup = true;
						}
				}
					// A press that has been dragged past the threshold ends up with no button
					// selected.
					if(!mShowButtonSelection){
						mSelectedButtonId = -1;
					}
			}			
		}
	 	return true;
	 }
	 
	 /**
	  * Sends the selected button id to the handler as the message's what, then always clears the
	  * selection and consumes the tap.
	  */
	 protected boolean onTap(int i) {
			// The rectangles may still be unset if add found no usable bitmap, so they are tried
			// again here.
			if(!isButtonRectSet){
				setButtonRects();
			}

			if(isButtonRectSet && mButtonEventDelegator != null) {
				if(ADD_LANDMARK_BUTTON == mSelectedButtonId) {
					mButtonEventDelegator.sendEmptyMessage(ADD_LANDMARK_BUTTON);
				} else if(RELOCATE_BUTTON == mSelectedButtonId ) {
					mButtonEventDelegator.sendEmptyMessage(RELOCATE_BUTTON);
				} else if(CALL_BUTTON == mSelectedButtonId) {
					mButtonEventDelegator.sendEmptyMessage(CALL_BUTTON);
				} else if(TEXT_BUTTON == mSelectedButtonId) {
					mButtonEventDelegator.sendEmptyMessage(TEXT_BUTTON);
				}
			} 
			
			mSelectedButtonId = -1;
			return true;
		}
		
	 /**
	  * Lays the four buttons left to right in one row above the anchor, then the bubble area
	  * without its shadow.
	  */
	 private void setButtonRects(){
		 if(mDrawable.getIntrinsicWidth() >= 0){
			 
			 int width = mDrawable.getIntrinsicWidth();
			 int height = mDrawable.getIntrinsicHeight();
			 
			 int x = -(width / 2);
			 int y = -height;
			
			 // With a 322-wide bitmap, x starts at -161 + 25 = -136, giving button left edges at
			 // -136, -66, 4 and 74.
			 x = x + LEFT_MARGIN; 
			    // This works out to -(47 + 42) = -89 for any height, so the row runs from 89 to 47
			    // px above the anchor.
			    y = -(y+ BOTTOM_MARGIN + ITEM_HEIGHT + height);
			 
			  //Add landmmark button position
			  mAddLandmarkButtonRect= new Rect(
					 x, 
					 y, 
			  			x + ITEM_WIDTH, 
			  			y + ITEM_HEIGHT);
			  
			  x += ITEM_WIDTH + SPACE_BETWEEN_ITEMS ;
			  
			  //Relocate button position
			  mRelocateButtonRect = new Rect(
					  x, 
					  y, 
					  x + ITEM_WIDTH, 
					  y + ITEM_HEIGHT);
			  
			  x += ITEM_WIDTH + SPACE_BETWEEN_ITEMS;
			  
			  //Call  button position
			  mCallButtonRect = new Rect(
					  x,
					  y, 
					  x + ITEM_WIDTH, 
					  y + ITEM_HEIGHT);
			  
			  x += ITEM_WIDTH + SPACE_BETWEEN_ITEMS;
			  
			  //Text button position
			  mTextButtonRect = new Rect(
					  x, 
					  y, 
					  x + ITEM_WIDTH, 
					  y + ITEM_HEIGHT);
			  
			  
			  // For a 322 by 151 bitmap this is (-149, -151, 149, -32).
			  mPopupRect =  new Rect(
					  -(width / 2 ) + SHADOW_SPACE_ON_EITHER_SIDE, 
					  -height,
					  (width / 2) - SHADOW_SPACE_ON_EITHER_SIDE, 
					  - SHADOW_SPACE_BOTTOM);
			  
			  // Set only after every rectangle exists, because hitTest and onTap read them once
			  // this is true.
			  isButtonRectSet = true;
		 }
		
	 }


	/**
	 * Recycles the snapshot bitmap and drops the drawable; only cleanUp calls this.
	 */
	private void cleanBitmap(){
		if(mDrawable != null){
			 Bitmap bitmap = mDrawable.getBitmap();
			 if(bitmap != null){
		 		 bitmap.recycle();
			 }
			
			 mDrawable.setCallback(null);
			 mDrawable = null;
		}
	}
	
	/**
	 * Releases the bitmap, items, views and pressed images; afterwards size reports 0 because
	 * mPopupItems is null.
	 */
	public void  cleanUp(){
		cleanBitmap();
		
		mPopupItems.clear();
		mPopupItems = null;
		
		mContainer = null;

		mAssetName = null;
		mAccuracyTextView = null;
		mTimeTextView = null;
		
		mRelocateButtonRect = null;
		mCallButtonRect = null;
		mTextButtonRect = null;
		
		if(mSelectedDrawables != null){
			for(int i = 0; i < mSelectedDrawables.length; i++){
				// Callbacks are detached so the drawables keep no reference back to a view.
				mSelectedDrawables[i].setCallback(null);
				mSelectedDrawables[i] = null;
			}
			mSelectedDrawables = null;
		}
		mContext = null;
		
	}
	
	/**
	 * Reports where the last hit test landed; true means the point was outside the bubble and its
	 * buttons.
	 */
	public boolean isClickOutsidePopup() {
		return isClickOutsidePopup;
	}
}
