/*
 * Binds the bet-submit dialog layout to the view fields of its parent binding class. The static id
 * table tells mapBindings which view goes into which slot of a 33-element array, and the private
 * constructor casts those slots into the parent's fields. The dirty-flag methods then drive the
 * rebind cycle. The layout has no variables or observable fields, so a rebind only clears the
 * flag. Construction ends with invalidateAll, so a first executeBindings is always scheduled, and
 * hasPendingBindings reports true until that pass runs.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class DialogBetSubmitBindingImpl extends DialogBetSubmitBinding {

    /**
     * No included sub-layouts, so mapBindings has no include table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved for
     * the root, so the indices run from 1 to 32, each used once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvGameName, 1);
        sViewsWithIds.put(R.id.tvBidType, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvBidTypeValue, 4);
        sViewsWithIds.put(R.id.tvStatusValue, 5);
        sViewsWithIds.put(R.id.layoutDividerOne, 6);
        sViewsWithIds.put(R.id.ic_calender, 7);
        sViewsWithIds.put(R.id.tvBidDate, 8);
        sViewsWithIds.put(R.id.tvBidDateValue, 9);
        sViewsWithIds.put(R.id.layoutDividerTwo, 10);
        sViewsWithIds.put(R.id.ic_profile, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvNumber, 13);
        sViewsWithIds.put(R.id.layoutDividerThree, 14);
        sViewsWithIds.put(R.id.tvDigit, 15);
        sViewsWithIds.put(R.id.tvGameType, 16);
        sViewsWithIds.put(R.id.tvAmount, 17);
        sViewsWithIds.put(R.id.cl_rvBetListBottomSheet, 18);
        sViewsWithIds.put(R.id.rvBetListBottomSheet, 19);
        sViewsWithIds.put(R.id.layoutDividerFour, 20);
        sViewsWithIds.put(R.id.tvTotalBids, 21);
        sViewsWithIds.put(R.id.tvTotalBidsValue, 22);
        sViewsWithIds.put(R.id.tvTotalAmount, 23);
        sViewsWithIds.put(R.id.tvTotalAmountValue, 24);
        sViewsWithIds.put(R.id.tvBalanceBeforeBid, 25);
        sViewsWithIds.put(R.id.tvBalanceBeforeBidValue, 26);
        sViewsWithIds.put(R.id.tvBalanceAfterBid, 27);
        sViewsWithIds.put(R.id.tvBalanceAfterBidValue, 28);
        sViewsWithIds.put(R.id.ic_info, 29);
        sViewsWithIds.put(R.id.tvInfo, 30);
        sViewsWithIds.put(R.id.btnCancel, 31);
        sViewsWithIds.put(R.id.btnConfirm, 32);
    }

    /**
     * Bit set of pending rebinds. It starts at all ones, the constructor's invalidateAll narrows
     * it to 0x1, and executeBindings resets it to 0. After construction it is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 33 is the root slot 0 plus the 32 indexed views. mapBindings walks root and fills
     * the array by looking up each view's id in sViewsWithIds.
     */
    public DialogBetSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DialogBetSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[31], the btnCancel slot, goes first and bindings[32], btnConfirm, goes second.
        // The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (app.vip24.utils.custom.CustomTextView) bindings[31]
            , (app.vip24.utils.custom.CustomTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (app.vip24.utils.custom.GlideImageView) bindings[7]
            , (app.vip24.utils.custom.GlideImageView) bindings[29]
            , (app.vip24.utils.custom.GlideImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (app.vip24.utils.custom.CustomTextView) bindings[17]
            , (app.vip24.utils.custom.CustomTextView) bindings[27]
            , (app.vip24.utils.custom.CustomTextView) bindings[28]
            , (app.vip24.utils.custom.CustomTextView) bindings[25]
            , (app.vip24.utils.custom.CustomTextView) bindings[26]
            , (app.vip24.utils.custom.CustomTextView) bindings[8]
            , (app.vip24.utils.custom.CustomTextView) bindings[9]
            , (app.vip24.utils.custom.CustomTextView) bindings[2]
            , (app.vip24.utils.custom.CustomTextView) bindings[4]
            , (app.vip24.utils.custom.CustomTextView) bindings[15]
            , (app.vip24.utils.custom.CustomTextView) bindings[1]
            , (app.vip24.utils.custom.CustomTextView) bindings[16]
            , (app.vip24.utils.custom.CustomTextView) bindings[30]
            , (app.vip24.utils.custom.CustomTextView) bindings[12]
            , (app.vip24.utils.custom.CustomTextView) bindings[13]
            , (app.vip24.utils.custom.CustomTextView) bindings[3]
            , (app.vip24.utils.custom.CustomTextView) bindings[5]
            , (app.vip24.utils.custom.CustomTextView) bindings[23]
            , (app.vip24.utils.custom.CustomTextView) bindings[24]
            , (app.vip24.utils.custom.CustomTextView) bindings[21]
            , (app.vip24.utils.custom.CustomTextView) bindings[22]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it. setRootTag then stores this
        // binding on the root view so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind. requestRebind schedules executeBindings
        // instead of running it inline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet true is returned for every variableId and the
        // value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change callback
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate. Clearing the flags is the only work, and
        // it turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
