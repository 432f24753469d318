package metadata

import descriptors.SourceElement
import names.ClassRef
import names.SymbolName
import constants.ClassLiteral

/** Receives the arguments of one annotation read from class metadata. */
interface AnnotationArgumentVisitor {
    fun visit(name: SymbolName?, value: Any?)
    fun visitClassLiteral(name: SymbolName?, literal: ClassLiteral)
    fun visitEnum(name: SymbolName?, enumClassId: ClassRef, entryName: SymbolName)
    fun visitAnnotation(classId: ClassRef, name: SymbolName?): AnnotationArgumentVisitor
    fun visitArray(name: SymbolName?): ArrayArgumentVisitor
    fun visitEnd()
}

/** Receives the elements of an array argument. */
interface ArrayArgumentVisitor {
    fun visit(value: Any?)
    fun visitEnd()
}

/** Loads annotations from class metadata; d() tells the annotations it skips. */
abstract class AnnotationLoader {
    abstract fun d(classId: ClassRef): Boolean

    abstract fun loadAnnotation(classId: ClassRef, source: SourceElement, result: MutableList<Any?>): AnnotationArgumentVisitor

    abstract fun createConstant(name: SymbolName?, value: Any?): Any?

    companion object {
        @JvmStatic
        fun createConstant(loader: AnnotationLoader, name: SymbolName?, value: Any?): Any? = loader.createConstant(name, value)
    }
}
