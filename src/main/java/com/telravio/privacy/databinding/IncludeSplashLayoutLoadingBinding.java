package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/include_splash_layout_loading; the code reads no view through it. */
public abstract class IncludeSplashLayoutLoadingBinding extends StaticBinding {
  /**
   * Root only; no view in this layout is kept as a field.
   */
  protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
