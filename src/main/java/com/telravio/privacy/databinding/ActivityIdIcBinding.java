/*
 * Holds final handles for activity_id_ic: ImageViews ivBack and ivIdCard and LinearLayouts llId
 * and llIc, each set once by the constructor from the Impl's lookups.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Binding for layout/activity_id_ic: the views the code reads through it. */
public abstract class ActivityIdIcBinding extends StaticBinding {
  public final ImageView ivBack;
  public final ImageView ivIdCard;
  public final LinearLayout llId;
  public final LinearLayout llIc;

  /**
   * Keeps no copies; each field is the view from the inflated tree.
   */
  protected ActivityIdIcBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivIdCard, LinearLayout llId, LinearLayout llIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIdCard = ivIdCard;
    this.llId = llId;
    this.llIc = llIc;
  }
}
