/*
 * Read-only set of configuration values: supported carriers and their MCC/MNC codes, minimum app
 * version and API level, error titles and messages by error number, error content by locale, and
 * the full response.
 */
package com.att.halox.common.pluginBoss.RemoteConfigurations;

import com.dorrira.OpenCarrierDetector.Carrier;

/**
 * 
 * @Description Define most remote configurations
 */
public interface HaloXRemoteConfig {
	public Carrier[] getSupportedCarriers();
	public String[] getCarriersMCC_MNCArrays(Carrier carrier);
	public String getMinimumAppVersion();
	public String getFullResponse();
	public int getMinimumApiLevel();
	public String getErrorTitleByErrorNumber(String error_number);
	public String getErrorMsgByErrorNumber(String error_number);
	public String getErrorContentJsonString(String localeStr);
}
