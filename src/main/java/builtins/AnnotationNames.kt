package builtins

/** Names of annotation arguments: target is the Java @Target value. */
object AnnotationNames {
    @JvmField
    val target = "value"
}
