package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/activity_use: the views the code reads through it. */
public abstract class ActivityUseBinding extends StaticBinding {
  /**
   * Only the included title bar is held; the rest of the layout is not read through this binding.
   */
  public final IncludeTitleBarBinding toolbar;

  protected ActivityUseBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
