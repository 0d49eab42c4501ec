/*
 * Sends text SMS or port-addressed data SMS through SmsManager, and retries failed sends using
 * retry records kept in a private SharedPreferences file named after this class. Each public send
 * overload first claims a record keyed by a URI, with count 0. It then either sends at once or
 * sets an AlarmManager alarm that later reaches onHandleIntent, which sends. Every actual send
 * checks that its record still exists, so cancel, which removes records and alarms, stops both
 * pending and future attempts. handleFailure bumps the stored count and reschedules with a
 * randomized, doubling delay until the count passes MAX_RETRIES.
 */
package com.fenlazo.util.android;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.telephony.SmsManager;
import android.util.Pair;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.debug.Test;
import com.fenlazo.util.java.TimeUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SMSSender sends SMS messages and retries failed sends with a randomized backoff,
 * up to a fixed number of retries.
 * <p>
 * Each send gets a retry record in shared preferences, keyed by a URI that names the
 * class responsible for the send.
 */
public class SMSSender extends IntentService
{
    private static final Pattern SMS_URI_PATTERN = Pattern.compile("(.*)://(.*)/(\\d+)");

    /**
     * handleFailure keeps scheduling while the stored count is 0 through 6 and stops once it reads
     * 7, so a send gets up to seven retries after its first attempt.
     */
    private static final int MAX_RETRIES = 6;

    /**
     * Alarm intents and the intents rebuilt in cancel both carry this action, so their
     * PendingIntents compare equal.
     */
    public static final String ACTION_SEND = "com.fenlazo.util.android.SMSSender.SEND";

    
    public SMSSender()
    {
        super("SMSSender");
    }


    /**
     * Runs on the IntentService worker thread when an alarm set by scheduleSms or scheduleDataSms
     * fires. A "bmsg" extra selects the data path; otherwise the text path runs, and sendSms
     * itself rejects a missing dest or msg.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        if (intent != null)
        {
            String action = intent.getAction();
            if (SMSSender.ACTION_SEND.equals(action))
            {
                Uri data = intent.getData();
                String dest = intent.getStringExtra("dest");
                byte[] bmsg = intent.getByteArrayExtra("bmsg");
                if (bmsg == null)
                {
                    String msg = intent.getStringExtra("msg");
                    sendSms(this, data, dest, msg);
                }
                else
                {
                    // 0 is both the default and a value that is never sent, so a data intent
                    // without a port is dropped without a log message.
                    short port = intent.getShortExtra("port", (short) 0);
                    if(port != 0)
                    {
                        sendDataSms(this, data, dest, port, bmsg);
                    }
                }
            }
            else
            {
                Log.w("SMSSender received unexpected intent action: " +
                    action);
            }
        }
        else
        {
            Log.w("SMSSender received null intent");
        }
    }

    /**
     * Delay 0 means the message goes out on the calling thread, right after its retry record is
     * created.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static void send(Context context, Class appResponsibleClass, String dest, String msg)
    {
        send(context, appResponsibleClass, dest, msg, 0);
    }
    
    
    /**
     * The retry record is created before anything is sent. If no key can be claimed, the URI is
     * null and the message is sent once, immediately, ignoring delay and with no retry. delay is
     * in milliseconds of elapsed realtime.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static void send(Context context, Class appResponsibleClass, String dest, String msg, long delay)
    {
        Uri uri = createRetryUri(context, appResponsibleClass);
        scheduleSms(context, uri, dest, msg, delay);
    }
    
    
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    private static void scheduleSms(Context context, Uri uri, String dest, String msg, long delay)
    {
        // A null URI is passed on to sendSms, which then sends once with no result callback, so
        // there is no retry.
        if (uri == null)
        {
            Log.w("Unable to get URI, which is needed for SMS retry.  Will send immediately and not retry on failure.");
            sendSms(context, uri, dest, msg);
        }
        else if (delay <= 0)
        {            
            sendSms(context, uri, dest, msg);
        }
        else
        {
            // Alarms use request code 0 and flags 0, and extras do not take part when
            // PendingIntents are compared. The per-send URI in the intent data therefore keeps
            // each alarm distinct and lets cancel rebuild a matching PendingIntent.
            Intent i = new Intent(context, SMSSender.class);
            i.setAction(SMSSender.ACTION_SEND);
            i.putExtra("dest", dest);
            i.putExtra("msg", msg);
            i.setData(uri);
            PendingIntent pi = PendingIntent.getService(context, 0, i, 0);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME does not wake the device, so the send may run later than the delay
            // if the device is asleep.
            am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delay, pi);
        }
    }


    private static void sendSms(Context context, Uri uri, String dest, String msg)
    {        
        if (dest == null || msg == null)
        {
            Log.w("SMS send rejected, b/c we do not have sufficient info to send");
        }
        else
        {
            Log.i("Sending SMS to " + dest);
            SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
            // With a URI, a missing retry record means the send was cancelled or finished, so
            // nothing is sent in that case.
            if (uri == null || sp.contains(uri.toString()))
            {
                // The sent-status broadcast goes to SMSSendResultReceiver carrying dest, msg and
                // the retry URI, the same values handleFailure takes to reschedule.
                Intent sentIntent = new Intent(context, SMSSendResultReceiver.class);
                sentIntent.putExtra("dest", dest);
                sentIntent.putExtra("msg", msg);
                sentIntent.setData(uri);
                // Without a URI there is no record to update, so no status broadcast is requested.
                PendingIntent pendingIntent = uri == null ? null : PendingIntent.getBroadcast(context, 0, sentIntent, 0);
                SmsManager man = SmsManager.getDefault();
                // No service-center address and no delivery-report intent are passed.
                man.sendTextMessage(dest, null, msg, pendingIntent, null);
            }
        }
    }

    /**
     * Data-SMS counterpart of the text send with no delay; the bytes go to the given port on the
     * destination.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static void send(Context context, Class appResponsibleClass, String dest, short port, byte[] bmsg)
    {
        send(context, appResponsibleClass, dest, port, bmsg, 0);
    }

    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static void send(Context context, Class appResponsibleClass, String dest, short port, byte[] bmsg, long delay)
    {
        Uri uri = createRetryUri(context, appResponsibleClass);
        scheduleDataSms(context, uri, dest, port, bmsg, delay);
    }

    /**
     * Mirrors scheduleSms for data messages. The alarm intent's non-null bmsg extra is what makes
     * onHandleIntent take the data path.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    private static void scheduleDataSms(Context context, Uri uri, String dest, short port, byte[] bmsg, long delay)
    {
        if (uri == null)
        {
            Log.w("Unable to get URI, which is needed for SMS retry.  Will send immediately and not retry on failure.");
            sendDataSms(context, uri, dest, port, bmsg);
        }
        else if (delay <= 0)
        {
            sendDataSms(context, uri, dest, port, bmsg);
        }
        else
        {
            Intent intent = new Intent(context, SMSSender.class);
            intent.setAction(SMSSender.ACTION_SEND);
            intent.putExtra("dest", dest);
            intent.putExtra("bmsg", bmsg);
            intent.putExtra("port", port);
            intent.setData(uri);
            PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delay, pi);
        }
    }

    private static void sendDataSms(Context context, Uri uri, String dest, short port, byte[] bmsg)
    {
        if (dest == null || bmsg == null)
        {
            Log.w("SMS send rejected, b/c we do not have sufficient info to send");
        }
        else
        {
            Log.i("Sending SMS to " + dest);
            SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
            if (uri == null || sp.contains(uri.toString()))
            {
                Intent sentIntent = new Intent(context, SMSSendResultReceiver.class);
                sentIntent.putExtra("dest", dest);
                sentIntent.putExtra("bmsg", bmsg);
                sentIntent.putExtra("port", port);
                sentIntent.setData(uri);
                PendingIntent pendingIntent = uri == null ? null : PendingIntent.getBroadcast(context, 0, sentIntent, 0);
                SmsManager man = SmsManager.getDefault();
                // One broadcast PendingIntent is passed as both the sent intent and the delivery
                // intent.
                man.sendDataMessage(dest, null, port, bmsg, pendingIntent, pendingIntent);
            }
        }
    }


    /**
     * Claims a key by trying the value from TimeUtil.now() and then each next number, up to 26
     * candidates (attempts 0 through 25). For example, if now is 1000 and .../1000 is taken,
     * .../1001 is tried next. The claimed key is stored with count 0 through a synchronous commit,
     * and a null result means every candidate was already taken.
     */
    private static Uri createRetryUri(Context context, Class appResponsibleClass)
    {        
        SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
        long now = TimeUtil.now();
        String uriStr = null;
        int attempts = 0;
        boolean success = false;
        while (!success && attempts <= 25)
        {
            uriStr = SMSSender.class.getName() + "://" + appResponsibleClass.getName() + "/" + (now + attempts);
            if (sp.contains(uriStr))
            {
                attempts++;
            }
            else if (sp.edit().putInt(uriStr, 0).commit())
            {
                success = true;
            }
        }
        Uri uri = null;
        if (success)
        {
            uri = Uri.parse(uriStr);
        }
        else
        {
            Log.w("Unable to create new URI for sending SMS");
        }
        return uri;
    }
    
    
    /**
     * If cancelBySchemeClass reports that cancel removed records, this URI's record is left as it
     * is; otherwise it is removed directly.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static void handleSuccess(Context context, Uri uri)
    {
        if (!cancelBySchemeClass(context, uri))
        {
            removeRetryRecord(context, uri);
        }
    }
    
    
    /**
     * Returns true only when a resend was scheduled. A missing dest or msg drops the record, and a
     * missing record means the send was cancelled or already given up on, so nothing happens.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static boolean handleFailure(Context context, Uri uri, String dest, String msg)
    {
        boolean scheduled = false;
        if (dest == null || msg == null)
        {
            Log.w("SMS send failed, but we do not have sufficient info to resend");
            removeRetryRecord(context, uri);
        }
        else
        {
            SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
            String uriStr = uri.toString();
            if (sp.contains(uriStr))
            {
                int retries = sp.getInt(uriStr, -1);
                if (retries > MAX_RETRIES)
                {
                    Log.w("Max retries exceeded, not attempting to resend SMS: " + uriStr);
                    removeRetryRecord(context, uri);
                }
                else
                {
                    // The count is raised before scheduling, so the next failure reads the new
                    // value.
                    sp.edit().putInt(uriStr, retries + 1).commit();
                    // The delay is a random fraction of 30 seconds, doubled for each prior retry.
                    // For retries = 2 the range is 0 to 120000 ms, and any value under 15000 is
                    // raised to 15000.
                    long delay =  (long) ((1 << retries) * 30000L * Math.random());
                    delay = Math.max(15000, delay);
                    scheduleSms(context, uri, dest, msg, delay);
                    scheduled = true;
                }
            }
            else
            {
                Log.i("Unable to find retry record for URI " + uriStr + ".  This likely means that the send was canceled.  Will not retry.");
            }
        }
        return scheduled;
    }

    /**
     * Same retry rules as the text overload, but the resend goes through scheduleDataSms with the
     * port and bytes.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static boolean handleFailure(Context context, Uri uri, String dest, short port, byte[] data)
    {
        boolean scheduled = false;
        if (dest == null || data == null)
        {
            Log.w("SMS send failed, but we do not have sufficient info to resend");
            removeRetryRecord(context, uri);
        }
        else
        {
            SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
            String uriStr = uri.toString();
            if (sp.contains(uriStr))
            {
                int retries = sp.getInt(uriStr, -1);
                if (retries > MAX_RETRIES)
                {
                    Log.w("Max retries exceeded, not attempting to resend SMS: " + uriStr);
                    removeRetryRecord(context, uri);
                }
                else
                {
                    sp.edit().putInt(uriStr, retries + 1).commit();
                    long delay =  (long) ((1 << retries) * 30000L * Math.random());
                    delay = Math.max(15000, delay);
                    scheduleDataSms(context, uri, dest, port, data, delay);
                    scheduled = true;
                }
            }
            else
            {
                Log.i("Unable to find retry record for URI " + uriStr + ".  This likely means that the send was canceled.  Will not retry.");
            }
        }
        return scheduled;
    }

    
    /**
     * Deleting the key is what makes later sendSms, sendDataSms and handleFailure calls for this
     * URI do nothing.
     */
    private static void removeRetryRecord(Context context, Uri uri)
    {
        SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
        String uriStr = uri.toString();
        if (sp.contains(uriStr))
        {
            sp.edit().remove(uriStr).commit();
        }
    }

    
    /**
     * Attempts to cancel a pending SMS retransmit, based on the class included as the
     * scheme part of the URI.
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    private static boolean cancelBySchemeClass(Context context, Uri uri)
    {
        boolean cancelCompleted = false;
        String scheme = uri.getScheme();
        try
        {
            // For keys from createRetryUri the scheme is SMSSender's own class name, so cancel
            // then matches records whose class segment is that name. A scheme that names no
            // loadable class leaves the result false.
            Class<?> cl = Class.forName(scheme);
            cancelCompleted = cancel(context, cl);
        }
        catch (ClassNotFoundException e)
        {
            // non-class scheme, can happen safely, just proceed
        }
        return cancelCompleted;
    }


    /**
     * @return true if any pending SMS of the given class was canceled
     */
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    public static boolean cancel(Context context, Class appResponsibleClass)
    {
        SharedPreferences sp = context.getSharedPreferences(SMSSender.class.getName(), Context.MODE_PRIVATE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        boolean sentCancel = false;
        // Every key in this preferences file is scanned; keys that do not parse, or that name
        // another class, are skipped.
        for (String key : sp.getAll().keySet())
        {
            Pair<String, Long> parsedUri = parseRetryUri(key);
            if (parsedUri != null)
            {
                String cl = parsedUri.first;
                if (appResponsibleClass.getName().equals(cl))
                {
                    // Action, component and data match the alarm intent built in scheduleSms or
                    // scheduleDataSms, so this PendingIntent cancels that alarm.
                    Intent i = new Intent(context, SMSSender.class);
                    i.setAction(SMSSender.ACTION_SEND);
                    Uri data = Uri.parse(key);
                    i.setData(data);
                    PendingIntent pi = PendingIntent.getService(context, 0, i, 0);
                    am.cancel(pi);
                    // Removing the record also stops a send whose alarm has already fired but
                    // whose send has not yet run, as well as any later handleFailure retry.
                    // sentCancel is set even if no alarm was pending.
                    sentCancel = true;
                    removeRetryRecord(context, data);
                }
            }
        }
        return sentCancel;
    }


    /**
     * Returns the class segment and numeric suffix, or null when the key does not match or its
     * scheme is not SMSSender's class name. Group 3 is always non-empty digits, so parsing fails
     * only when the number is too large for a long, which is reported through Test.fail and also
     * gives null.
     */
    @Nullable
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    private static Pair<String, Long> parseRetryUri(String uri)
    {
        Pair<String, Long> p = null;
        Matcher m = SMS_URI_PATTERN.matcher(uri);
        if (m.matches())
        {
            String scheme = m.group(1);
            if (SMSSender.class.getName().equals(scheme))
            {
                String cl = m.group(2);
                String instance = m.group(3);
                Long instanceNum = null;
                if (instance != null && !"".equals(instance))
                {
                    try
                    {
                        instanceNum = Long.valueOf(instance);
                    }
                    catch (NumberFormatException e)
                    {
                        Test.fail("Error parsing URI, this may be a sign of a bug in the regexp: " + uri, e);
                        return p;
                    }
                }
                p = new Pair<String, Long>(cl, instanceNum);
            }
        }
        return p;
    }
}
