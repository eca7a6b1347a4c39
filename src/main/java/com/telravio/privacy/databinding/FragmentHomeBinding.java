/*
 * Keeps fifteen views of fragment_home as final fields, assigned once by the protected constructor
 * from FragmentHomeBindingImpl's lookups. After the plain statusBarView, the parameters pair each
 * RelativeLayout with the ImageView that follows it: the four rlIc layouts with ad1 to ad4,
 * rlBankCard with ivAdBank and rlCreditCard with ivAdBank2. rlHistory and the FrameLayout flAd
 * close the list.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Binding for layout/fragment_home: the views the code reads through it. */
public abstract class FragmentHomeBinding extends StaticBinding {
  /**
   * Typed as plain View, so the layout may use any view class for statusBarView.
   */
  public final View statusBarView;
  public final RelativeLayout rlIcSubwayCard;
  public final ImageView ad1;
  public final RelativeLayout rlIcTransportCard;
  public final ImageView ad2;
  public final RelativeLayout rlIcOfficeCard;
  public final ImageView ad3;
  public final RelativeLayout rlIcLiftCard;
  public final ImageView ad4;
  public final RelativeLayout rlBankCard;
  public final ImageView ivAdBank;
  public final RelativeLayout rlCreditCard;
  public final ImageView ivAdBank2;
  public final RelativeLayout rlHistory;
  public final FrameLayout flAd;

  /**
   * Same-typed parameters sit close together, so misordering rlIcSubwayCard and rlIcTransportCard,
   * for example, would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, RelativeLayout rlIcSubwayCard, ImageView ad1, RelativeLayout rlIcTransportCard, ImageView ad2, RelativeLayout rlIcOfficeCard, ImageView ad3, RelativeLayout rlIcLiftCard, ImageView ad4, RelativeLayout rlBankCard, ImageView ivAdBank, RelativeLayout rlCreditCard, ImageView ivAdBank2, RelativeLayout rlHistory, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.rlIcSubwayCard = rlIcSubwayCard;
    this.ad1 = ad1;
    this.rlIcTransportCard = rlIcTransportCard;
    this.ad2 = ad2;
    this.rlIcOfficeCard = rlIcOfficeCard;
    this.ad3 = ad3;
    this.rlIcLiftCard = rlIcLiftCard;
    this.ad4 = ad4;
    this.rlBankCard = rlBankCard;
    this.ivAdBank = ivAdBank;
    this.rlCreditCard = rlCreditCard;
    this.ivAdBank2 = ivAdBank2;
    this.rlHistory = rlHistory;
    this.flAd = flAd;
  }
}
