/*
 * Holds final handles for activity_main: ViewPager2 vpFragments and LinearLayout llTabHost, both
 * set once by the constructor from views the Impl finds.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

/** Binding for layout/activity_main: the views the code reads through it. */
public abstract class ActivityMainBinding extends StaticBinding {
  public final ViewPager2 vpFragments;
  public final LinearLayout llTabHost;

  /**
   * Has no nested binding; both arguments are plain views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vpFragments, LinearLayout llTabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpFragments = vpFragments;
    this.llTabHost = llTabHost;
  }
}
