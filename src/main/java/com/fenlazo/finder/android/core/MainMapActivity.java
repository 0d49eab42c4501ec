/*
 * An activity that adds no behaviour to TrackedActivity; onCreate only defers to the superclass.
 */
package com.fenlazo.finder.android.core;

import android.os.Bundle;

import com.fenlazo.finder.android.core.ui.TrackedActivity;

public class MainMapActivity extends TrackedActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
