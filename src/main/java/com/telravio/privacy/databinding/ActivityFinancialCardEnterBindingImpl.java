/*
 * Builds the activity_financial_card_enter binding from an inflated root, binding the included
 * toolbar and finding eight views by id.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_financial_card_enter once, when the mapper binds its root. */
public class ActivityFinancialCardEnterBindingImpl extends ActivityFinancialCardEnterBinding {
  /**
   * Each lookup is cast to its parameter's type, so an id whose view is not of that type throws
   * ClassCastException here; two swapped TextView ids would still build without error.
   */
  public ActivityFinancialCardEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.imageInfo),
        root.findViewById(R.id.notice),
        root.findViewById(R.id.tvName),
        root.findViewById(R.id.etName),
        root.findViewById(R.id.tvNo),
        root.findViewById(R.id.etNo),
        root.findViewById(R.id.flAd),
        root.findViewById(R.id.btnSubmit));
    root.setTag(null);
    setRootTag(root);
  }
}
