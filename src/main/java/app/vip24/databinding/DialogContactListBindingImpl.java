/*
 * Concrete binding for the contact-list dialog. mapBindings walks the inflated tree and uses the
 * id table to fill a 14-slot array, and the private constructor casts those slots into the
 * parent's view fields. Slot 0 holds the FrameLayout root. With no variables or observable fields,
 * the rebind cycle only sets and clears a dirty flag, and the constructor's invalidateAll
 * schedules the first pass.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public class DialogContactListBindingImpl extends DialogContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.cl_search_box, 3);
        sViewsWithIds.put(R.id.contactNumberLay, 4);
        sViewsWithIds.put(R.id.edt_contact_numbers, 5);
        sViewsWithIds.put(R.id.labelContactNumberTitle, 6);
        sViewsWithIds.put(R.id.cl_name, 7);
        sViewsWithIds.put(R.id.nameLay, 8);
        sViewsWithIds.put(R.id.edt_name, 9);
        sViewsWithIds.put(R.id.labelNameTitle, 10);
        sViewsWithIds.put(R.id.txt, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
        sViewsWithIds.put(R.id.tv_close, 13);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     * executeBindings resets the value to 0.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so slots appear out of
        // sequence. bindings[12] (btn_continue) comes first and bindings[13] (tv_close) comes
        // second to last.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatAutoCompleteTextView) bindings[5]
            , (CustomEditText) bindings[9]
            , (GlideImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[11]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root. setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it here.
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
        // Accepts any id and ignores the value, since the layout has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flags is what ends the true result of hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
