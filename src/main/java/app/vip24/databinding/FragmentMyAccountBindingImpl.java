/*
 * Keeps the my-account form in sync with MyAccountViewModel in both directions. Text typed into
 * the four edit fields flows back through InverseBindingListener instances into the matching
 * setters. Changes reported by the view model set bits in mDirtyFlags through onFieldChange.
 * executeBindings later calls only the getters whose bits are set and pushes the values into the
 * edit fields and the update button's enabled state. All access to mDirtyFlags happens under the
 * instance lock, and setData, invalidateAll and the change callbacks only mark bits and request a
 * rebind; they never touch views directly.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids of views that take no binding expressions to slots 6 to 15 of the bindings
        // array; slots 0 to 5 hold the root, the four edit fields and the update button.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.notification, 9);
        sViewsWithIds.put(R.id.notiCount, 10);
        sViewsWithIds.put(R.id.walletBal, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.tvHeading, 13);
        sViewsWithIds.put(R.id.profileImg, 14);
        sViewsWithIds.put(R.id.ivCamera, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // Inverse Binding Event Handlers
    private InverseBindingListener edt1stNameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt1stName);
            // localize variables for thread safety
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edtEmailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mail
            //         is data.setMail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edtLastNameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lastName
            //         is data.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edtMobileChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15; the private constructor casts each slot to the type
        // its field expects, so slot numbers here and below must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model, local field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (app.vip24.utils.custom.CustomButtonNew) bindings[5]
            , (app.vip24.utils.custom.CustomEditText) bindings[1]
            , (app.vip24.utils.custom.CustomEditText) bindings[4]
            , (app.vip24.utils.custom.CustomEditText) bindings[2]
            , (app.vip24.utils.custom.CustomEditText) bindings[3]
            , (app.vip24.utils.custom.GlideImageView) bindings[7]
            , (app.vip24.utils.custom.GlideImageView) bindings[15]
            , (app.vip24.utils.custom.CustomTextView) bindings[10]
            , (app.vip24.utils.custom.GlideImageView) bindings[9]
            , (app.vip24.utils.custom.GlideImageView) bindings[14]
            , (app.vip24.utils.custom.GlideImageView) bindings[12]
            , (app.vip24.utils.custom.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (app.vip24.utils.custom.CustomTextView) bindings[13]
            , (app.vip24.utils.custom.CustomTextView) bindings[11]
            );
        // Clears the tags of the bound views and the root once they have been mapped into the
        // bindings array.
        this.btUpdate.setTag(null);
        this.edt1stName.setTag(null);
        this.edtEmail.setTag(null);
        this.edtLastName.setTag(null);
        this.edtMobile.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all fields and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 is part of every mask tested in
                // executeBindings, so this single bit forces every getter to be read and the text
                // watchers to be attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded and not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable "data"
        if (4 == variableId) {
            setData((app.vip24.ui.myAccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.vip24.ui.myAccount.MyAccountViewModel Data) {
        // Moves the observation in slot 0 to the new view model before storing it, so later
        // changes from the old model no longer mark this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new view model refreshes all five values,
            // but 0x40 stays clear, so the text watchers are not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; returning true tells the caller a rebind is needed.
                return onChangeData((app.vip24.ui.myAccount.MyAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.vip24.ui.myAccount.MyAccountViewModel Data, int fieldId) {
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // refreshes data.name and data.enabled
            synchronized(this) {
                    // Sets 0x2 for data.name and 0x20 for data.enabled, so a change with this id
                    // refreshes both the first-name field and the update button.
                    mDirtyFlags |= 0x22L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // refreshes data.lastName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // refreshes data.mobile and data.enabled
            synchronized(this) {
                    mDirtyFlags |= 0x28L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // refreshes data.mail
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // refreshes data.enabled
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised field ids leave the flags untouched and report that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        java.lang.String dataMobile = null;
        java.lang.String dataMail = null;
        java.lang.String dataLastName = null;
        java.lang.String dataName = null;
        app.vip24.ui.myAccount.MyAccountViewModel data = mData;
        // When data is null these defaults are pushed unchanged, which empties the four fields and
        // disables the update button.
        boolean dataEnabled = false;

        // 0x7f covers all seven flags. Example: after fieldId 13 the flags are 0x22, so 0x22 &
        // 0x43 = 0x2 reads the name and 0x22 & 0x61 = 0x20 reads enabled, while the mobile (0x49),
        // mail (0x51) and last-name (0x45) masks give zero and are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (((dirtyFlags & 0x49L) != 0) && (data != null)) {
                // read data.mobile
                dataMobile = data.getMobile();
            }
            if (((dirtyFlags & 0x51L) != 0) && (data != null)) {
                // read data.mail
                dataMail = data.getMail();
            }
            if (((dirtyFlags & 0x45L) != 0) && (data != null)) {
                // read data.lastName
                dataLastName = data.getLastName();
            }
            if (((dirtyFlags & 0x61L) != 0) && (data != null)) {
                // read data.enabled
                dataEnabled = data.isEnabled();
            }
            if (((dirtyFlags & 0x43L) != 0) && (data != null)) {
                // read data.name
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.btUpdate.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt1stName, dataName);
        }
        // Watchers are attached only on a full invalidation; the listeners read mData each time
        // they fire, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt1stName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt1stNameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileChangeListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataMail);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, dataLastName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, dataMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.lastName
        flag 3 (0x8L): data.mobile
        flag 4 (0x10L): data.mail
        flag 5 (0x20L): data.enabled
        flag 6 (0x40L): null
    flag mapping end*/
}
