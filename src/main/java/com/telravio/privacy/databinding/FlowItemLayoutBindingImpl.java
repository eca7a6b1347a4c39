package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Finds the views of layout/flow_item_layout once, when the mapper binds its root. */
public class FlowItemLayoutBindingImpl extends FlowItemLayoutBinding {
  /**
   * No ids to look up; clearing the plain tag and attaching this binding is all.
   */
  public FlowItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
}
