/*
 * Binds the anchor card layout. inflate builds the view tree, and the private constructor looks up
 * each of the ten children once by id, so a holder reaches them through fields instead of repeated
 * lookups. getRoot returns the inflated card view, never the parent.
 */
package app.anchorlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.anchorlist.R;

/** One anchor card of the anchor grid (anchor_item). */
public final class AnchorItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageAnchorHeaderPortrait;
    @NonNull
    public final ImageView imageCountry;
    @NonNull
    public final TextView textAge;
    @NonNull
    public final ImageView imageGender;
    @NonNull
    public final View viewGender;
    @NonNull
    public final ImageView imageLeve;
    @NonNull
    public final View viewState;
    @NonNull
    public final TextView textState;
    @NonNull
    public final ImageView imageCallState;
    @NonNull
    public final TextView textNickName;

    private AnchorItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup runs once per card here. The ids must exist in anchor_item, because the
        // fields are declared non-null.
        imageAnchorHeaderPortrait = rootView.findViewById(R.id.image_anchor_header_portrait);
        imageCountry = rootView.findViewById(R.id.image_country);
        textAge = rootView.findViewById(R.id.text_age);
        imageGender = rootView.findViewById(R.id.image_gender);
        viewGender = rootView.findViewById(R.id.view_gender);
        imageLeve = rootView.findViewById(R.id.image_leve);
        viewState = rootView.findViewById(R.id.view_state);
        textState = rootView.findViewById(R.id.text_state);
        imageCallState = rootView.findViewById(R.id.image_call_state);
        textNickName = rootView.findViewById(R.id.text_nick_name);
    }

    @NonNull
    public static AnchorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, and it keeps
        // root as the card itself rather than the parent. The explicit addView then attaches it,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.anchor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the card view, whether or not it was attached.
        return new AnchorItemBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
