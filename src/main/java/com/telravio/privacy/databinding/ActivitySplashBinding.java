package com.telravio.privacy.databinding;

import android.view.View;

/** Binding for layout/activity_splash; the code reads no view through it. */
public abstract class ActivitySplashBinding extends StaticBinding {
  /**
   * There are no view fields, so nothing besides the root is passed in.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
