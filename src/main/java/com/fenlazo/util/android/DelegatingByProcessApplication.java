package com.fenlazo.util.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.fenlazo.util.debug.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * An application that delegates actions to an underlying android {@code Application}. This is useful when
 * a single application is needed that could be running in multiple processes within the same application
 * context.
 * 
 */
public class DelegatingByProcessApplication extends Application {

   public static final String DEFAULT_KEY = "DEFAULT";

   protected Map<String, Class<? extends Application>> delegates;
   protected Application delegate;

   /**
    * Called from within the constructor to retrieve the process name that this
    * process should delegate it's application to. Override this method if the
    * default implementation is not working correctly or you want to return a
    * testable name.
    * 
    * @return the process name to use when selecting the delegate.
    */
   protected String readProcessName() {
      // Reads at most 256 bytes of /proc/self/cmdline; a longer name is cut at 256 bytes and only
      // logged as a warning.
      FileInputStream stream = null;
      try {
         stream = new FileInputStream("/proc/self/cmdline");
         byte[] buffer = new byte[256];
         int read = stream.read(buffer);
         if (read == 256) {
            Log.w("LONG PROCESS NAME", new Exception("/proc/self/cmdline"));
         } else if (read <= 0) {
            Log.w("SHORT PROCESS NAME", new Exception("/proc/self/cmdline"));
         }
         // the process name ends at the first NUL byte
         int length;
         for (length = 0; length < read && buffer[length] != 0; length++) {
         }
         return new String(buffer, 0, length, "UTF-8");
      } catch (final IOException ex) {
         Log.e("/proc/self/cmdline", ex);
         return null;
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (final IOException ex) {
               Log.w("/proc/self/cmdline", ex);
            }
         }
      }
   }

   /**
    * Runs readProcessName() from the constructor, so an override of it runs before any subclass
    * fields are set.
    */
   public DelegatingByProcessApplication(Map<String, Class<? extends Application>> delegates) {
      String processName = readProcessName();
      String processSuffix;
      if (processName == null) {
         processSuffix = DEFAULT_KEY;
      } else {
         // The key is the text after the first ':' (for "pkg:remote" the key is "remote"); the
         // main process has no ':' and gets the key "".
         final int index = processName.indexOf(':');

         if (index == -1) {
            processSuffix = "";
         } else {
            processSuffix = processName.substring(index + 1);
         }
      }

      Class<? extends Application> delegateClass = delegates.get(processSuffix);

      // Falls back to DEFAULT_KEY when the suffix has no entry, so the map may hold just a DEFAULT
      // entry.
      if (delegateClass == null) {
         delegateClass = delegates.get(DEFAULT_KEY);
      }

      Log.i("Process: " + processName + " Key: " + processSuffix + " Class: " + delegateClass);

      // With no match and no DEFAULT entry, construction fails and the process cannot start.
      if (delegateClass == null) {
         Log.e("Could not find application class for " + processName);
         throw new RuntimeException("Could not find subapplication for " + processName);
      } else {
         try {
            // The delegate class needs an accessible no-argument constructor; any failure here is
            // rethrown as a RuntimeException.
            this.delegate = delegateClass.newInstance();
         } catch (InstantiationException e) {
            throw new RuntimeException("subApplication not created", e);
         } catch (IllegalAccessException e) {
            throw new RuntimeException("subApplication not created", e);
         }
      }

   }

   /**
    * This is the first place where we have access to the application's context
    * so setup the subApplication as well.
    * 
    * @see android.app.Application#attachBaseContext(android.content.Context)
    */
   @Override
   protected void attachBaseContext(Context base) {
      // The delegate gets the same base context as this application, and gets it before onCreate.
      super.attachBaseContext(base);
      initializeApplication(base, delegate);
   }

   /**
    * Do a bit of reflection magic to attach the subApplication's base context.
    * 
    * @param base
    *           the base context which was attached to the host application.
    */
   public static void initializeApplication(Context base, Application delegate) {
      // Attaches the base context through the non-public Application.attach(Context) via
      // reflection; every failure is logged and then turned into a RuntimeException.
      boolean success = true;
      try {
         final Method attach = Application.class.getDeclaredMethod("attach", Context.class);
         attach.setAccessible(true);
         attach.invoke(delegate, base);
      } catch (NoSuchMethodException e) {
         Log.e("Error attaching subApplication", e);
         success = false;
      } catch (SecurityException e) {
         Log.e("Error attaching subApplication", e);
         success = false;
      } catch (IllegalAccessException e) {
         Log.e("Error attaching subApplication", e);
         success = false;
      } catch (IllegalArgumentException e) {
         Log.e("Error attaching subApplication", e);
         success = false;
      } catch (InvocationTargetException e) {
         Log.e("Error attaching subApplication", e);
         success = false;
      }

      if (!success) {
         throw new RuntimeException("Error attaching subApplication");
      }
   }

   @Override
   public void onCreate() {
      // Each lifecycle callback runs the host first and the delegate second.
      super.onCreate();
      /* baseContext is initialized before onCreate */
      delegate.onCreate();
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      delegate.onConfigurationChanged(newConfig);
   }

   @Override
   public void onLowMemory() {
      super.onLowMemory();
      delegate.onLowMemory();
   }

   @Override
   public void onTerminate() {
      super.onTerminate();
      delegate.onTerminate();
   }

}
