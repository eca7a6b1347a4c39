package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_use once, when the mapper binds its root. */
public class ActivityUseBindingImpl extends ActivityUseBinding {
  public ActivityUseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // If the toolbar id is absent, bind receives null from findViewById.
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)));
    root.setTag(null);
    setRootTag(root);
  }
}
