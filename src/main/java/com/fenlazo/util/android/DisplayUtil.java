/*
 * Reads the default display's metrics for a context and reduces them to coarse buckets. Density in
 * dpi is snapped to one of the density constants, and the physical diagonal in inches to one of
 * the SIZE values, each with a matching ToString for logging. Every metric-based method goes
 * through getDisplayMetrics, which builds a fresh DisplayMetrics on each call, so repeated calls
 * query the display again rather than reusing a cached reading.
 */
package com.fenlazo.util.android;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.fenlazo.util.debug.Log;

/**
 * Utility passing around display metrics.
 * When possible, you should pass in an Activity's context (rather than an Application's context)
 * so that DisplayMetrics changes on the fly will filter through
 */
public class DisplayUtil {

   /**
    * Representative diagonals in inches returned by quantizeSize; sizeToString compares against
    * these exact values, so they must stay equal to what quantizeSize returns.
    */
   public static final float SIZE_SMALL = (float) 2.5;
   public static final float SIZE_NORMAL = (float) 4.0;
   public static final float SIZE_LARGE = (float) 6.0;
   public static final float SIZE_XLARGE = (float) 9.0;
   
   public static final float MIN_SCREEN_HEIGHT = 426;

   /**
    * Values in dpi; quantizeDensity can return XHIGH, XXHIGH and XXXHIGH, while TV, 400 and 560
    * are recognised only by densityToString.
    */
   public static final int DISPLAY_METRICS_DENSITY_TV = 213;
   public static final int DISPLAY_METRICS_DENSITY_XXXHIGH = 640;
   public static final int DISPLAY_METRICS_DENSITY_XXHIGH = 480;
   public static final int DISPLAY_METRICS_DENSITY_560 = 560;
   public static final int DISPLAY_METRICS_DENSITY_400 = 400;
   public static final int DISPLAY_METRICS_DENSITY_XHIGH = 320;

   public static int getDensity(Context context) {
      return DisplayUtil.getDisplayMetrics(context).densityDpi;
   }

   public static int getQuantizedDensity(Context context) {
      return DisplayUtil.quantizeDensity(getDensity(context));
   }

   /**
    * Snaps any dpi to a bucket using inclusive upper bounds of 140, 200, 280, 400 and 560; for
    * example 213 falls to DENSITY_HIGH, 400 to 320, 420 to 480, and anything above 560 becomes
    * 640.
    */
   public static int quantizeDensity(int densityDpi) {
      if (densityDpi <= 140) {
         return DisplayMetrics.DENSITY_LOW;
      }
      if (densityDpi <= 200) {
         return DisplayMetrics.DENSITY_MEDIUM;
      }
      if (densityDpi <= 280) {
         return DisplayMetrics.DENSITY_HIGH;
      }
      if (densityDpi <= 400) {
         return DISPLAY_METRICS_DENSITY_XHIGH;
      }
      if (densityDpi <= 560) {
         return DISPLAY_METRICS_DENSITY_XXHIGH;
      }
      return DISPLAY_METRICS_DENSITY_XXXHIGH;
   }

   /**
    * Matches exact dpi values only, so a raw reading such as 420 logs a warning and yields
    * UNKNOWN_DENSITY, while every value quantizeDensity returns has a case here.
    */
   public static String densityToString(int density) {
      String str;
      switch (density) {
         case DisplayMetrics.DENSITY_LOW:
            str = "DENSITY_LOW";
            break;
         case DisplayMetrics.DENSITY_MEDIUM:
            str = "DENSITY_MEDIUM";
            break;
         case DisplayMetrics.DENSITY_HIGH:
            str = "DENSITY_HIGH";
            break;
         case DISPLAY_METRICS_DENSITY_TV:
            str = "DENSITY_TV";
            break;
         case DISPLAY_METRICS_DENSITY_XHIGH:
            str = "DENSITY_XHIGH";
            break;
         case DISPLAY_METRICS_DENSITY_400:
            str = "DENSITY_400";
            break;
         case DISPLAY_METRICS_DENSITY_XXHIGH:
            str = "DENSITY_XXHIGH";
            break;
         case DISPLAY_METRICS_DENSITY_560:
            str = "DENSITY_560";
            break;
         case DISPLAY_METRICS_DENSITY_XXXHIGH:
            str = "DENSITY_XXXHIGH";
            break;
         default:
            Log.w("Unrecognized DisplayMetrics density: " + density);
            str = "UNKNOWN_DENSITY";
            break;
      }
      return str;
   }

   public static float getSize(Context context) {
      DisplayMetrics dm = DisplayUtil.getDisplayMetrics(context);
      // Uses the physical xdpi and ydpi rather than the density bucket; for 1080x1920 at 480 dpi
      // in both directions this is 2.25 by 4.0 inches, a diagonal of about 4.59.
      float inchesWide = dm.widthPixels / dm.xdpi;
      float inchesHigh = dm.heightPixels / dm.ydpi;
      return (float) Math.sqrt(inchesWide * inchesWide + inchesHigh * inchesHigh);
   }

   public static float getQuantizedSize(Context context) {
      return DisplayUtil.quantizeSize(getSize(context));
   }

   /**
    * Inclusive upper bounds of 3, 5 and 7 inches, so the 4.59 diagonal above maps to SIZE_NORMAL,
    * and exactly 5.0 does too.
    */
   public static float quantizeSize(float size) {
      if (size <= 3) {
         return DisplayUtil.SIZE_SMALL;
      }
      if (size <= 5) {
         return DisplayUtil.SIZE_NORMAL;
      }
      if (size <= 7) {
         return DisplayUtil.SIZE_LARGE;
      }
      return DisplayUtil.SIZE_XLARGE;
   }

   public static String sizeToString(float size) {
      String str;
      // Exact float equality only matches values returned by quantizeSize; an unquantized size
      // such as 4.59 lands in UNKNOWN_SIZE with a warning.
      if (size == SIZE_SMALL) {
         str = "SIZE_SMALL";
      } else if (size == SIZE_NORMAL) {
         str = "SIZE_NORMAL";
      } else if (size == SIZE_LARGE) {
         str = "SIZE_LARGE";
      } else if (size == SIZE_XLARGE) {
         str = "SIZE_XLARGE";
      } else {
         Log.w("Unrecognized (display) size: " + size);
         str = "UNKNOWN_SIZE";
      }
      return str;
   }

   public static DisplayMetrics getDisplayMetrics(Context context) {
      final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      return metrics;
   }

   /**
    * Convert Video Pixels to Device Pixels based on screen densities
    * @param context Application context or activity context
    * @param videoPixels Coordinate in video-pixels
    * @return Pixels in device pixels
    */
   public static int dpToPx(Context context, int videoPixels){
      // Scales by the density factor and rounds to the nearest integer; at a factor of 3.0, 10
      // becomes 30.
      return Math.round(videoPixels * DisplayUtil.getDisplayMetrics(context).density);
   }

   /**
    * Convert device pixels based on screen densities
    * @param context Application context or activity context
    * @param screenPixels Coordinate in device pixels
    * @return Pixels in video pixels
    */
   public static int pxToDp(Context context, int screenPixels){
      // Division happens in float before rounding, so 31 pixels at factor 3.0 gives 10.33 and
      // rounds to 10; converting back yields 30, not 31.
      return Math.round(screenPixels / DisplayUtil.getDisplayMetrics(context).density);
   }

   /**
    * Lists the current screen dimensions, in pixels.
    */
   public static String getScreenDimensions(Activity activity) {
      DisplayMetrics dm = new DisplayMetrics();
      // Reads from the activity's own window manager, giving for example "1080x1920".
      activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
      return dm.widthPixels + "x" + dm.heightPixels;
   }

   public static float getScreenWidthInDp(Context context) {
      DisplayMetrics metrics = getDisplayMetrics(context);
      // Not rounded: 1080 pixels at factor 3.0 gives 360.0, while a factor of 2.625 gives about
      // 411.43.
      return metrics.widthPixels / metrics.density;
   }

   public static float getScreenHeightInDp(Context context) {
      DisplayMetrics metrics = getDisplayMetrics(context);
      return metrics.heightPixels / metrics.density;
   }
}
