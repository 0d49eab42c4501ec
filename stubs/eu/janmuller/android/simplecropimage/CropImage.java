package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for simplecropimage's crop screen (refused by the registry). It crops nothing: it hands
 * the picture at its "image-path" back unchanged, as the result's "image-path", or cancels when it
 * is given no path.
 */
public class CropImage extends Activity {

    public static final String IMAGE_PATH = "image-path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(IMAGE_PATH);
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, path));
        }
        finish();
    }
}
