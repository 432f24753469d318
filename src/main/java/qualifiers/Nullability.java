package qualifiers;

/** Nullability qualifiers of a type; empty has none. */
public final class Nullability {

    public static final Nullability empty = new Nullability();
}
