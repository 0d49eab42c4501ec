/*
 * Forwards every call to the delegate and logs a warning when the call throws. It then rethrows
 * the underlying cause so callers see the delegate's own exception.
 */
package com.fenlazo.util.proxy;

import com.fenlazo.util.debug.Log;

import java.lang.reflect.Method;

public class LoggingProxy<E> extends TransparentProxy<E> {

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {

		try {
			return method.invoke(delegate, args);
		} catch (Exception e) {
			// For reflective calls the cause is the delegate's exception; the log shows its
			// message, or the cause itself when the message is null.
			Throwable cause = e.getCause();
			String message = null;
			if (cause != null) message = cause.getMessage();
			Log.w("Caught exception in LoggingProxy: " + ((message == null) ? cause : message));
			if (cause != null)
				throw cause;
			else
				throw e;
		}		
	}
	
	/*
	 * get a suitable representation of arguments method was called with
	 */
	private static String formatArgs(Object[] args){
		if (args == null)
			return "";
		else{
			StringBuilder builder = new StringBuilder();
			for(int i = 0; i < args.length - 1; i++){
				builder.append(args[i].toString());
				builder.append(", ");
			}
			if (args.length > 0)
				builder.append(args[args.length - 1 ].toString());
			return builder.toString();
		}
	}
	
}
