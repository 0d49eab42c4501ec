// Stand-in for the uCrop image cropping library (not served by the registry): the crop screen crops
// nothing; it hands the source Uri back as the output, or an error when the Intent has none.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Intent result = new Intent();
        if (source != null) {
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, source);
            setResult(RESULT_OK, result);
        } else {
            result.putExtra(UCrop.EXTRA_ERROR, new NullPointerException("Input Uri cannot be null"));
            setResult(UCrop.RESULT_ERROR, result);
        }
        finish();
    }
}
