/*
 * Binds one navigation drawer row to a DrawerRowModel, one way from model to views. The model's
 * viewType picks between two row shapes, its name fills both title texts, and serviceOn picks the
 * wifi icon. setRowModel and property changes on the observable model set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits and updates only the views whose inputs
 * changed. The two title fonts are set only on a full invalidate.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.drawer.DrawerRowModel;

public class RowDrawerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds viewBottom, imgIcon and imgNav, located by id into slots 8, 9 and 10. They keep their
     * tags, and executeBindings never touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgNav;
    @NonNull
    public final ImageView imgWifi;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final LinearLayout linHeaderContainer;
    @NonNull
    private final LinearLayout linTitleBar;
    @NonNull
    private final LinearLayout linTitleContainer;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTitleHeader;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;
    @Nullable
    private DrawerRowModel mRowModel;
    /**
     * Bits: 0x1 means the row model was replaced or all its properties changed, 0x2 serviceOn, 0x4
     * full invalidate. The field starts at -1 (every bit set) until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the single observable field, the row model registered under local
     * id 0. linMain is slot 0, the root. Views found by tag have the tag cleared. invalidateAll
     * schedules the first full pass, which also applies the fonts.
     */
    public RowDrawerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[9];
        this.imgNav = (ImageView) bindings[10];
        this.imgWifi = (ImageView) bindings[7];
        this.imgWifi.setTag(null);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.linHeaderContainer = (LinearLayout) bindings[2];
        this.linHeaderContainer.setTag(null);
        this.linTitleBar = (LinearLayout) bindings[3];
        this.linTitleBar.setTag(null);
        this.linTitleContainer = (LinearLayout) bindings[5];
        this.linTitleContainer.setTag(null);
        this.textTitle = (TextView) bindings[6];
        this.textTitle.setTag(null);
        this.textTitleHeader = (TextView) bindings[4];
        this.textTitleHeader.setTag(null);
        this.viewBottom = (View) bindings[8];
        this.viewTop = (View) bindings[1];
        this.viewTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_drawer_item, null, false), bindingComponent);
    }

    @NonNull
    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of row_drawer_item, recognised by its binding tag; any other tag,
        // or none, throws a RuntimeException.
        if (!"layout/row_drawer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDrawerItemBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBottom, 8);
        sViewsWithIds.put(R.id.imgIcon, 9);
        sViewsWithIds.put(R.id.imgNav, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x7 and 0x5, so a full pass re-reads every model value.
            // It also applies the fonts, which only 0x4 triggers.
            mDirtyFlags = 0x4;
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
        // 24 is the variable id for the row model, and the same id is notified in setRowModel. Any
        // other id returns false.
        if (24 == variableId) {
            setRowModel((DrawerRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable DrawerRowModel RowModel) {
        // Moves the change listener from the previous model to this one under local id 0. With
        // null, the next pass shows the wifi_off icon, a null name and the shape for viewType 0.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRowModel((DrawerRowModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModel(DrawerRowModel RowModel, int fieldId) {
        // fieldId 0 sets 0x1 and re-reads everything. serviceOn sets 0x2, which only the icon mask
        // 0x7 contains, so a service toggle swaps the icon without touching the name or the row
        // shape. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 27) {
            // serviceOn
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawerRowModel rowModel = mRowModel;
        int rowModelViewTypeEq1Int1ViewGONEViewVISIBLE = 0;
        int rowModelViewTypeEq1Int1ViewVISIBLEViewGONE = 0;
        int rowModelViewTypeNe1VISIBLEViewGONE = 0;
        boolean rowModelIsServiceOn = false;
        int rowModelViewType = 0;
        java.lang.String rowModelName = null;
        android.graphics.drawable.Drawable rowModelIsServiceOnImgWifiAndroidRDrawableWifiOnImgWifiAndroidRDrawableWifiOff = null;

        // Example: a serviceOn change sets 0x2. Then 0x2 & 0x7 is nonzero, so the icon is
        // recomputed, but 0x2 & 0x5 is zero, so name and viewType are skipped here and their views
        // are not written below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (rowModel != null) {
                // read rowModel.isServiceOn
                rowModelIsServiceOn = rowModel.isServiceOn();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (rowModelIsServiceOn) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read rowModel.isServiceOn ? @drawable/wifi_on : @drawable/wifi_off
            rowModelIsServiceOnImgWifiAndroidRDrawableWifiOnImgWifiAndroidRDrawableWifiOff = rowModelIsServiceOn ? getDrawableFromResource(imgWifi, R.drawable.wifi_on) : getDrawableFromResource(imgWifi, R.drawable.wifi_off);
            // viewType 1 gives the title bar shape: linTitleBar and viewTop VISIBLE,
            // linTitleContainer and linHeaderContainer GONE. Any other value, including the 0 left
            // when rowModel is null, gives the reverse: linHeaderContainer and linTitleContainer
            // VISIBLE, linTitleBar and viewTop GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.viewType
                    rowModelViewType = rowModel.getViewType();
                }

                // read rowModel.viewType == 1
                boolean rowModelViewTypeEq1Int1 = (rowModelViewType) == (1);
                // read rowModel.viewType != 1
                boolean rowModelViewTypeNe1 = rowModelViewType != 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (rowModelViewTypeEq1Int1) {
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (rowModelViewTypeNe1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read rowModel.viewType == 1 ? View.GONE : View.VISIBLE
                rowModelViewTypeEq1Int1ViewGONEViewVISIBLE = rowModelViewTypeEq1Int1 ? View.GONE : View.VISIBLE;
                // read rowModel.viewType == 1 ? View.VISIBLE : View.GONE
                rowModelViewTypeEq1Int1ViewVISIBLEViewGONE = rowModelViewTypeEq1Int1 ? View.VISIBLE : View.GONE;
                // read rowModel.viewType != 1 ? View.VISIBLE : View.GONE
                rowModelViewTypeNe1VISIBLEViewGONE = rowModelViewTypeNe1 ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // serviceOn true shows wifi_on; false, or no model, shows wifi_off.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgWifi, rowModelIsServiceOnImgWifiAndroidRDrawableWifiOnImgWifiAndroidRDrawableWifiOff);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.linHeaderContainer.setVisibility(rowModelViewTypeNe1VISIBLEViewGONE);
            this.linTitleBar.setVisibility(rowModelViewTypeEq1Int1ViewVISIBLEViewGONE);
            this.linTitleContainer.setVisibility(rowModelViewTypeEq1Int1ViewGONEViewVISIBLE);
            // The same name goes to both title views, so the row shows it whichever shape is
            // visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleHeader, rowModelName);
            this.viewTop.setVisibility(rowModelViewTypeEq1Int1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes the font names regular and semibold to CustomBindingAdapter.setFont. Because
            // only 0x4 triggers this, a later setRowModel or property change does not apply them
            // again.
            com.talsanor.smartwifimanager.util.CustomBindingAdapter.setFont(this.textTitle, "regular");
            com.talsanor.smartwifimanager.util.CustomBindingAdapter.setFont(this.textTitleHeader, "semibold");
        }
    }
}
