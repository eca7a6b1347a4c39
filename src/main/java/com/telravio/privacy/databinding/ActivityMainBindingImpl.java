package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_main once, when the mapper binds its root. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // These are the only two lookups; the layout's other views are not held by this binding.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vpFragments),
        root.findViewById(R.id.llTabHost));
    root.setTag(null);
    setRootTag(root);
  }
}
