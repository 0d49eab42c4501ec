// Stand-in for the code scanner library (not served by the registry): the callback a scanner screen
// hands a decoded code to. The stand-in scanner has no camera, so it never calls it.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
