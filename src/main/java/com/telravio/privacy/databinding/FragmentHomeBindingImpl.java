/*
 * Builds the fragment_home binding from fifteen views found by id under the root, then clears the
 * root's plain tag and stores this binding on it.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/fragment_home once, when the mapper binds its root. */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // A localFieldCount of 0 means no observable fields are tracked; each lookup's result is cast
    // to the matching parameter type at this call.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.statusBarView),
        root.findViewById(R.id.rlIcSubwayCard),
        root.findViewById(R.id.ad1),
        root.findViewById(R.id.rlIcTransportCard),
        root.findViewById(R.id.ad2),
        root.findViewById(R.id.rlIcOfficeCard),
        root.findViewById(R.id.ad3),
        root.findViewById(R.id.rlIcLiftCard),
        root.findViewById(R.id.ad4),
        root.findViewById(R.id.rlBankCard),
        root.findViewById(R.id.ivAdBank),
        root.findViewById(R.id.rlCreditCard),
        root.findViewById(R.id.ivAdBank2),
        root.findViewById(R.id.rlHistory),
        root.findViewById(R.id.flAd));
    root.setTag(null);
    setRootTag(root);
  }
}
