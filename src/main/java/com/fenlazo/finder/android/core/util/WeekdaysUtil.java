package com.fenlazo.finder.android.core.util;

import android.util.SparseBooleanArray;

import com.cydalix.waplauncher.model.finderapimodel.Weekday;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;

public class WeekdaysUtil {

    /**
     * Moves every weekday of the given collection forward by one day.
     * 
     * @param weekdays Set of weekdays to transform
     * @return A collection of days moved by one day
     */
    public static Collection<Weekday> addOneDay(Collection<Weekday> weekdays) {
        // A TreeSet removes duplicates and returns the days in enum order, not input order; a null
        // collection throws.
        final TreeSet<Weekday> set = new TreeSet<Weekday>();

        for (final Weekday weekday : weekdays) {
            set.add(addOneDay(weekday));
        }

        return set;
    }

    /**
     * Moves every weekday of the given collection backwards by one day.
     * 
     * @param weekdays Set of weekdays to transform
     * @return A collection of days moved by one day
     */
    public static Collection<Weekday> removeOneDay(Collection<Weekday> weekdays) {
        final TreeSet<Weekday> set = new TreeSet<Weekday>();

        for (final Weekday weekday : weekdays) {
            set.add(removeOneDay(weekday));
        }

        return set;
    }

    /**
     * Moves the weekday forward by one day, wrapping from Sunday to Monday.
     * 
     * @param weekday Day to move a day forward
     * @return The weekday moved by a day
     */
    public static Weekday addOneDay(Weekday weekday) {

        // A null weekday, or any value not listed below, gives null; the TreeSet in the collection
        // version then throws on it.
        Weekday result = null;

        if (weekday == Weekday.MONDAY) {
            result = Weekday.TUESDAY;
        } else if (weekday == Weekday.TUESDAY) {
            result = Weekday.WEDNESDAY;
        } else if (weekday == Weekday.WEDNESDAY) {
            result = Weekday.THURSDAY;
        } else if (weekday == Weekday.THURSDAY) {
            result = Weekday.FRIDAY;
        } else if (weekday == Weekday.FRIDAY) {
            result = Weekday.SATURDAY;
        } else if (weekday == Weekday.SATURDAY) {
            result = Weekday.SUNDAY;
        } else if (weekday == Weekday.SUNDAY) {
            result = Weekday.MONDAY;
        }

        return result;
    }

    /**
     * Moves the weekday backwards by one day, wrapping from Monday to Sunday.
     * 
     * @param weekday Day to move a day backwards
     * @return The weekday moved by a day backwards
     */
    public static Weekday removeOneDay(Weekday weekday) {

        Weekday result = null;

        if (weekday == Weekday.MONDAY) {
            result = Weekday.SUNDAY;
        } else if (weekday == Weekday.TUESDAY) {
            result = Weekday.MONDAY;
        } else if (weekday == Weekday.WEDNESDAY) {
            result = Weekday.TUESDAY;
        } else if (weekday == Weekday.THURSDAY) {
            result = Weekday.WEDNESDAY;
        } else if (weekday == Weekday.FRIDAY) {
            result = Weekday.THURSDAY;
        } else if (weekday == Weekday.SATURDAY) {
            result = Weekday.FRIDAY;
        } else if (weekday == Weekday.SUNDAY) {
            result = Weekday.SATURDAY;
        }

        return result;
    }

    /**
     * @param index Day index (0 == MONDAY, 6 == SUNDAY)
     * @param weekdays Set of weekdays
     * @param flag Flag signaling if the day at the given index must be added to the given set
     * @return The set of weekdays, with the day at the given index added when the flag is set
     */
    public static Set<Weekday> addToWeekDaySet(int index, Set<Weekday> weekdays, boolean flag) {
        // Index 0 is Monday and 6 is Sunday; indices outside 0 to 6 are ignored. The given set is
        // changed in place and also returned.
        if (flag) {
            switch (index) {
            case 0:
                weekdays.add(Weekday.MONDAY);
                break;
            case 1:
                weekdays.add(Weekday.TUESDAY);
                break;
            case 2:
                weekdays.add(Weekday.WEDNESDAY);
                break;
            case 3:
                weekdays.add(Weekday.THURSDAY);
                break;
            case 4:
                weekdays.add(Weekday.FRIDAY);
                break;
            case 5:
                weekdays.add(Weekday.SATURDAY);
                break;
            case 6:
                weekdays.add(Weekday.SUNDAY);
                break;
            default:
                break;
            }
        }

        return weekdays;
    }

    /**
     * @param booleans Flags to signal the selection of weekdays
     * @return A set of weekdays depending on their selection signaled by a flag
     */
    public static Set<Weekday> getSetOfWeekdays(boolean[] booleans) {
        Set<Weekday> weekdays =  null;

        // A null array gives null, not an empty set. Only the first seven flags can map to days;
        // later ones are skipped.
        if (booleans != null) {
            final int size = booleans.length;
            weekdays = new TreeSet<Weekday>();

            for (int i = 0; i < size; ++i) {
            	weekdays = addToWeekDaySet(i, weekdays, booleans[i]);
            }
        }

        return weekdays;
    }

    /**
     * Transforms a set of weekdays into a list of booleans where indices of the list are reserved for specific
     * days ( index 0 == MONDAY, ...)
     * 
     * @param currentWeekdays Set of existing weekdays
     * @param refer set to true means that we act on the given set of weekdays, otherwise Monday to Friday are selected
     * @return A list of boolean flags containing the selection of weekdays matching those in the given set
     */
    public static boolean[] selectDaysInList(boolean refer, Collection<Weekday> currentWeekdays) {
        boolean[] values = null;

        // Without refer, or with a null collection, the result is always the Monday to Friday
        // default, e.g. {true,true,true,true,true,false,false}.
        if (refer && (currentWeekdays != null)) {
            values = new boolean[] {false, false, false, false, false, false, false};

            for (final Weekday day : currentWeekdays) {
                if (day == Weekday.MONDAY) {
                    values[0] = true;
                } else if (day == Weekday.TUESDAY) {
                    values[1] = true;
                } else if (day == Weekday.WEDNESDAY) {
                    values[2] = true;
                } else if (day == Weekday.THURSDAY) {
                    values[3] = true;
                } else if (day == Weekday.FRIDAY) {
                    values[4] = true;
                } else if (day == Weekday.SATURDAY) {
                    values[5] = true;
                } else if (day == Weekday.SUNDAY) {
                    values[6] = true;
                }
            }
        } else {
            values = new boolean[] {true, true, true, true, true, false, false};
        }

        return values;
    }

    /**
     * Get the index of the first weekday in the selection
     * 
     * @param currentWeekdays Current selection of weekdays
     * @return The index (0 == MONDAY) of the first day in the selection, or 0 if none.
     */
    public static int getSelectedDay(Collection<Weekday> currentWeekdays) {
        int selected = 0;
        // This returns the index of the first day the iteration meets, not the lowest index. It is
        // the earliest weekday only when the collection is ordered, as the TreeSets from this
        // class are. An empty collection gives 0, the same as Monday; a null collection throws.
        for (final Weekday day : currentWeekdays) {
            if (day == Weekday.MONDAY) {
                selected = 0;
                break;
            } else if (day == Weekday.TUESDAY) {
                selected = 1;
                break;
            } else if (day == Weekday.WEDNESDAY) {
                selected = 2;
                break;
            } else if (day == Weekday.THURSDAY) {
                selected = 3;
                break;
            } else if (day == Weekday.FRIDAY) {
                selected = 4;
                break;
            } else if (day == Weekday.SATURDAY) {
                selected = 5;
                break;
            } else if (day == Weekday.SUNDAY) {
                selected = 6;
                break;
            }
        }

        return selected;
    }

    /**
     * @param weekdays SparseBooleanArray of day indices to convert into a set of weekdays
     * @return A set containing the weekdays whose indices are set to TRUE
     */
    public static Set<Weekday> getSetOfWeekdays(SparseBooleanArray weekdays) {
        Set<Weekday> daysList = null;

        if (weekdays != null) {
            final int size = weekdays.size();
            daysList = new TreeSet<Weekday>();

            // Only the keys stored in the sparse array are visited, and a key must map to true for
            // its day to be added. For example, keys {2:true, 4:false} give {WEDNESDAY}.
            for (int i = 0; i < size; ++i) {
                final int key = weekdays.keyAt(i);
                daysList = addToWeekDaySet(key, daysList, weekdays.get(key));
            }
        }

        return daysList;
    }

    /**
     * Converts a set of weekdays into an array of strings.
     * 
     * @param set Set of weekdays to transforms into an array of mnemonics' for days
     * @return An ArrayList of String containing mnemonics' for days.
     */
    public static ArrayList<String> getStringWeekdays(Collection<Weekday> set) {
        final ArrayList<String> strings = new ArrayList<String>();

        if (set != null) {
            for (final Weekday weekday : set) {
                strings.add(weekday.toString());
            }
        }

        return strings;
    }

    /**
     * @param array Array containing named weekdays
     * @return A list of weekdays matching names in the given array
     */
    public static List<Weekday> getSetOfWeekdays(Object[] array) {
        List<Weekday> set = null;
        if (array != null) {
            set = new ArrayList<Weekday>();
            final int size = array.length;
            for (int i = 0; i < size; ++i) {
                final Object object = array[i];
                // Names are matched without regard to case against each day's toString. Unknown
                // names are skipped, duplicates are kept, and a null element throws.
                if (object.toString().equalsIgnoreCase(Weekday.SUNDAY.toString())) {
                    set.add(Weekday.SUNDAY);
                } else if (object.toString().equalsIgnoreCase(Weekday.MONDAY.toString())) {
                    set.add(Weekday.MONDAY);
                } else if (object.toString().equalsIgnoreCase(Weekday.TUESDAY.toString())) {
                    set.add(Weekday.TUESDAY);
                } else if (object.toString().equalsIgnoreCase(Weekday.WEDNESDAY.toString())) {
                    set.add(Weekday.WEDNESDAY);
                } else if (object.toString().equalsIgnoreCase(Weekday.THURSDAY.toString())) {
                    set.add(Weekday.THURSDAY);
                } else if (object.toString().equalsIgnoreCase(Weekday.FRIDAY.toString())) {
                    set.add(Weekday.FRIDAY);
                } else if (object.toString().equalsIgnoreCase(Weekday.SATURDAY.toString())) {
                    set.add(Weekday.SATURDAY);
                }
            }
        }
        return set;
    }

    /**
     * @param array List containing named weekdays
     * @return A list of weekdays matching names in the given list
     */
    public static List<Weekday> getSetOfWeekdays(List<String> array) {
        List<Weekday> set = null;
        // The result is a List, so input order and duplicates carry through. The size variable is
        // not used.
        if (array != null) {
            final int size = array.size();
            set = new ArrayList<Weekday>();
            for (final String string : array) {
                if (string.toString().equalsIgnoreCase(Weekday.SUNDAY.toString())) {
                    set.add(Weekday.SUNDAY);
                } else if (string.toString().equalsIgnoreCase(Weekday.MONDAY.toString())) {
                    set.add(Weekday.MONDAY);
                } else if (string.toString().equalsIgnoreCase(Weekday.TUESDAY.toString())) {
                    set.add(Weekday.TUESDAY);
                } else if (string.toString().equalsIgnoreCase(Weekday.WEDNESDAY.toString())) {
                    set.add(Weekday.WEDNESDAY);
                } else if (string.toString().equalsIgnoreCase(Weekday.THURSDAY.toString())) {
                    set.add(Weekday.THURSDAY);
                } else if (string.toString().equalsIgnoreCase(Weekday.FRIDAY.toString())) {
                    set.add(Weekday.FRIDAY);
                } else if (string.toString().equalsIgnoreCase(Weekday.SATURDAY.toString())) {
                    set.add(Weekday.SATURDAY);
                }
            }
        }
        return set;
    }

    /**
     * @param array Array of JSON objects containing mnemonics' for days
     * @return Set of weekdays corresponding to the given JSONArray of weekday mnemonics'
     * @throws JSONException
     */
    public static Set<Weekday> getSetOfWeekdays(JSONArray array) throws JSONException {
        Set<Weekday> set = null;

        if (array != null) {
            final int size = array.length();
            // Unlike the other overloads, this returns a HashSet, so iteration order is not
            // weekday order. A non-string element is converted by JSONArray.getString.
            set = new HashSet<Weekday>();

            for (int i = 0; i < size; ++i) {
                final String mnemo = array.getString(i);

                if (mnemo.equalsIgnoreCase(Weekday.SUNDAY.toString())) {
                    set.add(Weekday.SUNDAY);
                } else if (mnemo.equalsIgnoreCase(Weekday.MONDAY.toString())) {
                    set.add(Weekday.MONDAY);
                } else if (mnemo.equalsIgnoreCase(Weekday.TUESDAY.toString())) {
                    set.add(Weekday.TUESDAY);
                } else if (mnemo.equalsIgnoreCase(Weekday.WEDNESDAY.toString())) {
                    set.add(Weekday.WEDNESDAY);
                } else if (mnemo.equalsIgnoreCase(Weekday.THURSDAY.toString())) {
                    set.add(Weekday.THURSDAY);
                } else if (mnemo.equalsIgnoreCase(Weekday.FRIDAY.toString())) {
                    set.add(Weekday.FRIDAY);
                } else if (mnemo.equalsIgnoreCase(Weekday.SATURDAY.toString())) {
                    set.add(Weekday.SATURDAY);
                }
            }
        }

        return set;
    }

    /**
     * @param array Collection of weekdays
     * @return The JSONArray corresponding to the given collection of weekdays
     * @throws JSONException
     */
    public static JSONArray getJsonWeekdays(Collection<Weekday> array) throws JSONException {
        final JSONArray jsonArray = new JSONArray();

        if (array != null) {
            for (final Weekday weekday : array) {
                // Each day is written as String.valueOf of the enum, which matches the names the
                // parsers above accept.
                jsonArray.put(String.valueOf(weekday));
            }
        }

        return jsonArray;
    }
}
