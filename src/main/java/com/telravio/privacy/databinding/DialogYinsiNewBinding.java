/*
 * Keeps the seven views of dialog_yinsi_new, among them a SmoothCheckBox and the FrameLayout
 * adContent, as final fields that DialogYinsiNewBindingImpl fills once through the protected
 * constructor. Callers get it through inflate, which inflates the layout and returns the binding
 * that data binding builds for it.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.cssq.base.view.SmoothCheckBox;
import com.hkfynfc.transit.R;

/** Binding for layout/dialog_yinsi_new: the views the code reads through it. */
public abstract class DialogYinsiNewBinding extends StaticBinding {
  public final TextView tvDear;
  public final TextView tvAgreement1;
  public final SmoothCheckBox checkBox;
  public final TextView tvAgreement;
  public final TextView tvAllow;
  public final TextView tvNotAllow;
  public final FrameLayout adContent;

  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDear, TextView tvAgreement1, SmoothCheckBox checkBox, TextView tvAgreement, TextView tvAllow, TextView tvNotAllow, FrameLayout adContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDear = tvDear;
    this.tvAgreement1 = tvAgreement1;
    this.checkBox = checkBox;
    this.tvAgreement = tvAgreement;
    this.tvAllow = tvAllow;
    this.tvNotAllow = tvNotAllow;
    this.adContent = adContent;
  }

  public static DialogYinsiNewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself, and the root's XML
    // layout_ attributes give no layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_yinsi_new, null, false);
  }
}
