package com.telravio.privacy.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fragment_card_history: the views the code reads through it. */
public abstract class FragmentCardHistoryBinding extends StaticBinding {
  public final RecyclerView recyclerView;

  /**
   * Only the list is held; other views are reached from the root that the base keeps.
   */
  protected FragmentCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
