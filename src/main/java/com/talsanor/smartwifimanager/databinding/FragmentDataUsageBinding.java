/*
 * Binds the fragment_data_usage layout, whose FrameLayout root contains a LinearLayout idTitlebar
 * and four TextViews named textView to textView4. It also contains the cardList RecyclerView, a
 * totalBar LinearLayout, three TextViews (idWifi, idMobile, idTotal) and a bottomAd LinearLayout.
 * The static bind and inflate methods lead to the constructor, which fills a twelve-slot array
 * with the root in slot 0 and eleven views found by id in slots 1 to 11. The binding has no
 * variables or expressions. mDirtyFlags, guarded by the instance lock, only marks that a rebind is
 * pending, and none of these methods change any view's content.
 */
package com.talsanor.smartwifimanager.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

public class FragmentDataUsageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomAd;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final TextView idMobile;
    @NonNull
    public final LinearLayout idTitlebar;
    @NonNull
    public final TextView idTotal;
    @NonNull
    public final TextView idWifi;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final LinearLayout totalBar;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // No included layouts, so every child view is located by id alone.
        sIncludes = null;
        // Slot numbers follow the order of these puts, from id_titlebar at 1 to bottom_ad at 11.
        // Adding a view means taking slot 12 and raising the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_titlebar, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.cardList, 6);
        sViewsWithIds.put(R.id.total_bar, 7);
        sViewsWithIds.put(R.id.id_wifi, 8);
        sViewsWithIds.put(R.id.id_mobile, 9);
        sViewsWithIds.put(R.id.id_total, 10);
        sViewsWithIds.put(R.id.bottom_ad, 11);
    }

    public FragmentDataUsageBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 0 means the base class observes no local fields, which is why onFieldChange never
        // reports a change.
        super(dataBindingComponent, view, 0);
        // -1 sets every bit until invalidateAll at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1;
        // A size of 12 covers the root plus the eleven id'd views, and it must be larger than the
        // highest slot in sViewsWithIds.
        Object[] bindings = mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds);
        // Each cast takes the slot fixed in sViewsWithIds, not the assignment order: bottomAd
        // reads slot 11 and cardList reads slot 6.
        this.bottomAd = (LinearLayout) bindings[11];
        this.cardList = (RecyclerView) bindings[6];
        this.idMobile = (TextView) bindings[9];
        this.idTitlebar = (LinearLayout) bindings[1];
        this.idTotal = (TextView) bindings[10];
        this.idWifi = (TextView) bindings[8];
        // The root FrameLayout has no public field and is reached through getRoot().
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag that bind matched; the id'd views carry no such tag.
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView2 = (TextView) bindings[3];
        this.textView3 = (TextView) bindings[4];
        this.textView4 = (TextView) bindings[5];
        this.totalBar = (LinearLayout) bindings[7];
        // Stores this binding on the root so it can be recovered from the view afterwards.
        setRootTag(view);
        // Leaves the binding pending, with flags at 1, until the first executeBindings.
        invalidateAll();
    }

    @NonNull
    public static FragmentDataUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataUsageBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only the exact tag "layout/fragment_data_usage_0" builds a binding. A null tag or
        // another layout's tag throws, with that tag in the message.
        if ("layout/fragment_data_usage_0".equals(view.getTag())) {
            return new FragmentDataUsageBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and unattached, then validates the root tag through bind.
        return bind(layoutInflater.inflate(R.layout.fragment_data_usage, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // Goes through DataBindingUtil, so a layout with this id that produces a different binding
        // class fails with a ClassCastException here.
        return DataBindingUtil.<FragmentDataUsageBinding>inflate(layoutInflater, R.layout.fragment_data_usage, viewGroup, attachToParent, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole effect, because there are no expressions to apply to
            // the views.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, for example 1 from invalidateAll; false only after
            // executeBindings has reset the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 here, followed by requestRebind, is what makes hasPendingBindings true
            // until the scheduled pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, every field change returns false.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so every id returns true and the value is not stored.
        return true;
    }
}
