package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/dialog_to_set_open; the code reads no view through it. */
public abstract class DialogToSetOpenBinding extends StaticBinding {
  /**
   * Only the root is kept; this layout exposes no views as fields.
   */
  protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
