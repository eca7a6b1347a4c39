package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Finds the views of layout/dialog_common_list once, when the mapper binds its root. */
public class DialogCommonListBindingImpl extends DialogCommonListBinding {
  public DialogCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // There are zero local fields and no views, but the root tag is still cleared and set.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
}
