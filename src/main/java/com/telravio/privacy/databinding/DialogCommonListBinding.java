package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/dialog_common_list; the code reads no view through it. */
public abstract class DialogCommonListBinding extends StaticBinding {
  /**
   * There are no view fields; only the root is passed to the superclass.
   */
  protected DialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
