/*
 * Turns a layout resource ID and an inflated root view into the matching concrete binding, and
 * turns a root tag back into its layout resource ID. getDataBinder first maps the resource ID to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant,
 * checks the root's tag against the one string that layout may carry, and constructs the binding.
 * getLayoutId reads LAYOUT_IDS_BY_TAG instead. Both maps are filled once in the static initializer
 * and only read afterwards, so the two methods share no changing state.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.renlevik.secureproxyvpn.R;
import com.renlevik.secureproxyvpn.databinding.ActivityConnectResultBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivityLocBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivityMainBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivityNetSpeedReportBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivityPrivacyBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivityServerListBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivitySetBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivitySpeedBindingImpl;
import com.renlevik.secureproxyvpn.databinding.ActivitySplashBindingImpl;
import com.renlevik.secureproxyvpn.databinding.AdUnifiedBindingImpl;
import com.renlevik.secureproxyvpn.databinding.AdapterServerItemBindingImpl;
import com.renlevik.secureproxyvpn.databinding.LayoutPageTitleBindingImpl;
import com.renlevik.secureproxyvpn.databinding.PopScoreBindingImpl;

import java.util.HashMap;

/**
 * Binder mapper of this app: creates the binding Impl of each layout after checking that the view
 * is that layout's root (its tag is "layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle; each constant must stay unique
   * and keep its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCONNECTRESULT = 1;

  private static final int LAYOUT_ACTIVITYLOC = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNETSPEEDREPORT = 4;

  private static final int LAYOUT_ACTIVITYPRIVACY = 5;

  private static final int LAYOUT_ACTIVITYSERVERLIST = 6;

  private static final int LAYOUT_ACTIVITYSET = 7;

  private static final int LAYOUT_ACTIVITYSPEED = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ADUNIFIED = 10;

  private static final int LAYOUT_ADAPTERSERVERITEM = 11;

  private static final int LAYOUT_LAYOUTPAGETITLE = 12;

  private static final int LAYOUT_POPSCORE = 13;

  /**
   * Keys are layout resource IDs and values are the local constants above; the initial capacity of
   * 13 equals the number of entries the static initializer puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  /**
   * Keys are root tags and values are layout resource IDs; only getLayoutId reads it.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    // Adding a layout takes one entry here, one in the tag map below and one case in
    // getDataBinder; a layout missing here makes getDataBinder return null for it even if the
    // other two exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_result, LAYOUT_ACTIVITYCONNECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loc, LAYOUT_ACTIVITYLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_speed_report, LAYOUT_ACTIVITYNETSPEEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_list, LAYOUT_ACTIVITYSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified, LAYOUT_ADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_server_item, LAYOUT_ADAPTERSERVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_title, LAYOUT_LAYOUTPAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_score, LAYOUT_POPSCORE);

    // These strings must match, letter for letter, the ones compared in getDataBinder; a tag
    // absent here makes getLayoutId return 0.
    LAYOUT_IDS_BY_TAG.put("layout/activity_connect_result_0", R.layout.activity_connect_result);
    LAYOUT_IDS_BY_TAG.put("layout/activity_loc_0", R.layout.activity_loc);
    LAYOUT_IDS_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS_BY_TAG.put("layout/activity_net_speed_report_0", R.layout.activity_net_speed_report);
    LAYOUT_IDS_BY_TAG.put("layout/activity_privacy_0", R.layout.activity_privacy);
    LAYOUT_IDS_BY_TAG.put("layout/activity_server_list_0", R.layout.activity_server_list);
    LAYOUT_IDS_BY_TAG.put("layout/activity_set_0", R.layout.activity_set);
    LAYOUT_IDS_BY_TAG.put("layout/activity_speed_0", R.layout.activity_speed);
    LAYOUT_IDS_BY_TAG.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS_BY_TAG.put("layout/ad_unified_0", R.layout.ad_unified);
    LAYOUT_IDS_BY_TAG.put("layout/adapter_server_item_0", R.layout.adapter_server_item);
    LAYOUT_IDS_BY_TAG.put("layout/layout_page_title_0", R.layout.layout_page_title);
    LAYOUT_IDS_BY_TAG.put("layout/pop_score_0", R.layout.pop_score);
  }

  /**
   * Returns null when the resource ID belongs to no layout listed here; otherwise it either
   * returns a new binding or throws. Example: R.layout.activity_main maps to 3, so the
   * LAYOUT_ACTIVITYMAIN case runs, and a root tagged "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl; any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown IDs read as 0 from the lookup and go straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag fails here, before the switch, so the per-layout checks below only
      // ever see non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected literal, so a tag that is not a String, or a string
      // meant for another layout, ends in the IllegalArgumentException that quotes the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONNECTRESULT: {
          if ("layout/activity_connect_result_0".equals(tag)) {
            return new ActivityConnectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOC: {
          if ("layout/activity_loc_0".equals(tag)) {
            return new ActivityLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETSPEEDREPORT: {
          if ("layout/activity_net_speed_report_0".equals(tag)) {
            return new ActivityNetSpeedReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_speed_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERLIST: {
          if ("layout/activity_server_list_0".equals(tag)) {
            return new ActivityServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNIFIED: {
          if ("layout/ad_unified_0".equals(tag)) {
            return new AdUnifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVERITEM: {
          if ("layout/adapter_server_item_0".equals(tag)) {
            return new AdapterServerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_server_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGETITLE: {
          if ("layout/layout_page_title_0".equals(tag)) {
            return new LayoutPageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSCORE: {
          if ("layout/pop_score_0".equals(tag)) {
            return new PopScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_score is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource ID absent from INTERNAL_LAYOUT_ID_LOOKUP, since every mapped
    // constant has a case that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource ID; 0 means no match, both for a null
   * tag and for an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the result stays boxed until the null check
    // below; unboxing it directly would throw NullPointerException.
    Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
