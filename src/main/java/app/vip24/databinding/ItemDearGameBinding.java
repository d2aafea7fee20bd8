/*
 * Gives callers direct references to the views of the item_dear_game layout, whose
 * ConstraintLayout root also serves as the gameCard field. inflate inflates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind finds six views beneath the root in
 * field-name order and takes gameCard from the root by cast instead of a lookup. A missing view
 * makes bind throw with the id of the first one absent; otherwise all views go to the private
 * constructor.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class ItemDearGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView countdown;

    @NonNull
    public final CustomTextView ctaBadge;

    @NonNull
    public final ImageView gIcon;

    @NonNull
    public final ImageView gTime;

    /**
     * Refers to the same object as rootView, so changes made through gameCard affect the whole
     * item.
     */
    @NonNull
    public final ConstraintLayout gameCard;

    @NonNull
    public final CustomTextView gameName;

    @NonNull
    public final LinearLayout textBox;

    /**
     * Private, so a binding exists only after bind has found every view; countdown and ctaBadge
     * share a type, as do gIcon and gTime, so swapping them at the call would compile unnoticed.
     */
    private ItemDearGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView countdown, @NonNull CustomTextView ctaBadge,
            @NonNull ImageView gIcon, @NonNull ImageView gTime,
            @NonNull ConstraintLayout gameCard, @NonNull CustomTextView gameName,
            @NonNull LinearLayout textBox) {
        this.rootView = rootView;
        this.countdown = countdown;
        this.ctaBadge = ctaBadge;
        this.gIcon = gIcon;
        this.gTime = gTime;
        this.gameCard = gameCard;
        this.gameName = gameName;
        this.textBox = textBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDearGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDearGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not the parent; a true
        // attachToParent with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_dear_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDearGameBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field-name order, so a layout lacking both countdown and gameName
            // reports countdown.
            id = R.id.countdown;
            CustomTextView countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            id = R.id.ctaBadge;
            CustomTextView ctaBadge = ViewBindings.findChildViewById(rootView, id);
            if (ctaBadge == null) {
                break missingId;
            }

            id = R.id.gIcon;
            ImageView gIcon = ViewBindings.findChildViewById(rootView, id);
            if (gIcon == null) {
                break missingId;
            }

            id = R.id.gTime;
            ImageView gTime = ViewBindings.findChildViewById(rootView, id);
            if (gTime == null) {
                break missingId;
            }

            // gameCard is the root itself, and findChildViewById only searches descendants, so it
            // is taken by cast instead. The cast fails with ClassCastException if the root is not
            // a ConstraintLayout, and id is left unchanged because no view can be missing at this
            // step.
            ConstraintLayout gameCard = (ConstraintLayout) rootView;

            id = R.id.gameName;
            CustomTextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            // textBox must be a LinearLayout or a subclass in the layout, or the assignment fails
            // with ClassCastException.
            id = R.id.textBox;
            LinearLayout textBox = ViewBindings.findChildViewById(rootView, id);
            if (textBox == null) {
                break missingId;
            }

            // rootView and gameCard receive the same object, so getRoot and gameCard return one
            // view.
            return new ItemDearGameBinding((ConstraintLayout) rootView, countdown, ctaBadge, gIcon,
                    gTime, gameCard, gameName, textBox);
        }
        // id holds the lookup that broke out of the block; getResourceName gives its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
