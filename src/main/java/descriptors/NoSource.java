package descriptors;

/** The source element of a declaration that has none. */
public final class NoSource {

    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }
}
