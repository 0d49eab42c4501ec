package com.fenlazo.util.android;

/**
 * Receives the assertion failures and uncaught exceptions that {@link FenlaZoApplication} reports
 * (the application installs one in {@link FenlaZoApplication#exceptionReporter}).
 */
public interface ExceptionReporter {

    void reportAssertionFailure(String assertionInfo);

    void reportException(Throwable throwable, String exceptionInfo);
}
