/*
 * Builds the dialog_nfc_save binding: it finds each view by id under the root, hands them to the
 * base constructor, then records this binding on the root view.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/dialog_nfc_save once, when the mapper binds its root. */
public class DialogNfcSaveBindingImpl extends DialogNfcSaveBinding {
  public DialogNfcSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Views are matched to fields by position only; the five TextViews share a type, so swapping
    // two of them still compiles but binds the wrong view.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ivClose),
        root.findViewById(R.id.etCardName),
        root.findViewById(R.id.tvTransitCard),
        root.findViewById(R.id.tvAccessCard),
        root.findViewById(R.id.tvLiftCard),
        root.findViewById(R.id.tvSubwayCard),
        root.findViewById(R.id.tvSave));
    root.setTag(null);
    setRootTag(root);
  }
}
