/*
 * Shows toasts from any thread by posting them to a Handler on a private looper thread owned by
 * one lazily created Toaster. The first call creates the instance, which starts LooperThread and
 * blocks until that thread has built its Handler; later calls reuse it. The static toastsEnabled
 * flag is checked when a toast is posted, and toastIsShowing looks at the last toast created.
 */
package com.fenlazo.util.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenlazo.util.debug.Log;

public class Toaster
{
    /**
     * Same values as Toast.LENGTH_LONG and Toast.LENGTH_SHORT, so either constant can be passed as
     * duration.
     */
    public static final int LONG = 1;
    public static final int SHORT = 0;

    /**
     * Application context taken from the first caller, not the caller's own context.
     */
    private Context appContext;    
    private static Toaster instance;    
    private Handler handler;
    private static boolean toastsEnabled = true; 
    private volatile Toast toast;
    
    public static void makeText(Context context, String data)
    {
        makeText(context, data, Toast.LENGTH_LONG);
    }

    public static void makeText(Context context, int data)
    {
        makeText(context, data, Toast.LENGTH_LONG);
    }
    
    public static void makeText(Context context, String text, int duration)
    {
        ensureInstance(context);
        instance.showText(text, duration);
    }
    
    public static void makeText(Context context, int resId, int duration)
    {
        ensureInstance(context);
        instance.showResource(resId, duration);
    }
    
    public static boolean toastIsShowing(Context context)
    {
        ensureInstance(context);
        return instance.toastIsShowing();
    }
    
    
    /**
     * Only the first context is used; contexts passed later are ignored. Other callers block on
     * the class lock while the constructor waits for the looper.
     */
    private static void ensureInstance(Context context)
    {
        synchronized(Toaster.class)
        {
            if (instance == null)
            {
                instance = new Toaster(context);
            }
        }
    }

    public boolean toastIsShowing()
    {
        // toast is written on the looper thread and read here from the caller's thread; the
        // field is volatile and is read once into a local.
        Toast current = toast;
        return current != null && current.getView() != null && current.getView().isShown();
    }
    
    public static void disableToasts()
    {
        toastsEnabled = false;
    }
    
    public static void enableToasts()
    {
        toastsEnabled = true;
    }
    
    public static boolean areToastsEnabled()
    {
        return toastsEnabled;
    }
    
    /**
     * Waits in a loop, so a wakeup before handler is set just waits again. Interrupts are
     * swallowed, so the caller stays blocked until the looper thread is ready.
     */
    private Toaster(Context context)
    {
        appContext = context.getApplicationContext();

        LooperThread looper = new LooperThread();
        looper.start();
        
        synchronized (this)
        {
            while (handler == null)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException ignore)
                {
                }
            }
        }
    }
    
    
    /**
     * Looper.prepare must come before new Handler() so that the Handler binds to this thread.
     * notify runs under the same lock the constructor waits on. Nothing here quits the looper, so
     * the thread keeps running after the constructor returns.
     */
    class LooperThread extends Thread
    {
        public void run()
        {
            Looper.prepare();
            
            synchronized (Toaster.this)
            {
                handler = new Handler();
                Toaster.this.notify();
            }
            
            Looper.loop();
        }
    }
    
    
    private void showText(final String text, final int duration)
    {
        // The flag is read at post time, so a toast posted just before disableToasts still shows.
        if (toastsEnabled)
        {
            Runnable runnable = new Runnable() {
                @Override
                public void run()
                {                
                    Log.i("Toast: " + text);
                    // Assigned on the looper thread; only the most recent toast is kept for
                    // toastIsShowing.
                    toast = Toast.makeText(appContext, text, duration);
                    toast.show();                    
                }
            };
            handler.post(runnable);   
        }
    }

    private void showResource(final int resId, final int duration)
    {
        if (toastsEnabled)
        {
            Runnable runnable = new Runnable() {
                @Override
                public void run()
                {                    
                    toast = Toast.makeText(appContext, resId, duration);
                    toast.show();                    
                }
            };
            handler.post(runnable);   
        }
    }
}
