/*
 * Handles the broadcast that reports whether an SMS was sent, logs the outcome and passes it to
 * SMSSender. A success goes to handleSuccess with the intent's data URI. Any other result code
 * goes to one of two handleFailure overloads, chosen by whether the intent carries a binary body.
 */
package com.fenlazo.util.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.RequiresPermission;
import android.telephony.SmsManager;

import com.fenlazo.util.debug.Log;

public class SMSSendResultReceiver extends BroadcastReceiver {

    @Override
    @RequiresPermission("android.permission.GET_ACCOUNTS")
    public void onReceive(Context context, Intent data) {
        // Known SmsManager failure codes still clear this flag, so they are logged at info level
        // like a success. Only an unrecognized code is logged as a warning.
        boolean error = true;
        StringBuilder sb = new StringBuilder();
        sb.append("SMS result: ");
        int code = getResultCode();
        switch (code) {
            case Activity.RESULT_OK:
                error = false;
                sb.append("sent");
                break;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                error = false;
                sb.append("generic failure");
                break;
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                error = false;
                sb.append("radio is off");
                break;
            case SmsManager.RESULT_ERROR_NULL_PDU:
                error = false;
                sb.append("empty pdu?");
                break;
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                error = false;
                sb.append("no service");
                break;
            default:
                error = true;
                sb.append("??? unknown code: ").append(code);
        }
        Uri uri = data.getData();
        if (error) {
            Log.w(sb.toString());
        }
        else {
            Log.i(sb.toString());
        }
        if (code == Activity.RESULT_OK) {
            SMSSender.handleSuccess(context, uri);
        }
        else {
            String address = data.getStringExtra("dest");
            byte[] bytearr = data.getByteArrayExtra("bmsg");
            // Without a "bmsg" byte array, the message is taken as text from the "msg" extra.
            // Otherwise the "port" extra, which defaults to 0 when absent, is passed with the
            // bytes.
            if (bytearr == null) {
                String body = data.getStringExtra("msg");
                SMSSender.handleFailure(context, uri, address, body);
            }
            else {
                short port = data.getShortExtra("port", (short)0);
                SMSSender.handleFailure(context, uri, address, port, bytearr);
            }
        }
    }
}
