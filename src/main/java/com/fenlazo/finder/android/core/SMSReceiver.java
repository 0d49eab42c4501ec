/*
 * Watches incoming SMS broadcasts for a temporary password from an accepted sender and hands it to
 * the listener given at construction. onReceive unpacks the PDUs, and processPdus filters them by
 * sender. It then stores the first accepted message in the message field and calls
 * extractTemporaryPassword. That method matches a fixed-length lowercase alphanumeric run at the
 * end of the body.
 */
package com.fenlazo.finder.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

import com.fenlazo.finder.android.core.listeners.SMSReceiverListener;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.java.Conf;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for sms messages and, if they come from an authenticated sender,
 * extracts the temporary password from them.
 */
public class SMSReceiver extends BroadcastReceiver {
  private final SMSReceiverListener listener;
  private SmsMessage message;
  /**
   * The length comes from the temp_password_length resource. With 6 the pattern is [a-z\d]{6}$,
   * which matches the last six characters only when all of them are lowercase letters or digits.
   */
  private Pattern passwordPattern = Pattern.compile(
          String.format(
                  Locale.ENGLISH,
                  "[a-z\\d]{%d}$",
                  AndroidLocatorApplication
                          .getAppContext()
                          .getResources()
                          .getInteger(R.integer.temp_password_length)));

  public SMSReceiver(final SMSReceiverListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) return;

    final String action = intent.getAction();

    if ("android.provider.Telephony.SMS_RECEIVED".equals(action)) {
      Bundle bundle = intent.getExtras();
      if (null != bundle) {
        processPdus(context, bundle);
      }
    }
  }

  private void processPdus(Context context, Bundle bundle) {
    Object[] pdus = (Object[]) bundle.get("pdus");
    if(pdus == null)
      return;

    SmsMessage[] messages = new SmsMessage[pdus.length];
    String whiteList = Conf.getStr("AUTHENTICATED_MESSAGE_SENDER_WHITELIST", "");
    String format = "3gpp";
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // CDMA phones deliver PDUs in the 3gpp2 format; the format argument is only passed on Android
    // M and later.
    boolean isCdma = tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    if(isCdma) {
      format = "3gpp2";
    }
    for (int i = 0, length = pdus.length; i < length; i++) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
      } else {
        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
      }
      String realSender = messages[i].getOriginatingAddress();
      if (realSender == null) continue;
      // accept only messages from authenticated senders
      if (!realSender.equals(Conf.getStr("AUTHENTICATED_MESSAGE_SENDER")) &&
              !realSender.equals(Conf.getStr("AUTHENTICATED_MESSAGE_SENDER_2")) &&
              !isListedSender(whiteList, realSender)) {
        continue;
      }

      if (listener == null) {
        // can't process, no listener
        continue;
      }

      // The message field must be set before extractTemporaryPassword runs, because that method
      // reads the field instead of taking a parameter.
      message = messages[i];
      String temporaryPassword = extractTemporaryPassword();
      if (temporaryPassword != null) {
        listener.onTemporaryPasswordReceived(temporaryPassword);
        // abortBroadcast stops an ordered SMS broadcast from reaching lower-priority receivers
        // once a password is found.
        abortBroadcast();
      }
      // The loop stops at the first accepted message, whether or not a password was found in it.
      break;
    }
  }

  private static boolean isListedSender(String list, String sender) {
    if (sender == null || sender.isEmpty()) return false;
    int from = 0;
    int idx;
    // A match counts only if it is not flanked by letters or digits. For list 12345,67890 and
    // sender 2345, the hit at index 1 follows the digit 1 and is skipped. Sender 67890 matches at
    // index 6, after a comma and at the end of the list.
    while ((idx = list.indexOf(sender, from)) >= 0) {
      int end = idx + sender.length();
      boolean startOk = idx == 0 || !Character.isLetterOrDigit(list.charAt(idx - 1));
      boolean endOk = end == list.length() || !Character.isLetterOrDigit(list.charAt(end));
      if (startOk && endOk) return true;
      from = idx + 1;
    }
    return false;
  }

  private String extractTemporaryPassword() {
    // The temporary password is the run of lowercase letters and digits at the end of the message.

    String mbody = message.getMessageBody();

    List<String> possibilities = new LinkedList <>();

    // Parse out the message
    Matcher m = passwordPattern.matcher(mbody);
    if (m.find(0)) {
      String temp = m.group(0);
      // The match is also checked against the TEMPORARY_PASSWORD_LENGTH config value, so it is
      // accepted only when that value equals the resource length used in the pattern.
      if (temp.length() == Conf.getInt("TEMPORARY_PASSWORD_LENGTH")) {
        possibilities.add(temp);
      }
    }

    String rv = null;

    // With no accepted match the failure is reported to CrashManager and null is returned, so the
    // listener is not called.
    if (possibilities.size() == 0) {
      Exception ex = new Exception("Error, could not parse a temporary password out of this sms");
      CrashManager.caught(ex);
    } else if (possibilities.size() == 1) {
      rv = possibilities.get(0);
    } else {
      StringBuilder s = new StringBuilder();
      s.append("Error, parsed more than one (");
      s.append(possibilities.size());
      s.append(") temporary password out of sms (");

      for (String str : possibilities) {
        s.append(str);
        s.append(", ");
      }

      Exception ex = new Exception(s.toString());
      CrashManager.caught(ex);
      rv = possibilities.get(0);
    }

    return rv;
  }
}
