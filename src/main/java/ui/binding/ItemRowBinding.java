/*
 * Declares the data-binding base type for a row layout with two icon/text pairs;
 * ItemRowBindingImpl supplies the concrete views. Every static factory calls a static helper on
 * the superclass t with the same layout ID and a null last argument, then casts the result. A
 * mismatch between that layout and this type therefore shows up as a ClassCastException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

public abstract class ItemRowBinding extends androidx.databinding.t {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView secondText;

  public ItemRowBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatTextView secondText) {
    // The superclass receives the root and the binding component. The four views are kept here as
    // final fields and cannot be replaced after construction.
    super(0, _root, _bindingComponent);
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return (ItemRowBinding) androidx.databinding.t.h(inflater, 2131558528, null, false, null);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Passes parent and attachToParent straight through. The one-argument overload above fixes
    // them to null and false instead.
    return (ItemRowBinding) androidx.databinding.t.h(inflater, 2131558528, parent, attachToParent, null);
  }

  public static ItemRowBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Unlike the two inflate overloads, bind carries no @NonNull on its result, though it casts
    // the helper's return value the same way.
    return (ItemRowBinding) androidx.databinding.t.b(2131558528, view, null);
  }
}
