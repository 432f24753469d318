package layout;

/** The view-binding type (binding.LayoutBinding) under the name this group of bindings was given. */
public interface LayoutBinding extends binding.LayoutBinding {
}
