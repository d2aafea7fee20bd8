/*
 * Binds the activity_dear_result layout, a screen of thirty child views: a date bar with previous,
 * next and pick controls, three slot frames each with a dot and two text views, a result box, a
 * winners banner and an empty-state text. inflate turns the layout into a view tree and hands its
 * root to bind. bind fetches every child by id in a fixed sequence, stopping at the first absent
 * one. Success yields one immutable holder whose fields stay valid for as long as the caller keeps
 * the view tree. Failure throws a NullPointerException naming the missing id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Every field is final and filled once by the private constructor, so a holder can only describe a
 * tree in which all thirty children were present.
 */
public final class ActivityDearResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btNextDay;

    @NonNull
    public final LinearLayout btPickDate;

    @NonNull
    public final ImageView btPrevDay;

    @NonNull
    public final LinearLayout dateBar;

    /**
     * The three dot fields are typed as plain View, so any view class with these ids satisfies the
     * binding.
     */
    @NonNull
    public final View dot1pm;

    @NonNull
    public final View dot6pm;

    @NonNull
    public final View dot8pm;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final LinearLayout resultBox;

    /**
     * Held as a NestedScrollView, so the layout's view with this id must be that class or a
     * subclass, or bind fails on assignment.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final FrameLayout slot1pm;

    @NonNull
    public final FrameLayout slot6pm;

    @NonNull
    public final FrameLayout slot8pm;

    @NonNull
    public final LinearLayout slotRow;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView txtDate;

    @NonNull
    public final CustomTextView txtDateSub;

    @NonNull
    public final CustomTextView txtEmpty;

    @NonNull
    public final CustomTextView txtSlot1;

    @NonNull
    public final CustomTextView txtSlot1Sub;

    @NonNull
    public final CustomTextView txtSlot6;

    @NonNull
    public final CustomTextView txtSlot6Sub;

    @NonNull
    public final CustomTextView txtSlot8;

    @NonNull
    public final CustomTextView txtSlot8Sub;

    @NonNull
    public final CustomTextView txtTitle;

    @NonNull
    public final CustomTextView txtWinnersCount;

    @NonNull
    public final CustomTextView txtWinnersSub;

    @NonNull
    public final CustomTextView txtWinnersTitle;

    @NonNull
    public final LinearLayout winnersBanner;

    @NonNull
    public final LinearLayout winnersChips;

    /**
     * Arguments follow the same order as the lookups in bind; the two lists must stay aligned when
     * a view is added or removed, because many arguments share a type and a swap would still
     * compile.
     */
    private ActivityDearResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btNextDay, @NonNull LinearLayout btPickDate,
            @NonNull ImageView btPrevDay, @NonNull LinearLayout dateBar, @NonNull View dot1pm,
            @NonNull View dot6pm, @NonNull View dot8pm, @NonNull GlideImageView ivBack,
            @NonNull LinearLayout resultBox, @NonNull NestedScrollView scroll,
            @NonNull FrameLayout slot1pm, @NonNull FrameLayout slot6pm,
            @NonNull FrameLayout slot8pm, @NonNull LinearLayout slotRow,
            @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txtDate,
            @NonNull CustomTextView txtDateSub, @NonNull CustomTextView txtEmpty,
            @NonNull CustomTextView txtSlot1, @NonNull CustomTextView txtSlot1Sub,
            @NonNull CustomTextView txtSlot6, @NonNull CustomTextView txtSlot6Sub,
            @NonNull CustomTextView txtSlot8, @NonNull CustomTextView txtSlot8Sub,
            @NonNull CustomTextView txtTitle, @NonNull CustomTextView txtWinnersCount,
            @NonNull CustomTextView txtWinnersSub, @NonNull CustomTextView txtWinnersTitle,
            @NonNull LinearLayout winnersBanner, @NonNull LinearLayout winnersChips) {
        this.rootView = rootView;
        this.btNextDay = btNextDay;
        this.btPickDate = btPickDate;
        this.btPrevDay = btPrevDay;
        this.dateBar = dateBar;
        this.dot1pm = dot1pm;
        this.dot6pm = dot6pm;
        this.dot8pm = dot8pm;
        this.ivBack = ivBack;
        this.resultBox = resultBox;
        this.scroll = scroll;
        this.slot1pm = slot1pm;
        this.slot6pm = slot6pm;
        this.slot8pm = slot8pm;
        this.slotRow = slotRow;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtDateSub = txtDateSub;
        this.txtEmpty = txtEmpty;
        this.txtSlot1 = txtSlot1;
        this.txtSlot1Sub = txtSlot1Sub;
        this.txtSlot6 = txtSlot6;
        this.txtSlot6Sub = txtSlot6Sub;
        this.txtSlot8 = txtSlot8;
        this.txtSlot8Sub = txtSlot8Sub;
        this.txtTitle = txtTitle;
        this.txtWinnersCount = txtWinnersCount;
        this.txtWinnersSub = txtWinnersSub;
        this.txtWinnersTitle = txtWinnersTitle;
        this.winnersBanner = winnersBanner;
        this.winnersChips = winnersChips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDearResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation: no parent supplies layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDearResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while still letting a non-null parent
        // shape the root's layout params; an attach request with a null parent fails at addView
        // below.
        View root = inflater.inflate(R.layout.activity_dear_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so the returned holder refers to the same root now
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDearResultBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code with a break,
        // skipping the constructor call at the block's end.
        missingId: {
            id = R.id.btNextDay;
            // findChildViewById searches only beneath rootView, and its generic result is cast to
            // the declared type on assignment, so a view with the right id but a wrong class
            // throws ClassCastException rather than taking the missing-id path.
            ImageView btNextDay = ViewBindings.findChildViewById(rootView, id);
            if (btNextDay == null) {
                break missingId;
            }

            id = R.id.btPickDate;
            LinearLayout btPickDate = ViewBindings.findChildViewById(rootView, id);
            if (btPickDate == null) {
                break missingId;
            }

            id = R.id.btPrevDay;
            ImageView btPrevDay = ViewBindings.findChildViewById(rootView, id);
            if (btPrevDay == null) {
                break missingId;
            }

            id = R.id.dateBar;
            LinearLayout dateBar = ViewBindings.findChildViewById(rootView, id);
            if (dateBar == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so if both dot1pm and txtDate are absent, only
            // dot1pm is reported, because the break happens at the first gap.
            id = R.id.dot1pm;
            View dot1pm = ViewBindings.findChildViewById(rootView, id);
            if (dot1pm == null) {
                break missingId;
            }

            id = R.id.dot6pm;
            View dot6pm = ViewBindings.findChildViewById(rootView, id);
            if (dot6pm == null) {
                break missingId;
            }

            id = R.id.dot8pm;
            View dot8pm = ViewBindings.findChildViewById(rootView, id);
            if (dot8pm == null) {
                break missingId;
            }

            id = R.id.ivBack;
            GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.resultBox;
            LinearLayout resultBox = ViewBindings.findChildViewById(rootView, id);
            if (resultBox == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.slot1pm;
            FrameLayout slot1pm = ViewBindings.findChildViewById(rootView, id);
            if (slot1pm == null) {
                break missingId;
            }

            id = R.id.slot6pm;
            FrameLayout slot6pm = ViewBindings.findChildViewById(rootView, id);
            if (slot6pm == null) {
                break missingId;
            }

            id = R.id.slot8pm;
            FrameLayout slot8pm = ViewBindings.findChildViewById(rootView, id);
            if (slot8pm == null) {
                break missingId;
            }

            id = R.id.slotRow;
            LinearLayout slotRow = ViewBindings.findChildViewById(rootView, id);
            if (slotRow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtDate;
            CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDateSub;
            CustomTextView txtDateSub = ViewBindings.findChildViewById(rootView, id);
            if (txtDateSub == null) {
                break missingId;
            }

            // txtEmpty is required like every other child; a layout variant without it cannot be
            // bound even if the empty state is never shown.
            id = R.id.txtEmpty;
            CustomTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            id = R.id.txtSlot1;
            CustomTextView txtSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSlot1 == null) {
                break missingId;
            }

            id = R.id.txtSlot1Sub;
            CustomTextView txtSlot1Sub = ViewBindings.findChildViewById(rootView, id);
            if (txtSlot1Sub == null) {
                break missingId;
            }

            id = R.id.txtSlot6;
            CustomTextView txtSlot6 = ViewBindings.findChildViewById(rootView, id);
            if (txtSlot6 == null) {
                break missingId;
            }

            id = R.id.txtSlot6Sub;
            CustomTextView txtSlot6Sub = ViewBindings.findChildViewById(rootView, id);
            if (txtSlot6Sub == null) {
                break missingId;
            }

            id = R.id.txtSlot8;
            CustomTextView txtSlot8 = ViewBindings.findChildViewById(rootView, id);
            if (txtSlot8 == null) {
                break missingId;
            }

            id = R.id.txtSlot8Sub;
            CustomTextView txtSlot8Sub = ViewBindings.findChildViewById(rootView, id);
            if (txtSlot8Sub == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtWinnersCount;
            CustomTextView txtWinnersCount = ViewBindings.findChildViewById(rootView, id);
            if (txtWinnersCount == null) {
                break missingId;
            }

            id = R.id.txtWinnersSub;
            CustomTextView txtWinnersSub = ViewBindings.findChildViewById(rootView, id);
            if (txtWinnersSub == null) {
                break missingId;
            }

            id = R.id.txtWinnersTitle;
            CustomTextView txtWinnersTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWinnersTitle == null) {
                break missingId;
            }

            id = R.id.winnersBanner;
            LinearLayout winnersBanner = ViewBindings.findChildViewById(rootView, id);
            if (winnersBanner == null) {
                break missingId;
            }

            // The last lookup; passing it means all thirty children were found and id is no longer
            // needed.
            id = R.id.winnersChips;
            LinearLayout winnersChips = ViewBindings.findChildViewById(rootView, id);
            if (winnersChips == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; a different root class
            // throws ClassCastException here after all child lookups succeeded.
            return new ActivityDearResultBinding((ConstraintLayout) rootView, btNextDay, btPickDate,
                    btPrevDay, dateBar, dot1pm, dot6pm, dot8pm, ivBack, resultBox, scroll, slot1pm,
                    slot6pm, slot8pm, slotRow, toolbar, txtDate, txtDateSub, txtEmpty, txtSlot1,
                    txtSlot1Sub, txtSlot6, txtSlot6Sub, txtSlot8, txtSlot8Sub, txtTitle,
                    txtWinnersCount, txtWinnersSub, txtWinnersTitle, winnersBanner, winnersChips);
        }
        // id holds the first failed lookup; for example, a missing txtWinnersSub gives a message
        // ending in the name id/txtWinnersSub, since getResourceName returns the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
