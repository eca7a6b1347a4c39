/*
 * Holds final handles for activity_financial_card_enter: a nested toolbar binding, the TextView
 * and EditText pairs tvName/etName and tvNo/etNo, an image, a notice text, FrameLayout flAd and
 * TextView btnSubmit.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding for layout/activity_financial_card_enter: the views the code reads through it. */
public abstract class ActivityFinancialCardEnterBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  public final ImageView imageInfo;
  public final TextView notice;
  public final TextView tvName;
  public final EditText etName;
  public final TextView tvNo;
  public final EditText etNo;
  public final FrameLayout flAd;
  public final TextView btnSubmit;

  /**
   * Nine views follow the three base arguments; the Impl passes them by position, so reordering
   * same-typed parameters such as tvName and tvNo still compiles and silently swaps those fields.
   */
  protected ActivityFinancialCardEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, ImageView imageInfo, TextView notice, TextView tvName, EditText etName, TextView tvNo, EditText etNo, FrameLayout flAd, TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageInfo = imageInfo;
    this.notice = notice;
    this.tvName = tvName;
    this.etName = etName;
    this.tvNo = tvNo;
    this.etNo = etNo;
    this.flAd = flAd;
    this.btnSubmit = btnSubmit;
  }
}
