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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;

/**
 * Binds toolbar_new to one ToolbarModel: the title text, the visibility of the back arrow, the
 * drawer icon, the Wi-Fi switch and the progress bar, and the switch image. otherMenu has no view.
 */
public class ToolbarNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDrawerOpen;
    @NonNull
    public final ImageView imgWifiSwitch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar toolbarProgress;
    @NonNull
    public final TextView txtTitle;
    @Nullable
    private ToolbarModel mModel;
    /**
     * Bit meanings: 0x1 model replaced, 0x2 title, 0x4 back, 0x8 drawerOpen, 0x10 wifiMenu, 0x20
     * wifiOn, 0x40 progressMenu, 0x80 full rebind. The starting -1 is overwritten with 0x80 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ToolbarNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which holds the model. setModel registers it.
        super(bindingComponent, root, 1);
        // Uses 6 slots: the root and five views, all found by their binding tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The slot indexes follow the binding tags in the layout: drawer 1, back 2, title 3,
        // progress 4, switch 5. A cast that does not match the layout's view type throws here.
        this.imgBack = (ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.imgDrawerOpen = (ImageView) bindings[1];
        this.imgDrawerOpen.setTag(null);
        this.imgWifiSwitch = (ImageView) bindings[5];
        this.imgWifiSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarProgress = (ProgressBar) bindings[4];
        this.toolbarProgress.setTag(null);
        this.txtTitle = (TextView) bindings[3];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarNewBinding>inflate(inflater, R.layout.toolbar_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_new, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from toolbar_new, including one whose tag is null.
        if (!"layout/toolbar_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarNewBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask includes 0x80, so this rebinds all six groups on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: model
        if (19 == variableId) {
            setModel((ToolbarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ToolbarModel Model) {
        // Slot 0 listens to the new model instead of the old one; its changes arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Model);
        // The field is written before the flag, so a pass triggered by this call reads the new
        // model.
        this.mModel = Model;
        synchronized (this) {
            // Every group mask includes 0x1, so replacing the model, or setting it to null,
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself under the model's variable id.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public ToolbarModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        // 0: whole object, 37: title, 1: back, 12: drawerOpen, 41: wifiMenu, 42: wifiOn,
        // 23: progressMenu. otherMenu (20) has no view, so it is not listened to.
        long flag;
        // Returning true makes the base class request a rebind. Ids not listed, such as otherMenu,
        // return false and cause no pass.
        if (fieldId == 0) {
            flag = 0x1L;
        } else if (fieldId == 37) {
            flag = 0x2L;
        } else if (fieldId == 1) {
            flag = 0x4L;
        } else if (fieldId == 12) {
            flag = 0x8L;
        } else if (fieldId == 41) {
            flag = 0x10L;
        } else if (fieldId == 42) {
            flag = 0x20L;
        } else if (fieldId == 23) {
            flag = 0x40L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and so causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so a model swapped mid-pass takes effect on the next pass.
        ToolbarModel model = mModel;
        java.lang.String modelTitle = null;
        int modelBackViewVISIBLEViewGONE = 0;
        int modelDrawerOpenViewVISIBLEViewGONE = 0;
        int modelWifiMenuViewVISIBLEViewGONE = 0;
        int modelProgressMenuViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelWifiOnImgWifiSwitchAndroidRMipmapHomeWifiSwitchOpenImgWifiSwitchAndroidRMipmapHomeWifiSwitchClose = null;

        // Each group's mask is its own bit, the model bit 0x1 and the full-rebind bit 0x80. With no
        // model, the title is empty, every view is GONE and the switch shows closed.
        if ((dirtyFlags & 0x83L) != 0) {
            // read model.title
            modelTitle = ((model != null) ? model.getTitle() : null);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // read model.back ? View.VISIBLE : View.GONE
            modelBackViewVISIBLEViewGONE = ((model != null) && model.isBack()) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // read model.drawerOpen ? View.VISIBLE : View.GONE
            modelDrawerOpenViewVISIBLEViewGONE = ((model != null) && model.isDrawerOpen()) ? View.VISIBLE : View.GONE;
        }
        // imgWifiSwitch gets its visibility from wifiMenu here and its image from wifiOn below.
        // The two are tracked by separate bits.
        if ((dirtyFlags & 0x91L) != 0) {
            // read model.wifiMenu ? View.VISIBLE : View.GONE
            modelWifiMenuViewVISIBLEViewGONE = ((model != null) && model.isWifiMenu()) ? View.VISIBLE : View.GONE;
        }
        // Worked example: a wifiOn change sets 0x20, and 0x20 & 0xa1 is nonzero while it is zero
        // for every other mask. So only the switch image is read and set again.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read model.wifiOn ? @mipmap/home_wifi_switch_open : @mipmap/home_wifi_switch_close
            modelWifiOnImgWifiSwitchAndroidRMipmapHomeWifiSwitchOpenImgWifiSwitchAndroidRMipmapHomeWifiSwitchClose = ((model != null) && model.isWifiOn()) ? getDrawableFromResource(imgWifiSwitch, R.mipmap.home_wifi_switch_open) : getDrawableFromResource(imgWifiSwitch, R.mipmap.home_wifi_switch_close);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // read model.progressMenu ? View.VISIBLE : View.GONE
            modelProgressMenuViewVISIBLEViewGONE = ((model != null) && model.isProgressMenu()) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // A null title clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.imgBack.setVisibility(modelBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.imgDrawerOpen.setVisibility(modelDrawerOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.imgWifiSwitch.setVisibility(modelWifiMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgWifiSwitch, modelWifiOnImgWifiSwitchAndroidRMipmapHomeWifiSwitchOpenImgWifiSwitchAndroidRMipmapHomeWifiSwitchClose);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.toolbarProgress.setVisibility(modelProgressMenuViewVISIBLEViewGONE);
        }
    }
}
