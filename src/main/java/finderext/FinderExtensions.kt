package finderext

import javaresolve.Components
import naming.ClassId

/** lookupKotlinClass(finder, classId, version) gives the binary class the finder finds, or null. */
object FinderExtensions {
    @JvmStatic
    fun lookupKotlinClass(finder: Components.KotlinClassFinder, classId: ClassId, metadataVersion: Any?): Any? =
        finder.findKotlinClass(classId, metadataVersion)?.target
}
