/*
 * For a class annotated with EndPointOverWriter, creates an instance through its no-argument
 * constructor and copies it into the endpoint holder with EndPointObject2BeanCopy. Classes without
 * the annotation are ignored, and the listener is never used. Instantiation failures are logged
 * and swallowed, so scanning continues with the next class.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.EndPointObject2BeanCopy;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.protocol.EndPointOverWriter;

public class EndPointOverWriterProcessor implements ClzzProcessor {
	@Override
	public void processClazz(Class c, PluginDiscoveryListener listener) {
	     boolean isEndPointOverWriterPresent = c.isAnnotationPresent(EndPointOverWriter.class);
        if(isEndPointOverWriterPresent){
        	try {
        		 LogUtils.d("EndPointOverWriterProcessor", "isEndPointOverWriterPresent: " + isEndPointOverWriterPresent);
        	Object o = c.newInstance();
    		if (o == null)
    			return;
    		LogUtils.d("EndPointOverWriterProcessor", "start to copy object based endpoint! ");
    		// The target is whatever GlobalUniqueEndpointsHolder.getEndpointHolder returns, so
    		// each annotated class found writes into that same object.
    		EndPointObject2BeanCopy.Object2BeanCopy(o, GlobalUniqueEndpointsHolder.getEndpointHolder());

        	} catch (InstantiationException e) {
				LogUtils.e("IpluginProcessor", e.getMessage());
			} catch (IllegalAccessException e) {
				LogUtils.e("IpluginProcessor", e.getMessage());
			} 

        	
        }
	}

}
