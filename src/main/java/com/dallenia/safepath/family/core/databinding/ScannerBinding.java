/*
 * Holds a ConstraintLayout root and a CodeScannerView from the code-scanner library, both supplied
 * by the caller; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CodeScannerView scannerView;

    /**
     * Only stores the views; starting or stopping the scanner is done through scannerView by
     * whoever holds it.
     */
    public ScannerBinding(ConstraintLayout constraintLayout, CodeScannerView codeScannerView) {
        this.rootView = constraintLayout;
        this.scannerView = codeScannerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
