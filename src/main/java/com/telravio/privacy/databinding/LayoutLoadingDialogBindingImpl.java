package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Finds the views of layout/layout_loading_dialog once, when the mapper binds its root. */
public class LayoutLoadingDialogBindingImpl extends LayoutLoadingDialogBinding {
  /**
   * No view lookups; the plain root tag is cleared, then this binding is attached.
   */
  public LayoutLoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
}
