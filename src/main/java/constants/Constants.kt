package constants

import names.ClassRef
import names.SymbolName

/** A class literal argument: the class it names. */
class ClassLiteral(val classId: ClassRef)

class NormalClassValue(val literal: ClassLiteral)

/** A KClass argument of an annotation. */
class KClassConstant(val value: Any?)

/** An enum entry argument of an annotation. */
class EnumConstant(val enumClassId: ClassRef, val entryName: SymbolName)
