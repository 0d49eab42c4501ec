/*
 * Wraps a delegate so that, at random, a call throws a newly created instance of one of the
 * method's declared exception types and shows it as a toast. Otherwise the call goes through to
 * the delegate unchanged.
 */
package com.fenlazo.util.proxy;

import android.widget.Toast;

import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.Toaster;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

public class ExceptionProxy<E> extends TransparentProxy<E> {

	protected float errorRate;
	public Random random = new Random();
	
	public ExceptionProxy(float errorRate) {
		this.errorRate = errorRate;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {		
		// With errorRate 0.1, about one call in ten is chosen; a chosen method that declares no
		// exceptions still runs normally.
		if (shouldThrowException(method, args)) {
			Class<?>[] exceptions = method.getExceptionTypes();
			// throw one of the declared exceptions, if any
			if (exceptions != null && exceptions.length!=0){
				getAndThrowException(method);
			}
		}	
			try {
				// The reflective wrapper is removed, so callers see the delegate's own exception.
				return method.invoke(delegate, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
	}
	
	public void getAndThrowException(Method method) throws Throwable{
			Class<?>[] exceptions = method.getExceptionTypes();
			if (exceptions != null && exceptions.length!=0){
				// The exception type is picked at random and built with its no-argument
				// constructor, so its message is usually null.
				Throwable exceptionToThrow  = (Throwable)
						exceptions[random.nextInt(exceptions.length)].newInstance();
			  Toaster.makeText(FenlaZoApplication.getAppContext(), 
			  		"throwing exception: " 
			  		+ exceptionToThrow.getClass().getName() 
			  		+ ": "
			  		+ exceptionToThrow.getMessage(),
			  		Toast.LENGTH_LONG); 
			  
			  if (exceptionToThrow != null) throw exceptionToThrow;
			}
	}

	/**
	 * Decide whether to throw the exception
	 * @return true if the exception should be thrown
	 */
	protected boolean shouldThrowException(Method method, Object[] args) {
		return (random.nextFloat() < errorRate);
	}
}
