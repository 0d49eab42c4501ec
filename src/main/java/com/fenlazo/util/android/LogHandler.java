package com.fenlazo.util.android;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * This class forwards calls of the java.util.Logger to the android log file.
 * It enables the use of a Logger instance as well as android.util.Log together
 * in one code base.
 *
 * @see Log
 */
public class LogHandler
        extends Handler {
    /**
     * Simple and fast Formatter which print also the stack trace.
     */
    private static final Formatter formatter = new Formatter() {
        // Appends the stack trace after the message when there is a thrown exception. The message
        // is used raw and its parameters are not formatted.
        public String format(LogRecord record) {
            String message;
            final Throwable thrown = record.getThrown();
            if (thrown != null) {
                final StringWriter writer = new StringWriter();
                final PrintWriter pwriter = new PrintWriter(writer);
                // If getMessage() is null, writer.write throws a NullPointerException.
                writer.write(record.getMessage());
                writer.write("\n");
                thrown.printStackTrace(pwriter);
                pwriter.flush();
                message = writer.toString();
            } else {
                message = record.getMessage();
            }
            return message;
        }
    };

    /**
     * Prevents the instantiation of this class.
     * Creates a new LogHandler.
     *
     * @see #createLogHandler()
     */
    private LogHandler() {
        super();
        setFormatter(formatter);
    }

    /**
     * A Filter, returning true, if the logging level of a record
     * shall be handled.
     * It also offers static methods to handle the debug levels
     * like android.util.Log
     *
     */
    public static class LogFilter implements Filter {
        /**
         * Returns true, if the log level of the supplied record is between
         * the minimum and maximum logging level.
         *
         * @see #isLoggable(int)
         * @param theRecord the LogRecord to inspect.
         */
        public boolean isLoggable(final LogRecord theRecord) {
            final Level lvl = theRecord.getLevel();
            return isLoggable(lvl);
        }

        /**
         * Returns true, if the logging level of the supplied Level
         * is as described for isLoggable()
         *
         * @see #isLoggable(int)
         * @param theLevel the Level to inspect
         */
        public boolean isLoggable(final Level theLevel) {
            final int value = theLevel.intValue();
            return isLoggable(value);
        }

        /**
         * Determines if the integer corresponds to a level which should result in
         * logging. Uses the level settings of this LogHandler class.
         * Returns true, if the supplied level is between mininimum and maximum logging level
         * as set by createLogHandler.
         *
         * @param level an integer from an Level.
         * @return true if the integer would result in logging, false otherwise.
         */
        public boolean isLoggable(final int level) {
            // Both bounds are inclusive and come from static fields, so every LogFilter and
            // handler shares the bounds set by the latest createLogHandler call.
            return  (level >= minLevel) && (level <= maxLevel);
        }
    }

    /**
     * Writes a message the android log file if it is loggable.
     *
     * @param theRecord A LogRecord
     */
    public void publish(final LogRecord theRecord) {
        final boolean message = levelFilter.isLoggable(theRecord);
        if (message) {
            // The tag is the logger name, which can be "" for the root logger.
            final int lvl = toAndroidPriority(theRecord.getLevel());
            final String name = theRecord.getLoggerName();

            final Formatter currentformatter = getFormatter();
            final String msg = currentformatter.format(theRecord);

           try {
              // Exceptions thrown by Log.println are caught and logged so that a logging failure
              // does not reach the caller.
              Log.println(lvl, name, msg);
           } catch( RuntimeException ex ) {
               Log.e("LogHandler", "Error logging message.", ex);
           }
        }
    }

    /**
     * Writes a message with the given tag to the android log file if its level is loggable.
     *
     * @param theSource Java Logger instance
     * @param theName Name of the log entry
     * @param theLevel Level of the message
     * @param theMessage Message to log
     */
    public void publish(final Logger theSource
                      , final String theName
                      , final Level theLevel
                      , final String theMessage) {
        if (levelFilter.isLoggable(theLevel)) {
            final int lvl = toAndroidPriority(theLevel);
            try {
                Log.println(lvl, theName, theMessage);
            } catch( RuntimeException ex ) {
                Log.e("LogHandler", "Error logging message.", ex);
            }
        }
    }

    /**
     * Does nothing.
     *
     * @see #publish(LogRecord)
     */
    public void close() {
        // do nothing
    }

    /**
     * Does nothing.
     *
     * @see #publish(LogRecord)
     */
    public void flush() {
        // do nothing
    }

    /**
     * Converts the java.util.Logging level to the android Log priority and
     * returns it.
     *
     * @see android.util.Log
     * @param lvl Level of a logged message
     * @return the supplied logging level in android Log priority.
     */
    private static int toAndroidPriority(final Level lvl) {
        final int priority;
        final int value = lvl.intValue();
        // Maps levels by threshold: SEVERE gives ERROR, WARNING gives WARN, INFO gives INFO,
        // CONFIG gives DEBUG, and FINE and below give VERBOSE.
        if (value >= severeValue) {
            priority = Log.ERROR;
        } else if (value >= warningValue) {
            priority = Log.WARN;
        } else if (value >= infoValue) {
            priority = Log.INFO;
        } else if (value >= configValue) {
            priority = Log.DEBUG;
        } else {
            priority = Log.VERBOSE;
        }
        return priority;
    }

    private static int minLevel;
    private static int maxLevel;


    /**
     * Overwrites the global min and max levels and adds a new handler on every call, so repeated
     * calls against the same logger produce duplicate output.
     */
    public static void createLogHandler(String theName, Level min, Level max) {
        minLevel = min.intValue();
        maxLevel = max.intValue();
        Logger logger = Logger.getLogger(theName);
        logger.addHandler(new LogHandler());
        // Setting the logger level to min drops lower records before they reach publish.
        logger.setLevel(min);
    }

    public static void createLogHandler(Level min, Level max) {
        createLogHandler("", min, max);
    }

    /**
     * Creates a new LogHandler instance and attaches it to the root logger,
     * handling INFO up to SEVERE messages.
     */
    public static void createLogHandler() {
        createLogHandler(Level.INFO, Level.SEVERE);
    }

    public static void createLogHandlerMissingOnly() {
        // Passes only INFO and CONFIG, with CONFIG as the minimum because INFO sits above CONFIG
        // in value.
        createLogHandler(Level.CONFIG, Level.INFO);
    }
    /**
     * Filter applying the configured minimum and maximum logging level.
     */
    private static final LogFilter levelFilter = new LogFilter();

    private static final int severeValue   = Level.SEVERE.intValue();
    private static final int warningValue  = Level.WARNING.intValue();
    private static final int infoValue     = Level.INFO.intValue();
    private static final int configValue   = Level.CONFIG.intValue();
    private static final int fineValue     = Level.FINE.intValue();
    private static final int finerValue    = Level.FINER.intValue();
    private static final int finestValue   = Level.FINEST.intValue();
}
