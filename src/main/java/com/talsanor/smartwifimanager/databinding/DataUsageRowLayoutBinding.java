/*
 * Binds the data_usage_row_layout, whose CardView root holds four TextViews exposed as idDate,
 * idWifi, mobile and total. The static bind and inflate methods lead to the constructor, which has
 * mapBindings fill a five-slot array. The root goes in slot 0 and the four views are found by id
 * in slots 1 to 4. There are no variables or expressions, so mDirtyFlags, guarded by the instance
 * lock, only tracks whether a rebind is pending.
 */
package com.talsanor.smartwifimanager.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

public class DataUsageRowLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView idDate;
    @NonNull
    public final TextView idWifi;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView total;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_date, 1);
        sViewsWithIds.put(R.id.id_wifi, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.total, 4);
    }

    public DataUsageRowLayoutBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // -1 sets every bit until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        // The size is 5, the root plus the four views found by id, and it must cover the highest
        // slot used in sViewsWithIds.
        Object[] bindings = mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Only the root carried the layout marker tag. The other views are matched by id, so their
        // tags are left as they are.
        this.cardView.setTag(null);
        this.idDate = (TextView) bindings[1];
        this.idWifi = (TextView) bindings[2];
        this.mobile = (TextView) bindings[3];
        this.total = (TextView) bindings[4];
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static DataUsageRowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataUsageRowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The tag must be exactly "layout/data_usage_row_layout_0". A row view from any other
        // layout, or one with a null tag, reaches the exception instead.
        if ("layout/data_usage_row_layout_0".equals(view.getTag())) {
            return new DataUsageRowLayoutBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static DataUsageRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataUsageRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, then passes through bind so the tag check still
        // applies.
        return bind(layoutInflater.inflate(R.layout.data_usage_row_layout, null, false), dataBindingComponent);
    }

    @NonNull
    public static DataUsageRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataUsageRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<DataUsageRowLayoutBinding>inflate(layoutInflater, R.layout.data_usage_row_layout, viewGroup, attachToParent, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The read value is not used further, since nothing is bound. Clearing the flags is
            // what makes hasPendingBindings false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Right after construction this returns true, because invalidateAll left the flag
                // at 1, and it stays true until the first executeBindings.
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees pending work.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist here, so any id returns true and the value is dropped.
        return true;
    }
}
