/*
 * Event carrying the text now in the profile name field. A null name throws in the constructor.
 * Equality and hash code follow the string's own, so two events with the same characters match.
 * The text is built by SharedSnippets.endToString from the prefix, the name and a closing
 * parenthesis.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public /* data */ final class OnProfileNameChanged implements CreateChildProfileEvent {
  public final String name;

  public OnProfileNameChanged(String name) {
    super();
    NullChecks.checkNotNullParameter(name, "name");
    this.name = name;
  }

  public boolean equals(Object that) {
    if (this == that) {
      return true;
    } else {
      if (!(that instanceof OnProfileNameChanged)) {
        return false;
      } else {
        OnProfileNameChanged other = (OnProfileNameChanged)that;
        if (!NullChecks.areEqual(this.name, other.name)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  public int hashCode() {
    return this.name.hashCode();
  }

  public String toString() {
    return SharedSnippets.endToString(new StringBuilder("OnProfileNameChanged(name="), this.name, ")");
  }
}
