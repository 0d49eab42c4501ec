package com.fenlazo.util.proxy;

import com.fenlazo.util.java.TypeReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * $hack - To deconstruct an interface.  Subclass this to provide custom handling in various cases.
 */
public abstract class TransparentProxy<E> implements InvocationHandler
{
  
  /**
   * Target every proxied call is forwarded to; subclasses call it through reflection.
   */
  public E delegate;

  public void setDelegate(E t)
  {
    delegate = t;
  }

  /**
   *  wraps ts in a proxy implementing interface i whose calls all go
   *  through a new instance of handler, with ts as its delegate.
   */ 
  @SuppressWarnings("unchecked")
  public static <T> T add(T ts, Class<T> i, Class<? extends TransparentProxy<T>> handler)
      throws ClassNotFoundException, LinkageError, ExceptionInInitializerError, IllegalAccessException, InstantiationException
  {
    TransparentProxy<T> proxy_handler = handler.newInstance();
    proxy_handler.setDelegate(ts);  // be consistent

    // single interface, single entry/exit point
    return (T) Proxy.newProxyInstance(
        i.getClassLoader(),
        new Class<?>[] { i },
        proxy_handler);
  }
  

  /**
   * Same as above, but the handler type is built from a TypeReference, which allows generic
   * handler types.
   */
  @SuppressWarnings("unchecked")
  public static <T> T add(T ts, 
      Class<T> i, 
      TypeReference<? extends TransparentProxy<T>> handler)
      throws ClassNotFoundException, LinkageError, ExceptionInInitializerError, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
  {
    TransparentProxy<T> proxy_handler = handler.newInstance();
    proxy_handler.setDelegate(ts);
    
    return (T) Proxy.newProxyInstance(
        i.getClassLoader(),
        new Class<?>[] { i},
        proxy_handler);
  }
  
  /**
   * Uses the given handler instance and overwrites its delegate, so sharing one handler across
   * calls redirects earlier proxies.
   */
  @SuppressWarnings("unchecked")
  public static <T> T add(T ts, 
      Class<T> i, 
      TransparentProxy<T> proxy_handler)
      throws ClassNotFoundException, LinkageError, ExceptionInInitializerError, IllegalAccessException, InstantiationException
  {
    proxy_handler.setDelegate(ts);
    
    return (T) Proxy.newProxyInstance(
        i.getClassLoader(),
        new Class<?>[] { i },
        proxy_handler);
  }

  @Override
  public abstract Object invoke(Object proxy, Method method, Object[] args) throws Throwable;
  
}
