/*
 * Holds final handles for activity_using_tutorials: a nested toolbar binding, RelativeLayouts
 * rlTutorials1 to rlTutorials3 and FrameLayout flAd, each stored once by the constructor.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** Binding for layout/activity_using_tutorials: the views the code reads through it. */
public abstract class ActivityUsingTutorialsBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  public final RelativeLayout rlTutorials1;
  public final RelativeLayout rlTutorials2;
  public final RelativeLayout rlTutorials3;
  public final FrameLayout flAd;

  /**
   * The three RelativeLayout parameters share a type, so reordering them in the Impl alone still
   * compiles but puts views in the wrong fields.
   */
  protected ActivityUsingTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, RelativeLayout rlTutorials1, RelativeLayout rlTutorials2, RelativeLayout rlTutorials3, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rlTutorials1 = rlTutorials1;
    this.rlTutorials2 = rlTutorials2;
    this.rlTutorials3 = rlTutorials3;
    this.flAd = flAd;
  }
}
