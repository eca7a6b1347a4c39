package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/flow_item_layout; the code reads no view through it. */
public abstract class FlowItemLayoutBinding extends StaticBinding {
  /**
   * Carries only the root; nothing in this layout is held by id.
   */
  protected FlowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
