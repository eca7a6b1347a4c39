/*
 * Builds the include_title_bar binding from five views found by id under the root, then records
 * itself on that root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/include_title_bar once, when the mapper binds its root. */
public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding {
  public IncludeTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // back and ivBack are separate views; both lookups run, and either is null if its id is
    // absent.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vStatusBar),
        root.findViewById(R.id.back),
        root.findViewById(R.id.ivBack),
        root.findViewById(R.id.tvTitle),
        root.findViewById(R.id.homeTitleTv));
    root.setTag(null);
    setRootTag(root);
  }
}
