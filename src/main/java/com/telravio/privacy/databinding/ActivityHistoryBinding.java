package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;

/** Binding for layout/activity_history: the views the code reads through it. */
public abstract class ActivityHistoryBinding extends StaticBinding {
  /**
   * This is the only view held from this layout; the layout's other views are not reachable
   * through the binding.
   */
  public final ImageView imageView;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
