/*
 * Holds final handles for dialog_nfc_delete, TextViews tvDelete and tvCancel, plus a static
 * inflate shortcut that returns the binding DataBindingUtil makes for that layout.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.hkfynfc.transit.R;

/** Binding for layout/dialog_nfc_delete: the views the code reads through it. */
public abstract class DialogNfcDeleteBinding extends StaticBinding {
  public final TextView tvDelete;
  public final TextView tvCancel;

  protected DialogNfcDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  /**
   * Inflates detached, with a null parent and attachToParent false, and the generic result is cast
   * to this type.
   */
  public static DialogNfcDeleteBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_nfc_delete, null, false);
  }
}
