/*
 * Keeps five views of fragment_card_knowledge as final fields, set once by the protected
 * constructor from FragmentCardKnowledgeBindingImpl's lookups: a status bar view, the LinearLayout
 * llDiffcult, two TextViews and the flAd container.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding for layout/fragment_card_knowledge: the views the code reads through it. */
public abstract class FragmentCardKnowledgeBinding extends StaticBinding {
  /**
   * Typed as plain View, so any view class under that id fits.
   */
  public final View vStatusBar;
  public final LinearLayout llDiffcult;
  public final TextView tvIc;
  public final TextView tvId;
  public final FrameLayout flAd;

  protected FragmentCardKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, LinearLayout llDiffcult, TextView tvIc, TextView tvId, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStatusBar = vStatusBar;
    this.llDiffcult = llDiffcult;
    this.tvIc = tvIc;
    this.tvId = tvId;
    this.flAd = flAd;
  }
}
