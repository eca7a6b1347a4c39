package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Finds the views of layout/dialog_yinsi_confirm once, when the mapper binds its root. */
public class DialogYinsiConfirmBindingImpl extends DialogYinsiConfirmBinding {
  /**
   * With no view fields there is nothing to find by id; only the root is tagged.
   */
  public DialogYinsiConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
}
