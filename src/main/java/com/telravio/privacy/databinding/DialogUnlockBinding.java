package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/dialog_unlock; the code reads no view through it. */
public abstract class DialogUnlockBinding extends StaticBinding {
  /**
   * The base class holds the root; there are no view fields.
   */
  protected DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
