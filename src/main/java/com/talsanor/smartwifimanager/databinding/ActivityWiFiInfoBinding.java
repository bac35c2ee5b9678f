/*
 * Binds the Wi-Fi info screen: it maps the inflated views to fields, observes one WiFiInfoModel,
 * and copies its eleven string properties into eleven TextViews. setModel and property-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits, reads only the getters whose bits are set, and calls setText on the matching views. The
 * included toolbar binding is invalidated, checked for pending work and given the lifecycle owner
 * together with this binding. It is always executed at the end of each pass.
 */
package com.talsanor.smartwifimanager.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.WiFiInfoModel;

public class ActivityWiFiInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout appBar;
    @NonNull
    public final CardView cvWifiInfo;
    @Nullable
    public final ToolbarNewBinding includedToolbar;
    /**
     * Bit map: 0x1 included toolbar, 0x2 whole model, 0x4 to 0x1000 one model property each,
     * 0x2000 full invalidate. Starting at -1 marks every bit dirty until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private WiFiInfoModel mModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvDeviceIp;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvNetIp;
    @NonNull
    public final TextView tvWifiBroadcastAddress;
    @NonNull
    public final TextView tvWifiChannel;
    @NonNull
    public final TextView tvWifiDns1;
    @NonNull
    public final TextView tvWifiDns2;
    @NonNull
    public final TextView tvWifiFrequency;
    @NonNull
    public final TextView tvWifiGateway;
    @NonNull
    public final TextView tvWifiMac;
    @NonNull
    public final TextView tvWifiNetmask;

    /**
     * Registers the new model under local field id 1 so its property changes reach onFieldChange,
     * then marks bit 0x2, which every text binding mask contains, so all eleven fields refresh.
     */
    public void setModel(@Nullable WiFiInfoModel wiFiInfoModel) {
        updateRegistration(1, wiFiInfoModel);
        this.mModel = wiFiInfoModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Announces the change under variable id 19, the same id setVariable routes to setModel.
        notifyPropertyChanged(19);
        // Schedules executeBindings, which picks up bit 0x2 and reads every getter from the new
        // model.
        super.requestRebind();
    }

    @Nullable
    public WiFiInfoModel getModel() {
        return this.mModel;
    }

    static {
        // Fifteen binding slots, indices 0 to 14, matching the fifteen passed to mapBindings.
        sIncludes = new IncludedLayouts(15);
        // The view in slot 1 (appBar) holds the toolbar_new include, whose binding is placed in
        // slot 13.
        sIncludes.setIncludes(1, new String[]{"toolbar_new"}, new int[]{13}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no expression, so it is only looked up by id, into slot 14.
        sViewsWithIds.put(R.id.cv_wifi_info, 14);
    }

    public ActivityWiFiInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: id 0 is handled as the included toolbar and id 1 as the
        // model, as onFieldChange shows.
        super(bindingComponent, root, 2);
        // Each cast below depends on this slot layout; changing a slot index in the static block
        // without changing the cast here gives a ClassCastException or the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBar = (LinearLayout) bindings[1];
        this.appBar.setTag(null);
        this.cvWifiInfo = (CardView) bindings[14];
        this.includedToolbar = (ToolbarNewBinding) bindings[13];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceIp = (TextView) bindings[11];
        this.tvDeviceIp.setTag(null);
        this.tvDeviceMac = (TextView) bindings[12];
        this.tvDeviceMac.setTag(null);
        this.tvNetIp = (TextView) bindings[2];
        this.tvNetIp.setTag(null);
        this.tvWifiBroadcastAddress = (TextView) bindings[8];
        this.tvWifiBroadcastAddress.setTag(null);
        this.tvWifiChannel = (TextView) bindings[10];
        this.tvWifiChannel.setTag(null);
        this.tvWifiDns1 = (TextView) bindings[6];
        this.tvWifiDns1.setTag(null);
        this.tvWifiDns2 = (TextView) bindings[7];
        this.tvWifiDns2.setTag(null);
        this.tvWifiFrequency = (TextView) bindings[9];
        this.tvWifiFrequency.setTag(null);
        this.tvWifiGateway = (TextView) bindings[3];
        this.tvWifiGateway.setTag(null);
        this.tvWifiMac = (TextView) bindings[5];
        this.tvWifiMac.setTag(null);
        this.tvWifiNetmask = (TextView) bindings[4];
        this.tvWifiNetmask.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass writes every TextView, even before any
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is a bit only the full invalidate sets, and every text binding mask includes
            // it, so all views are rebound.
            this.mDirtyFlags = 0x2000L;
        }
        // Without this the toolbar would not be refreshed together with this screen.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the toolbar counts, so a caller waiting on this sees
     * both.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted and passed to setModel; any other id returns false and
     * changes nothing. A value that is not a WiFiInfoModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((WiFiInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 1 is the model registered in setModel; other ids outside 0 and 1 report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ToolbarNewBinding) object, fieldId);
            case 1:
                return onChangeModel((WiFiInfoModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the toolbar marks bit 0x1. No text mask in executeBindings contains
     * 0x1, so this bit only leads to a rebind pass, which ends by executing the toolbar.
     */
    private boolean onChangeIncludedToolbar(ToolbarNewBinding IncludedToolbar,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Field id 0 means the whole model changed and sets 0x2, which refreshes every view. Every
     * other recognised id sets one bit. For example, id 7 sets 0x1000; mask 0x3002 then matches,
     * and only getDeviceMacAddress is read into tvDeviceMac. Unknown ids return false and set
     * nothing.
     */
    private boolean onChangeModel(WiFiInfoModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only views whose mask meets the dirty bits are written. The others keep their text, so a
     * single property change costs one getter call and one setText.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set marks fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass uses the same model even if
        // setModel runs concurrently.
        WiFiInfoModel model = this.mModel;
        String modelBroadcastAddress = null;
        // Each mask is 0x2000 + 0x2 + the property bit, for example 0x3002 = 0x2000 + 0x1000 + 0x2,
        // so a full invalidate, a new model or that one property triggers the read; with a null
        // model the view is set to null.
        String modelDeviceMacAddress = (dirtyFlags & 0x3002L) != 0 ? model != null ? model.getDeviceMacAddress() : null : null;
        String modelMacAddress = (dirtyFlags & 0x2022L) != 0 ? model != null ? model.getMacAddress() : null : null;
        String modelGateway = (dirtyFlags & 0x200aL) != 0 ? model != null ? model.getGateway() : null : null;
        String modelDeviceIp = (dirtyFlags & 0x2802L) != 0 ? model != null ? model.getDeviceIp() : null : null;
        String modelSubnetMask = (dirtyFlags & 0x2012L) != 0 ? model != null ? model.getSubnetMask() : null : null;
        String modelDnaAddress2 = (dirtyFlags & 0x2082L) != 0 ? model != null ? model.getDnaAddress2() : null : null;
        String modelDnaFrequency = (dirtyFlags & 0x2202L) != 0 ? model != null ? model.getDnaFrequency() : null : null;
        String modelExternalHost = (dirtyFlags & 0x2006L) != 0 ? model != null ? model.getExternalHost() : null : null;
        String modelDnaAddress1 = (dirtyFlags & 0x2042L) != 0 ? model != null ? model.getDnaAddress1() : null : null;
        String modelWifiChannel = (dirtyFlags & 0x2402L) != 0 ? model != null ? model.getWifiChannel() : null : null;
        // Same rule as the other fields (mask 0x2102), written as an if; with a null model the
        // value stays null.
        if ((dirtyFlags & 0x2102L) != 0) {
            if (model != null) {
                modelBroadcastAddress = model.getBroadcastAddress();
            }
        }
        // Each setText guard uses the same mask as its read above, so a view is never set from a
        // value that was skipped and left null.
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceIp, modelDeviceIp);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceMac, modelDeviceMacAddress);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            TextViewBindingAdapter.setText(this.tvNetIp, modelExternalHost);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiBroadcastAddress, modelBroadcastAddress);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiChannel, modelWifiChannel);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiDns1, modelDnaAddress1);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiDns2, modelDnaAddress2);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiFrequency, modelDnaFrequency);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiGateway, modelGateway);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiMac, modelMacAddress);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiNetmask, modelSubnetMask);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil creates the binding and may attach the view when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityWiFiInfoBinding>inflate(inflater, R.layout.activity_wi_fi_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_wi_fi_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWiFiInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWiFiInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view, including one with a null tag,
        // fails here.
        if ("layout/activity_wi_fi_info_0".equals(view.getTag())) {
            return new ActivityWiFiInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
