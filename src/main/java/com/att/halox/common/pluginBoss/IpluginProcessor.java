/*
 * Instantiates each class assignable to IPlugin, other than IPlugin itself, through its
 * no-argument constructor and passes the instance to the listener's onXPluginFound. Other classes
 * are ignored, and instantiation failures, such as abstract classes, are logged and skipped.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.bridge.IPlugin;

public class IpluginProcessor implements ClzzProcessor {
	@Override
	public void processClazz(Class c, PluginDiscoveryListener listener) {
		if(IPlugin.class.isAssignableFrom(c)){
			// IPlugin passes isAssignableFrom for itself but cannot be instantiated, so it is
			// skipped here.
			if(c==IPlugin.class)
				return;
			try {
		Object o = c.newInstance();
		if (o == null)
			return;
		if (!(o instanceof IPlugin)) {
			LogUtils.d("IpluginProcessor", "the obj is not IPlugin type");
			return;
		}
		LogUtils.d("IpluginProcessor", "the obj is IPlugin type,"
				+ "Loading class " + c.getSimpleName() + " successfully! ");
		listener.onXPluginFound((IPlugin) o);
		
		} catch (InstantiationException e) {
			LogUtils.e("IpluginProcessor", e.getMessage());
		} catch (IllegalAccessException e) {
			LogUtils.e("IpluginProcessor", e.getMessage());
		} 
		}
	}

}
