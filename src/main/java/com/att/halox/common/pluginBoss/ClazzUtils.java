/*
 * Supplies one static array of three class processors; callers get the array itself, not a copy.
 */
package com.att.halox.common.pluginBoss;

public class ClazzUtils {
	private static ClzzProcessor[] processors = { new IpluginProcessor(),new EndPointOverWriterProcessor(),new ObjectPluginProcessor()};
	
	public static ClzzProcessor[] getClzzProcessors() {
		return processors;
	}
	
}
