/*
 * Shows three choices for how often a password is asked for and marks the one stored by
 * FinderUtils with a check mark. A tap on a choice moves the mark, records its code in mOption and
 * posts a delayed message; the handler then saves that code and closes the screen. Cancel reloads
 * the stored code and finishes at once, and the delayed save writes that same value back, so the
 * stored option does not change.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class PromptPasswordActivity extends Activity {
    
    private String TAG = PromptPasswordActivity.class.getSimpleName();
    /**
     * Milliseconds between a tap and the save, which lets the new check mark be seen before the
     * screen closes.
     */
    private static final int DELAY = 250;
    private View mEverySignInView ;
    private View mOncePerDayView ;
    private View mNeverView ;
    private ImageView mEverySignInImageView ;
    private ImageView mOncePerDayImageView ;
    private ImageView mNeverImageView ;
    private Button mCancelButton ;
    /**
     * Code of the last selection (1001, 1002 or 1003), set on the UI thread by the click listener
     * and read later by mHandler.
     */
    private int mOption ;
   
    private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        logger.debug(TAG, "onCreate", "Inside");
        super.onCreate(savedInstanceState);
        
        final DisplayMetrics dm = new DisplayMetrics();
        
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        // The layout is chosen from raw pixel width, so it depends on orientation: a display 720
        // px wide gets the large layout, and one 480 px wide gets the normal layout.
        if (dm.widthPixels > 600) 
            setContentView(R.layout.prompt_password_large_screen);
        else
            setContentView(R.layout.prompt_password);
        
        // Must run after setContentView, because its findViewById lookups need the inflated
        // layout.
        init();
    }
    
    @Override
    protected void onDestroy() {
        logger.debug(TAG, "onDestroy", "Inside");
        mEverySignInView = null ;
        mOncePerDayView = null ;
        mNeverView = null ;
        mEverySignInImageView = null ; 
        mOncePerDayImageView = null ;
        mNeverImageView = null ;
        super.onDestroy();
    }
    
    private void init() {
       logger.debug(TAG, "init", "Inside");
       mEverySignInView = findViewById(R.id.every_sign_in_option) ;
       mOncePerDayView = findViewById(R.id.once_per_day_option) ;
       mNeverView = findViewById(R.id.never_option) ;
       mEverySignInImageView = (ImageView) findViewById(R.id.every_sign_in_image_view) ;
       mOncePerDayImageView = (ImageView) findViewById(R.id.once_per_day_image_view) ;
       mNeverImageView = (ImageView) findViewById(R.id.never_image_view) ;
       mCancelButton = (Button) findViewById(R.id.cancel_button) ;
       
       this.mEverySignInView.setOnClickListener(mOptionChangedListener) ;
       this.mOncePerDayView.setOnClickListener(mOptionChangedListener) ;
       this.mNeverView.setOnClickListener(mOptionChangedListener) ;
       this.mCancelButton.setOnClickListener(mOptionChangedListener) ;
       
       // The mark starts on the stored option; a stored value other than the three codes shows no
       // mark.
       updateCheckMark(FinderUtils.getPasswordPromptOption(this));
    }
    
    private View.OnClickListener mOptionChangedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            logger.debug(TAG, "mImageViewClickListener::onClick", "Inside");
            // The three options are matched by view identity and Cancel by its id; all four views
            // share this one listener.
            if (view == mEverySignInView) 
                mOption = 1001 ; // every sign in
            else if (view == mOncePerDayView) 
                mOption = 1002 ; // once per day
            else if (view == mNeverView) 
                mOption = 1003 ; // never
            else if (view.getId() == R.id.cancel_button) {
                mOption = FinderUtils.getPasswordPromptOption(PromptPasswordActivity.this) ;
                finish() ;
            }
            
            updateCheckMark(mOption);
            // The message content is ignored; only the delay matters. Cancel also reaches this
            // line after finish().
            mHandler.sendEmptyMessageDelayed(0, DELAY);
        }
    };
    
    private void updateCheckMark(final int option) {
        // All marks are hidden first, so at most one is visible after the switch.
        mEverySignInImageView.setVisibility(View.GONE) ;
        mOncePerDayImageView.setVisibility(View.GONE) ;
        mNeverImageView.setVisibility(View.GONE) ;
        
        switch (option) {
            case 1001: // every sign in
                 this.mEverySignInImageView.setVisibility(View.VISIBLE) ;
                 break ;
                 
            case 1002: // once per day
                 this.mOncePerDayImageView.setVisibility(View.VISIBLE) ;
                 break ;
                 
            case 1003: // never
                 this.mNeverImageView.setVisibility(View.VISIBLE) ;
                 break ;
                 
            default:
                 break ;
        }
    }
    
    // Saves the chosen option and closes the screen after a short delay.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Saves whatever mOption holds when the delay ends, so a second tap within 250 ms
            // changes the value that is saved.
            FinderUtils.putPasswordPromptOption(PromptPasswordActivity.this, mOption);
            PromptPasswordActivity.this.finish();
        }
    };
}
