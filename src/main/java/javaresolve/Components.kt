package javaresolve

import androidx.media3.exoplayer.hls.PlayerHelper
import binary.KotlinBinaryClass
import descriptors.ClassDescriptor
import naming.ClassId
import structure.JavaClassInfo

/** The services of lazy Java class resolution. */
abstract class Components {
    abstract val javaClassFinder: JavaClassFinder
    abstract val kotlinClassFinder: KotlinClassFinder
    abstract val syntheticGenerator: Any?
    abstract val storageManager: Any?
    abstract val sourceElementFactory: SourceElementFactory
    abstract val deserializedResolver: DeserializedResolver

    /** Finds Java classes through b, its class loader. */
    class JavaClassFinder(@JvmField val b: Any?)

    /** Finds compiled Kotlin classes; a found one comes wrapped in a PlayerHelper whose target is the binary class. */
    abstract class KotlinClassFinder(@JvmField val classLoader: Any?) {
        abstract fun findKotlinClass(classId: ClassId, metadataVersion: Any?): PlayerHelper?
    }

    /** Gives the source element of a Java class. */
    interface SourceElementFactory {
        fun source(classInfo: JavaClassInfo): Any?
    }

    /** Reads Kotlin metadata of compiled classes and deserializes class descriptors from it. */
    interface DeserializedResolver {
        fun readClassData(kotlinClass: KotlinBinaryClass): Any?
        fun deserializationComponents(): Deserialization
    }

    interface Deserialization {
        val classDeserializer: ClassDeserializer
    }

    interface ClassDeserializer {
        fun deserializeClass(classId: ClassId, classData: Any?): ClassDescriptor?
    }
}
