package binding;

/** The view-binding type (U1.a_2) under the name this group of bindings was given. */
public interface LayoutBinding extends U1.a_2 {
}
