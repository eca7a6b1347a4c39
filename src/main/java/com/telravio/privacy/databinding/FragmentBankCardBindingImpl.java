/*
 * Builds the fragment_bank_card binding from three views found by id under the root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/fragment_bank_card once, when the mapper binds its root. */
public class FragmentBankCardBindingImpl extends FragmentBankCardBinding {
  public FragmentBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.tvEmpty),
        root.findViewById(R.id.ivPlay));
    // Clears the root's plain tag, then setRootTag stores this binding on the root, so the binding
    // can later be found from that view.
    root.setTag(null);
    setRootTag(root);
  }
}
