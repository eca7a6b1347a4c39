/*
 * Gives activity_nfc_detail typed, final handles: a nested title-bar binding, a RecyclerView,
 * FrameLayout flAd and TextView tvAdd, each stored once by the constructor from the Impl's
 * lookups.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_nfc_detail: the views the code reads through it. */
public abstract class ActivityNfcDetailBinding extends StaticBinding {
  public final IncludeTitleBarBinding titleBar;
  public final RecyclerView recyclerView;
  public final FrameLayout flAd;
  public final TextView tvAdd;

  /**
   * The parameter order is the order of the Impl's arguments.
   */
  protected ActivityNfcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding titleBar, RecyclerView recyclerView, FrameLayout flAd, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.flAd = flAd;
    this.tvAdd = tvAdd;
  }
}
