/*
 * Builds the dialog_guide binding by finding six views under the inflated root; the layout has no
 * included binding.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/dialog_guide once, when the mapper binds its root. */
public class DialogGuideBindingImpl extends DialogGuideBinding {
  public DialogGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ivAd),
        root.findViewById(R.id.ivClose),
        root.findViewById(R.id.tvCountdown),
        root.findViewById(R.id.llContent),
        root.findViewById(R.id.llButtons),
        root.findViewById(R.id.flContainer));
    // Reached only after the super call's six lookups have all returned; the root's plain tag is
    // then cleared before setRootTag.
    root.setTag(null);
    setRootTag(root);
  }
}
