/*
 * Resolves data-binding objects for the app's layouts. A static table turns a resource layout id
 * into a small local constant, and getDataBinder switches on that constant. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * class. getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString
 * turns a bindable property id into its name; both of those tables live in nested holder classes
 * filled in static blocks. collectDependencies returns two further mappers, so layouts from those
 * libraries can be resolved alongside these.
 */
package com.jieli.btsmart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jieli.btsmart.databinding.ActivityHomeBindingImpl;
import com.jieli.btsmart.databinding.DialogFmSearchBindingImpl;
import com.jieli.btsmart.databinding.DialogNetRadioRegionBindingImpl;
import com.jieli.btsmart.databinding.DialogTipStateBindingImpl;
import com.jieli.btsmart.databinding.FragmentEqAdvancedSetBindingImpl;
import com.jieli.btsmart.databinding.FragmentFmControlBindingImpl;
import com.jieli.btsmart.databinding.FragmentFmtxControlBindingImpl;
import com.jieli.btsmart.databinding.FragmentId3ControlBindingImpl;
import com.jieli.btsmart.databinding.FragmentNetRadioBindingImpl;
import com.jieli.btsmart.databinding.FragmentNetRadioControlBindingImpl;
import com.jieli.btsmart.databinding.FragmentNetRadioDetailsBindingImpl;
import com.jieli.btsmart.databinding.FragmentSearchDeviceListBindingImpl;
import com.jieli.btsmart.databinding.ItemAppSettingsBindingImpl;
import com.jieli.btsmart.databinding.ItemCurrentRegionBindingImpl;
import com.jieli.btsmart.databinding.ItemFreqCollectBindingImpl;
import com.jieli.btsmart.databinding.ItemNetRadioBindingImpl;
import com.jieli.btsmart.databinding.ItemNetRadioRegionBindingImpl;
import com.jieli.btsmart.databinding.ItemRegionCollectManageBindingImpl;
import com.jieli.btsmart.databinding.LayoutFmCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 19 and none is 0, because 0 is what the lookup table
   * returns for a layout id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_DIALOGFMSEARCH = 2;

  private static final int LAYOUT_DIALOGNETRADIOREGION = 3;

  private static final int LAYOUT_DIALOGTIPSTATE = 4;

  private static final int LAYOUT_FRAGMENTEQADVANCEDSET = 5;

  private static final int LAYOUT_FRAGMENTFMCONTROL = 6;

  private static final int LAYOUT_FRAGMENTFMTXCONTROL = 7;

  private static final int LAYOUT_FRAGMENTID3CONTROL = 8;

  private static final int LAYOUT_FRAGMENTNETRADIO = 9;

  private static final int LAYOUT_FRAGMENTNETRADIOCONTROL = 10;

  private static final int LAYOUT_FRAGMENTNETRADIODETAILS = 11;

  private static final int LAYOUT_FRAGMENTSEARCHDEVICELIST = 12;

  private static final int LAYOUT_ITEMAPPSETTINGS = 13;

  private static final int LAYOUT_ITEMCURRENTREGION = 14;

  private static final int LAYOUT_ITEMFREQCOLLECT = 15;

  private static final int LAYOUT_ITEMNETRADIO = 16;

  private static final int LAYOUT_ITEMNETRADIOREGION = 17;

  private static final int LAYOUT_ITEMREGIONCOLLECTMANAGE = 18;

  private static final int LAYOUT_LAYOUTFMCOMMON = 19;

  /**
   * Maps resource layout ids to the local constants above and is sized for its 19 entries. Only
   * getDataBinder reads it, and a key missing here makes that method return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its constant. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; without them it resolves to null in
    // getDataBinder and to 0 in getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.dialog_fm_search, LAYOUT_DIALOGFMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.dialog_net_radio_region, LAYOUT_DIALOGNETRADIOREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.dialog_tip_state, LAYOUT_DIALOGTIPSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_eq_advanced_set, LAYOUT_FRAGMENTEQADVANCEDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_fm_control, LAYOUT_FRAGMENTFMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_fmtx_control, LAYOUT_FRAGMENTFMTXCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_id3_control, LAYOUT_FRAGMENTID3CONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_net_radio, LAYOUT_FRAGMENTNETRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_net_radio_control, LAYOUT_FRAGMENTNETRADIOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_net_radio_details, LAYOUT_FRAGMENTNETRADIODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.fragment_search_device_list, LAYOUT_FRAGMENTSEARCHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.item_app_settings, LAYOUT_ITEMAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.item_current_region, LAYOUT_ITEMCURRENTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.item_freq_collect, LAYOUT_ITEMFREQCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.item_net_radio, LAYOUT_ITEMNETRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.item_net_radio_region, LAYOUT_ITEMNETRADIOREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.item_region_collect_manage, LAYOUT_ITEMREGIONCOLLECTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jieli.btsmart.R.layout.layout_fm_common, LAYOUT_LAYOUTFMCOMMON);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to a local
   * constant, the view's tag is checked against the one string that layout expects, and the
   * binding class for that layout is constructed from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an id outside the table skips the whole
    // switch and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag on its root view. A null tag throws a RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.dialog_tip_state maps to 4, so case LAYOUT_DIALOGTIPSTATE compares
      // the tag with "layout/dialog_tip_state_0". A match builds DialogTipStateBindingImpl, and
      // any other tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // equals is called on the string literal, so a tag of another type simply fails the
          // comparison and leads to the exception below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFMSEARCH: {
          if ("layout/dialog_fm_search_0".equals(tag)) {
            return new DialogFmSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fm_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETRADIOREGION: {
          if ("layout/dialog_net_radio_region_0".equals(tag)) {
            return new DialogNetRadioRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_net_radio_region is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTATE: {
          if ("layout/dialog_tip_state_0".equals(tag)) {
            return new DialogTipStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQADVANCEDSET: {
          if ("layout/fragment_eq_advanced_set_0".equals(tag)) {
            return new FragmentEqAdvancedSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eq_advanced_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFMCONTROL: {
          if ("layout/fragment_fm_control_0".equals(tag)) {
            return new FragmentFmControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fm_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFMTXCONTROL: {
          if ("layout/fragment_fmtx_control_0".equals(tag)) {
            return new FragmentFmtxControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fmtx_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTID3CONTROL: {
          if ("layout/fragment_id3_control_0".equals(tag)) {
            return new FragmentId3ControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id3_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETRADIO: {
          if ("layout/fragment_net_radio_0".equals(tag)) {
            return new FragmentNetRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETRADIOCONTROL: {
          if ("layout/fragment_net_radio_control_0".equals(tag)) {
            return new FragmentNetRadioControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_radio_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETRADIODETAILS: {
          if ("layout/fragment_net_radio_details_0".equals(tag)) {
            return new FragmentNetRadioDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_radio_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDEVICELIST: {
          if ("layout/fragment_search_device_list_0".equals(tag)) {
            return new FragmentSearchDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSETTINGS: {
          if ("layout/item_app_settings_0".equals(tag)) {
            return new ItemAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTREGION: {
          if ("layout/item_current_region_0".equals(tag)) {
            return new ItemCurrentRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREQCOLLECT: {
          if ("layout/item_freq_collect_0".equals(tag)) {
            return new ItemFreqCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freq_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETRADIO: {
          if ("layout/item_net_radio_0".equals(tag)) {
            return new ItemNetRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETRADIOREGION: {
          if ("layout/item_net_radio_region_0".equals(tag)) {
            return new ItemNetRadioRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_radio_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONCOLLECTMANAGE: {
          if ("layout/item_region_collect_manage_0".equals(tag)) {
            return new ItemRegionCollectManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_collect_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFMCOMMON: {
          if ("layout/layout_fm_common_0".equals(tag)) {
            return new LayoutFmCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_common is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It checks only the first view's tag
   * and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null first, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag on a known layout throws just as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unless the tag check throws, this overload returns null for every input.
    return null;
  }

  /**
   * Turns a root-view tag string back into its resource layout id, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map gives null here. The conditional turns that into 0 rather than
    // unboxing null, for example "layout/item_net_radio_0" gives R.layout.item_net_radio while
    // "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. For example, 5 gives
   * "isPlay" and 0 gives "_all", while an id outside 0 to 13 gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted for layouts and ids this class does not hold: the data
   * binding library's base-adapters mapper and the mapper from the com.chad.library package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and a fresh list holding new instances is
    // built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class. The JVM fills it the first time
   * convertBrIdToString touches sKeys, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 13 repeat the BR constants one for one, so an id added to BR without an entry here
     * converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fmCollectInfoEntity");
      sKeys.put(2, "fmControlViewModel");
      sKeys.put(3, "fmReceiveSuspension");
      sKeys.put(4, "fmTXControlViewModel");
      sKeys.put(5, "isPlay");
      sKeys.put(6, "manageState");
      sKeys.put(7, "netRadioDetailsViewModel");
      sKeys.put(8, "netRadioViewModel");
      sKeys.put(9, "radioInfo");
      sKeys.put(10, "regionInfo");
      sKeys.put(11, "resId");
      sKeys.put(12, "tips");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table, filled on first use by getLayoutId in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It is sized for 19 entries, one per tag, and is the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // These tag strings, with their "_0" suffix, are the same literals getDataBinder compares
      // against, so renaming one means changing both places or the lookup and the tag check
      // disagree.
      sKeys.put("layout/activity_home_0", com.jieli.btsmart.R.layout.activity_home);
      sKeys.put("layout/dialog_fm_search_0", com.jieli.btsmart.R.layout.dialog_fm_search);
      sKeys.put("layout/dialog_net_radio_region_0", com.jieli.btsmart.R.layout.dialog_net_radio_region);
      sKeys.put("layout/dialog_tip_state_0", com.jieli.btsmart.R.layout.dialog_tip_state);
      sKeys.put("layout/fragment_eq_advanced_set_0", com.jieli.btsmart.R.layout.fragment_eq_advanced_set);
      sKeys.put("layout/fragment_fm_control_0", com.jieli.btsmart.R.layout.fragment_fm_control);
      sKeys.put("layout/fragment_fmtx_control_0", com.jieli.btsmart.R.layout.fragment_fmtx_control);
      sKeys.put("layout/fragment_id3_control_0", com.jieli.btsmart.R.layout.fragment_id3_control);
      sKeys.put("layout/fragment_net_radio_0", com.jieli.btsmart.R.layout.fragment_net_radio);
      sKeys.put("layout/fragment_net_radio_control_0", com.jieli.btsmart.R.layout.fragment_net_radio_control);
      sKeys.put("layout/fragment_net_radio_details_0", com.jieli.btsmart.R.layout.fragment_net_radio_details);
      sKeys.put("layout/fragment_search_device_list_0", com.jieli.btsmart.R.layout.fragment_search_device_list);
      sKeys.put("layout/item_app_settings_0", com.jieli.btsmart.R.layout.item_app_settings);
      sKeys.put("layout/item_current_region_0", com.jieli.btsmart.R.layout.item_current_region);
      sKeys.put("layout/item_freq_collect_0", com.jieli.btsmart.R.layout.item_freq_collect);
      sKeys.put("layout/item_net_radio_0", com.jieli.btsmart.R.layout.item_net_radio);
      sKeys.put("layout/item_net_radio_region_0", com.jieli.btsmart.R.layout.item_net_radio_region);
      sKeys.put("layout/item_region_collect_manage_0", com.jieli.btsmart.R.layout.item_region_collect_manage);
      sKeys.put("layout/layout_fm_common_0", com.jieli.btsmart.R.layout.layout_fm_common);
    }
  }
}
