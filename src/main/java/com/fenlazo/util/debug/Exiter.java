/*
 * Displays a form with wait, loop and period fields and Start/Stop buttons. Start hands these
 * values to ExiterReceiver.scheduleExit. That sets a repeating alarm whose broadcast makes
 * ExiterReceiver end the process, plus a one-shot alarm that reopens this activity with
 * ACTION_STOP_IT. When that intent arrives through onStart or onNewIntent, handleIntent cancels
 * the repeating alarm and finishes the activity. The Stop button cancels the repeating alarm
 * directly.
 */
package com.fenlazo.util.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlazo.util.ui.ReflectiveOnClickListener;
import com.fenlazo.util.ui.UIUtil;

/**
 * For testing having the app exit randomly during testing.
 * <p/>
 * The activity shows a view that starts a repeating alarm which kills
 * the app's process.
 *
 * <ul>
 * <li>It uses an alarm to trigger a process kill.
 *
 * <li>A second alarm starts this activity with ACTION_STOP_IT, which
 * cancels the repeating alarm.
 *
 * </ul>
 */
public class Exiter extends Activity {
	/**
	 * ExiterReceiver.scheduleExit builds the one-shot stop alarm's intent with this action and
	 * Exiter as its component.
	 */
	public static final String ACTION_STOP_IT = "com.fenlazo.debug.STOP_IT";
	public static final String EXTRA_TIMES = "com.fenlazo.extra.TIMES";

	public Exiter() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLayout();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Handling the intent here covers a fresh launch by the stop alarm. onNewIntent covers an
		// intent delivered to an instance that already exists.
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		String action = intent.getAction();

		// Any other action, such as a normal launch, leaves the form showing.
		if( ACTION_STOP_IT.equals(action) ) {
			ExiterReceiver.cancelExit(this);
			this.finish();
		}
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

    private void buildLayout() {
		ScrollView output = new ScrollView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView explaination = new TextView(this);
        explaination.setText("Exiter.  Will make this application repeatedly exit, for testing crashing.");
        layout.addView(explaination);

        // The ids 1, 2 and 3 are what start reads back through findViewById, so they must stay in
        // step with start.
        layout.addView(createInputRow("Wait: ", 1, "sec"));
        layout.addView(createInputRow("Loop: ", 2, "x"));
        layout.addView(createInputRow("Period: ", 3, "sec"));

        Button start = new Button(this);
        start.setText("Start Exiter");
        start.setOnClickListener(
        		new ReflectiveOnClickListener(this, "start"));
        layout.addView(start);

        Button stop = new Button(this);
        stop.setText("Stop Exiter");
        stop.setOnClickListener(
        		new ReflectiveOnClickListener(this, "stop"));
        layout.addView(stop);

        output.addView(layout);
        setContentView(output);
    }

    private LinearLayout createInputRow(String name, int id, String hint) {
        LinearLayout row = new LinearLayout(this);

        row.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(this);
        textView.setText(name);
        row.addView(textView);

        EditText editText = new EditText(this);
        editText.setId(id);
        // Weight 1.0 lets the field take the row width left between the label and the hint.
        row.addView(editText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f));

        textView = new TextView(this);
        textView.setText(hint);
        row.addView(textView);

        return row;
    }

    public void start(View view) {
		// Seconds become milliseconds by multiplying with 1000L, which keeps the product in long
		// range. For example, wait 10, loop 2 and period 10 give a delay of 10000 ms and an
		// interval of 10000 ms.
		int delaySec = UIUtil.getIntField((EditText)findViewById(1), 10);
		int loop = UIUtil.getIntField((EditText)findViewById(2), 1);
		int periodSec = UIUtil.getIntField((EditText)findViewById(3), 10);
		ExiterReceiver.scheduleExit(this, delaySec * 1000L, loop, periodSec * 1000L);
    }

    public void stop(View view) {
    	// Only the repeating exit alarm is cancelled. A pending stop alarm still fires later and
    	// reopens this activity with ACTION_STOP_IT.
    	ExiterReceiver.cancelExit(this);
    }
}
