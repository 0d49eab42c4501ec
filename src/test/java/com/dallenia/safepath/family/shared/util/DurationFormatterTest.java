package com.dallenia.safepath.family.shared.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The formatter needs only the resources, not the services that the app's Application starts.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DurationFormatterTest {

    @Test
    public void aPeriodIsShownInItsLargestWholeUnit() {
        Context context = RuntimeEnvironment.getApplication();
        // The resources are read through the numeric ids that the code holds.
        assertEquals("45 seconds", DurationFormatter.formatPeriod(context, 45, false));
        assertEquals("2 min", DurationFormatter.formatPeriod(context, 150, true));
        assertEquals("1 hour", DurationFormatter.formatPeriod(context, 5400, false));
        assertEquals("1 day", DurationFormatter.formatPeriod(context, 90000, false));
    }
}
