package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_history once, when the mapper binds its root. */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {
  public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // This is a single lookup. If the id is absent, imageView is null, and callers must allow for
    // that.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.imageView));
    root.setTag(null);
    setRootTag(root);
  }
}
