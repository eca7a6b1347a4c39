/*
 * Stores final handles for activity_card_tips_detail, set once by the constructor from the Impl's
 * lookups; it has the same three fields as the knowledge-detail binding but is a separate type.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding for layout/activity_card_tips_detail: the views the code reads through it. */
public abstract class ActivityCardTipsDetailBinding extends StaticBinding {
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final TextView tvContent;

  protected ActivityCardTipsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }
}
