package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Finds the views of layout/include_splash_layout_loading once, when the mapper binds its root. */
public class IncludeSplashLayoutLoadingBindingImpl extends IncludeSplashLayoutLoadingBinding {
  /**
   * Finds nothing by id; it clears the root's plain tag and then attaches this binding.
   */
  public IncludeSplashLayoutLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
}
