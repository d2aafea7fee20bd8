/*
 * Gives callers direct references to the three child views of the game_time_item layout, whose
 * root is a ConstraintLayout. inflate inflates the layout, optionally attaches it to a parent and
 * calls bind. bind finds icon, name and time beneath the root in that order and throws on the
 * first missing one; otherwise it stores all three in final fields.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public final class GameTimeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GlideImageView icon;

    @NonNull
    public final CustomTextView name;

    @NonNull
    public final CustomTextView time;

    /**
     * Private, so a binding exists only after bind has found all three views; name and time share
     * a type, so swapping them at the call would compile.
     */
    private GameTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull GlideImageView icon,
            @NonNull CustomTextView name, @NonNull CustomTextView time) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; attaching, when requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.game_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameTimeItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.icon;
            GlideImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            CustomTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            CustomTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new GameTimeItemBinding((ConstraintLayout) rootView, icon, name, time);
        }
        // id still holds the lookup that broke out, so the message names that view's
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
