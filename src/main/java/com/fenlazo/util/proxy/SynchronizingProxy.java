/*
 * Forwards calls to the delegate and wraps any returned map, list or set in the matching
 * Collections synchronized view. All other results pass through unchanged, and exceptions are
 * unwrapped to the delegate's cause.
 */
package com.fenlazo.util.proxy;

import com.fenlazo.util.debug.Log;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * synchronize return values from the delegate
 */
public class SynchronizingProxy<E> extends TransparentProxy<E>
{

  @SuppressWarnings("unchecked")
  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    try {
      Object result = method.invoke(delegate, args);
      // The sorted checks come before the plain ones so that a SortedMap or SortedSet keeps its
      // sorted interface instead of being wrapped as a plain Map or Set.
      if (result instanceof SortedMap)
        result = Collections.synchronizedSortedMap((SortedMap) result);
      else if (result instanceof Map)
        result = Collections.synchronizedMap((Map) result);
      else if (result instanceof List)
        result = Collections.synchronizedList((List) result);
      else if (result instanceof SortedSet)
        result = Collections.synchronizedSortedSet((SortedSet) result);
      else if (result instanceof Set)
        result = Collections.synchronizedSet((Set) result);
      return result;
    } catch (Exception e) {
      // As with the other proxies, the delegate's own exception is rethrown when present, after a
      // warning is logged.
      Throwable cause = e.getCause();
      String message = null;
      if (cause != null) message = cause.getMessage();
      Log.w("Caught exception in LoggingProxy: " + ((message == null) ? cause : message));
      if (cause != null) {
        throw cause;
      } else {
        throw e;
      }
    }
  }  

}
