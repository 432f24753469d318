/*
 * Declares the mine_list layout binding as an abstract subclass of t, holding five final view
 * references and a mutable MineListViewModel. The static inflate and bind methods pass the
 * mine_list layout id to static methods on t and cast the result to MineListBinding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.t;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mine.viewmodel.MineListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineListBinding extends t {
  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public and non-final, so it can be replaced after construction; the constructor never sets it,
   * so it starts as null.
   */
  public MineListViewModel viewModel;

  public MineListBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      View divider, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyView) {
    // Passes the constant 1, the root view and the binding component to the superclass unchanged,
    // before the view fields are assigned.
    super(1, _root, _bindingComponent);
    this.titleText = titleText;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static MineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared binder mapper before inflating.
    DataBinderMapperImpl mapper = f_2.a;
    // This overload always passes a null root and false for attaching; the cast throws
    // ClassCastException if the returned object is not a MineListBinding.
    return (MineListBinding) t.h(inflater, R.layout.mine_list, null, false, null);
  }

  @NonNull
  public static MineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = f_2.a;
    // Forwards the caller's root and attach flag unchanged, with null as the last argument, as in
    // the other overload.
    return (MineListBinding) t.h(inflater, R.layout.mine_list, root, attachToRoot, null);
  }

  public static MineListBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = f_2.a;
    return (MineListBinding) t.b(R.layout.mine_list, view, null);
  }
}
