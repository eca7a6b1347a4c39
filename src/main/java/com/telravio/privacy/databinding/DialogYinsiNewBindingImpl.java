/*
 * Builds the dialog_yinsi_new binding from seven views found by id under the root, then records
 * itself on that root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/dialog_yinsi_new once, when the mapper binds its root. */
public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {
  public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Each lookup is cast to its parameter's type, so an id whose view is of another class throws
    // ClassCastException here, while an id missing from the layout passes null.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvDear),
        root.findViewById(R.id.tvAgreement1),
        root.findViewById(R.id.checkBox),
        root.findViewById(R.id.tvAgreement),
        root.findViewById(R.id.tvAllow),
        root.findViewById(R.id.tvNotAllow),
        root.findViewById(R.id.adContent));
    root.setTag(null);
    setRootTag(root);
  }
}
