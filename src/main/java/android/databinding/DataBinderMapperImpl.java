package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.databinding.ActivityDialogBinding;
import com.talsanor.smartwifimanager.databinding.ActivityFragmentBinding;
import com.talsanor.smartwifimanager.databinding.ActivityMainBBinding;
import com.talsanor.smartwifimanager.databinding.ActivitySignalBinding;
import com.talsanor.smartwifimanager.databinding.ActivitySignalShortcutBinding;
import com.talsanor.smartwifimanager.databinding.ActivitySplashBinding;
import com.talsanor.smartwifimanager.databinding.ActivityWiFiInfoBinding;
import com.talsanor.smartwifimanager.databinding.AppBarMainBBinding;
import com.talsanor.smartwifimanager.databinding.ConnectBinding;
import com.talsanor.smartwifimanager.databinding.CustomTabBinding;
import com.talsanor.smartwifimanager.databinding.DataUsageRowLayoutBinding;
import com.talsanor.smartwifimanager.databinding.ForgetWifiBinding;
import com.talsanor.smartwifimanager.databinding.FragmentAboutBinding;
import com.talsanor.smartwifimanager.databinding.FragmentDataUsageBinding;
import com.talsanor.smartwifimanager.databinding.FragmentMainBinding;
import com.talsanor.smartwifimanager.databinding.FragmentPingBinding;
import com.talsanor.smartwifimanager.databinding.FragmentSettingBinding;
import com.talsanor.smartwifimanager.databinding.HotspotConfigurationLayoutBinding;
import com.talsanor.smartwifimanager.databinding.RowDrawerItemBinding;
import com.talsanor.smartwifimanager.databinding.ToolbarNewBinding;

import java.util.HashMap;

class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only layouts known to this mapper require a tag; unknown ones yield null.
    if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout this mapper knows is expected to carry a root tag. A missing tag is a hard
        // failure, not a null return, because null would read as "not my layout".
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" variant. A view whose tag names a different
      // layout throws rather than being bound with the wrong class.
      switch(layoutId) {
        case  R.layout.custom_tab: {
          // The tag string must match its key in InnerLayoutIdLookup character for character.
          // Renaming one side without the other makes getLayoutId and this switch disagree.
          if ("layout/custom_tab_0".equals(tag)) {
            return new CustomTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  R.layout.row_drawer_item: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  R.layout.hotspot_configuration_layout: {
          if ("layout/hotspot_configuration_layout_0".equals(tag)) {
            return new HotspotConfigurationLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hotspot_configuration_layout is invalid. Received: " + tag);
        }
        case  R.layout.activity_fragment: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  R.layout.activity_dialog: {
          if ("layout/activity_dialog_0".equals(tag)) {
            return new ActivityDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
        }
        case  R.layout.fragment_main: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  R.layout.forget_wifi: {
          if ("layout/forget_wifi_0".equals(tag)) {
            return new ForgetWifiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forget_wifi is invalid. Received: " + tag);
        }
        case  R.layout.fragment_data_usage: {
          if ("layout/fragment_data_usage_0".equals(tag)) {
            return new FragmentDataUsageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_usage is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ping: {
          if ("layout/fragment_ping_0".equals(tag)) {
            return new FragmentPingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ping is invalid. Received: " + tag);
        }
        case  R.layout.app_bar_main_b: {
          if ("layout/app_bar_main_b_0".equals(tag)) {
            return new AppBarMainBBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main_b is invalid. Received: " + tag);
        }
        case  R.layout.activity_main_b: {
          if ("layout/activity_main_b_0".equals(tag)) {
            return new ActivityMainBBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_b is invalid. Received: " + tag);
        }
        case  R.layout.activity_signal: {
          if ("layout/activity_signal_0".equals(tag)) {
            return new ActivitySignalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
        }
        case  R.layout.data_usage_row_layout: {
          if ("layout/data_usage_row_layout_0".equals(tag)) {
            return new DataUsageRowLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for data_usage_row_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  R.layout.connect: {
          if ("layout/connect_0".equals(tag)) {
            return new ConnectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for connect is invalid. Received: " + tag);
        }
        case  R.layout.toolbar_new: {
          if ("layout/toolbar_new_0".equals(tag)) {
            return new ToolbarNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
        }
        case  R.layout.activity_wi_fi_info: {
          if ("layout/activity_wi_fi_info_0".equals(tag)) {
            return new ActivityWiFiInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wi_fi_info is invalid. Received: " + tag);
        }
        case  R.layout.activity_signal_shortcut: {
          if ("layout/activity_signal_shortcut_0".equals(tag)) {
            return new ActivitySignalShortcutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_shortcut is invalid. Received: " + tag);
        }
        case  R.layout.activity_splash: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  R.layout.fragment_about: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The multi-root-view form always returns null, so none of these layouts can be bound from an
   * array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. It maps a root tag back to its layout
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 rather than a lookup. HashMap would accept a null key, but no entry is
    // stored under null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also map to 0. Callers therefore cannot tell a null tag from an unrecognised
    // one.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps numeric binding-variable ids to their property names. Index 0 is the reserved "_all"
   * entry, and the other ids run contiguously to 42.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 46 is only a sizing hint. It holds 43 entries, so it does not limit
     * which ids can be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Each id must equal the constant the bindings use for that property. Shifting one number
      // silently pairs every later id with the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "back");
      sKeys.put(2, "broadcastAddress");
      sKeys.put(3, "defaultSignalIcon");
      sKeys.put(4, "deviceIp");
      sKeys.put(5, "deviceListEncrypted");
      sKeys.put(6, "deviceListFree");
      sKeys.put(7, "deviceMacAddress");
      sKeys.put(8, "dnaAddress1");
      sKeys.put(9, "dnaAddress2");
      sKeys.put(10, "dnaFrequency");
      sKeys.put(11, "downSpeed");
      sKeys.put(12, "drawerOpen");
      sKeys.put(13, "editSaveButton");
      sKeys.put(14, "enableWidget");
      sKeys.put(15, "externalHost");
      sKeys.put(16, "gateway");
      sKeys.put(17, "loadingData");
      sKeys.put(18, "macAddress");
      sKeys.put(19, "model");
      sKeys.put(20, "otherMenu");
      sKeys.put(21, "password");
      sKeys.put(22, "passwordVisiblity");
      sKeys.put(23, "progressMenu");
      sKeys.put(24, "rowModel");
      sKeys.put(25, "security");
      sKeys.put(26, "selected");
      sKeys.put(27, "serviceOn");
      sKeys.put(28, "showPassword");
      sKeys.put(29, "signalEnhanceData");
      sKeys.put(30, "signalStrength");
      sKeys.put(31, "specifiedScreen");
      sKeys.put(32, "specifiedScreenType");
      sKeys.put(33, "speedEnhancePercentage");
      sKeys.put(34, "ssid");
      sKeys.put(35, "str");
      sKeys.put(36, "subnetMask");
      sKeys.put(37, "title");
      sKeys.put(38, "upSpeed");
      sKeys.put(39, "wifiChannel");
      sKeys.put(40, "wifiConnectingStatus");
      sKeys.put(41, "wifiMenu");
      sKeys.put(42, "wifiOn");
    }
  }

  /**
   * This table is the single source of which tags and layouts this mapper recognises.
   * getDataBinder tests membership against its values and getLayoutId reads its keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 is only a sizing hint for the 20 entries; the map grows if more are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/hotspot_configuration_layout_0", R.layout.hotspot_configuration_layout);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/forget_wifi_0", R.layout.forget_wifi);
      sKeys.put("layout/fragment_data_usage_0", R.layout.fragment_data_usage);
      sKeys.put("layout/fragment_ping_0", R.layout.fragment_ping);
      sKeys.put("layout/app_bar_main_b_0", R.layout.app_bar_main_b);
      sKeys.put("layout/activity_main_b_0", R.layout.activity_main_b);
      sKeys.put("layout/activity_signal_0", R.layout.activity_signal);
      sKeys.put("layout/data_usage_row_layout_0", R.layout.data_usage_row_layout);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/connect_0", R.layout.connect);
      sKeys.put("layout/toolbar_new_0", R.layout.toolbar_new);
      sKeys.put("layout/activity_wi_fi_info_0", R.layout.activity_wi_fi_info);
      sKeys.put("layout/activity_signal_shortcut_0", R.layout.activity_signal_shortcut);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
    }
  }
}
