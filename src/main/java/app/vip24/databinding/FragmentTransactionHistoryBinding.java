/*
 * Gives callers direct references to the fifteen views of the fragment_transaction_history layout,
 * so they need no lookups of their own. Both inflate methods end in bind, and bind also accepts a
 * tree that was inflated elsewhere. bind finds each required view by id beneath the root and
 * throws, naming the first id it cannot find. When every view is found, bind passes them to the
 * private constructor, which stores them in final fields. Nothing is reassigned after that, so the
 * binding keeps the views that were in the tree when bind ran.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.FxFloatView;
import app.vip24.utils.custom.GlideImageView;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, as ViewBinding requires; it is the same object
     * bind received, narrowed to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final CustomTextView date;

    @NonNull
    public final FxFloatView emptyCartImg;

    @NonNull
    public final CustomEditText etPhoneNumber;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final CustomTextView notiCount;

    @NonNull
    public final GlideImageView notification;

    @NonNull
    public final GlideImageView refresh;

    @NonNull
    public final RecyclerView rvDepositHistory;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView tvDepositCount;

    @NonNull
    public final CustomTextView txt;

    /**
     * The only field typed as plain TextView instead of CustomTextView. The layout's txt_ops view
     * must be a TextView or a subclass, or the unchecked result of findChildViewById fails its
     * cast in bind with ClassCastException.
     */
    @NonNull
    public final TextView txtOps;

    @NonNull
    public final CustomTextView walletBal;

    /**
     * Private, so instances come only from bind after every view has been found. The arguments are
     * positional and six of them share the CustomTextView type, so reordering them at the call
     * site would swap fields without any compile error.
     */
    private FragmentTransactionHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clNoData, @NonNull CustomTextView date,
            @NonNull FxFloatView emptyCartImg, @NonNull CustomEditText etPhoneNumber,
            @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
            @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
            @NonNull RecyclerView rvDepositHistory, @NonNull CustomTextView title,
            @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvDepositCount,
            @NonNull CustomTextView txt, @NonNull TextView txtOps, @NonNull CustomTextView walletBal) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.date = date;
        this.emptyCartImg = emptyCartImg;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.notiCount = notiCount;
        this.notification = notification;
        this.refresh = refresh;
        this.rvDepositHistory = rvDepositHistory;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDepositCount = tvDepositCount;
        this.txt = txt;
        this.txtOps = txtOps;
        this.walletBal = walletBal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root stored by bind rather than looking it up again; for a binding made by
        // inflate this is the newly inflated layout.
        return rootView;
    }

    @NonNull
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes get no parent to resolve against, and
        // nothing is attached, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when parent is given. The parent then only supplies layout
        // params, and inflate returns the layout's own root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        // A true flag requires a non-null parent; passing null with true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as a direct bind call, so a layout missing a required view throws
        // after its root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A failed check leaves the labeled block through break and reaches the error path below.
        // When every lookup succeeds, the return inside the block ends the method before that
        // path.
        missingId: {
            // Lookups run in field-name order, so when several views are absent only the first in
            // this order is reported; a layout lacking both date and title reports date.
            id = R.id.cl_no_data;
            // findChildViewById searches the root's descendants at any depth, but never the root
            // itself.
            ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.date;
            CustomTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.emptyCartImg;
            FxFloatView emptyCartImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyCartImg == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            CustomEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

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

            id = R.id.rvDepositHistory;
            RecyclerView rvDepositHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvDepositHistory == null) {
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

            id = R.id.tvDepositCount;
            CustomTextView tvDepositCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositCount == null) {
                break missingId;
            }

            id = R.id.txt;
            CustomTextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.txt_ops;
            TextView txtOps = ViewBindings.findChildViewById(rootView, id);
            if (txtOps == null) {
                break missingId;
            }

            id = R.id.walletBal;
            CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
            if (walletBal == null) {
                break missingId;
            }

            // A tree whose root is some other ViewGroup passes every lookup and then fails here
            // with ClassCastException.
            return new FragmentTransactionHistoryBinding((FrameLayout) rootView, clNoData, date, emptyCartImg,
                    etPhoneNumber, ivBack, notiCount, notification, refresh, rvDepositHistory, title, toolbar,
                    tvDepositCount, txt, txtOps, walletBal);
        }
        // getResourceName turns the numeric id into a package:id/entry name, so the message shows,
        // for example, id/date instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
