/*
 * Binds the hotspot configuration card to a HotspotDatAModel, both ways for the network name and
 * password fields. setModel, or a property change on the observable model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected model values into the views. Edits typed into the two EditTexts flow back
 * through InverseBindingListeners into setSsid and setPassword. The API-level choices for the
 * connect button, network section and info text, and the text watchers themselves, are applied
 * only on a full invalidate, which the constructor triggers.
 */
package com.talsanor.smartwifimanager.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.HotspotDatAModel;

public class HotspotConfigurationLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views located by resource id, linPasswordHotspot and btnCancel, and their
     * slots 9 and 10 in the bindings array. The other views are located through binding tags in
     * the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final Spinner encryptionType;
    @NonNull
    public final ImageView imgPasswordHotspot;
    @NonNull
    public final LinearLayout linPasswordHotspot;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout linNetworkSection;
    @NonNull
    private final LinearLayout linPasswordSection;
    @NonNull
    public final EditText networkName;
    @NonNull
    public final EditText textPasswordHotspot;
    @NonNull
    public final TextView txtwifiName;
    /**
     * Two-way half of the network name binding: on each text change it copies the EditText's
     * current text into model.setSsid. With no model set, the edit is dropped. It is attached to
     * networkName only in the 0x80 pass of executeBindings.
     */
    private InverseBindingListener networkNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ssid

            String networkNameandroidTextVar = TextViewBindingAdapter.getTextString(networkName);
            // Reads mModel once into a local, so the null check and the call below see the same
            // model even if setModel runs in between.
            HotspotDatAModel model = mModel;
            // model is not null
            if (model != null) {
                // model.setSsid
                model.setSsid(networkNameandroidTextVar);
            }
        }
    };
    /**
     * Same as the network name listener, but for the password field, and it writes through
     * setPassword.
     */
    private InverseBindingListener textPasswordHotspotandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password

            String textPasswordHotspotandroidTextVar = TextViewBindingAdapter.getTextString(textPasswordHotspot);
            HotspotDatAModel model = mModel;
            // model is not null
            if (model != null) {
                // model.setPassword
                model.setPassword(textPasswordHotspotandroidTextVar);
            }
        }
    };
    @Nullable
    private HotspotDatAModel mModel;
    /**
     * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 enableWidget, 0x4
     * ssid, 0x8 passwordVisiblity, 0x10 showPassword, 0x20 password, 0x40 editSaveButton, 0x80
     * full invalidate. Each view update in executeBindings is guarded by a mask that joins its
     * property bit with 0x1 and 0x80. The field starts at -1 (every bit set) until the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observable local fields, matching the single model
     * registered under id 0 in setModel. mapBindings collects the layout's 11 views into the
     * array. Views found by tag have that tag cleared with setTag(null), while btnCancel and
     * linPasswordHotspot, found by id, keep theirs. invalidateAll at the end schedules the first
     * full pass.
     */
    public HotspotConfigurationLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[10];
        this.btnConnect = (Button) bindings[8];
        this.btnConnect.setTag(null);
        this.encryptionType = (Spinner) bindings[4];
        this.encryptionType.setTag(null);
        this.imgPasswordHotspot = (ImageView) bindings[7];
        this.imgPasswordHotspot.setTag(null);
        this.linPasswordHotspot = (LinearLayout) bindings[9];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.linNetworkSection = (LinearLayout) bindings[3];
        this.linNetworkSection.setTag(null);
        this.linPasswordSection = (LinearLayout) bindings[5];
        this.linPasswordSection.setTag(null);
        this.networkName = (EditText) bindings[2];
        this.networkName.setTag(null);
        this.textPasswordHotspot = (EditText) bindings[6];
        this.textPasswordHotspot.setTag(null);
        this.txtwifiName = (TextView) bindings[1];
        this.txtwifiName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HotspotConfigurationLayoutBinding>inflate(inflater, R.layout.hotspot_configuration_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.hotspot_configuration_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, recognised by the binding tag on that root view; a
        // different or null tag throws a RuntimeException that includes the tag found.
        if (!"layout/hotspot_configuration_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotspotConfigurationLayoutBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linPasswordHotspot, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so the next pass re-reads every property
            // and also redoes the setup that runs only under 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the lone 0x80 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the variable id this binding uses for the model, and the same id is notified in
        // setModel. Any other id returns false, so the caller can tell that nothing was set.
        if (19 == variableId) {
            setModel((HotspotDatAModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HotspotDatAModel Model) {
        // Registers this binding as a listener on the new model under local id 0 and drops the old
        // registration, so changes on the previous model stop reaching onFieldChange. Passing null
        // clears the model. The next pass then writes defaults: null texts, disabled widgets,
        // password section GONE, the hide icon and input type 129.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public HotspotDatAModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((HotspotDatAModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(HotspotDatAModel model, int fieldId) {
        // fieldId 0 means all properties changed and sets 0x1, which every mask in executeBindings
        // contains, so every model value is re-read. Each other known property id sets only its
        // own bit. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            // enableWidget
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 34) {
            // ssid
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            // passwordVisiblity
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 28) {
            // showPassword
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 21) {
            // password
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 13) {
            // editSaveButton
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEditSaveButton = null;
        java.lang.String modelSsid = null;
        android.graphics.drawable.Drawable modelShowPasswordImgPasswordHotspotAndroidRDrawableShowImgPasswordHotspotAndroidRDrawableHide = null;
        java.lang.String modelPassword = null;
        boolean modelEnableWidget = false;
        boolean modelPasswordVisiblity = false;
        int linPasswordSectionVisible = 0;
        int modelShowPasswordInt129Int1 = 0;
        boolean modelShowPassword = false;

        HotspotDatAModel model = mModel;
        int linNetworkSectionVisibleImpl = 0;

        if ((dirtyFlags & 0x80L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                dirtyFlags |= 0x200L | 0x8000L;
            } else {
                dirtyFlags |= 0x100L | 0x4000L;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.editSaveButton
                    modelEditSaveButton = model.getEditSaveButton();
                }
            }
        }
        // Example: a change to ssid alone sets 0x4. Then 0x4 & 0x85 is nonzero, so ssid is read
        // here and written to networkName at the end. Masks such as 0xc1 and 0x91 give zero, so
        // their views are left as they are.
        if ((dirtyFlags & 0x85L) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {
                if (model != null) {
                    // read model.ssid
                    modelSsid = model.getSsid();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {


            // The device API level does not change at runtime, so this choice and the other
            // SDK_INT tests are made only on a full invalidate. On API 26 and above, the network
            // section and connect button are hidden; below that, they are shown.
            linNetworkSectionVisibleImpl = android.os.Build.VERSION.SDK_INT >= 26 ? View.GONE : View.VISIBLE;
        }
        // showPassword drives two outputs. The icon is the show drawable when it is true and the
        // hide drawable when it is false. The input type is 1 (InputType.TYPE_CLASS_TEXT) when it
        // is true, so the text is readable. It is 129 (TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD) when it is false, so the text is masked.
        if ((dirtyFlags & 0x91L) != 0) {


            if (model != null) {
                // read model.showPassword
                modelShowPassword = model.isShowPassword();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (modelShowPassword) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read model.showPassword ? @drawable/show : @drawable/hide
            modelShowPasswordImgPasswordHotspotAndroidRDrawableShowImgPasswordHotspotAndroidRDrawableHide = modelShowPassword ? getDrawableFromResource(imgPasswordHotspot, R.drawable.show) : getDrawableFromResource(imgPasswordHotspot, R.drawable.hide);

            // read !model.showPassword

            // read !model.showPassword ? 129 :  1
            modelShowPasswordInt129Int1 = !modelShowPassword ? 129 :  1;
            dirtyFlags = (dirtyFlags & 0x91L) != 0 ? !modelShowPassword ? dirtyFlags | 0x20000L : dirtyFlags | 0x10000L : dirtyFlags;
        }
        if ((dirtyFlags & 0xa1L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {
                if (model != null) {
                    // read model.enableWidget
                    modelEnableWidget = model.isEnableWidget();
                }
            }
        }
        // passwordVisiblity maps to VISIBLE or GONE for linPasswordSection; with no model it reads
        // false, so the section is hidden.
        if ((dirtyFlags & 0x89L) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    // read model.passwordVisiblity
                    modelPasswordVisiblity = model.isPasswordVisiblity();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (modelPasswordVisiblity) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read model.passwordVisiblity ? View.VISIBLE : View.GONE
                linPasswordSectionVisible = modelPasswordVisiblity ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The connect button label follows model.editSaveButton. It is rewritten on a model
            // swap and on a full invalidate as well as on its own change.
            TextViewBindingAdapter.setText(this.btnConnect, modelEditSaveButton);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnConnect.setVisibility(android.os.Build.VERSION.SDK_INT >= 26 ? View.GONE : View.VISIBLE);
            this.linNetworkSection.setVisibility(linNetworkSectionVisibleImpl);
            // The text watchers are attached only on the full pass. They stay on the EditTexts
            // across later setModel calls, and each listener reads mModel at change time, so it
            // always writes to whichever model is current.
            TextViewBindingAdapter.setTextWatcher(this.networkName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, networkNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textPasswordHotspot, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textPasswordHotspotandroidTextAttrChanged);
            // API 26 and above get the hotspot_config_info string; older devices get
            // hotspot_config_message.
            TextViewBindingAdapter.setText(this.txtwifiName, android.os.Build.VERSION.SDK_INT >= 26 ? this.txtwifiName.getResources().getString(R.string.hotspot_config_info) : this.txtwifiName.getResources().getString(R.string.hotspot_config_message));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // enableWidget enables or disables the encryption spinner and both EditTexts together;
            // with no model all three end up disabled.
            this.encryptionType.setEnabled(modelEnableWidget);
            this.networkName.setEnabled(modelEnableWidget);
            this.textPasswordHotspot.setEnabled(modelEnableWidget);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPasswordHotspot, modelShowPasswordImgPasswordHotspotAndroidRDrawableShowImgPasswordHotspotAndroidRDrawableHide);
            if(getBuildSdkInt() >= 3) {
                this.textPasswordHotspot.setInputType(modelShowPasswordInt129Int1);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.linPasswordSection.setVisibility(linPasswordSectionVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // If the model reports setSsid as a change, typing in networkName comes back here with
            // the same text. TextViewBindingAdapter.setText leaves a view whose text already
            // matches untouched, which ends that round trip without moving the cursor.
            TextViewBindingAdapter.setText(this.networkName, modelSsid);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The password text comes back the same way through the password listener and ends the
            // same way.
            TextViewBindingAdapter.setText(this.textPasswordHotspot, modelPassword);
        }
    }
}
