/*
 * Holds typed references to the views of one server row, so callers don't have to search the row
 * for them. bind attaches this binding type to a row view that is already inflated.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.adapter_server_item, one row of a server list.
 */
public abstract class AdapterServerItemBinding extends ViewDataBinding {
  /**
   * RoundedImageView comes from the makeramen library, so the country image field depends on that
   * library.
   */
  @NonNull
  public final RoundedImageView ivServerCountry;

  @NonNull
  public final ImageView ivServerSingle;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvVideoServerDesc;

  protected AdapterServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivServerCountry, ImageView ivServerSingle, TextView tvCountryName,
      TextView tvVideoServerDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServerCountry = ivServerCountry;
    this.ivServerSingle = ivServerSingle;
    this.tvCountryName = tvCountryName;
    this.tvVideoServerDesc = tvVideoServerDesc;
  }

  /**
   * view must be the root of adapter_server_item. Binding the same view again returns the binding it
   * already has.
   */
  public static AdapterServerItemBinding bind(@NonNull View view) {
    // Goes through the default binding component, and the cast narrows the general binding that
    // the library returns to this row type.
    return (AdapterServerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_server_item);
  }
}
