// Stand-in for the code scanner library (not served by the registry): a scanner bound to its view
// with no camera behind it. The preview only keeps its started/stopped state; no code is ever
// decoded, so the decode callback is never called.
package com.budiyev.android.codescanner;

import android.content.Context;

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
}
