package androidx.databinding;

/** DataBindingUtil's mapper, read by the bindings before they inflate or bind. */
public final class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private f_2() {
    }
}
