package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_nfc_enter once, when the mapper binds its root. */
public class ActivityNfcEnterBindingImpl extends ActivityNfcEnterBinding {
  public ActivityNfcEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // The included toolbar is bound first, then ivLoading is found; both come from the same root.
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.ivLoading));
    root.setTag(null);
    setRootTag(root);
  }
}
