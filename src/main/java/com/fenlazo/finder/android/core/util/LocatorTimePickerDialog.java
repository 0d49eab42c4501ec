package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import android.widget.TimePicker;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.util.java.Conf;

/**
 * Alert dialog wrapping a TimePicker with Set and Cancel buttons.
 */
public class LocatorTimePickerDialog extends AlertDialog implements
    TimePicker.OnTimeChangedListener {

  /**
   * Interface definition for a callback to be invoked when the time is set
   */
  public static interface OnTimeSetListener {

    /**
     * Called when the time is set
     *
     * @param picker    The time picker associated with the dialog.
     * @param hourOfDay The hour that was set
     * @param minute    The minute that was set
     */
    void onTimeSet(TimePicker picker, int hourOfDay, int minute);

  }

  private TimePicker timePicker;
  private OnTimeSetListener timeSetListener;

  /**
   * The listener must not be null, because the Set button calls it without checking.
   */
  public LocatorTimePickerDialog(Context context, int theme, OnTimeSetListener listener, int hourOfDay, int minute) {
    super(context, theme);
    this.timeSetListener = listener;
    this.initPicker(hourOfDay, minute);
  }

  public LocatorTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay,
      int minute) {
    super(context);
    this.timeSetListener = listener;
    this.initPicker(hourOfDay, minute);
  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    // Do nothing
  }

  /**
   * Set the current time
   *
   * @param hourOfDay The current hour within the day.
   * @param minute    The current minute within the hour.
   */
  public void updateTime(int hourOfDay, int minute) {
    // From API 23, setHour and setMinute replace setCurrentHour and setCurrentMinute, which are
    // deprecated there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      this.timePicker.setHour(hourOfDay);
      this.timePicker.setMinute(minute);
    } else {
      this.timePicker.setCurrentHour(hourOfDay);
      this.timePicker.setCurrentMinute(minute);
    }
  }

  /**
   * Clears focus from the time picker.
   */
  public void clearFocus(){
    this.timePicker.clearFocus();
  }

  // Initialise the TimePicker
  private void initPicker(int hourOfDay, int minute) {
    this.timePicker = new TimePicker(getContext());

    // Register the OK and Cancel buttons
    this.setButton(DialogInterface.BUTTON_POSITIVE, this.getContext()
            .getText(R.string.set), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Clearing focus first commits any value still being typed into the picker before it is
        // read.
        timePicker.clearFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          timeSetListener.onTimeSet(timePicker, timePicker.getHour(), timePicker.getMinute());
        } else {
          timeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker
              .getCurrentMinute());
        }
      }
    });
    this.setButton(DialogInterface.BUTTON_NEGATIVE, this.getContext().getText(R.string
            .cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
          }
        });

    // A touch outside the dialog cancels it without calling the listener.
    setCanceledOnTouchOutside(true);

    // Set up the TimePicker and initialize to the time provided
    this.timePicker.setOnTimeChangedListener(this);
    // The picker is created before the buttons and this call, because both use timePicker.
    updateTime(hourOfDay, minute);

    // Set the 24-hour state
    this.timePicker.setIs24HourView(Conf.getBool("USE_MILITARY_TIME"));

    this.setView(timePicker);
  }

}
