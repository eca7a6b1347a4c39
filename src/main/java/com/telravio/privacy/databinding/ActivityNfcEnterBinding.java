/*
 * Holds final handles for activity_nfc_enter: a nested toolbar binding and ImageView ivLoading,
 * stored once by the constructor.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;

/** Binding for layout/activity_nfc_enter: the views the code reads through it. */
public abstract class ActivityNfcEnterBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  public final ImageView ivLoading;

  /**
   * The Impl supplies both values, and neither is looked up again.
   */
  protected ActivityNfcEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivLoading = ivLoading;
  }
}
