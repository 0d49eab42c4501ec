package com.dallenia.safepath.family.core.activity.provision;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.databinding.ScannerBinding;

/**
 * Scans the QR code of a device being paired (the pairing screen and the join-invite screen open
 * it once the camera permission is granted). A decoded code goes back to the opener as
 * EXTRA_SHARED_SECRET with RESULT_FIRST_USER; a tap on the scanner restarts its preview.
 */
public class SharedSecretProvisionScannerActivity extends AppCompatActivity {

    public ScannerBinding binding;
    public CodeScanner codeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_shared_secret_provision_scanner, null, false);
        binding = new ScannerBinding((ConstraintLayout) root, (CodeScannerView) root.findViewById(R.id.scanner_view));
        setContentView(binding.getRoot());

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.shared_secret_provision_pairing_scanner_toolbar_title);
        }

        codeScanner = new CodeScanner(this, binding.scannerView);
        // The scanner decodes on its own thread; the result is handed back on the main thread.
        codeScanner.setDecodeCallback(result -> runOnUiThread(() -> onCodeScanned(result.getText())));
        binding.scannerView.setOnClickListener(new ClickDispatcher(this, 4));
    }

    /** Hands the scanned code back to the screen that opened the scanner. */
    public void onCodeScanned(String code) {
        Intent data = new Intent();
        data.putExtra("EXTRA_SHARED_SECRET", code);
        setResult(RESULT_FIRST_USER, data);
        finish();
    }

    /** A tap on the scanner view starts its preview again (after a decode or an error stopped it). */
    public static void onScannerClick(SharedSecretProvisionScannerActivity activity, View view) {
        activity.codeScanner.startPreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // The camera is released whenever the screen is not in front.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
