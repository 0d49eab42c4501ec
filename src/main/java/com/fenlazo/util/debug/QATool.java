/*
 * Lets an external QA tool drive this app at runtime through broadcasts, but only once setup
 * confirms that the tool's package (LOGGER_PKG) is installed and signed with SIGNATURE. setup
 * announces the app with an info broadcast, registers a receiver for the request actions and loads
 * the debug settings file. onReceive then sends each request to one of several actions: exit,
 * crash, hang, dump the configuration, or list and call static methods recorded earlier with
 * registerPeek or registerPoke. Replies go back through a PendingIntent that the requester puts in
 * the request. The static fields packageName, inUse and debugSettings are shared by all of this
 * and hold real values only after setup succeeds.
 */
package com.fenlazo.util.debug;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;
import com.fenlazo.util.java.LLProperties;

import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * register creates the instance that receives requests, and the exit-soon action starts that same
 * object as a Runnable, so both onReceive and run belong to it.
 */
public class QATool extends BroadcastReceiver implements Runnable {

    /**
     * Request actions; register puts each of these in the receiver's filter.
     */
    public static final String     ACTION_CHANGE = "com.fenlazo.qrpc.Ch";
    public static final String ACTION_EXIT_NOW = "com.fenlazo.qrpc.XN";
    public static final String ACTION_EXIT_SOON = "com.fenlazo.qrpc.XS";
    public static final String ACTION_THROW = "com.fenlazo.qrpc.Th";
    public static final String ACTION_THROW_PERIODICALLY = "com.fenlazo.qrpc.ThP";
    public static final String ACTION_ANR = "com.fenlazo.qrpc.ANR";
    public static final String ACTION_AVOUCH = "com.fenlazo.qrpc.Av";
    public static final String ACTION_PROPERTIES = "com.fenlazo.qrpc.Pr";
    public static final String ACTION_LS           = "com.fenlazo.qrpc.ls";
    public static final String ACTION_POKE       = "com.fenlazo.qrpc.Po";
    public static final String ACTION_PEEK = "com.fenlazo.qrpc.Pe";

    
	public static final String EXTRA_TARGET_PKG = "TRGTPKG";
	/**
	 * Keys for the parallel arrays in the list reply: method keys go under po and pe, and the
	 * entry at the same index under poarg or pearg is that method's comma-separated parameter
	 * class names.
	 */
	public static final String EXTRA_LS_POKES = "po";
	public static final String EXTRA_LS_PEEKS = "pe";
	public static final String EXTRA_LS_POKE_ARGS = "poarg";
	public static final String EXTRA_LS_PEEK_ARGS = "pearg";
	/**
	 * EXTRA_RETURN_INTENT holds the requester's PendingIntent for replies; every reply sent
	 * through it also gets EXTRA_REPLY_FOR_ACTION set to the request's action.
	 */
	public static final String EXTRA_RETURN_INTENT = "cb";
    public static final String EXTRA_REPLY_FOR_ACTION = "cb4";

    // extra fields in request broadcasts:
    public static final String EXTRA_ARGS = "args";
    public static final String EXTRA_SLOT = "slot";

    // extra fields in response broadcasts:
    public static final String EXTRA_REPLY = "re";
    
    // Extra fields in Log->QAtool messages.
    public static final String EXTRA_TAG     = "com.fenlazo.extra.TAG";
    public static final String EXTRA_PKG     = "com.fenlazo.extra.PKG";
    public static final String EXTRA_VERSION = "VER";
    public static final String EXTRA_PIPELOG = "Plog";

    /**
     * Sent by sendDebugSettingUpdate, with the property name already prefixed by this app's
     * package.
     */
    public static final String ACTION_CHANGE_SETTING =
        "com.fenlazo.qatools.action.CHANGE_SETTING";
    public static final String EXTRA_PROPERTY = "property";
    public static final String EXTRA_VALUE = "value";

    public static final String ACTION_LL_INFO =
        "com.fenlazo.action.LL_INFO";

	/**
	 * File name that handleChange reads from the files directory of LOGGER_PKG.
	 */
	public static final String DEBUG_SETTINGS_FILENAME = "QAP";

	public static final String LOGGER_PKG = "com.fenlazo.qatools";

    /**
     * handleChange replaces this whole object only after a complete load, so readers see either
     * the old set or the new set, never a partial one.
     */
    public static LLProperties debugSettings = new LLProperties();

    /**
     * Set by setup to this app's package; it prefixes per-app setting keys and is compared with
     * EXTRA_TARGET_PKG.
     */
    public static String packageName = ""; // replace during setup.

    /**
     * Becomes true only after setup has verified the tool; while it is false, registerPeek and
     * registerPoke record nothing.
     */
    public static boolean inUse = false;  // replace during setup.

    private static void logEvent(String s) {
		Log.w("QRPC " + s);
	}

	/**
	 * If LOGGER_PKG is missing or none of its signatures matches, this returns before inUse is set
	 * and leaves the app unchanged. handleChange runs last, so the settings file is applied at
	 * start-up and not only on a later change request.
	 */
	public static void setup(Context ctx) {
	    // check for LOGGER_PKG
        final PackageManager pm   = ctx.getPackageManager();
        // Get app sig:
        Signature[] sigs = null;
        try {
            PackageInfo info  = pm.getPackageInfo(LOGGER_PKG,
                                                  PackageManager.GET_SIGNATURES);
            sigs = info.signatures;
        }
        catch (PackageManager.NameNotFoundException nnfe) {
            return;
        }
        boolean ok = false;
        // The tool is accepted if any one of its signatures, rendered as a hex char string, equals
        // SIGNATURE exactly.
        for (Signature sig: sigs) {
            if (SIGNATURE.equals(sig.toCharsString())) {
                ok = true;
                break;
            }
        }
        if (!ok)
            return;

		inUse = true;
		Log.extraInfo = true;
        String screenTag = Log.getTag();
		packageName = ctx.getPackageName();
        String version = FenlaZoApplication.getVersion();

        // This is a system-wide broadcast, so receivers in other processes can get it.
        ctx.sendBroadcast(getLogBroadcast(screenTag, packageName, version));

		register(ctx);
		handleChange(ctx);
	}

    /**
     * Because of the permission argument, the system delivers these broadcasts only from senders
     * that hold that permission. The null handler makes onReceive run on the main thread, and that
     * is what lets the ANR action block it.
     */
    public static void register(Context ctx) {
        final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_CHANGE);
		intentFilter.addAction(ACTION_EXIT_NOW);
		intentFilter.addAction(ACTION_EXIT_SOON);
		intentFilter.addAction(ACTION_THROW);
		intentFilter.addAction(ACTION_THROW_PERIODICALLY);
		intentFilter.addAction(ACTION_ANR);
		intentFilter.addAction(ACTION_AVOUCH);
		intentFilter.addAction(ACTION_PROPERTIES);
		intentFilter.addAction(ACTION_LS);
		intentFilter.addAction(ACTION_POKE);
		intentFilter.addAction(ACTION_PEEK);
		ctx.registerReceiver(new QATool(),
						     intentFilter,
						     "com.fenlazo.qrpc.T2A",
                             null);
    }

    /**
     * Example: with packageName "p", property "x" and value "1", the broadcast carries property
     * "pkg.p.x" and value "1". A null value leaves the value extra out.
     */
    public static void sendDebugSettingUpdate(Context ctx, String property, String value) {
		property = "pkg." + packageName + "." + property;
        Intent intent = new Intent(ACTION_CHANGE_SETTING);
		intent.putExtra(EXTRA_PROPERTY, property);
		if (value != null)
            intent.putExtra(EXTRA_VALUE, value);
        ctx.sendBroadcast(intent);
	}

    /**
     * Readable slots, keyed by simple class name plus method name; the map is created on the first
     * registration and is null until then.
     */
    private static HashMap<String, Method> peekMethods;

    /**
     * Null is checked outside the lock and again inside it, so concurrent first calls still create
     * only one map.
     */
    public static void registerPeek(Method method) {
        if (peekMethods == null) {
            synchronized (QATool.class) {
                if (peekMethods == null) {
                    peekMethods = new HashMap<String, Method>();
                }
            }
        }
        registerMethod(peekMethods, method);
    }

    /**
     * Looks up a public method by name and parameter types. It does nothing unless inUse is true,
     * and a method that can't be found is silently ignored.
     */
    public static void registerPeek(Class cls,
                                    String name,
                                    Class... paramTypes) {
        if (inUse) {
            try {
                registerPeek(cls.getMethod(name, paramTypes));
            } catch (NoSuchMethodException x) {
                // *shrug*
            }
        }
    }

    // static, no args
    private static HashMap<String, Method> pokeMethods;

    /**
     * Unlike registerPeek, this takes the class lock on every call before checking for null.
     */
    public static void registerPoke(Method method) {
        synchronized (QATool.class) {
            if (pokeMethods == null) {
                pokeMethods = new HashMap<String, Method>();
            }
        }
        registerMethod(pokeMethods, method);
    }

    public static void registerPoke(Class cls,
                                    String name,
                                    Class... paramTypes) {
        if (inUse) {
            try {
                registerPoke(cls.getMethod(name, paramTypes));
            } catch (NoSuchMethodException x) {
                // *shrug*
            }
        }
    }

    /**
     * Example: a static method bar declared in a class Foo is stored as "Foo.bar". Only static
     * methods are stored, because invokeRegistered calls them with a null receiver. If a different
     * method arrives with the same key, such as an overload or a class of the same simple name in
     * another package, it is logged and ignored and the first one stays.
     */
    private static void registerMethod(HashMap<String, Method> methodMap,
                                       Method method) {
        if (inUse) {
            synchronized (methodMap) {
                // peek and poke are currently organized by simple class name.

                // only allow one.
                String key = method.
                    getDeclaringClass().
                    getSimpleName() + "." + method.getName();
                Method existing = methodMap.get(key);
                if (existing == null) {
                    if (Modifier.isStatic(method.getModifiers())) {
                        methodMap.put(key, method);
                    } else {
                        Log.w("pe/po!stat");
                    }
                } else if (!method.equals(existing)) {
                    Log.w("pe/po*2");
                }
            }
        }
    }

    /**
     * Every exception here is swallowed, so a malformed request does not crash the app. The one
     * exception is the RuntimeException from the throw action, which the flag lets through on
     * purpose.
     */
    @Override
    @RequiresPermission("android.permission.GET_ACCOUNTS")
	public void onReceive(Context ctx, Intent intent) {
		boolean crashForAndroidTools = false;
        try {
            final String action = intent.getAction();
			// Requests aimed at another package are dropped before any action runs.
			if (!isTargetedPackage(intent))
				return;
			if (ACTION_CHANGE.equals(action)) {
                    logEvent("Chg!");
				handleChange(ctx);
			}
			else if (ACTION_EXIT_NOW.equals(action)) {
				logEvent("Exit!");
				System.exit(-1);
			}
			else if (ACTION_EXIT_SOON.equals(action)) {
				// The exit runs on a separate thread after a delay, so this onReceive can return
				// first.
				logEvent("Exit~");
				(new Thread(this)).start();
			}
			else if (ACTION_THROW.equals(action)) {
				logEvent("Throw");
				// The flag is set before throwing so that the catch below rethrows this exception
				// instead of swallowing it.
				crashForAndroidTools = true;
				throw new RuntimeException("QRPC Throw");
			}
			else if (ACTION_ANR.equals(action)) {
				// This never returns: sleeping in 5-second steps keeps the main thread busy until
				// the system reports the app as not responding.
				while (true) {
					try {
						Thread.sleep(5000);
						logEvent("ANR");
					} catch (InterruptedException x) {
					}
				}
			}
			else if (ACTION_AVOUCH.equals(action)) {
				logEvent("Avouch");
				Test.fail("QRPC");
			}
			else if (ACTION_PROPERTIES.equals(action)) {
				logEvent("Pr");
				sendReply(ctx, intent, Conf.dumpToString());
			}
			else if (ACTION_LS.equals(action)) {
				logEvent("LS");
				sendPendingReply(ctx, intent, buildListIntent());
			}
			else if (ACTION_POKE.equals(action)) {
				logEvent("POKE");
				sendPendingReply(ctx, intent, invokePoke(intent));
			}
			else if (ACTION_PEEK.equals(action)) {
				logEvent("Peek");
				sendPendingReply(ctx, intent, invokePeek(intent));
			}
			else {
				logEvent("?? " + action);
			}
		} catch (Exception e) {
			// Swallow everything except the deliberate QRPC throw.
			if (crashForAndroidTools && (e instanceof RuntimeException)) {
				throw ((RuntimeException)e);
			}
		}
	}

    /**
     * Wraps a plain string as EXTRA_REPLY in an intent that has no action.
     */
    private void sendReply(Context ctx, Intent i, String reply) {
        Intent replyIntent = new Intent();
		replyIntent.putExtra(EXTRA_REPLY, reply);
		sendPendingReply(ctx, i, replyIntent);
	}

    /**
     * The reply is dropped if the request has no PendingIntent, and also if the PendingIntent has
     * been cancelled. send fills the reply's extras into the callback with result code 0.
     */
    private void sendPendingReply(Context ctx, Intent request, Intent reply) {
		PendingIntent callback = ((PendingIntent)request.
								  getParcelableExtra(EXTRA_RETURN_INTENT));
		if (callback != null) {

            // send caller back what action this reply is in response to,
            // in case they want to wire everything back
            // up.  There's no defined reply intent action.

			reply.putExtra(EXTRA_REPLY_FOR_ACTION, request.getAction());
            try {
				callback.send(ctx, 0, reply);
			} catch (PendingIntent.CanceledException x) {
			}
		}
	}

    /**
     * Both maps are listed even if they were never created, so the reply always carries all four
     * keys.
     */
    private Intent buildListIntent() {
        Intent reply = new Intent();
		putMethodList(reply, peekMethods, EXTRA_LS_PEEKS, EXTRA_LS_PEEK_ARGS);
		putMethodList(reply, pokeMethods, EXTRA_LS_POKES, EXTRA_LS_POKE_ARGS);
		return reply;
	}

    private void putMethodList(Intent reply,
                               HashMap<String,Method> methodMap,
                               String methodsString,
                               String argsString) {
		// A null map is replaced by an empty one, so the reply gets empty arrays instead of
		// missing keys.
		if (methodMap == null) {
            methodMap = new HashMap<String,Method>();
		}
		synchronized (methodMap) {
            ArrayList<String> methods = new ArrayList<String>(methodMap.size());
            ArrayList<String> args = new ArrayList<String>(methodMap.size());

            // Keys and parameter lists are added in the same pass, so index n in one array
            // describes the same method as index n in the other. Example: parameters (int, String)
            // give "int,java.lang.String", and no parameters give an empty string.
            for (Map.Entry<String,Method> e: methodMap.entrySet()) {
				String key = e.getKey();
				Method m = e.getValue();
				methods.add(key);
                boolean comma = false;
                StringBuilder sb = new StringBuilder();
				for (Class argCls: m.getParameterTypes()) {
					if (comma)
						sb.append(',');
					comma = true;
					sb.append(argCls.getName());
				}
				args.add(sb.toString());
			}
			reply.putExtra(methodsString, methods.toArray());
			reply.putExtra(argsString, args.toArray());
		}
	}

    private Intent invokePoke(Intent i) {
        return invokeRegistered(pokeMethods, i);
	}

    private Intent invokePeek(Intent i) {
        return invokeRegistered(peekMethods, i);
	}

    /**
     * EXTRA_SLOT must be a key as it appears in the list reply. The method is invoked with no
     * arguments, so a method that declares parameters makes the call fail, and the result carries
     * the "!c:" prefix.
     */
    private Intent invokeRegistered(HashMap<String, Method> methodMap,
                                    Intent i) {
        String slot = i.getStringExtra(EXTRA_SLOT);
        i.getStringArrayExtra(EXTRA_ARGS);
        // If nothing of this kind was ever registered, methodMap is null and no method is found.
        Method method = methodMap == null ? null : methodMap.get(slot);
		String ret;
		// Possible results: "!m" for an unknown slot; the return value's text, or null; "!" plus
		// the class and message of an exception the method threw; or "!c:" plus the class and
		// message when the call itself fails. Concatenating a Class adds a "class " prefix, for
		// example "!class java.lang.IllegalStateException:bad".
		if (method == null) { // no method registered for this slot
			ret = "!m";
		} else {
            try {
				Object retObj = method.invoke(null);
				ret = retObj == null ? null : ("" + retObj);
			} catch (InvocationTargetException x) {
				ret = ("!" +
					   x.getCause().getClass() +
					   ":" +
					   x.getCause().getMessage());
			} catch (Throwable x) {
				ret = "!c:" + x.getClass() + ":" + x.getMessage();
			}
        }
        Intent reply = new Intent();
		// The slot is echoed back so the caller can match each reply to its request.
		reply.putExtra(EXTRA_SLOT, slot);
		reply.putExtra(EXTRA_REPLY, ret);
        return reply;
	}

	/**
	 * Used only by the exit-soon action: it waits about three seconds and then ends the process
	 * with status -1. An interrupt only cuts the wait short.
	 */
	@Override
	public void run() {
		try {
			Thread.sleep(3000);
		} catch (InterruptedException x) {
		}
		Log.w("QRPC Exit Soon Now");
		System.exit(-1);
	}

	/**
	 * A request without a target package applies to every app running this receiver.
	 */
	protected boolean isTargetedPackage(Intent i) {
		String intendedPkg = i.getStringExtra(EXTRA_TARGET_PKG);
		return (intendedPkg == null || intendedPkg.equals(packageName));
	}

	/**
	 * Settings load into a new properties object, which replaces the current one only after
	 * loading and closing succeed. If the file is missing or unreadable, the settings and the
	 * DebugTone and Speech flags keep their old values. The file is read by absolute path from the
	 * tool package's private data directory.
	 */
	public static void handleChange(Context ctx) {
		FileInputStream in = null;
		try {
			LLProperties debugSettings = new LLProperties();
			in = new FileInputStream("/data/data/" + LOGGER_PKG + "/files/" +
                                     DEBUG_SETTINGS_FILENAME);
			debugSettings.load(in);
			in.close();
			QATool.debugSettings = debugSettings;
			
			// These flags read the newly published settings through getBoolSetting, so they have
			// to come after the assignment above.
			DebugTone.enabled = getBoolSetting("dbgton", false);
			Speech.enabled = getBoolSetting("dbgspk", false);
		} catch (Exception x) {
			// settings file missing or unreadable: keep current settings.
		}
		finally {
			try {
				if (in != null)
					in.close();
			}
			catch (Exception x) {
			}
		}
	}

    /**
     * Lookup order, with packageName "p" and key "dbgspk": "pkg.p.dbgspk" if it is present,
     * otherwise "def.dbgspk", and defaultValue when neither key is present.
     */
    public static boolean getBoolSetting(String key, boolean defaultValue) {
		String pkgKey = "pkg." + packageName + "." + key;
		return debugSettings.containsKey(pkgKey)?
			debugSettings.getBool(pkgKey, defaultValue) :
			debugSettings.getBool("def." + key, defaultValue);
	}

    public static String getStringSetting(String key, String defaultValue) {
        return getStringSetting(QATool.packageName, key, defaultValue);
	}

    /**
     * Same lookup order as getBoolSetting, but for any package name, so one app can read another
     * app's per-app value.
     */
    public static String getStringSetting(String pkg,
                                          String key,
                                          String defaultValue) {
		String pkgKey = "pkg." + pkg + "." + key;
		return debugSettings.containsKey(pkgKey)?
			debugSettings.getProperty(pkgKey, defaultValue) :
			debugSettings.getProperty("def." + key, defaultValue);
	}

    /**
     * Each extra is added only when it is non-null, except EXTRA_PIPELOG, which is always set to
     * 1.
     */
    public static Intent getLogBroadcast(String tag, String pkg, String version) {
        Intent intent = new Intent(ACTION_LL_INFO);
		if (tag != null)
			intent.putExtra(EXTRA_TAG, tag);
		if (packageName != null)
			intent.putExtra(EXTRA_PKG, packageName);
		if (version != null)
			intent.putExtra(EXTRA_VERSION, version);
		intent.putExtra(EXTRA_PIPELOG, 1);
        return intent;
	}

    /**
     * setup compares each signature of LOGGER_PKG with this value by exact string equality.
     */
    public static final String SIGNATURE =
        "30820332308202f002044add0598300b06072a8648ce3804030500307f310b3009060355040613025553310b3009060355040813024341311330110603550407130a456d65727976696c6c6531193017060355040a1310576176654d61726b65742c20496e632e31143012060355040b130b456e67696e656572696e67311d301b06035504031314576176654d61726b657420446576656c6f706572301e170d3039313032303030333433325a170d3337303330373030333433325a307f310b3009060355040613025553310b3009060355040813024341311330110603550407130a456d65727976696c6c6531193017060355040a1310576176654d61726b65742c20496e632e31143012060355040b130b456e67696e656572696e67311d301b06035504031314576176654d61726b657420446576656c6f706572308201b73082012c06072a8648ce3804013082011f02818100fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c70215009760508f15230bccb292b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a0381840002818054f4a73789a90c58544631ce5222c695cad5985d7e5b47ed10854cc85e85e9c64804102f969af75d988c72b14afd0d1b0f5c9da2334f659dec13ae93c99bdabb5869cf7b0881e66d28435df864fb775642a334eabecedba69fec7442d25780f516be3fedb05cf626058f2d19d273324d00d3e6b7f72d40da17ce8c660e507b77300b06072a8648ce3804030500032f00302c02141ab9cee0428c6d7b15373e53d0e74782a02263d90214682731cca23b54ce282d19b3a9277e6be7a6b186";
}
