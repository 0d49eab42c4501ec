/*
 * Bundles a sending device, location data, two free text fields and a list of recipient devices
 * into one mutable request bean with no validation.
 */
package com.fenlazo.finder.core.lv2.dto.location;

import com.fenlazo.finder.core.lv2.dto.TDevice;

import java.util.ArrayList;
import java.util.List;

public class TChildCheckinPayloadRequest {

	
	private TDevice device;
	private String emo;
	private TLocateData locateData;
	private String msg;
	/**
	 * Starts as an empty ArrayList, so getRecipients returns an empty list rather than null unless
	 * setRecipients is given null; the getter hands out the live list, so a caller's additions
	 * change this object.
	 */
	private List<TDevice> recipients = new ArrayList<TDevice>();
	
	public TDevice getDevice() {
		return device;
	}
	public void setDevice(TDevice device) {
		this.device = device;
	}
	public String getEmo() {
		return emo;
	}
	public void setEmo(String emo) {
		this.emo = emo;
	}
	public TLocateData getLocateData() {
		return locateData;
	}
	public void setLocateData(TLocateData locateData) {
		this.locateData = locateData;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public List<TDevice> getRecipients() {
		return recipients;
	}
	public void setRecipients(List<TDevice> recipients) {
		this.recipients = recipients;
	}

	
}
