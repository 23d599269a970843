/*
 * Holds direct references to a card layout's circular image, SuperTextView and text view, found by
 * id under a CardView root. bind looks up the views one by one, builds the binding only when all
 * three exist, and otherwise throws, naming the first missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleCardBinding implements ViewBinding {
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final SuperTextView stvFg;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final CardView rootView;

    /**
     * The root passed in as rootView is what getRoot returns.
     */
    private CircleCardBinding(@NonNull CardView root, @NonNull CardView rootView, @NonNull CircleImageView circleImageView, @NonNull SuperTextView stvFg, @NonNull AppCompatTextView tvContent) {
        super();
        this.rootView = rootView;
        this.circleImageView = circleImageView;
        this.stvFg = stvFg;
        this.tvContent = tvContent;
    }

    @NonNull
    public static CircleCardBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root that is not a CardView throws a
        // ClassCastException at once.
        CardView cardView = (CardView)view;
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found. For example, if circleImageView is found but stvFg is null, the message names
        // stvFg.
        int missingId = R.id.circleImageView;
        CircleImageView circleImageView = (CircleImageView)view.findViewById(R.id.circleImageView);
        if(circleImageView != null) {
            missingId = R.id.stvFg;
            SuperTextView stvFg = (SuperTextView)view.findViewById(R.id.stvFg);
            if(stvFg != null) {
                missingId = R.id.tvContent;
                AppCompatTextView tvContent = (AppCompatTextView)view.findViewById(R.id.tvContent);
                if(tvContent != null) {
                    return new CircleCardBinding(cardView, cardView, circleImageView, stvFg, tvContent);
                }
            }
        }

        // This is reached only when a lookup returns null; the resource name is placed in the
        // exception text.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // This returns the CardView that bind received.
        return this.rootView;
    }
}
