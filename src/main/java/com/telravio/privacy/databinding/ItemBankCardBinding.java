package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/item_bank_card; the code reads no view through it. */
public abstract class ItemBankCardBinding extends StaticBinding {
  /**
   * Holds no views beyond the root the base class keeps.
   */
  protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
