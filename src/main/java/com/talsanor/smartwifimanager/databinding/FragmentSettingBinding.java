/*
 * Binds the settings screen layout to a Settingdata row model. It looks up the views once, then
 * sets three radio-style images, two switch images and one container's visibility from the model's
 * values. setRowModel stores the model, subscribes to it and marks it dirty, and the model's
 * property notifications arrive through onFieldChange, which sets one bit per changed property in
 * mDirtyFlags. executeBindings later takes and clears those bits under a lock and recomputes only
 * the view groups whose mask overlaps them, then lets the included toolbar binding run its own
 * pass. The static inflate and bind methods create an instance from the fragment_setting layout.
 */
package com.talsanor.smartwifimanager.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsanor.smartwifimanager.R;

public class FragmentSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover every view this binding tracks; slot 1 (appBar) hosts the
        // toolbar_new include, whose binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {8},
            new int[] {R.layout.toolbar_new});
        // Views that have an id but no bound expression get slots 9 to 14 here, so mapBindings can
        // place them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linResetDataUsage, 9);
        sViewsWithIds.put(R.id.imgResetDataUsage, 10);
        sViewsWithIds.put(R.id.adsPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.d, 12);
        sViewsWithIds.put(R.id.linNotificationToggle, 13);
        sViewsWithIds.put(R.id.linSpecifiedScreenToggle, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout adsPrivacyPolicy;
    @NonNull
    public final android.widget.LinearLayout appBar;
    @NonNull
    public final android.widget.ImageView d;
    @NonNull
    public final android.widget.ImageView imgDataUsage;
    @NonNull
    public final android.widget.ImageView imgNetworkTools;
    @NonNull
    public final android.widget.ImageView imgNotificationToggle;
    @NonNull
    public final android.widget.ImageView imgOpenHome;
    @NonNull
    public final android.widget.ImageView imgResetDataUsage;
    @NonNull
    public final android.widget.ImageView imgSpecifiedScreenToggle;
    /**
     * Binding of the included toolbar layout; the lifecycle owner, invalidation, pending checks
     * and binding passes are all forwarded to it.
     */
    @Nullable
    public final ToolbarNewBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout linNotificationToggle;
    @NonNull
    public final android.widget.LinearLayout linResetDataUsage;
    @NonNull
    public final android.widget.LinearLayout linSpecifiedScreenToggle;
    /**
     * Root of the layout at slot 0; only its binding tag is cleared after lookup.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 4 whose visibility follows rowModel.isSpecifiedScreen: VISIBLE when true,
     * GONE when false or when the model is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata mRowModel;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: local field id 0 for the toolbar binding and 1
        // for the row model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and fills a 15-entry array indexed by the slot numbers
        // above; each cast below relies on the layout holding that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.adsPrivacyPolicy = (android.widget.LinearLayout) bindings[11];
        this.appBar = (android.widget.LinearLayout) bindings[1];
        // Binding tags are cleared only on views found by tag (slots 0 to 7); the id-mapped views
        // in slots 9 to 14 are left as they are.
        this.appBar.setTag(null);
        this.d = (android.widget.ImageView) bindings[12];
        this.imgDataUsage = (android.widget.ImageView) bindings[7];
        this.imgDataUsage.setTag(null);
        this.imgNetworkTools = (android.widget.ImageView) bindings[6];
        this.imgNetworkTools.setTag(null);
        this.imgNotificationToggle = (android.widget.ImageView) bindings[2];
        this.imgNotificationToggle.setTag(null);
        this.imgOpenHome = (android.widget.ImageView) bindings[5];
        this.imgOpenHome.setTag(null);
        this.imgResetDataUsage = (android.widget.ImageView) bindings[10];
        this.imgSpecifiedScreenToggle = (android.widget.ImageView) bindings[3];
        this.imgSpecifiedScreenToggle.setTag(null);
        this.includedToolbar = (ToolbarNewBinding) bindings[8];
        // Registers the toolbar as a child binding so it is driven along with this one.
        setContainedBinding(this.includedToolbar);
        this.linNotificationToggle = (android.widget.LinearLayout) bindings[13];
        this.linResetDataUsage = (android.widget.LinearLayout) bindings[9];
        this.linSpecifiedScreenToggle = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every expression stale so the first pass fills all views, even before any
        // row model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, and every recompute mask (0x3e, 0x32, 0x26, 0x2a)
                // includes it, so all three view groups are redrawn on the next pass. During
                // construction it also replaces the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too so its views are redrawn in the same cycle.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 24 so the caller can tell that this layout does not
        // use the variable.
        boolean variableSet = true;
        // 24: rowModel
        if (24 == variableId) {
            setRowModel((com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata RowModel) {
        // Points observable slot 1 at the new model, so later property changes on it come back
        // through onFieldChange with local id 1.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x2 falls in all three masks, so swapping the model refreshes every bound image
            // and the container's visibility.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the rowModel variable (id 24) changed.
        notifyPropertyChanged(24);
        // Schedules a binding pass instead of updating the views immediately.
        super.requestRebind();
    }
    @Nullable
    public com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata getRowModel() {
        return mRowModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings observe with the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the slot index given to updateRegistration; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeRowModel((com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) is recorded, as bit 0x1. No recompute mask includes
     * 0x1, so this bit only makes hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeIncludedToolbar(ToolbarNewBinding IncludedToolbar, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit so executeBindings can limit its work. For
     * example, a serviceOn change (27) sets 0x4, which matches only mask 0x26, so only the
     * notification switch image is redrawn. Other property ids return false and leave the views
     * alone.
     */
    private boolean onChangeRowModel(com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata RowModel, int fieldId) {
        // 0: whole object, 27: serviceOn, 31: specifiedScreen, 32: specifiedScreenType
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imgNotificationToggleAndroidDrawableIsServiceOnHomeWifiSwitchOpenImgNotificationToggleAndroidDrawableHomeWifiSwitchCloseRowModelIsServiceOn = null;
        int rowModelSpecifiedScreenTypeEqual2Int2 = 0;
        android.graphics.drawable.Drawable rowModelSpecifiedScreenTypeInt1ImgOpenHomeAndroidDrawableRadioOnButtonImgOpenHomeAndroidDrawableRadioOffButton = null;
        int rowModelSpecifiedScreenTypeEqual3Int3 = 0;
        int rowModelSpecifiedScreenTypeEqual1Int1 = 0;
        android.graphics.drawable.Drawable imgSpecifiedScreenToggleAndroidDrawableIsSpecifiedScreenHomeWifiSwitchOpenImgSpecifiedScreenToggleAndroidDrawableHomeWifiSwitchCloseRowModelIsSpecifiedScreen = null;
        // Reads the model once into a local so every expression in this pass works from the same
        // object.
        com.talsanor.smartwifimanager.binding.view.SettingFragment.Settingdata rowModel = mRowModel;
        boolean isSpecifiedScreen = false;
        android.graphics.drawable.Drawable rowModelSpecifiedScreenTypeInt3ImgDataUsageAndroidDrawableRadioOnButtonImgDataUsageAndroidDrawableRadioOffButton = null;
        android.graphics.drawable.Drawable rowModelSpecifiedScreenTypeInt2ImgNetworkToolsAndroidDrawableRadioOnButtonImgNetworkToolsAndroidDrawableRadioOffButton = null;
        boolean rowModelIsServiceOn = false;
        int specifiedScreenType = 0;
        int rowModelIsSpecifiedScreenViewVISIBLEViewGONE = 0;

        // 0x3e is every bit except the toolbar's 0x1, so a toolbar-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Mask 0x32 is model (0x2) or specifiedScreenType (0x10) or the invalidateAll bit
            // (0x20). A null model reads as type 0, which matches none of 1, 2 or 3 and turns all
            // three radio images off.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read rowModel.specifiedScreenType
                    specifiedScreenType = ((rowModel != null) ? rowModel.getSpecifiedScreenType() : 0);


                    // read RowModel.SpecifiedScreenType == 1
                    rowModelSpecifiedScreenTypeEqual1Int1 = (specifiedScreenType==1)?1:0;
                    // read RowModel.SpecifiedScreenType == 2
                    rowModelSpecifiedScreenTypeEqual2Int2 = (specifiedScreenType==2)?1:0;
                    // read RowModel.SpecifiedScreenType == 3
                    rowModelSpecifiedScreenTypeEqual3Int3 = (specifiedScreenType==3)?1:0;
                // The branch bits set here and in the similar blocks below go only into the local
                // copy and record which side of each choice was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x32L) != 0) {
                    if(rowModelSpecifiedScreenTypeEqual1Int1 != 0) {
                            // read RowModel.SpecifiedScreenType == 1 ? @drawable/radio_on_button : @drawable/radio_off_button
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            // read RowModel.SpecifiedScreenType == 1 ? @drawable/radio_on_button : @drawable/radio_off_button
                            dirtyFlags |= 0x1000L;
                        }
                }
                // Worked example: specifiedScreenType 2 gives equal1 = 0, equal2 = 1, equal3 = 0,
                // so imgNetworkTools gets radio_on_button while imgOpenHome and imgDataUsage get
                // radio_off_button.
                if((dirtyFlags & 0x32L) != 0) {
                    if(rowModelSpecifiedScreenTypeEqual2Int2 != 0) {
                            // read RowModel.SpecifiedScreenType == 2 ? @drawable/radio_on_button : @drawable/radio_off_button
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            // read RowModel.SpecifiedScreenType == 2 ? @drawable/radio_on_button : @drawable/radio_off_button
                            dirtyFlags |= 0x4000L;
                        }
                }
                // Types 1, 2 and 3 select imgOpenHome, imgNetworkTools and imgDataUsage
                // respectively; a value can equal only one of them, so at most one radio image is
                // on at a time.
                if((dirtyFlags & 0x32L) != 0) {
                    if(rowModelSpecifiedScreenTypeEqual3Int3 != 0) {
                            // read RowModel.SpecifiedScreenType == 3 ? @drawable/radio_on_button : @drawable/radio_off_button
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            // read RowModel.SpecifiedScreenType == 3 ? @drawable/radio_on_button : @drawable/radio_off_button
                            dirtyFlags |= 0x400L;
                        }
                }

                    // read RowModel.SpecifiedScreenType == 1 ? @drawable/radio_on_button : @drawable/radio_off_button
                    rowModelSpecifiedScreenTypeInt1ImgOpenHomeAndroidDrawableRadioOnButtonImgOpenHomeAndroidDrawableRadioOffButton = (rowModelSpecifiedScreenTypeEqual1Int1 != 0) ? getDrawableFromResource(imgOpenHome, R.drawable.radio_on_button) : getDrawableFromResource(imgOpenHome, R.drawable.radio_off_button);
                    // read RowModel.SpecifiedScreenType == 2 ? @drawable/radio_on_button : @drawable/radio_off_button
                    rowModelSpecifiedScreenTypeInt2ImgNetworkToolsAndroidDrawableRadioOnButtonImgNetworkToolsAndroidDrawableRadioOffButton = (rowModelSpecifiedScreenTypeEqual2Int2 != 0) ? getDrawableFromResource(imgNetworkTools, R.drawable.radio_on_button) : getDrawableFromResource(imgNetworkTools, R.drawable.radio_off_button);
                    // read RowModel.SpecifiedScreenType == 3 ? @drawable/radio_on_button : @drawable/radio_off_button
                    rowModelSpecifiedScreenTypeInt3ImgDataUsageAndroidDrawableRadioOnButtonImgDataUsageAndroidDrawableRadioOffButton = (rowModelSpecifiedScreenTypeEqual3Int3 != 0) ? getDrawableFromResource(imgDataUsage, R.drawable.radio_on_button) : getDrawableFromResource(imgDataUsage, R.drawable.radio_off_button);
            }


            // Mask 0x26 is model or serviceOn or the invalidateAll bit. A null model reads as
            // false, which shows the closed switch on imgNotificationToggle.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read RowModel.isServiceOn
                    rowModelIsServiceOn = ((rowModel != null) ? rowModel.isServiceOn() : false);
                if((dirtyFlags & 0x26L) != 0) {
                    if(rowModelIsServiceOn) {
                            // read RowModel.isServiceOn ? @drawable/home_wifi_switch_open : @drawable/home_wifi_switch_close
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // read RowModel.isServiceOn ? @drawable/home_wifi_switch_open : @drawable/home_wifi_switch_close
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read RowModel.isServiceOn ? @drawable/home_wifi_switch_open : @drawable/home_wifi_switch_close
                    imgNotificationToggleAndroidDrawableIsServiceOnHomeWifiSwitchOpenImgNotificationToggleAndroidDrawableHomeWifiSwitchCloseRowModelIsServiceOn = rowModelIsServiceOn ? getDrawableFromResource(imgNotificationToggle, R.drawable.home_wifi_switch_open) : getDrawableFromResource(imgNotificationToggle, R.drawable.home_wifi_switch_close);
            }


            // Mask 0x2a is model or specifiedScreen or the invalidateAll bit. One boolean drives
            // both the switch drawable on imgSpecifiedScreenToggle and the visibility of
            // mboundView4, so the two always change together.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read rowModel.isSpecifiedScreen
                    isSpecifiedScreen = ((rowModel != null) ? rowModel.isSpecifiedScreen() : false);
                // True records the visible branch (0x200) and the open-switch branch (0x80); false
                // records 0x100 and 0x40.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(isSpecifiedScreen) {
                            // read RowModel.isSpecifiedScreen ? VISIBLE : GONE
                            dirtyFlags |= 0x200L;
                        // read RowModel.isSpecifiedScreen ? @drawable/home_wifi_switch_open : @drawable/home_wifi_switch_close
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            // read RowModel.isSpecifiedScreen ? VISIBLE : GONE
                            dirtyFlags |= 0x100L;
                        // read RowModel.isSpecifiedScreen ? @drawable/home_wifi_switch_open : @drawable/home_wifi_switch_close
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read RowModel.isSpecifiedScreen ? @drawable/home_wifi_switch_open : @drawable/home_wifi_switch_close
                    imgSpecifiedScreenToggleAndroidDrawableIsSpecifiedScreenHomeWifiSwitchOpenImgSpecifiedScreenToggleAndroidDrawableHomeWifiSwitchCloseRowModelIsSpecifiedScreen = isSpecifiedScreen ? getDrawableFromResource(imgSpecifiedScreenToggle, R.drawable.home_wifi_switch_open) : getDrawableFromResource(imgSpecifiedScreenToggle, R.drawable.home_wifi_switch_close);
                    // read RowModel.isSpecifiedScreen ? VISIBLE : GONE
                    rowModelIsSpecifiedScreenViewVISIBLEViewGONE = isSpecifiedScreen ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only for groups whose mask matched, so views in other groups keep
        // their current drawables and the null or zero defaults of those locals are never applied.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDataUsage, rowModelSpecifiedScreenTypeInt3ImgDataUsageAndroidDrawableRadioOnButtonImgDataUsageAndroidDrawableRadioOffButton);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgNetworkTools, rowModelSpecifiedScreenTypeInt2ImgNetworkToolsAndroidDrawableRadioOnButtonImgNetworkToolsAndroidDrawableRadioOffButton);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgOpenHome, rowModelSpecifiedScreenTypeInt1ImgOpenHomeAndroidDrawableRadioOnButtonImgOpenHomeAndroidDrawableRadioOffButton);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgNotificationToggle, imgNotificationToggleAndroidDrawableIsServiceOnHomeWifiSwitchOpenImgNotificationToggleAndroidDrawableHomeWifiSwitchCloseRowModelIsServiceOn);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSpecifiedScreenToggle, imgSpecifiedScreenToggleAndroidDrawableIsSpecifiedScreenHomeWifiSwitchOpenImgSpecifiedScreenToggleAndroidDrawableHomeWifiSwitchCloseRowModelIsSpecifiedScreen);
            // GONE removes the container from layout rather than just hiding it, so the views
            // around it shift when isSpecifiedScreen is false.
            this.mboundView4.setVisibility(rowModelIsSpecifiedScreenViewVISIBLEViewGONE);
        }
        // Runs whatever the dirty bits are; the toolbar binding decides for itself whether it has
        // anything to update.
        executeBindingsOn(includedToolbar);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent; attachToRoot decides whether the new view is added to
        // it.
        return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so no parent layout params are applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this class expects. Any other view, or one with no tag
        // (null, so equals is false), fails at once with a RuntimeException that shows the tag it
        // found.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): rowModel
        flag 2 (0x4L): rowModel.serviceOn
        flag 3 (0x8L): rowModel.specifiedScreen
        flag 4 (0x10L): rowModel.specifiedScreenType
        flag 5 (0x20L): null
        flags 6-17 (0x40L-0x20000L): branches of the ternary expressions in executeBindings
    flag mapping end*/
}
