package com.fenlazo.locator.rx2;

import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.util.java.Conf;

import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.OnErrorNotImplementedException;

public class GlobalRxErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // After logging, this still falls through to the reporting below.
        if ( throwable instanceof OnErrorNotImplementedException ) {
            Log.e(throwable, "Dumping OnError Not Implemented Trace");
        }

        // only errors with our package in the stacktrace are reported,
        // the rest is just logged
        if ( !android.util.Log.getStackTraceString(throwable).contains("at com.fenlazo.") ) {
            Log.e("got error with no com.fenlazo component %s", throwable.getMessage());
            return;
        }

        String stacktrace = android.util.Log.getStackTraceString(throwable);
        // With the flag off, the full trace is reported unchanged.
        if ( Conf.getBoolOrDefault("TRACK_SIMPLEOBSERVER_LL_ONLY", false) ) {
            StringBuilder builder = new StringBuilder();

            // We need first line with exception type and message
            String[] stacktraceLines = stacktrace.split("\\r?\\n");
            if (stacktraceLines.length > 0) {
                builder.append(stacktraceLines[0]).append('\n');
            }
            // Append line from stacktrace if it contains our package or the 'Caused by' part
            for (String s : stacktraceLines) {
                if (s.contains("at com.fenlazo.") || s.contains("Caused by")) {
                    builder.append(s).append('\n');
                }
            }
            stacktrace = builder.toString();
        }
        Log.reportError(stacktrace, throwable);
    }
}
