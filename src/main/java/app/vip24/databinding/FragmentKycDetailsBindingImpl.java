/*
 * Keeps a KYC details screen and a KycDetailsViewModel in step in both directions. It reads acNo,
 * confirmAcNo, ifsc and enabled into three edit fields and the update button, and writes typed
 * text back through text watchers. Changes arrive as dirty bits: setData, invalidateAll and the
 * observed model's property callbacks (routed through onFieldChange to onChangeData) set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, calls only the getters the bits select, and pushes those values into the views. The
 * text watchers are attached only in a pass that carries the rebind-everything bit.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class FragmentKycDetailsBindingImpl extends FragmentKycDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array built by mapBindings, so slots 5
        // to 18 come from this table. Slots 0 to 4 (the root, the three edit fields and the update
        // button) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.notification, 8);
        sViewsWithIds.put(R.id.notiCount, 9);
        sViewsWithIds.put(R.id.walletBal, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.walletAnim, 12);
        sViewsWithIds.put(R.id.tvHeading, 13);
        sViewsWithIds.put(R.id.warningMsg, 14);
        sViewsWithIds.put(R.id.greenTick, 15);
        sViewsWithIds.put(R.id.edtBranchName, 16);
        sViewsWithIds.put(R.id.tvContactNote, 17);
        sViewsWithIds.put(R.id.tvEditWarning, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtACNoandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher attached in executeBindings after the user edits edtACNo; when no
        // model is bound the text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // writes the edited text back to data.acNo
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtACNo);
            app.vip24.ui.kycDetails.KycDetailsViewModel data = mData;
            if (data != null) {
                data.setAcNo(text);
            }
        }
    };
    /**
     * Same write-back as above, for edtConfirmACNo; it is skipped when no model is bound.
     */
    private InverseBindingListener edtConfirmACNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.confirmAcNo
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmACNo);
            app.vip24.ui.kycDetails.KycDetailsViewModel data = mData;
            if (data != null) {
                data.setConfirmAcNo(text);
            }
        }
    };
    /**
     * Same write-back for edtIfsc; it is skipped when no model is bound.
     */
    private InverseBindingListener edtIfscandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.ifsc
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIfsc);
            app.vip24.ui.kycDetails.KycDetailsViewModel data = mData;
            if (data != null) {
                data.setIfsc(text);
            }
        }
    };

    public FragmentKycDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one slot for each index from 0 to 18 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentKycDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; only slot 0, the model registered in
        // setData, is ever used.
        super(bindingComponent, root, 1
            , (app.vip24.utils.custom.CustomButtonNew) bindings[4]
            , (app.vip24.utils.custom.CustomEditText) bindings[1]
            , (app.vip24.utils.custom.CustomEditText) bindings[16]
            , (app.vip24.utils.custom.CustomEditText) bindings[2]
            , (app.vip24.utils.custom.CustomEditText) bindings[3]
            , (app.vip24.utils.custom.GlideImageView) bindings[15]
            , (app.vip24.utils.custom.GlideImageView) bindings[6]
            , (app.vip24.utils.custom.CustomTextView) bindings[9]
            , (app.vip24.utils.custom.GlideImageView) bindings[8]
            , (app.vip24.utils.custom.GlideImageView) bindings[11]
            , (app.vip24.utils.custom.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (app.vip24.utils.custom.CustomTextView) bindings[17]
            , (app.vip24.utils.custom.CustomTextView) bindings[18]
            , (app.vip24.utils.custom.CustomTextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (app.vip24.utils.custom.CustomTextView) bindings[10]
            , (app.vip24.utils.custom.CustomTextView) bindings[14]
            );
        // mapBindings has already located these views through their layout tags, so those tags are
        // cleared here.
        this.btUpdate.setTag(null);
        this.edtACNo.setTag(null);
        this.edtConfirmACNo.setTag(null);
        this.edtIfsc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the rebind-everything bit, so the first
        // executeBindings reads every property and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 alone passes every mask in executeBindings
                // (0x23, 0x25, 0x29, 0x31 and 0x20), so any smaller pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the data variable
        if (4 == variableId) {
            setData((app.vip24.ui.kycDetails.KycDetailsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.vip24.ui.kycDetails.KycDetailsViewModel Data) {
        // Registers the model as observed object 0, so its property changes reach onFieldChange
        // with localFieldId 0; the object previously held in that slot stops being observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is part of every property mask, so the next pass re-reads all four getters
            // from the new model; the watchers are not reattached because bit 5 stays clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, so every other slot falls through to
                // false.
                return onChangeData((app.vip24.ui.kycDetails.KycDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.vip24.ui.kycDetails.KycDetailsViewModel Data, int fieldId) {
        // field ids: 0 whole object, 1 acNo, 3 confirmAcNo, 8 ifsc, 6 enabled
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // Sets bit 1 plus bit 4 (0x2 | 0x10 = 0x12), so the next pass rewrites edtACNo
                    // and also re-reads isEnabled, refreshing btUpdate whenever the account number
                    // changes. The next two branches do the same for confirmAcNo (0x4 | 0x10) and
                    // ifsc (0x8 | 0x10).
                    mDirtyFlags |= 0x12L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised field ids leave the flags alone and report that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means that a change arriving while
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAcNo = null;
        java.lang.String dataIfsc = null;
        // With no model bound, these defaults are what reach the views: null text in all three
        // fields and a disabled btUpdate.
        boolean dataEnabled = false;
        java.lang.String dataConfirmAcNo = null;
        app.vip24.ui.kycDetails.KycDetailsViewModel data = mData;

        // 0x3f covers bits 0 to 5, so the getter block runs for any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the property's own bit plus bit 0 (new model) and bit 5 (full rebind).
            // Example: after an ifsc change the flags are 0x18, so 0x18 & 0x23 and 0x18 & 0x25 are
            // zero while 0x18 & 0x29 and 0x18 & 0x31 are not, and only ifsc and enabled are read.
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.acNo
                    dataAcNo = data.getAcNo();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.confirmAcNo
                    dataConfirmAcNo = data.getConfirmAcNo();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.ifsc
                    dataIfsc = data.getIfsc();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
        }
        // Uses the same mask as the isEnabled read, so the button is only touched in passes where
        // that value was actually fetched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btUpdate.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtACNo, dataAcNo);
        }
        // Only the rebind-everything bit installs the three watchers; partial passes caused by
        // property changes leave them as they are.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtACNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtACNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmACNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmACNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIfsc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIfscandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmACNo, dataConfirmAcNo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIfsc, dataIfsc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.acNo
        flag 2 (0x4L): data.confirmAcNo
        flag 3 (0x8L): data.ifsc
        flag 4 (0x10L): data.enabled
        flag 5 (0x20L): rebind everything
    flag mapping end*/
}
