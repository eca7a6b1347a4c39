/*
 * Stores final handles for activity_id_ic_diffcult: a nested toolbar binding and TextViews tvTips
 * and tvTips2, set once by the constructor from the Impl's lookups.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding for layout/activity_id_ic_diffcult: the views the code reads through it. */
public abstract class ActivityIdIcDiffcultBinding extends StaticBinding {
  /**
   * A nested binding object rather than a View.
   */
  public final IncludeTitleBarBinding toolbar;
  public final TextView tvTips;
  public final TextView tvTips2;

  protected ActivityIdIcDiffcultBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvTips, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }
}
