/*
 * Builds the activity_about binding from an inflated root by searching the root's subtree for each
 * id and passing the results in the parent's parameter order.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_about once, when the mapper binds its root. */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.tvVersion),
        root.findViewById(R.id.tvChannel),
        root.findViewById(R.id.tvName),
        root.findViewById(R.id.rlUserAgreement),
        root.findViewById(R.id.rlPrivacyAgreement));
    // Runs only after every lookup in the super call has returned; the root's plain tag is cleared
    // before the root is handed to setRootTag.
    root.setTag(null);
    setRootTag(root);
  }
}
