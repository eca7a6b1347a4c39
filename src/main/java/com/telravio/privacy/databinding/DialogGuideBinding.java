/*
 * Holds final handles for dialog_guide plus a static inflate shortcut that returns the binding
 * DataBindingUtil creates for that layout. The constructor stores six views once each: two
 * ImageViews, a TextView, two LinearLayouts and a FrameLayout.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.hkfynfc.transit.R;

/** Binding for layout/dialog_guide: the views the code reads through it. */
public abstract class DialogGuideBinding extends StaticBinding {
  public final ImageView ivAd;
  public final ImageView ivClose;
  public final TextView tvCountdown;
  public final LinearLayout llContent;
  public final LinearLayout llButtons;
  public final FrameLayout flContainer;

  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd, ImageView ivClose, TextView tvCountdown, LinearLayout llContent, LinearLayout llButtons, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.llContent = llContent;
    this.llButtons = llButtons;
    this.flContainer = flContainer;
  }

  /**
   * With a null parent the root is not attached and gets no parent-derived layout params, so the
   * caller adds it wherever it is shown.
   */
  public static DialogGuideBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_guide, null, false);
  }
}
