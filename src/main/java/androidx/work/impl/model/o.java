package androidx.work.impl.model;

import com.att.astb.lib.util.ErrorListener;
import com.att.astb.lib.util.HaloHttpRequest;
import com.att.astb.lib.util.ResponseHandler2;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.RequestSender;

/**
 * Four values held together (moved into this package by the shrinker): the content filters'
 * partition (platforms, categories, time limits, reward), or a login SDK request's data (its URL,
 * its listener, the EAP tokens and the client id) that, run with kind 6, asks for the SIM's
 * information.
 */
public final class o<A, B, C, D> implements TaskBody, Runnable {
    public final A b_2;
    public final B c_2;
    public final C d;
    public final D e;
    public final int kind;

    public o(A first, B second, C third, D fourth) {
        this(first, second, third, fourth, 0);
    }

    public o(A first, B second, C third, D fourth, int kind) {
        this.b_2 = first;
        this.c_2 = second;
        this.d = third;
        this.e = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The SIM information request (request type 3 reads the EAP tokens and the client id from
        // here); the answer and a failure go to the listener in c_2.
        HaloHttpRequest request = new HaloHttpRequest(this, (String) b_2, new ResponseHandler2(this, 5),
                new ErrorListener(this, 6), HaloXCommonCore.yeslog, 3);
        new RequestSender().send(request);
    }
}
