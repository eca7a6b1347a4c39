/*
 * Keeps the recyclerView, tvEmpty and ivPlay views of fragment_bank_card as final fields. The
 * protected constructor assigns them once from what FragmentBankCardBindingImpl finds, and they
 * never change afterwards.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fragment_bank_card: the views the code reads through it. */
public abstract class FragmentBankCardBinding extends StaticBinding {
  public final RecyclerView recyclerView;
  public final TextView tvEmpty;
  public final ImageView ivPlay;

  protected FragmentBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvEmpty, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.ivPlay = ivPlay;
  }
}
