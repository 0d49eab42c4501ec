package com.att.halox.common.pluginBoss.brv;

public final class BrvCommunicationParameter {
	
	public BrvAction action;
	
	/**
	 * record the package name of broadcast requester
	 */
	public String requesterPackage;
}
