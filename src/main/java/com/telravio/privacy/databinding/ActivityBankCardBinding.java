/*
 * Holds final handles for activity_bank_card, filled once by the constructor from views the Impl
 * subclass looks up; titleBar is a nested binding rather than a plain view.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_bank_card: the views the code reads through it. */
public abstract class ActivityBankCardBinding extends StaticBinding {
  public final IncludeTitleBarBinding titleBar;
  public final RecyclerView recyclerView;
  public final TextView tvEmpty;

  /**
   * The Impl passes its arguments by position, so they must follow this parameter order.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding titleBar, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
