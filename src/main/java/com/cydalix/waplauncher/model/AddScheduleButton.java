/*
 * List entry that represents an add-schedule control for one asset. It holds its label text and
 * the asset id, and reports the type SCHEDULE_ADD.
 */
package com.cydalix.waplauncher.model;

public class AddScheduleButton implements ObjectTypeIdentifier {
	private String mAddText = "";
	private long mAssetID;

	public AddScheduleButton(String text, long assetID) {
		mAddText = text;
		mAssetID = assetID;
	}

	public String getAddText() {
		return mAddText;
	}

	public void setAddText(String text) {
		mAddText = text;
	}
	
	public long getAssetId() {
		return mAssetID;
	}

	public Type getType() {
		return Type.SCHEDULE_ADD;
	}

	/**
	 * Compares equal to every item, so a stable sort keeps this entry in its original position.
	 */
	public int compareTo(ObjectTypeIdentifier another) {
		return 0;
	}

}
