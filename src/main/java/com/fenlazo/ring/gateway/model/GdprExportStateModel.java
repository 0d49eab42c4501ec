/*
 * Holds the personal-data export state that GdprApi.statusOfPersonalDataExport returns, which Gson
 * reads from the JSON fields status and url. Status is one of three enum constants or null. The
 * plain setters and the chaining setters write the same public fields, and equals, hashCode and
 * toString use both fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GdprExportStateModel {

	@SerializedName("status")
	public StatusEnum status = null;

	/**
	 * Gets or Sets status
	 */
	public enum StatusEnum {
		@SerializedName("NONE")
		NONE("NONE"),

		@SerializedName("EXPORTING")
		EXPORTING("EXPORTING"),

		@SerializedName("DONE")
		DONE("DONE");


		/**
		 * toString returns this wire name, the same text as the SerializedName on each constant.
		 */
		public String value;

		StatusEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("url")
	public String url = null;

	/**
	 * Get status
	 *
	 * @return status
	 **/


	public StatusEnum getStatus() {
		return status;
	}

	/**
	 * Get url
	 *
	 * @return url
	 **/


	public String getUrl() {
		return url;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Fluent form of setStatus that returns this for chaining, as in new
	 * GdprExportStateModel().status(StatusEnum.DONE).url(u).
	 */
	public GdprExportStateModel status(StatusEnum status) {
		this.status = status;
		return this;
	}

	public GdprExportStateModel url(String url) {
		this.url = url;
		return this;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires an exact class match, so an instance of a subclass never equals this one.
		if (o == null || GdprExportStateModel.class != o.getClass()) {
			return false;
		}
		GdprExportStateModel model = (GdprExportStateModel) o;
		return Objects.equals(status, model.status)
				&& Objects.equals(url, model.url);
	}

	@Override
	public int hashCode() {
		return Objects.hash(status, url);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class GdprExportStateModel {\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    url: ").append(toIndentedString(url)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 Convert the given object to string with each line indented by 4 spaces
	 (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Keeps nested text under its label: "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
}
