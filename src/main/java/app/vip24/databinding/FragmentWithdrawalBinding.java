/*
 * Gives callers direct references to the twenty-six views of the fragment_withdrawal layout: two
 * buttons, one edit field, one list, several containers and many text views. Both inflate methods
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind looks up each view by id in a fixed order and throws as soon as one is missing.
 * Otherwise it hands all of them to the private constructor, which keeps them in final public
 * fields. getRoot then returns the FrameLayout that bind received.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public final class FragmentWithdrawalBinding implements ViewBinding {
    /**
     * Same object passed to bind, cast to FrameLayout; hidden behind getRoot so the ViewBinding
     * contract is the only way to read it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every view field here it is public and final, so callers read it directly but cannot
     * replace it once bind has set it.
     */
    @NonNull
    public final CustomButton btSubmit;

    @NonNull
    public final CustomButton btUpdate;

    @NonNull
    public final ConstraintLayout clBidAmount;

    @NonNull
    public final ConstraintLayout clTodayPlayer;

    @NonNull
    public final ConstraintLayout clTotalWin;

    @NonNull
    public final CustomTextView commissionCount;

    /**
     * The only CustomEditText in this binding. The layout must declare edtACNo with that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CustomEditText edtACNo;

    @NonNull
    public final CustomTextView ernCount;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final CustomTextView notiCount;

    @NonNull
    public final GlideImageView notification;

    @NonNull
    public final GlideImageView refresh;

    @NonNull
    public final RecyclerView rvAmounts;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvWithdrawableBalance;

    @NonNull
    public final CustomTextView txtCommission;

    @NonNull
    public final CustomTextView txtDeduct;

    @NonNull
    public final CustomTextView txtNoteHint;

    @NonNull
    public final CustomTextView txtWallet;

    @NonNull
    public final CustomTextView txtWithdrawTime;

    @NonNull
    public final CustomTextView txtWithdrawWait;

    @NonNull
    public final CustomTextView txtWithdrawable;

    @NonNull
    public final CustomTextView walletBal;

    @NonNull
    public final CustomTextView walletCount;

    /**
     * Takes twenty-seven positional arguments: the root plus twenty-six views, fifteen of them
     * CustomTextView. Two same-typed arguments swapped at the call in bind would compile and
     * silently bind the wrong views.
     */
    private FragmentWithdrawalBinding(@NonNull FrameLayout rootView,
            @NonNull CustomButton btSubmit, @NonNull CustomButton btUpdate,
            @NonNull ConstraintLayout clBidAmount, @NonNull ConstraintLayout clTodayPlayer,
            @NonNull ConstraintLayout clTotalWin, @NonNull CustomTextView commissionCount,
            @NonNull CustomEditText edtACNo, @NonNull CustomTextView ernCount,
            @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
            @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
            @NonNull RecyclerView rvAmounts, @NonNull CustomTextView title,
            @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvHeading,
            @NonNull CustomTextView tvWithdrawableBalance, @NonNull CustomTextView txtCommission,
            @NonNull CustomTextView txtDeduct, @NonNull CustomTextView txtNoteHint,
            @NonNull CustomTextView txtWallet, @NonNull CustomTextView txtWithdrawTime,
            @NonNull CustomTextView txtWithdrawWait, @NonNull CustomTextView txtWithdrawable,
            @NonNull CustomTextView walletBal, @NonNull CustomTextView walletCount) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.btUpdate = btUpdate;
        this.clBidAmount = clBidAmount;
        this.clTodayPlayer = clTodayPlayer;
        this.clTotalWin = clTotalWin;
        this.commissionCount = commissionCount;
        this.edtACNo = edtACNo;
        this.ernCount = ernCount;
        this.ivBack = ivBack;
        this.notiCount = notiCount;
        this.notification = notification;
        this.refresh = refresh;
        this.rvAmounts = rvAmounts;
        this.title = title;
        this.toolbar = toolbar;
        this.tvHeading = tvHeading;
        this.tvWithdrawableBalance = tvWithdrawableBalance;
        this.txtCommission = txtCommission;
        this.txtDeduct = txtDeduct;
        this.txtNoteHint = txtNoteHint;
        this.txtWallet = txtWallet;
        this.txtWithdrawTime = txtWithdrawTime;
        this.txtWithdrawWait = txtWithdrawWait;
        this.txtWithdrawable = txtWithdrawable;
        this.walletBal = walletBal;
        this.walletCount = walletCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root; repeated calls give the same instance.
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflated root's layout_* attributes have
        // nothing to resolve against, so the caller must place getRoot in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent. The parent only provides layout params, and
        // the returned view stays the layout's root instead of the parent, which bind expects.
        View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
        // A true flag requires a non-null parent; null with true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root may already sit inside parent even though no binding is
        // returned.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a FrameLayout with descendants carrying all twenty-six ids;
     * nested depth does not matter because findChildViewById searches the whole subtree below the
     * root.
     */
    @NonNull
    public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // break jumps to the error path with id still holding the failing lookup's id. A full run
        // returns from inside the block and never reaches the code after it.
        missingId: {
            // Lookups follow field-name order, so with several views absent only the earliest is
            // reported; a layout lacking both tvHeading and walletCount reports tvHeading.
            id = R.id.btSubmit;
            // The root itself is never matched by findChildViewById, only its descendants.
            CustomButton btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.btUpdate;
            CustomButton btUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btUpdate == null) {
                break missingId;
            }

            id = R.id.cl_bid_amount;
            ConstraintLayout clBidAmount = ViewBindings.findChildViewById(rootView, id);
            if (clBidAmount == null) {
                break missingId;
            }

            id = R.id.cl_today_player;
            ConstraintLayout clTodayPlayer = ViewBindings.findChildViewById(rootView, id);
            if (clTodayPlayer == null) {
                break missingId;
            }

            id = R.id.cl_total_win;
            ConstraintLayout clTotalWin = ViewBindings.findChildViewById(rootView, id);
            if (clTotalWin == null) {
                break missingId;
            }

            id = R.id.commissionCount;
            CustomTextView commissionCount = ViewBindings.findChildViewById(rootView, id);
            if (commissionCount == null) {
                break missingId;
            }

            id = R.id.edtACNo;
            CustomEditText edtACNo = ViewBindings.findChildViewById(rootView, id);
            if (edtACNo == null) {
                break missingId;
            }

            id = R.id.ernCount;
            CustomTextView ernCount = ViewBindings.findChildViewById(rootView, id);
            if (ernCount == null) {
                break missingId;
            }

            // iv_back, notiCount, notification, refresh, title and toolbar are the same R.id
            // constants the transaction history binding uses. Each binding searches only its own
            // root, so the shared ids never pick up views from the other layout.
            id = R.id.iv_back;
            GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.notiCount;
            CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
            if (notiCount == null) {
                break missingId;
            }

            id = R.id.notification;
            GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.refresh;
            GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_amounts;
            RecyclerView rvAmounts = ViewBindings.findChildViewById(rootView, id);
            if (rvAmounts == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // A separate id from txtWithdrawable below; each is looked up on its own, so the
            // layout must contain both views.
            id = R.id.tv_withdrawable_balance;
            CustomTextView tvWithdrawableBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawableBalance == null) {
                break missingId;
            }

            id = R.id.txtCommission;
            CustomTextView txtCommission = ViewBindings.findChildViewById(rootView, id);
            if (txtCommission == null) {
                break missingId;
            }

            id = R.id.txtDeduct;
            CustomTextView txtDeduct = ViewBindings.findChildViewById(rootView, id);
            if (txtDeduct == null) {
                break missingId;
            }

            id = R.id.txtNoteHint;
            CustomTextView txtNoteHint = ViewBindings.findChildViewById(rootView, id);
            if (txtNoteHint == null) {
                break missingId;
            }

            id = R.id.txtWallet;
            CustomTextView txtWallet = ViewBindings.findChildViewById(rootView, id);
            if (txtWallet == null) {
                break missingId;
            }

            id = R.id.txtWithdrawTime;
            CustomTextView txtWithdrawTime = ViewBindings.findChildViewById(rootView, id);
            if (txtWithdrawTime == null) {
                break missingId;
            }

            id = R.id.txtWithdrawWait;
            CustomTextView txtWithdrawWait = ViewBindings.findChildViewById(rootView, id);
            if (txtWithdrawWait == null) {
                break missingId;
            }

            id = R.id.txtWithdrawable;
            CustomTextView txtWithdrawable = ViewBindings.findChildViewById(rootView, id);
            if (txtWithdrawable == null) {
                break missingId;
            }

            id = R.id.walletBal;
            CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
            if (walletBal == null) {
                break missingId;
            }

            id = R.id.walletCount;
            CustomTextView walletCount = ViewBindings.findChildViewById(rootView, id);
            if (walletCount == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly, since most
            // neighbours share a type and the compiler cannot catch a swap. The cast fails with
            // ClassCastException if the root is not a FrameLayout.
            return new FragmentWithdrawalBinding((FrameLayout) rootView, btSubmit, btUpdate,
                    clBidAmount, clTodayPlayer, clTotalWin, commissionCount, edtACNo, ernCount,
                    ivBack, notiCount, notification, refresh, rvAmounts, title, toolbar, tvHeading,
                    tvWithdrawableBalance, txtCommission, txtDeduct, txtNoteHint, txtWallet,
                    txtWithdrawTime, txtWithdrawWait, txtWithdrawable, walletBal, walletCount);
        }
        // getResourceName converts the numeric id into its package:id/entry form so the message
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never hold a binding with an unset
        // field; the constructor is not reached on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
