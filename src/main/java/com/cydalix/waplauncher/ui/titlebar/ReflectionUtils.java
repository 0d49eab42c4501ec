package com.cydalix.waplauncher.ui.titlebar;

import com.cydalix.waplauncher.util.logging.FMLogger;

import java.lang.reflect.Constructor;

/**
 * A class that abstracts object instantiation in Java.
 */
public class ReflectionUtils {

	private static final String TAG = ReflectionUtils.class.getSimpleName();
	private static final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
	/**
	 * Class instantiation without supplying any arguments to the class's constructor. Equivalent to
	 * <code>instantiate(classFullName, null, null) }</code>
	 *
	 * @param classFullName fully qualified class name. e.g. <code>com.blah.MyClass</code> for MyClass in
	 *            packages com and blah.
	 * @return the instantiated Object; <code>null</code> if the class could not be instatiated
	 */
	public static Object instantiate(String classFullName) {
		// Null parameter types and values select the public no-argument constructor.
		return instantiate(classFullName, null, null);
	}

	/**
	 * Instantiate an object without prior knowledge of the constructor arguments.<br/>
	 * <b>Usage:</b>
	 *
	 * <pre>
	 *
	 * public class ClassName {
	 * 	public ClassName(int arg1, String arg2) {
	 * //...
	 * 	}
	 * }
	 *
	 * ...
	 * Object o = instantiate(&quot;com.blah.ClassName&quot;,
	 * new Class[] { int.class,
	 * String.class }, new Object[] { 1, &quot;0&quot; });
	 * </pre>
	 *
	 * @param classFullName fully qualified class name. e.g. <code>com.blah.MyClass</code> for MyClass in
	 *            packages com and blah.
	 * @param paramTypes class types as an array of Class objects, in order in which they are declared in
	 *            the constructor to the object; if there is no constructor arguments, use new Class<?>[0]
	 * @param paramValues parameter values as an array of Object objects, in order in which they are
	 *            declared in the constructor to the object; if there is no constructor arguments, use new
	 *            Object<?>[0]
	 * @return the instantiated Object; <code>null</code> if the class could not be instatiated
	 */
	public static Object instantiate(String classFullName, Class[] paramTypes, Object[] paramValues) {
		// Every failure path logs and yields null rather than throwing, so callers must check the
		// result.
		Object instantiatedObject = null;
		Class<?> classDef = null;

		try {
			// Uses the caller's class loader and runs static initializers of the class on first
			// load.
			classDef = Class.forName(classFullName);
		} catch (ClassNotFoundException e) {
			final String errorMsg = e.getMessage();
			logger.error(TAG, "instantiate()", errorMsg);
			return null;
		}

		Constructor<?> classConstructor = null;
		try {
			// Only public constructors whose declared types match paramTypes exactly are found; a
			// subclass type or boxed primitive in the array does not match.
			classConstructor = classDef.getConstructor(paramTypes);
		} catch (Exception e) {
			final String errorMsg = "Failed to obtain class constructor. Error message()";
			logger.error(TAG, errorMsg, e.getMessage());
			return null;
		}

		try {
			// Failures from the constructor body, abstract classes and argument mismatches all
			// land here; instantiatedObject stays null.
			instantiatedObject = classConstructor.newInstance(paramValues);
		} catch (Exception e) {
			final String errorMsg = "Failed to obtain class constructor. Error message()";
			logger.error(TAG, errorMsg, e.getMessage());
		}

		return instantiatedObject;
	}

	private ReflectionUtils() {
	}
}
