/*
 * Immutable, serializable pair of a dialog title and message, compared by both fields.
 */
package com.dallenia.safepath.family.core.holder;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.Serializable;

public final class DialogData implements Serializable {
  private final String message;
  private final String title;

  public DialogData(String title, String message) {
    this.title = title;
    this.message = message;
  }

  public final String getMessage() {
    return this.message;
  }

  public final String getTitle() {
    return this.title;
  }

  /**
   * Equal only to another DialogData whose title and message each match through
   * NullChecks.areEqual.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DialogData)) {
      return false;
    }
    DialogData other = (DialogData) obj;
    if (!NullChecks.areEqual(this.title, other.title)) {
      return false;
    }
    if (!NullChecks.areEqual(this.message, other.message)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The title hash is multiplied by 31 and the message hash added: title "A" (65) and message
    // "B" (66) give 65 * 31 + 66 = 2081.
    return this.message.hashCode() + (this.title.hashCode() * 31);
  }

  public final String toString() {
    return "DialogData(title=" + this.title + ", message=" + this.message + ")";
  }
}
