/*
 * Carries the suggested, accepted and rejected flags of a place suggestion as Gson-mapped nullable
 * Booleans. Each flag stays null when the JSON omits it or sends null. The plain setters and the
 * chaining setters write the same public fields, and equals, hashCode and toString cover all
 * three.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PlaceSuggestionStatus1 {

	/**
	 * Boxed rather than boolean so that an absent value stays null instead of becoming false;
	 * callers that unbox it must check for null first.
	 */
	@SerializedName("suggested")
	public Boolean suggested = null;

	@SerializedName("accepted")
	public Boolean accepted = null;

	@SerializedName("rejected")
	public Boolean rejected = null;

	/**
	 * Get suggested
	 *
	 * @return suggested
	 **/


	public Boolean getSuggested() {
		return suggested;
	}

	/**
	 * Get accepted
	 *
	 * @return accepted
	 **/


	public Boolean getAccepted() {
		return accepted;
	}

	/**
	 * Get rejected
	 *
	 * @return rejected
	 **/


	public Boolean getRejected() {
		return rejected;
	}

	public void setSuggested(Boolean suggested) {
		this.suggested = suggested;
	}

	public void setAccepted(Boolean accepted) {
		this.accepted = accepted;
	}

	public void setRejected(Boolean rejected) {
		this.rejected = rejected;
	}

	public PlaceSuggestionStatus1 suggested(Boolean suggested) {
		this.suggested = suggested;
		return this;
	}

	public PlaceSuggestionStatus1 accepted(Boolean accepted) {
		this.accepted = accepted;
		return this;
	}

	public PlaceSuggestionStatus1 rejected(Boolean rejected) {
		this.rejected = rejected;
		return this;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || PlaceSuggestionStatus1.class != o.getClass()) {
			return false;
		}
		PlaceSuggestionStatus1 placeSuggestionStatus1 = (PlaceSuggestionStatus1) o;
		// Objects.equals treats two nulls as equal, so a missing flag matches only another missing
		// flag and not false.
		return Objects.equals(suggested, placeSuggestionStatus1.suggested)
				&& Objects.equals(accepted, placeSuggestionStatus1.accepted)
				&& Objects.equals(rejected, placeSuggestionStatus1.rejected);
	}

	@Override
	public int hashCode() {
		return Objects.hash(suggested, accepted, rejected);
	}

	@Override
	public String toString() {
		// For suggested=true with the others unset, this prints the class line, then "
		// suggested: true", "    accepted: null", "    rejected: null" and a closing brace, each
		// on its own line.
		StringBuilder sb = new StringBuilder();
		sb.append("class PlaceSuggestionStatus1 {\n");
		sb.append("    suggested: ").append(toIndentedString(suggested)).append("\n");
		sb.append("    accepted: ").append(toIndentedString(accepted)).append("\n");
		sb.append("    rejected: ").append(toIndentedString(rejected)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 Convert the given object to string with each line indented by 4 spaces
	 (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
