/*
 * Keeps the registration form and a LoginViewModel in step in both directions. setLogin registers
 * the model in observed slot 0 and marks it dirty; later property changes come back through
 * onFieldChange and onChangeLogin, which set per-property bits in mDirtyFlags. executeBindings
 * takes and clears those bits, reads only the properties they select, and writes name and mobile
 * into the two edit texts and enabledReg into btLogin's enabled state. In the other direction, the
 * two InverseBindingListeners, attached as text watchers on a full refresh, copy typed text back
 * into the model through setName and setMobile.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.vip24.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed; slots 1 to 3 (edtName, edtMobile,
        // btLogin) are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.hero, 4);
        sViewsWithIds.put(R.id.heroLabel, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.rv_user_data, 7);
        sViewsWithIds.put(R.id.txtSubtitle, 8);
        sViewsWithIds.put(R.id.txtDescription, 9);
        sViewsWithIds.put(R.id.boxName, 10);
        sViewsWithIds.put(R.id.user, 11);
        sViewsWithIds.put(R.id.tl_user_name, 12);
        sViewsWithIds.put(R.id.lblMobile, 13);
        sViewsWithIds.put(R.id.boxMobile, 14);
        sViewsWithIds.put(R.id.flag, 15);
        sViewsWithIds.put(R.id.tl_user_mobile, 16);
        sViewsWithIds.put(R.id.lblRefer, 17);
        sViewsWithIds.put(R.id.tagOptional, 18);
        sViewsWithIds.put(R.id.boxRefer, 19);
        sViewsWithIds.put(R.id.userRefer, 20);
        sViewsWithIds.put(R.id.tl_user_userRefer, 21);
        sViewsWithIds.put(R.id.edtRefer, 22);
        sViewsWithIds.put(R.id.txtReferHelp, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Attached to edtMobile only when executeBindings sees bit 0x10; each text change reads the
     * current text and writes it to whatever model mLogin holds at that moment.
     */
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.mobile
            //         is login.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMobile);
            app.vip24.ui.authentication.login.LoginViewModel login = mLogin;
            // With no model set, typed text is dropped rather than stored.
            if (login != null) {
                login.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.name
            //         is login.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            app.vip24.ui.authentication.login.LoginViewModel login = mLogin;
            // Same rule as for mobile: with no model, the typed name is not kept anywhere.
            if (login != null) {
                login.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0, the three bound views at 1 to 3, and the id-mapped views at 4
        // to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slot numbers jump
        // around, e.g. boxMobile is slot 14 and btLogin slot 3. The 1 is the single observed slot
        // used by login.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (app.vip24.utils.custom.CustomButton) bindings[3]
            , (app.vip24.utils.custom.CustomEditText) bindings[2]
            , (app.vip24.utils.custom.CustomEditText) bindings[1]
            , (app.vip24.utils.custom.CustomEditText) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (app.vip24.utils.custom.CustomTextView) bindings[5]
            , (app.vip24.utils.custom.CustomTextView) bindings[13]
            , (app.vip24.utils.custom.CustomTextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (app.vip24.utils.custom.CustomTextView) bindings[7]
            , (app.vip24.utils.custom.CustomTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (app.vip24.utils.custom.CustomTextView) bindings[9]
            , (app.vip24.utils.custom.CustomTextView) bindings[23]
            , (app.vip24.utils.custom.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            );
        // The tags of the three bound views and the root are reset after mapBindings has used them
        // to locate the views; setRootTag then attaches this binding to root.
        this.btLogin.setTag(null);
        this.edtMobile.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass writes every view and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag, and every mask in executeBindings includes it, so this
                // value alone forces a full refresh; assigning instead of OR-ing loses nothing
                // because 0x10 already covers the finer bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 10 is accepted; every other id returns false and nothing is stored.
        boolean variableSet = true;
        // 10: login variable id
        if (10 == variableId) {
            setLogin((app.vip24.ui.authentication.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable app.vip24.ui.authentication.login.LoginViewModel Login) {
        // Slot 0 now observes the new model, so its property changes reach onFieldChange case 0.
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so the next pass re-reads name, mobile and enabledReg
            // from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of property id 10 to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other localFieldId is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((app.vip24.ui.authentication.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(app.vip24.ui.authentication.login.LoginViewModel Login, int fieldId) {
        // field ids: 0 any property, 13 name, 12 mobile, 7 enabledReg
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change sets the login bit, which makes the next pass re-read
                    // all three properties.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    // A name change also marks enabledReg (0x2 | 0x8 = 0xa), so btLogin's enabled
                    // state is refreshed together with edtName.
                    mDirtyFlags |= 0xaL;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // Likewise a mobile change marks mobile and enabledReg (0x4 | 0x8 = 0xc).
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    // enabledReg alone touches only btLogin.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when login is null, so both edit texts get null text and btLogin is
        // disabled.
        java.lang.String loginMobile = null;
        boolean loginEnabledReg = false;
        app.vip24.ui.authentication.login.LoginViewModel login = mLogin;
        java.lang.String loginName = null;

        // 0x1f is the union of all five bits; inside, each property is read only when its own bit,
        // the login bit or the null bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a name change leaves 0xa; 0xa & 0x15 is 0, so mobile is not read, 0xa &
            // 0x19 is 0x8, so enabledReg is, and 0xa & 0x13 is 0x2, so name is.
            if ((dirtyFlags & 0x15L) != 0) {
                if (login != null) {
                    // read login.mobile
                    loginMobile = login.getMobile();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (login != null) {
                    // read login.enabledReg
                    loginEnabledReg = login.isEnabledReg();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (login != null) {
                    // read login.name
                    loginName = login.getName();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btLogin.setEnabled(loginEnabledReg);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.edtMobile, loginMobile);
        }
        // Only the full-refresh bit installs the watchers, so they are attached on invalidateAll
        // passes rather than on every property change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.edtName, loginName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): login.name
        flag 2 (0x4L): login.mobile
        flag 3 (0x8L): login.enabledReg
        flag 4 (0x10L): null
    flag mapping end*/
}
