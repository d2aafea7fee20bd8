/*
 * Keeps the pen-seller form and a MyAccountViewModel in step in both directions. Model-to-view
 * changes travel as dirty bits: setData and onChangeData set bits under the instance lock and a
 * rebind is requested. executeBindings then snapshots and clears the bits, calls only the getters
 * those bits cover, and pushes the values into the five edit texts and the update button's enabled
 * state. User edits flow back through five InverseBindingListener fields, each copying an edit
 * text into the matching model setter. Those listeners are attached only on a full invalidation,
 * which the constructor triggers.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.vip24.BR;
import app.vip24.R;

public class FragmentPenSellerFormBindingImpl extends FragmentPenSellerFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression take slots 7 to 21 of the bindings array and are found
        // by id. Slots 0 to 6 hold the root, the five edit texts and btUpdate, which are found by
        // their layout tags; the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.notification, 10);
        sViewsWithIds.put(R.id.notiCount, 11);
        sViewsWithIds.put(R.id.walletBal, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.tvHeading, 14);
        sViewsWithIds.put(R.id.clForm, 15);
        sViewsWithIds.put(R.id.descriptionText, 16);
        sViewsWithIds.put(R.id.txtInitial, 17);
        sViewsWithIds.put(R.id.txtToBecome, 18);
        sViewsWithIds.put(R.id.txtEarn, 19);
        sViewsWithIds.put(R.id.txtEarnCommission, 20);
        sViewsWithIds.put(R.id.dontMissOutText, 21);
    }
    /**
     * The layout's top-level ConstraintLayout, taken from slot 0 of the bindings array. It is kept
     * here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edt1stNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever edt1stName's text changes, including changes made by setText. The text
        // goes to data.setName, and nothing happens while no model is set.
        @Override
        public void onChange() {
            // Inverse of data.name
            String dataName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt1stName);
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // If the model then reports a name change, the name bit is set and executeBindings
                // writes the same text back into edt1stName.
                data.setName(((String) (dataName)));
            }
        }
    };
    /**
     * Follows the name listener's pattern for edtAddress and setAddress. The five listeners differ
     * only in their view and setter.
     */
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.address
            String dataAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setAddress(((String) (dataAddress)));
            }
        }
    };
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mail
            String dataMail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMail(((String) (dataMail)));
            }
        }
    };
    private InverseBindingListener edtLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lastName
            String dataLastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setLastName(((String) (dataLastName)));
            }
        }
    };
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            String dataMobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            app.vip24.ui.myAccount.MyAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMobile(((String) (dataMobile)));
            }
        }
    };

    public FragmentPenSellerFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 used in the
        // casts below. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPenSellerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-object slot, which setData uses as slot 0
        // for the model. Each cast index must match the view's slot: btUpdate comes from 6 among
        // the tagged views, and walletBal from 12 as sViewsWithIds assigns.
        super(bindingComponent, root, 1
            , (app.vip24.utils.custom.CustomButtonNew) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (app.vip24.utils.custom.CustomTextView) bindings[16]
            , (app.vip24.utils.custom.CustomTextView) bindings[21]
            , (app.vip24.utils.custom.CustomEditText) bindings[1]
            , (app.vip24.utils.custom.CustomEditText) bindings[5]
            , (app.vip24.utils.custom.CustomEditText) bindings[4]
            , (app.vip24.utils.custom.CustomEditText) bindings[2]
            , (app.vip24.utils.custom.CustomEditText) bindings[3]
            , (app.vip24.utils.custom.GlideImageView) bindings[8]
            , (app.vip24.utils.custom.CustomTextView) bindings[11]
            , (app.vip24.utils.custom.GlideImageView) bindings[10]
            , (app.vip24.utils.custom.GlideImageView) bindings[13]
            , (app.vip24.utils.custom.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (app.vip24.utils.custom.CustomTextView) bindings[14]
            , (app.vip24.utils.custom.CustomTextView) bindings[19]
            , (app.vip24.utils.custom.CustomTextView) bindings[20]
            , (app.vip24.utils.custom.CustomTextView) bindings[17]
            , (app.vip24.utils.custom.CustomTextView) bindings[18]
            , (app.vip24.utils.custom.CustomTextView) bindings[12]
            );
        // These views were located by tag during mapping; the tags are cleared now that the
        // references are held.
        this.btUpdate.setTag(null);
        this.edt1stName.setTag(null);
        this.edtAddress.setTag(null);
        this.edtEmail.setTag(null);
        this.edtLastName.setTag(null);
        this.edtMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets every value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. 0x80 alone suffices because every mask tested
                // in executeBindings includes it, so all six values are re-read and the watchers
                // attached. It also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data
        if (4 == variableId) {
            setData((app.vip24.ui.myAccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable app.vip24.ui.myAccount.MyAccountViewModel Data) {
        // Observes the model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced. It appears in every per-value mask, so all six
            // values are re-read. With a null model, the text fields get null and btUpdate is
            // disabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.vip24.ui.myAccount.MyAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.vip24.ui.myAccount.MyAccountViewModel Data, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    // Each property has its own bit: name 0x2, lastName 0x4, mobile 0x8, mail
                    // 0x10, address 0x20. Each also sets 0x40, the enabledPenSeller bit, so the
                    // button state is re-read after any field change. Example: a mobile change
                    // sets 0x48. The 0x89 mask re-reads and sets the mobile text, the 0xc1 mask
                    // refreshes btUpdate, and 0x48 & 0x83 is 0, so the name field is untouched.
                    mDirtyFlags |= 0x42L;
            }
            return true;
        }
        // lastName
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x44L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x48L;
            }
            return true;
        }
        // mail
        else if (fieldId == BR.mail) {
            synchronized(this) {
                    mDirtyFlags |= 0x50L;
            }
            return true;
        }
        // address
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        // enabledPenSeller
        else if (fieldId == BR.enabledPenSeller) {
            synchronized(this) {
                    // A change to enabledPenSeller alone touches only the button, never a text
                    // field.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so any bits set while the views update are
        // kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        // The model is read once into a local, so every getter below uses the same instance even
        // if setData runs meanwhile.
        app.vip24.ui.myAccount.MyAccountViewModel data = mData;
        java.lang.String dataMail = null;
        // These defaults apply when data is null: text fields receive null and the button is
        // disabled.
        boolean dataEnabledPenSeller = false;
        java.lang.String dataLastName = null;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;

        // 0xff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each getter runs only when a bit its view depends on is set. A single-property
            // change therefore calls just its own getter plus isEnabledPenSeller.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.mail
                        dataMail = data.getMail();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.enabledPenSeller
                        dataEnabledPenSeller = data.isEnabledPenSeller();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.lastName
                        dataLastName = data.getLastName();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btUpdate.setEnabled(dataEnabledPenSeller);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt1stName, dataName);
        }
        // Watchers are attached only when bit 0x80 is set, which only invalidateAll does. Model
        // replacement or property changes never re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt1stName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt1stNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, dataAddress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataMail);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, dataLastName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, dataMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
