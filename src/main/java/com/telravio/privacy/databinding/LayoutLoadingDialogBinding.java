package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/layout_loading_dialog; the code reads no view through it. */
public abstract class LayoutLoadingDialogBinding extends StaticBinding {
  /**
   * The layout's views are not kept as fields; only the root is.
   */
  protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
