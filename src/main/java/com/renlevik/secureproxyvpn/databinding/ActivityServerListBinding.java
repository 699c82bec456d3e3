/*
 * Holds the activity_server_list views and the title's nested binding as public final fields. The
 * constructor sets them once, after ViewDataBinding's setup, and ActivityServerListBindingImpl
 * supplies them.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.activity_server_list: the included title, the connected-server row, the
 * server list and the nav frame.
 */
public abstract class ActivityServerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNav;

  /**
   * The subclass casts its slot to RoundedImageView, so the layout must use that class for
   * iv_server_country.
   */
  @NonNull
  public final RoundedImageView ivServerCountry;

  @NonNull
  public final ImageView ivServerSingle;

  @NonNull
  public final LinearLayout llConnectedServer;

  @NonNull
  public final RecyclerView recyclerServer;

  /**
   * This is a binding rather than a view: the subclass wraps the included title's root with
   * LayoutPageTitleBinding.bind.
   */
  @NonNull
  public final LayoutPageTitleBinding title;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvServerDesc;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvVideoServerDesc;

  /**
   * Parameters follow sorted field names, from flNav to tvVideoServerDesc, so the subclass's slot
   * casts must keep this order.
   */
  protected ActivityServerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNav, RoundedImageView ivServerCountry, ImageView ivServerSingle,
      LinearLayout llConnectedServer, RecyclerView recyclerServer, LayoutPageTitleBinding title,
      TextView tvCountryName, TextView tvServerDesc, TextView tvServerTitle,
      TextView tvVideoServerDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNav = flNav;
    this.ivServerCountry = ivServerCountry;
    this.ivServerSingle = ivServerSingle;
    this.llConnectedServer = llConnectedServer;
    this.recyclerServer = recyclerServer;
    this.title = title;
    this.tvCountryName = tvCountryName;
    this.tvServerDesc = tvServerDesc;
    this.tvServerTitle = tvServerTitle;
    this.tvVideoServerDesc = tvVideoServerDesc;
  }
}
