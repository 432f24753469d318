package impl

import app.billing.BillingClientListener
import metadata.AnnotationArgumentVisitor
import names.SymbolName

/** Reads a nested annotation; at its end the annotation goes into the owner's arguments under [name]. */
class NestedAnnotationVisitor(
    private val visitor: AnnotationArgumentVisitor,
    private val owner: BillingClientListener,
    private val name: SymbolName?,
    private val arguments: ArrayList<Any?>
) : AnnotationArgumentVisitor by visitor {
    override fun visitEnd() {
        visitor.visitEnd()
        owner.putArgument(name, arguments.singleOrNull())
    }
}
