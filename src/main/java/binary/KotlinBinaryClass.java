package binary;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/** A compiled Kotlin class with its metadata header, once read. */
public final class KotlinBinaryClass {

    public final Class<?> klass;
    public KotlinClassHeader header;

    public KotlinBinaryClass(Class<?> klass) {
        this.klass = klass;
    }
}
