/*
 * Holds typed references to the views of the activity_loc layout, among them a WebView and an
 * included title layout bound as LayoutPageTitleBinding. Its static inflate and bind overloads
 * pass the activity_loc id to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when
 * no component is given. A concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.R;

public abstract class ActivityLocBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final LayoutPageTitleBinding title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final WebView webview;

  /**
   * Parameters come in the same order as the field declarations, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNav, LayoutPageTitleBinding title, TextView tvCity, TextView tvCounty,
      TextView tvIp, TextView tvLat, TextView tvLon, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNav = flNav;
    this.title = title;
    this.tvCity = tvCity;
    this.tvCounty = tvCounty;
    this.tvIp = tvIp;
    this.tvLat = tvLat;
    this.tvLon = tvLon;
    this.webview = webview;
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocBinding>inflateInternal(inflater, R.layout.activity_loc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocBinding>inflateInternal(inflater, R.layout.activity_loc, null, false, component);
  }

  public static ActivityLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from activity_loc, since ViewDataBinding.bind resolves the binding
   * by that layout id.
   */
  @Deprecated
  public static ActivityLocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocBinding)bind(component, view, R.layout.activity_loc);
  }
}
