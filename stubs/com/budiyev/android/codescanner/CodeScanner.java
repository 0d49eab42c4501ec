// Stand-in for the code scanner library (not served by the registry): a scanner bound to its view
// with no camera of the host behind it. Its camera sees what the test shows it (cameraSees): while
// the preview runs, the code is decoded on the scanner's own thread and handed to the decode
// callback as a zxing Result, and the preview stops (the library's single scan mode).
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.nio.charset.StandardCharsets;

public class CodeScanner {
    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    /** Stops the preview; a later startPreview starts it again. */
    public void releaseResources() {
        previewActive = false;
    }

    /** The camera sees this QR code: decoded only while the preview runs, then the preview stops. */
    public void cameraSees(String code) {
        DecodeCallback callback = decodeCallback;
        if (!previewActive || callback == null) {
            return;
        }
        previewActive = false;
        Result result = new Result(code, code.getBytes(StandardCharsets.UTF_8), new ResultPoint[0], BarcodeFormat.QR_CODE);
        new Thread(() -> callback.onDecoded(result), "CodeScanner decoder").start();
    }
}
