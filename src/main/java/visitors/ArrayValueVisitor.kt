package visitors

import app.billing.BillingClientListener
import metadata.AnnotationLoader
import metadata.ArrayArgumentVisitor
import names.SymbolName

/** Collects an array argument's elements; at its end the list goes into the owner's arguments. */
class ArrayValueVisitor(
    private val loader: AnnotationLoader,
    private val name: SymbolName?,
    private val owner: BillingClientListener
) : ArrayArgumentVisitor {
    private val elements = ArrayList<Any?>()

    override fun visit(value: Any?) {
        elements.add(AnnotationLoader.createConstant(loader, null, value))
    }

    override fun visitEnd() {
        owner.putArgument(name, elements)
    }
}
