package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/item_agreement; the code reads no view through it. */
public abstract class ItemAgreementBinding extends StaticBinding {
  /**
   * No view fields; the root from the base is all it holds.
   */
  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
