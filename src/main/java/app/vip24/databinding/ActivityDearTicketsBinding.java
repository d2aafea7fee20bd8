/*
 * Binds the activity_dear_tickets layout, holding typed references to its toolbar, header, search
 * field, middle card and grid, ticket list, bottom bar with buy button, and several text views.
 * inflate builds the tree and delegates to bind. bind resolves each required child by id in one
 * fixed order and either returns the holder or throws, naming the first absent id. The holder only
 * stores references and changes nothing in the views.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * Sixteen child references plus the root, all final and set once, so code holding an instance can
 * use any field without null checks.
 */
public final class ActivityDearTicketsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final CustomButton btBuy;

    @NonNull
    public final CustomEditText edtSearch;

    @NonNull
    public final LinearLayout headerBox;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final LinearLayout middleCard;

    @NonNull
    public final LinearLayout middleGrid;

    @NonNull
    public final RecyclerView rvTickets;

    @NonNull
    public final LinearLayout sameRow;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView txtAvailable;

    @NonNull
    public final CustomTextView txtBalance;

    @NonNull
    public final CustomTextView txtEmpty;

    @NonNull
    public final CustomTextView txtSummary;

    @NonNull
    public final CustomTextView txtTitle;

    @NonNull
    public final CustomTextView txtTotal;

    /**
     * The parameter order mirrors the lookup order in bind; with many parameters of the same type,
     * a reordering would compile but bind views to the wrong fields.
     */
    private ActivityDearTicketsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomBar, @NonNull CustomButton btBuy,
            @NonNull CustomEditText edtSearch, @NonNull LinearLayout headerBox,
            @NonNull GlideImageView ivBack, @NonNull LinearLayout middleCard,
            @NonNull LinearLayout middleGrid, @NonNull RecyclerView rvTickets,
            @NonNull LinearLayout sameRow, @NonNull ConstraintLayout toolbar,
            @NonNull CustomTextView txtAvailable, @NonNull CustomTextView txtBalance,
            @NonNull CustomTextView txtEmpty, @NonNull CustomTextView txtSummary,
            @NonNull CustomTextView txtTitle, @NonNull CustomTextView txtTotal) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btBuy = btBuy;
        this.edtSearch = edtSearch;
        this.headerBox = headerBox;
        this.ivBack = ivBack;
        this.middleCard = middleCard;
        this.middleGrid = middleGrid;
        this.rvTickets = rvTickets;
        this.sameRow = sameRow;
        this.toolbar = toolbar;
        this.txtAvailable = txtAvailable;
        this.txtBalance = txtBalance;
        this.txtEmpty = txtEmpty;
        this.txtSummary = txtSummary;
        this.txtTitle = txtTitle;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root the holder was built from, which is what callers install as the
        // screen's content.
        return rootView;
    }

    @NonNull
    public static ActivityDearTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is returned unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDearTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, the manual addView below
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_dear_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDearTicketsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor call at its end and falls through to the
        // error path, carrying the id last assigned.
        missingId: {
            id = R.id.bottomBar;
            // Search covers only the descendants of rootView; a rootView that is not a ViewGroup
            // yields null here, so bind fails on this first id.
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btBuy;
            // The result is cast to CustomButton on assignment; a view with this id but another
            // class raises ClassCastException instead of the missing-view error.
            CustomButton btBuy = ViewBindings.findChildViewById(rootView, id);
            if (btBuy == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            CustomEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.headerBox;
            LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
            if (headerBox == null) {
                break missingId;
            }

            id = R.id.ivBack;
            GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.middleCard;
            LinearLayout middleCard = ViewBindings.findChildViewById(rootView, id);
            if (middleCard == null) {
                break missingId;
            }

            id = R.id.middleGrid;
            LinearLayout middleGrid = ViewBindings.findChildViewById(rootView, id);
            if (middleGrid == null) {
                break missingId;
            }

            id = R.id.rvTickets;
            // A missing rvTickets stops binding before any later lookup runs, so absent text views
            // after it go unreported until this one exists.
            RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
            if (rvTickets == null) {
                break missingId;
            }

            id = R.id.sameRow;
            LinearLayout sameRow = ViewBindings.findChildViewById(rootView, id);
            if (sameRow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtAvailable;
            CustomTextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailable == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            CustomTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtEmpty;
            CustomTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            id = R.id.txtSummary;
            CustomTextView txtSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtSummary == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            // The final lookup; reaching the return below means every required id resolved.
            CustomTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Casting rootView requires the root element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here after all lookups succeeded.
            return new ActivityDearTicketsBinding((ConstraintLayout) rootView, bottomBar, btBuy,
                    edtSearch, headerBox, ivBack, middleCard, middleGrid, rvTickets, sameRow,
                    toolbar, txtAvailable, txtBalance, txtEmpty, txtSummary, txtTitle, txtTotal);
        }
        // For example, if every view up to txtEmpty is found but txtEmpty is not, id equals
        // R.id.txtEmpty and the message ends with a resource name ending in id/txtEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
