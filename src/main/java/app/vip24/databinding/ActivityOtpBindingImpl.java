/*
 * Connects the OTP screen layout to a LoginViewModel passed in as the login variable. The public
 * constructor has mapBindings gather the root and eleven id-mapped views into a twelve-slot array,
 * hands them to ActivityOtpBinding, then marks the binding dirty and requests a rebind.
 * setVariable routes variable id 10 to setLogin, which stores the model, while onFieldChange
 * routes change callbacks on observed slot 0 to onChangeLogin, which sets bit 0x1. executeBindings
 * clears mDirtyFlags without writing a value into any view, so hasPendingBindings reports false
 * after each pass.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array given to the private constructor; slot 0 is
        // the root, so ids take 1 to 11, and the 12 passed to mapBindings is that slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hero, 1);
        sViewsWithIds.put(R.id.heroLabel, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.rv_user_data, 4);
        sViewsWithIds.put(R.id.txtSubtitle, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.edtOTP, 7);
        sViewsWithIds.put(R.id.layoutTerms, 8);
        sViewsWithIds.put(R.id.txt, 9);
        sViewsWithIds.put(R.id.tvTerms, 10);
        sViewsWithIds.put(R.id.btLogin, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order, e.g. btLogin is
        // passed first but sits in slot 11; a wrong slot number here hands over the wrong view or
        // throws ClassCastException. The 1 reserves one observed slot, slot 0, which onFieldChange
        // maps to login.
        super(bindingComponent, root, 1
            , (app.vip24.utils.custom.CustomButton) bindings[11]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (app.vip24.utils.custom.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (app.vip24.utils.custom.CustomTextView) bindings[4]
            , (app.vip24.utils.custom.CustomTextView) bindings[10]
            , (app.vip24.utils.custom.CustomTextView) bindings[9]
            , (app.vip24.utils.custom.CustomTextView) bindings[6]
            , (app.vip24.utils.custom.CustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is reset to null, then setRootTag attaches this binding to root so it can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the null flag in the mapping below, is set; it replaces the
                // all-ones start value, and any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 10, so the caller can tell the variable was not
        // taken.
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

    public void setLogin(@Nullable app.vip24.ui.authentication.login.LoginViewModel Login) {
        this.mLogin = Login;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((app.vip24.ui.authentication.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(app.vip24.ui.authentication.login.LoginViewModel Login, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the login flag; returning true reports that the change was
                    // handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock the other methods use is the whole pass, so
            // hasPendingBindings stays false until the next flag is set.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
