package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Finds the views of layout/dialog_to_set_open once, when the mapper binds its root. */
public class DialogToSetOpenBindingImpl extends DialogToSetOpenBinding {
  /**
   * No ids are looked up; the root's plain tag is cleared and this binding attached instead.
   */
  public DialogToSetOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
}
