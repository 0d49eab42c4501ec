package com.fenlazo.util.proxy;

import com.fenlazo.util.debug.Log;

import java.lang.reflect.Method;

/**
 * Delays every call by sleep_time ms before forwarding it to the delegate.
 */
public class DelayingProxy<E> extends TransparentProxy<E> {

	protected long sleep_time;

	public DelayingProxy(long sleep_time) {
		this.sleep_time = sleep_time;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
	
		long strt_time = System.currentTimeMillis();
		// An interrupt does not cut the delay short: the loop sleeps out the remaining time, so the
		// full delay always passes, and the interrupt is set again afterwards.
		boolean interrupted = false;
		while(( System.currentTimeMillis() - strt_time) < sleep_time){
			try {
				Thread.sleep(sleep_time - (System.currentTimeMillis() - strt_time));
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
		if (interrupted)
			Thread.currentThread().interrupt();
				
		try {
			return method.invoke(delegate, args);
		} catch (Exception e) {
			Log.e("Caught exception in DelayingProxy" + e);
			// Rethrows the delegate's own exception instead of the reflection wrapper.
			Throwable cause = e.getCause();
			if (cause != null)
				throw cause;
			else
				throw e;
		}		
	}
}
