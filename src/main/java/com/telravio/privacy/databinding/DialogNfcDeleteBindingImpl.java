package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/dialog_nfc_delete once, when the mapper binds its root. */
public class DialogNfcDeleteBindingImpl extends DialogNfcDeleteBinding {
  public DialogNfcDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // tvDelete and tvCancel share a type; swapping their ids would bind each to the other's view.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvDelete),
        root.findViewById(R.id.tvCancel));
    root.setTag(null);
    setRootTag(root);
  }
}
