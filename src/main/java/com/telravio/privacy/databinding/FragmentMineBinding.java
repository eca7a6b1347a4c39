/*
 * Keeps ten views of fragment_mine as final fields that the protected constructor sets once from
 * FragmentMineBindingImpl's lookups: a plain status bar View, three TextViews, five
 * RelativeLayouts and the FrameLayout flAd.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding for layout/fragment_mine: the views the code reads through it. */
public abstract class FragmentMineBinding extends StaticBinding {
  /**
   * A plain View, so any view class fits that id.
   */
  public final View vStatusBar;
  public final TextView tvHistory;
  public final TextView tvMine;
  public final RelativeLayout rlContact;
  public final RelativeLayout rlFeedback;
  public final RelativeLayout rlAbout;
  public final RelativeLayout rlUserAgreement;
  public final RelativeLayout rlPrivacyAgreement;
  public final TextView tvFillingNumber;
  public final FrameLayout flAd;

  /**
   * The five RelativeLayouts are consecutive parameters, so the Impl must keep their order; a swap
   * between two of them compiles and binds the wrong row.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, TextView tvHistory, TextView tvMine, RelativeLayout rlContact, RelativeLayout rlFeedback, RelativeLayout rlAbout, RelativeLayout rlUserAgreement, RelativeLayout rlPrivacyAgreement, TextView tvFillingNumber, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStatusBar = vStatusBar;
    this.tvHistory = tvHistory;
    this.tvMine = tvMine;
    this.rlContact = rlContact;
    this.rlFeedback = rlFeedback;
    this.rlAbout = rlAbout;
    this.rlUserAgreement = rlUserAgreement;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.tvFillingNumber = tvFillingNumber;
    this.flAd = flAd;
  }
}
