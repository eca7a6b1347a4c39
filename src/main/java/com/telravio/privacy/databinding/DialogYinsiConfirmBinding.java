package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/dialog_yinsi_confirm; the code reads no view through it. */
public abstract class DialogYinsiConfirmBinding extends StaticBinding {
  /**
   * No fields: callers reach this layout only through the root view.
   */
  protected DialogYinsiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
