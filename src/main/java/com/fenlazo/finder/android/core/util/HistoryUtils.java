/*
 * Turns a flat list of location history entries into a sectioned list for display, and labels how
 * long ago a time was. separateAccordingToDate sorts entries into buckets for today and the six
 * days before. For each day it then emits a header, that day's entries and an end-of-day marker,
 * and getDayLabel supplies the header texts. getElapsedTime labels one date as today, yesterday or
 * a weekday, using the current wall-clock time. The static dayHeaderFormat is shared by every
 * getDayLabel call, which resets its time zone before each use.
 */
package com.fenlazo.finder.android.core.util;

import android.content.res.Resources;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.HistoryEndOfDay;
import com.fenlazo.finder.android.core.model.HistoryHeader;
import com.fenlazo.finder.android.core.model.HistoryObjectTypeIdentifier;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HistoryUtils {


    /**
     * An entry is dropped when it has no locate data, has no recorded date, or has a day
     * difference outside 0 to 6, since only those seven keys have buckets. Within a day, entries
     * keep their order from historyList.
     */
    public static ArrayList<HistoryObjectTypeIdentifier> separateAccordingToDate(List<LocationHistory> historyList) {

        ArrayList<HistoryObjectTypeIdentifier> finalList = new ArrayList<>();

        Map<Integer, List<HistoryObjectTypeIdentifier>> map = new HashMap<>();

        int daysToCheck = 7;

        // Every bucket is created up front, so each of the seven days gets a header even when it
        // holds nothing.
        for(int i = 0; i < daysToCheck; i++) {
            map.put(i, new ArrayList<HistoryObjectTypeIdentifier>());
        }

        long deviceMillis = System.currentTimeMillis();
        int timeZoneOffset = DateUtil.getTimezoneOffsetDifference();
        long adjustedDeviceMillis = deviceMillis + timeZoneOffset;

        for (LocationHistory itemInList : historyList) {
            if(itemInList.getLocateData() != null) {
                if(itemInList.getRecordedDate() != null) {
                    // Shift the recorded date by the timezone offset, like the current time above,
                    // before calculating the difference in days.
                    Date shifted = new Date(itemInList.getRecordedDate().getTime() + timeZoneOffset);
                    int daysSince = DateUtil.getTimeDifferenceInDays(shifted, adjustedDeviceMillis);
                    // map.get returns null for any daysSince outside 0-6, such as 9 or a negative
                    // value, so that entry is skipped.
                    List<HistoryObjectTypeIdentifier> currentList = map.get(daysSince);

                    if(currentList != null) {
                        currentList.add(itemInList);
                    }
                }
            }
        }

        // now that objects are in a list, go through it and create the array.
        for (int i = 0; i < daysToCheck; i++) {
            List<HistoryObjectTypeIdentifier> currList = map.get(i);
            String dayLabel = getDayLabel(i);
            addDaySection(finalList, currList, dayLabel);
        }

        return finalList;

    }

    /**
     * An empty day adds only its header, with the visibility flag set to true. A day with two
     * entries adds header, entry, entry, HistoryEndOfDay.
     */
    private static void addDaySection(ArrayList<HistoryObjectTypeIdentifier> finalList, List<HistoryObjectTypeIdentifier> currList, String dayLabel) {
        HistoryHeader historyHeader = new HistoryHeader();
        historyHeader.setHeaderName(dayLabel);
        historyHeader.setVisibility(currList.size() == 0 ? true : false);

        finalList.add(historyHeader);

        if(!currList.isEmpty()) {

            for (HistoryObjectTypeIdentifier asset : currList) {
                finalList.add(asset);
            }

            finalList.add(new HistoryEndOfDay());
        }

    }

    /**
     * Compares the age of date with the seconds elapsed today, as computed by
     * FinderUtils.getTimeInSeconds from the current hour and minute. With a threshold of 37,800 s,
     * an age of 30,000 s is labelled today and an age of 100,000 s is labelled yesterday, since
     * the limit is 37,800 + 86,400 = 124,200. Anything older gets a weekday name. A future date
     * has a negative age and is labelled today.
     */
    public static String getElapsedTime(Date date, Resources resources) {

        Calendar now = Calendar.getInstance();
        int hours = now.get(Calendar.HOUR_OF_DAY);
        int minutes = now.get(Calendar.MINUTE);

        int differenceInSeconds = (int) ((System.currentTimeMillis()-date.getTime())/1000);

        int todayTimeInSeconds = (int) FinderUtils.getTimeInSeconds(hours,minutes);

        int yesterdayTimeInSeconds = todayTimeInSeconds + 24*60*60;

        String timeString;
        if(differenceInSeconds <= todayTimeInSeconds) {
            timeString = new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(date)
                    + " " + resources.getString(R.string.history_today);
        } else if(differenceInSeconds <= yesterdayTimeInSeconds) {
            timeString = new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(date)
                    + " " + resources.getString(R.string.history_yesterday);
        } else {

            now.setTime(date);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so (day + 5) % 7 gives 0 for
            // Monday and 6 for Sunday. The days array therefore needs at least seven entries.
            int day = now.get(Calendar.DAY_OF_WEEK);

            String[] days = resources.getStringArray(R.array.days);
            timeString = new SimpleDateFormat( Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(date)
                    + " " + days[(day + 5) % 7]; // maps Calendar's Sunday-first day onto a Monday-first array
        }

        // The whole label, time and day word together, is uppercased.
        return timeString.toUpperCase();
    }

    private final static SimpleDateFormat dayHeaderFormat = new SimpleDateFormat("EEEE, MMMM d", Locale.US);

    /**
     * Days 0 and 1 use the today and yesterday strings. Older days subtract whole 24-hour periods
     * from now (3 days back is 259,200,000 ms) and format the result in the device time zone as
     * full weekday, full month name and day number. The long literal keeps the multiplication in
     * long arithmetic.
     */
    private static String getDayLabel(int daysAgo) {
        String ret;
        if (daysAgo == 0) {
            ret = FenlaZoApplication.getAppContext().getString(
                    R.string.history_today);
        } else if (daysAgo == 1) {
            ret = FenlaZoApplication.getAppContext().getString(
                    R.string.history_yesterday);
        } else {
            Date date = new Date();
            dayHeaderFormat.setTimeZone(TimeZone.getTimeZone(Utils.getDeviceTimeZone()));
            ret = dayHeaderFormat.format(date.getTime() - (86400000l * daysAgo));
        }

        return ret;
    }
}
