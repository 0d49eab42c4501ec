/*
 * Recognises plugins by simple class name rather than by interface: only names listed in
 * allPlugins_independent are instantiated. PluginID, installPlugin, runPlugin(String, Object,
 * Object) and uninstallPlugin are looked up by reflection. The ID from PluginID, the instance and
 * the other three methods are wrapped in a BridgeReflect and passed to onObjectBasedPluginFound.
 * Reflection failures are logged and the class is skipped.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.bridge.PluginBridgeClassName;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.LogUtils;
import com.google.firebase.crashlytics.internal.common.x;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ObjectPluginProcessor implements ClzzProcessor {

	/**
	 * Each entry's getValue() is compared exactly and case-sensitively with a class's simple name,
	 * so a renamed class is not picked up.
	 */
	private static final PluginBridgeClassName[] allPlugins_independent = { PluginBridgeClassName.LogHotPluginSupport };
	
	@Override
	public void processClazz(Class c, PluginDiscoveryListener listener) {
		Class[] paraTypes = { String.class, Object.class,
				Object.class };
		try {
			if (!isThePluginClass(c.getSimpleName()))
				return;
			Object o = c.newInstance();
			if (o == null) {
				LogUtils.d("DefaultPluginManager",
						"clz_obj instance is null in initPlugins...... ");
				return;
			}
			LogUtils.d("DefaultPluginManager", "Loading class " + c.getSimpleName()
					+ " ........... ");

			// getDeclaredMethod sees only methods declared on c itself, at any access level, and
			// not inherited ones; a missing method throws NoSuchMethodException and the class is
			// skipped.
			Method m_getPluginID = c.getDeclaredMethod("PluginID");
			Method m_installPlugin = c.getDeclaredMethod("installPlugin");
			Method m_runPlugin = c.getDeclaredMethod("runPlugin", paraTypes);
			Method m_uninstallPlugin = c.getDeclaredMethod("uninstallPlugin");
			if (m_getPluginID == null || m_installPlugin == null
					|| m_runPlugin == null || m_uninstallPlugin == null) {
				LogUtils.d("ObjectPluginProcessor",
						"invalid IMethod ........ ");
				return;
			}
			// A null ID means nothing is reported; any other result is cast to String.
			Object invokeResult = m_getPluginID.invoke(o);
			if (invokeResult != null) {
				LogUtils.d("ObjectPluginProcessor", "Loading plugin " + invokeResult
						+ " ........... ");
				listener.onObjectBasedPluginFound(new BridgeReflect(
						(String) invokeResult, o, m_installPlugin,
						m_runPlugin, m_uninstallPlugin));
			} else
				LogUtils.e("ObjectPluginProcessor",
						"Plugin id is null in " + c.getSimpleName());

			LogUtils.d("ObjectPluginProcessor", "Loading class "
					+ c.getSimpleName() + " successfully! ");

		} catch (InstantiationException e) {
			LogUtils.e("ObjectPluginProcessor", e.getMessage());
		} catch (IllegalAccessException e) {
			LogUtils.e("ObjectPluginProcessor", e.getMessage());
		} catch (NoSuchMethodException e) {
			LogUtils.e("ObjectPluginProcessor", e.getMessage());
		} catch (SecurityException e) {
			LogUtils.e("ObjectPluginProcessor", e.getMessage());
		} catch (IllegalArgumentException e) {
			LogUtils.e("ObjectPluginProcessor", e.getMessage());
		} catch (InvocationTargetException e) {
			LogUtils.e("ObjectPluginProcessor", e.getMessage());
		}
	}

	private static boolean isThePluginClass(String clazz_simpleName) {
		if (x.isBlank(clazz_simpleName))
			return false;
		for (PluginBridgeClassName pcn : allPlugins_independent)
			if (clazz_simpleName.equals(pcn.getValue()))
				return true;
		return false;
	}
}
