/*
 * Holds typed references to the views of the fragment_main layout and keeps five of them in step
 * with a WifiDataModel. The constructor pulls every view out of the bindings array by index and
 * then calls invalidateAll. setModel and the model's change callbacks only set bits in mDirtyFlags
 * under the binding's monitor. executeBindings later takes a snapshot of those bits and updates
 * only the views whose mask matches: the hotspot text on 0x8, the two list containers on 0xd, and
 * the loading views on 0xb. Instances come from the inflate and bind factories, which check the
 * root view's tag first.
 */
package com.talsanor.smartwifimanager.databinding;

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
import com.talsanor.smartwifimanager.binding.models.home.wifi.WifiDataModel;
import com.talsanor.smartwifimanager.customWidget.RippleBackground;

public class FragmentMainBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds

            ;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slots 6 to 39 come from
        // here; slots 0 to 5 are the root plus the five views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linTopMenu, 6);
        sViewsWithIds.put(R.id.homeWifiOn, 7);
        sViewsWithIds.put(R.id.homeHotspotOn, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.home_default_view, 10);
        sViewsWithIds.put(R.id.connectionToHotspot, 11);
        sViewsWithIds.put(R.id.home_default_imageview, 12);
        sViewsWithIds.put(R.id.home_default_button, 13);
        sViewsWithIds.put(R.id.home_data_view, 14);
        sViewsWithIds.put(R.id.wifi_info_view, 15);
        sViewsWithIds.put(R.id.wifi_info_header, 16);
        sViewsWithIds.put(R.id.wifi_list_header_wifi_single, 17);
        sViewsWithIds.put(R.id.wifi_list_header_wifiname, 18);
        sViewsWithIds.put(R.id.wifi_list_header_detail, 19);
        sViewsWithIds.put(R.id.wifi_coonectiong_status, 20);
        sViewsWithIds.put(R.id.wifi_list_header_view, 21);
        sViewsWithIds.put(R.id.wifi_speed_info, 22);
        sViewsWithIds.put(R.id.wifi_list_header_up_speed, 23);
        sViewsWithIds.put(R.id.wifi_list_header_down_speed, 24);
        sViewsWithIds.put(R.id.linHeaderNetworkTools, 25);
        sViewsWithIds.put(R.id.header_security_text, 26);
        sViewsWithIds.put(R.id.header_signal, 27);
        sViewsWithIds.put(R.id.header_signal_percentage, 28);
        sViewsWithIds.put(R.id.header_signal_percentage_image, 29);
        sViewsWithIds.put(R.id.header_signal_text, 30);
        sViewsWithIds.put(R.id.linHeaderDataUsage, 31);
        sViewsWithIds.put(R.id.header_speed_text, 32);
        sViewsWithIds.put(R.id.ripple_view, 33);
        sViewsWithIds.put(R.id.ripple_centerImage, 34);
        sViewsWithIds.put(R.id.ripple_outsideimage, 35);
        sViewsWithIds.put(R.id.txtTitleFree, 36);
        sViewsWithIds.put(R.id.wifi_list_recyclerview, 37);
        sViewsWithIds.put(R.id.txtTitleEncrypted, 38);
        sViewsWithIds.put(R.id.wifi_list_recyclerviewEncrypted, 39);
    }
    /**
     * Root view; only its tag is touched, in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility is always the opposite of progressBar's: VISIBLE while the model
     * is not loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * May be null; executeBindings then treats both lists as hidden and loading as false.
     */
    @Nullable
    private WifiDataModel mModel;
    /**
     * Pending-work bits: 0x1 means the model was replaced or all of its properties changed, 0x2
     * and 0x4 mean single property changes, and 0x8 means a full refresh. Starts as all ones, but
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final android.widget.TextView connectionToHotspot;
    @NonNull
    public final android.widget.TextView headerSecurityText;
    @NonNull
    public final android.widget.LinearLayout headerSignal;
    @NonNull
    public final android.widget.TextView headerSignalPercentage;
    @NonNull
    public final android.widget.ImageView headerSignalPercentageImage;
    @NonNull
    public final android.widget.TextView headerSignalText;
    @NonNull
    public final android.widget.TextView headerSpeedText;
    @NonNull
    public final android.widget.LinearLayout homeDataView;
    @NonNull
    public final android.widget.Button homeDefaultButton;
    @NonNull
    public final android.widget.ImageView homeDefaultImageview;
    @NonNull
    public final android.widget.RelativeLayout homeDefaultView;
    @NonNull
    public final android.widget.ImageView homeHotspotOn;
    @NonNull
    public final android.widget.ImageView homeWifiOn;
    @NonNull
    public final android.widget.TextView hotspotConfigurationClick;
    @NonNull
    public final android.widget.LinearLayout linEncryptedList;
    @NonNull
    public final android.widget.LinearLayout linFreeList;
    @NonNull
    public final android.widget.LinearLayout linHeaderDataUsage;
    @NonNull
    public final android.widget.LinearLayout linHeaderNetworkTools;
    @NonNull
    public final android.widget.LinearLayout linTopMenu;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView rippleCenterImage;
    @NonNull
    public final android.widget.ImageView rippleOutsideimage;
    @NonNull
    public final RippleBackground rippleView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView txtTitleEncrypted;
    @NonNull
    public final android.widget.TextView txtTitleFree;
    @NonNull
    public final android.widget.TextView wifiCoonectiongStatus;
    @NonNull
    public final android.widget.RelativeLayout wifiInfoHeader;
    @NonNull
    public final android.widget.RelativeLayout wifiInfoView;
    @NonNull
    public final android.widget.ImageView wifiListHeaderDetail;
    @NonNull
    public final android.widget.TextView wifiListHeaderDownSpeed;
    @NonNull
    public final android.widget.TextView wifiListHeaderUpSpeed;
    @NonNull
    public final android.widget.LinearLayout wifiListHeaderView;
    @NonNull
    public final android.widget.ImageView wifiListHeaderWifiSingle;
    @NonNull
    public final android.widget.TextView wifiListHeaderWifiname;
    @NonNull
    public final android.support.v7.widget.RecyclerView wifiListRecyclerview;
    @NonNull
    public final android.support.v7.widget.RecyclerView wifiListRecyclerviewEncrypted;
    @NonNull
    public final android.widget.LinearLayout wifiSpeedInfo;

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; the model uses slot 0 in setModel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 40 is one more than the highest slot index, 39, so every index read below exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);

        this.connectionToHotspot = (android.widget.TextView) bindings[11];
        this.headerSecurityText = (android.widget.TextView) bindings[26];
        this.headerSignal = (android.widget.LinearLayout) bindings[27];
        this.headerSignalPercentage = (android.widget.TextView) bindings[28];
        this.headerSignalPercentageImage = (android.widget.ImageView) bindings[29];
        this.headerSignalText = (android.widget.TextView) bindings[30];
        this.headerSpeedText = (android.widget.TextView) bindings[32];
        this.homeDataView = (android.widget.LinearLayout) bindings[14];
        this.homeDefaultButton = (android.widget.Button) bindings[13];
        this.homeDefaultImageview = (android.widget.ImageView) bindings[12];
        this.homeDefaultView = (android.widget.RelativeLayout) bindings[10];
        this.homeHotspotOn = (android.widget.ImageView) bindings[8];
        this.homeWifiOn = (android.widget.ImageView) bindings[7];
        this.hotspotConfigurationClick = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.hotspotConfigurationClick.setTag(null);
        this.linEncryptedList = (android.widget.LinearLayout) bindings[4];
        this.linEncryptedList.setTag(null);
        this.linFreeList = (android.widget.LinearLayout) bindings[3];
        this.linFreeList.setTag(null);
        this.linHeaderDataUsage = (android.widget.LinearLayout) bindings[31];
        this.linHeaderNetworkTools = (android.widget.LinearLayout) bindings[25];
        this.linTopMenu = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.rippleCenterImage = (android.widget.ImageView) bindings[34];
        this.rippleOutsideimage = (android.widget.ImageView) bindings[35];
        this.rippleView = (RippleBackground) bindings[33];
        this.rootLayout = (android.widget.LinearLayout) bindings[9];
        this.txtTitleEncrypted = (android.widget.TextView) bindings[38];
        this.txtTitleFree = (android.widget.TextView) bindings[36];
        this.wifiCoonectiongStatus = (android.widget.TextView) bindings[20];
        this.wifiInfoHeader = (android.widget.RelativeLayout) bindings[16];
        this.wifiInfoView = (android.widget.RelativeLayout) bindings[15];
        this.wifiListHeaderDetail = (android.widget.ImageView) bindings[19];
        this.wifiListHeaderDownSpeed = (android.widget.TextView) bindings[24];
        this.wifiListHeaderUpSpeed = (android.widget.TextView) bindings[23];
        this.wifiListHeaderView = (android.widget.LinearLayout) bindings[21];
        this.wifiListHeaderWifiSingle = (android.widget.ImageView) bindings[17];
        this.wifiListHeaderWifiname = (android.widget.TextView) bindings[18];
        this.wifiListRecyclerview = (android.support.v7.widget.RecyclerView) bindings[37];
        this.wifiListRecyclerviewEncrypted = (android.support.v7.widget.RecyclerView) bindings[39];
        this.wifiSpeedInfo = (android.widget.LinearLayout) bindings[22];
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // Queues a first full pass, so the text and visibilities get values even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask executeBindings
                // tests (0xf, 0xd, 0xb and 0x8), so it alone recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, i.e. until executeBindings has taken and cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the binding variable id of "model"
        if (19 == variableId) {
            setModel((WifiDataModel) variable);
        }
        else {
            // Ids other than the model's are reported as not set and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WifiDataModel Model) {
        // Done before the field is stored: slot 0's listener moves from any previous model to this
        // one, so only the current model's changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in masks 0xd and 0xb, so both the lists and the loading views are recomputed;
            // the hotspot text is not, since only 0x8 drives it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public WifiDataModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WifiDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit. Returning true tells the base class to schedule
     * a rebind; ids no view depends on return false and cause nothing.
     */
    private boolean onChangeModel(WifiDataModel Model, int fieldId) {
        // Id 0 stands for all properties, so it is treated like a model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null or a section is skipped: lists GONE, loading
        // false.
        java.util.ArrayList<com.talsanor.smartwifimanager.binding.models.home.wifi.WifiRowModel> modelDeviceListEncrypted = null;
        java.lang.String hotspotConfigurationClickText = null;
        boolean androidOsBuildVERSIONSDK_INTInt26 = false;
        WifiDataModel model = mModel;
        boolean modelIsListData = false;
        boolean modelLoadingData = false;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        int modelIsListDataFreeViewVISIBLEViewGONE = 0;
        int modelLoadingDataViewVISIBLEViewGONE = 0;
        int modelLoadingDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                // Read only on a full refresh; picks the hotspot string further down.
                androidOsBuildVERSIONSDK_INTInt26 = (android.os.Build.VERSION.SDK_INT) >= (26);
            if(androidOsBuildVERSIONSDK_INTInt26) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // 0xf covers every input bit, so any pending change enters here.
        if (((dirtyFlags & 0xfL) != 0)) {
                // 0xd is 0x1|0x4|0x8: a model swap, property 5 or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.deviceListEncrypted
                            modelDeviceListEncrypted = model.getDeviceListEncrypted();
                        }
                    // With a null model, modelIsListData stays false, so the encrypted list
                    // becomes GONE.
                    if (model != null) {
                        // read model.isListData(model.getDeviceListEncrypted())
                        modelIsListData = model.isListData(modelDeviceListEncrypted);
                    }
                    if(modelIsListData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // The free list is tested separately, so the two containers can be shown or
                    // hidden independently.
                    modelIsListDataViewVISIBLEViewGONE = modelIsListData ? View.VISIBLE : View.GONE;
                    // read model.isListData(model.getDeviceListFree())
                    modelIsListDataFreeViewVISIBLEViewGONE = (model != null && model.isListData(model.getDeviceListFree())) ? View.VISIBLE : View.GONE;
                }
                // 0xb is 0x1|0x2|0x8: a model swap, property 17 or a full refresh.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.loadingData
                        modelLoadingData = model.isLoadingData();
                    }
                    if(modelLoadingData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // Loading true gives progressBar VISIBLE; the next value gives mboundView2
                    // GONE, and the reverse when loading is false.
                    modelLoadingDataViewVISIBLEViewGONE = modelLoadingData ? View.VISIBLE : View.GONE;
                    if(!modelLoadingData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    modelLoadingDataViewGONEViewVISIBLE = !modelLoadingData ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // API level 26 or higher selects hotspot_config_info, lower selects
                // hotspot_config_message; both are read from the TextView's own resources.
                hotspotConfigurationClickText = ((androidOsBuildVERSIONSDK_INTInt26) ? (hotspotConfigurationClick.getResources().getString(R.string.hotspot_config_info)) : (hotspotConfigurationClick.getResources().getString(R.string.hotspot_config_message)));
            }

        // The text is set only on a full refresh, so setModel and model changes never alter it.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotspotConfigurationClick, hotspotConfigurationClickText);
        }
        // Applies both list visibilities together, matching the mask they were computed under.
        if ((dirtyFlags & 0xdL) != 0) {
            this.linEncryptedList.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linFreeList.setVisibility(modelIsListDataFreeViewVISIBLEViewGONE);
        }
        // Applies the opposite visibilities of the container and the progress bar in the same
        // pass.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(modelLoadingDataViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelLoadingDataViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id and parent to DataBindingUtil, which inflates the view and creates this
     * binding from it.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then goes through bind so the root tag check still
     * runs.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check and throws
        // with the tag that was found.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
