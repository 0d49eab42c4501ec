package com.fenlazo.util.android;

import android.os.Build;

import com.fenlazo.util.debug.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * APIAbstractor is a helper for managing functions calls to multiple Android
 * API implementations.  APIAbstractor presents an interface with a getInstance()
 * method and an invoke() method.  getInstance() returns an instance with an invoke()
 * method automatically fills in the implementation based on the instance of the API
 * level and the implementation class.  All invocations are routed to the
 * implementation object.
 * @param <T>
 */
public class APIAbstractor<T> implements InvocationHandler {

    /**
     * Implementation class names are built as the interface's simple name + "Impl" + "API" +
     * level, for example AbstractAPIImplAPI16.
     */
    public static final String IMPL_SUFFIX = "Impl";
    public static final String API_PREFIX = "API";

    // The actual return type is java.lang.reflect.Proxy but it's signficantly less verbose to
    // have instances casted automatically to direct types at the call site than
    // doing it repeatedly in every class which needs the interface.

    /**
     * Retrieves an instanceof the API implementation of the requested type.  Looks for the 
     * implementation within the requested type's package.  Selects the most appropriate implementation for the current OS level.
     * Requires 
     * <ul>
     * <li>The real implementation class must be named the same as the abstraction class with the 
     * suffix ImplAPI followed by an API level.
     * <li>The derived classes must be placed in the same package as the base class.
     * </ul>
     * For example given an interface com.fenlazo.util.android.AbstractAPI
     *   The caller should arrange for two classes in the same package:
     *   com.fenlazo.util.android.AbstractAPIImplAPI14
     *   com.fenlazo.util.android.AbstractAPIImplAPI16
     * If this call is made on 4.1, the ImplAPI16 object will be instantiated.
     */
    public static <T> T getInstance(Class<T> cls) {
        // The implementation is looked up in the same package as the interface.
        return (T)getInstance(cls, cls.getPackage().getName());
    }
    

    /**
     * Retrieves an instanceof the API implementation of the requested type.  Looks for the 
     * implementation within the specified package.  Selects the most appropriate implementation for the current OS level.
     * Requirements are the same as getInstance(cls)
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> cls, String packageName) {
        APIAbstractor<T> hdlr = new APIAbstractor<T>(cls, packageName);
        // The proxy implements only cls, and every call on it goes to invoke() below.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[] { cls }, hdlr);
    } 


    private Class<T> implClass;
    private String implPackage;
    /**
     * The implementation is created lazily on the first call and then kept for later calls.
     */
    private T impl = null;

    /**
     * Private constructor.  Use getInstance() to obtain an instance.
     */
    private APIAbstractor(Class<T> cls, String packageName) {
        implClass = cls;
        implPackage = packageName;
    }

    /**
     * InvocationHandler which invokes the method on the real implementation.
     */
    public Object invoke(Object proxy, Method method, Object[] args) {
        // If no implementation was found, the search runs again on every call.
        if (impl == null) {
            findImpl();
        }
        Object ret = null;
        if (impl != null) {
            try {
                // A successful call returns directly; every failure falls through to the default
                // return value below.
                return method.invoke(impl, args);
            }
            catch (IllegalAccessException e) {
                Log.e("Exception invoking method " + method + ": ", e);
            }
            catch (IllegalArgumentException e) {
                Log.e("Exception invoking method " + method + ": ", e);
            }
            catch (InvocationTargetException e) {
                // An exception thrown by the implementation is logged here and is not passed on to
                // the caller.
                Log.e("Exception invoking method " + method + ": ", e);
            }
        }
        else {
            Log.w("Could not load impl, dropping invocation");
        }
        // if impl is not found or failed, substitute the return value by mocking
        Class<?> clazz = method.getReturnType();
        if (clazz.isPrimitive()){
            String name = clazz.getCanonicalName();
            if (name.equals("byte")){
                ret = new Byte((byte)0);
            } else if (name.equals("short")){
                ret = new Short((short)0);
            } else if (name.equals("int")){
                ret = new Integer(0);
            } else if (name.equals("long")){
                ret = new Long(0);
            } else if (name.equals("float")){
                ret = new Float(0.0f);
            } else if (name.equals("double")){
                ret = new Double(0.0d);
            } else if (name.equals("char")){
                ret = new Character('\0');
            } else if (name.equals("boolean")){
                ret = new Boolean(false);
            }
        }
        return ret;
    }

    /**
     * Looks for an implementation from the current API level downwards.
     */
    private void findImpl() {
        // The search goes from the device's API level down to 1 and stops at the first class that
        // loads. For example, on level 16 with classes for 14 and 16, the level 16 class is used.
        int startVersion = Build.VERSION.SDK_INT;
        String implClassName = implPackage + "." + implClass.getSimpleName() + IMPL_SUFFIX + API_PREFIX;
        for (int i = startVersion; i > 0 && impl == null; i--) {
            try {
                createImpl(implClassName, i);
                Log.i("found impl for " + implClassName + i);
            } // ClassNotFoundException, InstantiationException, IllegalAccessException
            catch (Throwable t) {
                Log.w("impl for " + implClassName + i + " not found " + t);
            }
        }
    }

    private void createImpl(String implClassName, int version) throws Exception {
        // The implementation class needs a public no-argument constructor.
        impl = (T)Class.forName(implClassName + version).newInstance();
    }
}
