package e.p.a.e.y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.fenlazo.ring.commons.ui.util.Bound;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The length checks of the name fields: the trimmed name must lie within its bounds; the field tells the bound it breaks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NameLengthChecksTest {

    private final EditText name = new EditText(RuntimeEnvironment.getApplication());
    private final View save = new View(RuntimeEnvironment.getApplication());
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void theNameMustFitItsBoundsOnceTrimmed() {
        // As the time-limit form checks its name: at least one character, at most three.
        x.a(x.a(x.a(name, new Bound(1, length -> "enter a name"), new Bound(3, length -> length + " is too long")), save), name, true)
                .subscribe(valid -> seen.add(valid + " " + name.getError()));
        for (String text : new String[] {"Ann", "   ", " Ann ", "Annabel"}) {
            name.setText(text);
        }
        assertEquals(List.of("false enter a name", "true null", "false enter a name", "true null", "false 7 is too long"), seen);
        assertFalse(save.isEnabled());
    }
}
