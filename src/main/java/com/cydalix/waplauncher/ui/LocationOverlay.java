package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.finderapimodel.Accuracy;
import com.cydalix.waplauncher.model.finderapimodel.LocateData;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.util.logging.FMLogger;

/**
 * A custom overlay for use with the Google maps view. It has an Accuracy attribute so that we can draw a halo around the overlay.
 */
public class LocationOverlay extends Overlay {
    /**
     * Used as the tag argument on every logger call in this class.
     */
    private static final String TAG = LocationOverlay.class.getSimpleName();
    private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.ui");
    /**
     * The longLat that the overlay will display at
     */
    private LongLat mLongLat;
    /**
     * The geoPoint of the overlay
     */
    private GeoPoint mGeoPoint;
    /**
     * The point that the geo coordinates will be reprojected to
     */
    private final Point mScreenCoords = new Point();
    /**
     * The paint object that we use to draw the halo
     */
    private Paint mCirclePaint;

    /**
     * The accuracy of the overlay
     */
    private Accuracy mAccuracy;

    /**
     * The photo that the overlay will display
     */
    private Bitmap mPhoto;

    /**
     * Passed in Context for dealing with resources
     */
    private Context mContext;

    

    /**
     * The rectangle that the photo draws in
     */
    private Rect mOverlayRect;

    /**
     * The tap listener to be used in conjunction with this overlay
     */
    private OnOverlayTapListener mOnOverlayTapListener;

    /**
     * LocateData object.
     */
    private LocateData mLocateData;

    /**
     * user name associated with this overlay.
     */
    private String mUserName;

    /**
     * Drawable for the normal state of asset marker
     */
    private Drawable mSelectedFalseDrawable;

    /**
     * Drawable for the selected state of asset marker
     */
    private Drawable mSelectedTrueDrawable;

    /**
     * These are static, so a call to setIconWidthHeight changes the icon size for every overlay,
     * not just this one.
     */
    private static int mIconWidth = 45;
    private static int mIconHeight = 45;

    /**
     * Set on a touch-down inside the icon and cleared on every touch-up, so draw() shows the
     * highlight marker only while a press on this overlay is held.
     */
    private boolean isSelected = false;

    /**
     * Halo Colors
     */
    private int mHaloColor;
    /**
     * Both halo colors start from resources in the constructor and can be replaced through
     * setHaloColor and setBorderColor.
     */
    private int mHaloBorderColor;

    /**
     * Child Id associated with the location overlay.
     */
    private long mChildId;

    /**
     * Loads the drawables for the normal and selected states of the asset marker.
     */
    private void loadResources() {
        //load Selected false drawable
        mSelectedFalseDrawable = mContext.getResources().getDrawable(R.drawable.asset_normal);
        if (null != mSelectedFalseDrawable) {
            mSelectedFalseDrawable.setBounds(0, 0, mSelectedFalseDrawable.getIntrinsicWidth(), mSelectedFalseDrawable.getIntrinsicHeight() - 1);
        }
        //load Selected true drawable
        mSelectedTrueDrawable = mContext.getResources().getDrawable(R.drawable.asset_map_icon_highlight);
        if (null != mSelectedTrueDrawable) {
            mSelectedTrueDrawable.setBounds(0, 0, mSelectedTrueDrawable.getIntrinsicWidth(), mSelectedTrueDrawable.getIntrinsicHeight() - 1);
        }
    }

    /**
     * Callback interface for handling when the user taps the displayed photo
     */
    public interface OnOverlayTapListener {
        /**
         * Callback method for what should happen with the overlay when it is tapped
         * @param locateData
         *  locate data object associated with the center of the pin.
         * @param userName
         *  user name associated with the overlay.
         * @param childId
         *  child Id for whom we are showing the location on map
         */
        public void onTap(LocateData locateData, String userName, long childId);
    }

    /**
     * Default Constructor
     * @param context
     *      Context
     * @param mapView
     *      MapView
     * @param locateData
     *      LocateData object
     */
    public LocationOverlay(final Context context, final MapView mapView, final LocateData locateData) {
        this(context, mapView, locateData, null);
        logger.debug(TAG, "LocationOverlay", "Inside");
    }

    /**
     * Default Constructor
     * @param context
     *      Context
     * @param mapView
     *      MapView
     * @param locateData
     *      LocateData object
     * @param overlayImage
     *      Drawable for Overlay Image.
     */
    public LocationOverlay(final Context context, final MapView mapView, final LocateData locateData, final Drawable overlayImage) {
        this(context, mapView, locateData, overlayImage, null, null);
        logger.debug(TAG, "LocationOverlay", "Inside");
    }


    /**
     * Constructor
     * @param context
     *      Context
     * @param mapView
     *      MapView
     * @param locateData
     *      LocateData object
     * @param overlayImage
     *      Drawable for Overlay Image.
     * @param listener
     *      Overlay Listener
     * @param userName
     *      user name associated with the overlay
     */
    public LocationOverlay(final Context context, final MapView mapView, final LocateData locateData, final Drawable overlayImage, final OnOverlayTapListener listener, final String userName) {
        // A child id of -1 marks an overlay that has no child id.
        this(context, mapView, locateData, overlayImage, listener, userName, -1);
    }

    /**
     * Constructor.
     * @param context
     *      Context
     * @param mapView
     *      MapView
     * @param locateData
     *      LocateData object
     * @param overlayImage
     *      Drawable for Overlay Image.
     * @param listener
     *      Overlay Listener
     * @param userName
     *      user name associated with the overlay
     * @param childId
     *      child Id associated with the overlay
     */
    public LocationOverlay(final Context context, final MapView mapView, final LocateData locateData, final Drawable overlayImage, final OnOverlayTapListener listener, final String userName, final long childId) {
        logger.debug(TAG, "LocationOverlay", "Inside");
        mContext = context;
        mLocateData = locateData;
        this.mChildId = childId;
        
        // The paint and the marker drawables are created even when no GeoPoint could be built,
        // so that a location set later through setLocation can be drawn.
        setLocation(locateData);
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        loadResources(); //load resources here
        mOnOverlayTapListener = listener;
        this.mUserName = userName;
        if (overlayImage != null) {
            // Colored, not grey scale. The image is scaled into the current static icon size at
            // this point.
            setOverlayImage(overlayImage, false);
        }
        
        //Set the colors for halo
        Resources res = context.getResources();
        mHaloColor = res.getColor(R.color.semi_transparent_color_halo);
        mHaloBorderColor = res.getColor(R.color.border_color_halo);
        
    }


    @Override
    public String toString() {
        // Only the child id is shown, followed by a space.
        return mChildId + " ";
    }

    /**
     * Returns child id for this overlay.
     * @return
     *  childId.
     */
    public long getChildId() {
        return mChildId;
    }

    /**
     * Sets child id for this overlay.
     * @param childId
     *  the childId to set
     */
    public void setChildId(final long childId) {
        this.mChildId = childId;
    }

    /**
     * Updates the location and accuracy of the overlay.
     * @param locateData
     *      the new location and accuracy
     * @return
     *      returns true if the the update created a valid geoPoint
     */
    public boolean setLocation(final LocateData locateData) {
        boolean geoPointCreated = false;
        mLocateData = locateData;
        if (locateData != null) {
            mAccuracy = locateData.getAccuracy();
            mLongLat = locateData.getLongLat();
            if (mLongLat != null) {
                //the coordinates are handed to GeoPoint as microdegrees
                mGeoPoint = new GeoPoint((int) mLongLat.getLatitude(), (int) mLongLat.getLongitude());
                geoPointCreated = true;
            }
        }
        return geoPointCreated;
    }

    /**
     * Allows the dev to set the width and height of the icon being displayed.
     * @param width the width in pixels of the icon
     * @param height the height in Pixels of the Icon
     */
    public void setIconWidthHeight(final int width, final int height) {
        logger.debug(TAG, "setIconWidthHeight", "setting width and height of the icon.");
        mIconWidth = width;
        mIconHeight = height;
    }

    /**
     * Loads a resource and passes it to the Drawable overload. A null drawable is ignored, and the
     * current photo is kept.
     */
    public void setOverlayImage(final int resId, final boolean greyScale) {
        logger.debug(TAG, "setOverlayImage(int resId)", "Inside setOverlayImage(resId)");
        Drawable drawable = mContext.getResources().getDrawable(resId);
        if (drawable != null) {
            setOverlayImage(drawable, greyScale);
        }
    }

    /**
     * The drawable is rendered at its intrinsic size into a temporary bitmap. The Bitmap overload
     * then copies that bitmap into mPhoto, so the temporary bitmap can be recycled right after the
     * call.
     */
    public void setOverlayImage(final Drawable drawable, final boolean greyScale) {
        logger.debug(TAG, "setOverlayImage(Drawable drawable)", "Inside setOverlayImage(drawable)");
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            setOverlayImage(bitmap, greyScale);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Scale, crop, and set the overlay image
     * @param bitmap
     *      The photo that will be displayed at the overlays coordinates
     * @param greyScale
     *      whether the photo is drawn in grey scale
     */
    public void setOverlayImage(final Bitmap bitmap, final boolean greyScale) {
        logger.debug(TAG, "setOverlayImage(Bitmap bitmap)", "Inside setOverlayImage(Bitmap bitmap)");
        if (bitmap != null) {
            mPhoto = Bitmap.createBitmap(mIconWidth, mIconHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mPhoto);
            Path path = new Path();
            // With the default 45 px icon, center is (45-1)/2 = 22 and radius is 45/2 = 22. This
            // keeps the circle inside the 0..44 pixel range.
            int center = (mIconWidth - 1) / 2;
            int radius = mIconWidth / 2;
            path.addCircle(center, center, radius, Path.Direction.CCW);
            // The clip must be set before drawing, so that the source is cut to a round photo.
            canvas.clipPath(path);
            Paint p = null;
            if(greyScale) {
                p = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // A saturation of 0 turns the image into grey scale. A null paint draws the colors
                // unchanged.
                cm.setSaturation(0);
                ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
                p.setColorFilter(cmcf);
            }
            // The whole source bitmap is stretched to the icon size, whatever its aspect ratio.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, mIconWidth, mIconHeight), p);
        }
    }

    /**
     * Set the Halo Color.
     * @param haloColor
     *  input halo color
     */
    public void setHaloColor(final int haloColor) {
        this.mHaloColor = haloColor;
    }

    /**
     * Set the boundary color for the halo circle.
     * @param boundaryColor
     *  input boundary color
     */
    public void setBorderColor(final int boundaryColor) {
        this.mHaloBorderColor = boundaryColor;
    }


    /**
     * The tapListener will need to have a method that will handle the overlay being tapped
     * @param listener
     */
    public void registerTapListener(final OnOverlayTapListener listener) {
        mOnOverlayTapListener = listener;
    }

    @Override
    public void draw(final Canvas canvas, final MapView mapView, final boolean shadow) {
        if (mGeoPoint != null) {
            //projection is the MapView projection
            final Projection projection = mapView.getProjection();
            //convert the geoPoint to Pixels and store the value in mScreenCoords
            projection.toPixels(mGeoPoint, mScreenCoords);
            // A projected point of exactly (0,0) is treated as off screen, and nothing is drawn.
            if ((mScreenCoords.x != 0) || (mScreenCoords.y != 0)) {
                final double radiusInMeter = mAccuracy.getAccuracyRadiusInMeters();
                // The radius is converted with the equator scale. With the default 45 px icon, a
                // halo appears only when the radius is more than 22 px.
                float radius = projection.metersToEquatorPixels((float) radiusInMeter);
                //if the Radius of the circle is greater than the width of the icon, we will draw a Halo around the pin.
                if (radius > (mIconWidth / 2)) {
                    //set the Color and Style
                    mCirclePaint.setColor(mHaloColor);
                    // The fill is drawn first and the stroke second, so the border stays on top of
                    // the translucent fill.
                    mCirclePaint.setStyle(Paint.Style.FILL);
                    //draw the circle
                    canvas.drawCircle(mScreenCoords.x, mScreenCoords.y, radius, mCirclePaint);
                    //draw the outline
                    mCirclePaint.setColor(mHaloBorderColor);
                    mCirclePaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(mScreenCoords.x, mScreenCoords.y, radius, mCirclePaint);
                }
                if (mPhoto != null) {
                    int dx = mScreenCoords.x - (mPhoto.getWidth() / 2);
                    int dy = mScreenCoords.y - (mPhoto.getHeight() / 2);
                    // The paint was last set to the border color. Restoring full alpha draws the
                    // photo opaque.
                    mCirclePaint.setAlpha(255);
                    // The photo is centered on the point, one pixel up. The marker frame is offset
                    // by 2 px up and to the left, so it surrounds the photo.
                    canvas.drawBitmap(mPhoto, dx, dy - 1, mCirclePaint);
                    // The save/restore pair keeps the translation from affecting later overlays
                    // drawn on the same canvas.
                    canvas.save();
                    canvas.translate(dx - 2, dy - 2);
                    if (isSelected) {
                        mSelectedTrueDrawable.draw(canvas);
                    } else {
                        mSelectedFalseDrawable.draw(canvas);
                    }
                    canvas.restore();
                    // The hit rectangle is refreshed on each draw, so touches use the last drawn
                    // screen position. It stays null until a photo has been drawn.
                    if (mOverlayRect == null) {
                        mOverlayRect = new Rect(0, 0, mIconWidth, mIconHeight);
                    }
                    int x = mScreenCoords.x - (mIconWidth / 2);
                    int y = mScreenCoords.y - (mIconHeight / 2);
                    mOverlayRect.left = x;
                    mOverlayRect.top = y;
                    mOverlayRect.right = x + mIconWidth;
                    mOverlayRect.bottom = y + mIconHeight;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(final android.view.MotionEvent e, final com.google.android.maps.MapView mapView) {
        // A tap counts only when both the press and the release fall inside the icon.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if ((mOverlayRect != null) && (mOverlayRect.contains((int) e.getX(), (int) e.getY()))) {
                isSelected = true;
            }
        } else if (MotionEvent.ACTION_UP == e.getAction()) {
            if ((mOverlayRect != null) && (mOverlayRect.contains((int) e.getX(), (int) e.getY())) && isSelected) {
                if (mOnOverlayTapListener != null) {
                    mOnOverlayTapListener.onTap(mLocateData, mUserName, mChildId);
                }
                isSelected = false;
            } else {
                isSelected = false;
            }
        }
        // Always returns false, so the map still receives the event for panning and for other
        // overlays.
        return false;
    }

    /**
     * Releases the resources held by this overlay.
     */
    public void cleanup() {
        if (mPhoto != null) {
            mPhoto.recycle();
            mPhoto = null;
        }
        mAccuracy = null;
        mLongLat = null;
        mGeoPoint = null;
        mCirclePaint = null;
        mLocateData = null;
        mContext = null;
        mOverlayRect = null;
        mOnOverlayTapListener = null;

        if (mSelectedFalseDrawable != null) {
            mSelectedFalseDrawable.setCallback(null);
            mSelectedFalseDrawable = null;
        }
        if (mSelectedTrueDrawable != null) {
            mSelectedTrueDrawable.setCallback(null);
            mSelectedTrueDrawable = null;
        }
    }
}
