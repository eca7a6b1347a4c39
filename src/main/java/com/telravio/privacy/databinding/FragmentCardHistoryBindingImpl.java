package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/fragment_card_history once, when the mapper binds its root. */
public class FragmentCardHistoryBindingImpl extends FragmentCardHistoryBinding {
  public FragmentCardHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // The lookup is cast to RecyclerView; a view of another type under that id throws here.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.recyclerView));
    root.setTag(null);
    setRootTag(root);
  }
}
