package com.dallenia.safepath.family.core.activity.screentime.data;

/**
 * Where the screen-time flow goes next. The view model sends these effects under the names of its
 * events (PERMISSIONS opens the weekend days, CLOSE leaves, HELP opens the help, DONE confirms the
 * saved limit), and the activity's handler reads them under the names of their destinations: each
 * pair names one shared instance.
 */
public final class NavigationTarget extends ScreenTimeEffect {
    public static final NavigationTarget OverridesList = new NavigationTarget("OverridesList");
    public static final NavigationTarget SnackBarMessage = new NavigationTarget("SnackBarMessage");
    public static final NavigationTarget WeekendScreen = new NavigationTarget("WeekendScreen");
    public static final NavigationTarget HelpScreen = new NavigationTarget("HelpScreen");

    public static final NavigationTarget CLOSE = OverridesList;
    public static final NavigationTarget DONE = SnackBarMessage;
    public static final NavigationTarget PERMISSIONS = WeekendScreen;
    public static final NavigationTarget HELP = HelpScreen;

    public final String name;

    private NavigationTarget(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
