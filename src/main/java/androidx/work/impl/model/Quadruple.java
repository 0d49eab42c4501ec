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
public final class Quadruple<A, B, C, D> implements TaskBody, Runnable {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;
    public final int kind;

    public Quadruple(A first, B second, C third, D fourth) {
        this(first, second, third, fourth, 0);
    }

    public Quadruple(A first, B second, C third, D fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The SIM information request (request type 3 reads the EAP tokens and the client id from
        // here); the answer and a failure go to the listener in second.
        HaloHttpRequest request = new HaloHttpRequest(this, (String) first, new ResponseHandler2(this, 5),
                new ErrorListener(this, 6), HaloXCommonCore.yeslog, 3);
        new RequestSender().send(request);
    }
}
