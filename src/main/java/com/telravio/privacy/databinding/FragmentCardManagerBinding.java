/*
 * Keeps eighteen views of fragment_card_manager as final fields, filled once by the protected
 * constructor from FragmentCardManagerBindingImpl's lookups. In parameter order, the LinearLayouts
 * nfcEntry, nfcHelp, nfcScan and nfcSettings are each followed by one ImageView, ad1 to ad4. Then
 * come nfcRead and creditCard, and bankCard sits between ad5 and ad6. Three tip TextViews and the
 * FrameLayout flAd end the list.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding for layout/fragment_card_manager: the views the code reads through it. */
public abstract class FragmentCardManagerBinding extends StaticBinding {
  public final TextView tvReads;
  public final LinearLayout nfcEntry;
  public final ImageView ad1;
  public final LinearLayout nfcHelp;
  public final ImageView ad2;
  public final LinearLayout nfcScan;
  public final ImageView ad3;
  public final LinearLayout nfcSettings;
  public final ImageView ad4;
  public final LinearLayout nfcRead;
  public final LinearLayout creditCard;
  public final ImageView ad5;
  public final LinearLayout bankCard;
  public final ImageView ad6;
  public final TextView firstTip;
  public final TextView secondTip;
  public final TextView thirdTip;
  public final FrameLayout flAd;

  /**
   * Views arrive by position, so the Impl must pass them in exactly this order; same-typed
   * neighbours such as nfcRead and creditCard, or the three tips, would swap silently without a
   * compile error.
   */
  protected FragmentCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReads, LinearLayout nfcEntry, ImageView ad1, LinearLayout nfcHelp, ImageView ad2, LinearLayout nfcScan, ImageView ad3, LinearLayout nfcSettings, ImageView ad4, LinearLayout nfcRead, LinearLayout creditCard, ImageView ad5, LinearLayout bankCard, ImageView ad6, TextView firstTip, TextView secondTip, TextView thirdTip, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReads = tvReads;
    this.nfcEntry = nfcEntry;
    this.ad1 = ad1;
    this.nfcHelp = nfcHelp;
    this.ad2 = ad2;
    this.nfcScan = nfcScan;
    this.ad3 = ad3;
    this.nfcSettings = nfcSettings;
    this.ad4 = ad4;
    this.nfcRead = nfcRead;
    this.creditCard = creditCard;
    this.ad5 = ad5;
    this.bankCard = bankCard;
    this.ad6 = ad6;
    this.firstTip = firstTip;
    this.secondTip = secondTip;
    this.thirdTip = thirdTip;
    this.flAd = flAd;
  }
}
