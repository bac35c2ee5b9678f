package com.talsanor.smartwifimanager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.HotspotDatAModel;
import com.talsanor.smartwifimanager.binding.models.home.wifi.WifiDataModel;
import com.talsanor.smartwifimanager.binding.models.home.wifi.WifiRowModel;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The layouts as their generated bindings read them: each slot holds the view of that name, and
 * model changes reach the bound views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private static final int[] LAYOUTS = {R.layout.custom_tab, R.layout.row_drawer_item,
            R.layout.hotspot_configuration_layout, R.layout.activity_fragment, R.layout.activity_dialog,
            R.layout.fragment_main, R.layout.forget_wifi, R.layout.fragment_data_usage, R.layout.fragment_ping,
            R.layout.app_bar_main_b, R.layout.activity_main_b, R.layout.activity_signal,
            R.layout.data_usage_row_layout, R.layout.fragment_setting, R.layout.connect, R.layout.toolbar_new,
            R.layout.activity_wi_fi_info, R.layout.activity_signal_shortcut, R.layout.activity_splash,
            R.layout.fragment_about};

    /**
     * Layouts are inflated under AppTheme so that their theme attributes resolve against it.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends ViewDataBinding> T inflate(int layout) {
        // The unattached FrameLayout only supplies layout params for the root. With attachToRoot
        // false, the root stays the binding's own view.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
    }

    private static void runBindings() {
        // Model changes post the rebind to the main looper, which Robolectric holds until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyBindingFieldIsTheViewOfItsId() throws Exception {
        for (int layout : LAYOUTS) {
            ViewDataBinding binding = inflate(layout);
            String name = context.getResources().getResourceEntryName(layout);
            assertNotNull(name, binding);
            Map<String, View> byField = new HashMap<>();
            collect(binding.getRoot(), byField);
            // getFields gives public fields only, inherited ones included. Statics and fields that
            // are neither a View nor a binding are skipped.
            for (Field field : binding.getClass().getFields()) {
                boolean isBinding = ViewDataBinding.class.isAssignableFrom(field.getType());
                if (Modifier.isStatic(field.getModifiers()) || !(isBinding || View.class.isAssignableFrom(field.getType()))) {
                    continue;
                }
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                View view = isBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
                View expected = byField.get(field.getName());
                // Views found by tag alone have no id name to match, so they are only checked for
                // null. An included binding must be the view of its include's id.
                if (expected != null || isBinding) {
                    assertSame(name + "." + field.getName(), expected, view);
                }
            }
        }
    }

    // Maps each id in the tree to the field name the binding compiler gives it: home_default_view
    // becomes homeDefaultView.
    private static void collect(View view, Map<String, View> byField) {
        if (view.getId() != View.NO_ID) {
            String[] parts = view.getResources().getResourceEntryName(view.getId()).split("_");
            StringBuilder name = new StringBuilder(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                name.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
            }
            // A later view with the same id replaces an earlier one in the map.
            byField.put(name.toString(), view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), byField);
            }
        }
    }

    @Test
    public void toolbarFollowsItsModel() {
        ToolbarNewBinding binding = inflate(R.layout.toolbar_new);
        ToolbarModel model = new ToolbarModel();
        model.setTitle("Signal Strength");
        model.setBack(true);
        binding.setModel(model);
        runBindings();
        assertEquals("Signal Strength", binding.txtTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.imgBack.getVisibility());
        // With the back arrow shown, the drawer icon is hidden, and progress stays hidden until
        // its flag is set.
        assertEquals(View.GONE, binding.imgDrawerOpen.getVisibility());
        assertEquals(View.GONE, binding.toolbarProgress.getVisibility());

        model.setProgressMenu(true);
        model.setWifiMenu(true);
        model.setWifiOn(true);
        runBindings();
        assertEquals(View.VISIBLE, binding.toolbarProgress.getVisibility());
        assertEquals(View.VISIBLE, binding.imgWifiSwitch.getVisibility());
        // getDrawable returns a new Drawable on each call, so a shared ConstantState is what shows
        // the same resource.
        assertSame(context.getDrawable(R.mipmap.home_wifi_switch_open).getConstantState(),
                binding.imgWifiSwitch.getDrawable().getConstantState());
        model.setWifiOn(false);
        runBindings();
        assertSame(context.getDrawable(R.mipmap.home_wifi_switch_close).getConstantState(),
                binding.imgWifiSwitch.getDrawable().getConstantState());
    }

    @Test
    public void openNetworksShowWithoutSecuredOnes() {
        FragmentMainBinding binding = inflate(R.layout.fragment_main);
        WifiDataModel model = new WifiDataModel();
        ArrayList<WifiRowModel> free = new ArrayList<>();
        free.add(new WifiRowModel("Cafe", "00:11:22:33:44:55", "[ESS]", 2412, -50, 0, 0, 0));
        model.setDeviceListFree(free);
        model.setDeviceListEncrypted(new ArrayList<>());
        binding.setModel(model);
        runBindings();
        assertEquals(View.VISIBLE, binding.linFreeList.getVisibility());
        // An empty encrypted list hides its section.
        assertEquals(View.GONE, binding.linEncryptedList.getVisibility());
        // rb_rippleAmount ripples, the one still ripple, then the two images of the layout
        assertEquals(4 + 1 + 2, binding.rippleView.getChildCount());
    }

    @Test
    public void hotspotNameGoesBothWays() {
        HotspotConfigurationLayoutBinding binding = inflate(R.layout.hotspot_configuration_layout);
        HotspotDatAModel model = new HotspotDatAModel();
        model.setSsid("Free WiFi Hotspot");
        binding.setModel(model);
        runBindings();
        assertEquals("Free WiFi Hotspot", binding.networkName.getText().toString());
        // With two-way binding, an edit of the view reaches the model at once, without
        // runBindings.
        binding.networkName.setText("Home");
        assertEquals("Home", model.getSsid());
    }
}
