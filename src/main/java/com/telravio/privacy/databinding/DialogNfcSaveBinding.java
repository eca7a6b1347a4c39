/*
 * Keeps the seven views of dialog_nfc_save as final fields, filled once by the protected
 * constructor from the views DialogNfcSaveBindingImpl looks up. Callers get it through inflate,
 * which inflates the layout and returns the binding that data binding creates for it, so one call
 * yields both the views and their binding.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.hkfynfc.transit.R;

/** Binding for layout/dialog_nfc_save: the views the code reads through it. */
public abstract class DialogNfcSaveBinding extends StaticBinding {
  public final ImageView ivClose;
  public final EditText etCardName;
  public final TextView tvTransitCard;
  public final TextView tvAccessCard;
  public final TextView tvLiftCard;
  public final TextView tvSubwayCard;
  public final TextView tvSave;

  protected DialogNfcSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, EditText etCardName, TextView tvTransitCard, TextView tvAccessCard, TextView tvLiftCard, TextView tvSubwayCard, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.etCardName = etCardName;
    this.tvTransitCard = tvTransitCard;
    this.tvAccessCard = tvAccessCard;
    this.tvLiftCard = tvLiftCard;
    this.tvSubwayCard = tvSubwayCard;
    this.tvSave = tvSave;
  }

  public static DialogNfcSaveBinding inflate(LayoutInflater inflater) {
    // With a null parent the root comes back detached: the caller must add it to a window or
    // container, and no layout params are built from its XML layout_ attributes.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_nfc_save, null, false);
  }
}
