// Stand-in for the code scanner library (not served by the registry): the callback a scanner screen
// hands a decoded code to; the stand-in scanner calls it with the code its camera was shown.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
