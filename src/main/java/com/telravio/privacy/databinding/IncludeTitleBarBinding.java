/*
 * Keeps the five views of include_title_bar as final fields set once by the protected constructor.
 * bind wraps a title bar view that is already inflated. WebViewActivity reads the same names
 * through its toolbar binding: it uses vStatusBar as its status bar view and finishes on a tap of
 * either back or ivBack, so both must stay clickable views.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.hkfynfc.transit.R;

/** Binding for layout/include_title_bar: the views the code reads through it. */
public abstract class IncludeTitleBarBinding extends StaticBinding {
  public final View vStatusBar;
  public final FrameLayout back;
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final TextView homeTitleTv;

  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, FrameLayout back, ImageView ivBack, TextView tvTitle, TextView homeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStatusBar = vStatusBar;
    this.back = back;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.homeTitleTv = homeTitleTv;
  }

  public static IncludeTitleBarBinding bind(View view) {
    return (IncludeTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title_bar);
  }
}
