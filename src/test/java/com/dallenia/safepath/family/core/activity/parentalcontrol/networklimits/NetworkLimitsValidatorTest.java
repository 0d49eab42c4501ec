/*
 * Checks the validator's verdicts on typed limits for the data, text and call usage types. It
 * records which of the three view callbacks each validation calls and turns that into "ok",
 * "under" or "over".
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallenia.safepath.family.core.util.ResourceProvider;
import com.dallenia.safepath.family.shared.data.model.UsageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLimitsValidatorTest {

    /**
     * Set by whichever callback the latest validation called and never reset between checks, so a
     * validation that calls none would return the previous check's word.
     */
    private String result;

    private NetworkLimitsValidator validator(UsageType type) {
        NetworkLimitsValidator validator =
                new NetworkLimitsValidator(new ResourceProvider(RuntimeEnvironment.getApplication().getResources()));
        validator.usageType = type;
        return validator;
    }

    private String check(UsageType type, String input) {
        NetworkLimitsValidator validator = validator(type);
        validator.listener = new NetworkLimitsView() {
            public void hideErrorMessage() { result = "ok"; }
            public void showOverLimitError() { result = "over"; }
            public void showUnderLimitError() { result = "under"; }
        };
        validator.validateInput(input);
        return result;
    }

    @Test
    public void aLimitIsCheckedAgainstTheBoundsOfItsType() {
        // The data maximum is read from the validator rather than written out, so the over-limit
        // case follows whatever bound the resources give.
        double dataMax = validator(UsageType.Data).getMaxValue();
        assertEquals("ok", check(UsageType.Data, "0.5"));
        assertEquals("under", check(UsageType.Data, "0.4"));
        // The maximum itself is over the limit.
        assertEquals("over", check(UsageType.Data, String.valueOf(dataMax)));
        assertEquals("under", check(UsageType.Text, "0"));
        assertEquals("ok", check(UsageType.Call, "1"));
        // Input that is not a number, such as "many", is expected to come back as over the limit
        // for calls.
        assertEquals("over", check(UsageType.Call, "many"));
    }
}
