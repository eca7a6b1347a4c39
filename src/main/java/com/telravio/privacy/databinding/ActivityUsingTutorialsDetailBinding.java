/*
 * Stores final handles for activity_using_tutorials_detail: a nested toolbar binding and
 * LinearLayout llContent, both set once by the constructor from the Impl's lookups.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for layout/activity_using_tutorials_detail: the views the code reads through it. */
public abstract class ActivityUsingTutorialsDetailBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  /**
   * Final, so the field keeps this LinearLayout even if its children change.
   */
  public final LinearLayout llContent;

  protected ActivityUsingTutorialsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.llContent = llContent;
  }
}
