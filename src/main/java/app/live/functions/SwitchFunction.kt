/*
 * SwitchFunction is one function object whose behaviour is chosen by caseIndex, with the two
 * captured values fixed at construction and cast on each call to whatever types the selected body
 * expects. Cases 0 and 4 fill a navigation Postcard with a click id and a LiveUser built from a
 * preview screen. Case 1 records a pair of list items, and case 3 shows and animates a gift combo
 * view. Cases 2, 5, 6 and 7 look up class or function descriptors by Name through
 * reflection-backed finders, case 8 decides whether an annotation counts as type-use, and any
 * other index picks a Nullability by position. Every cast is unchecked, so pairing a caseIndex
 * with captures or an argument of the wrong types fails with ClassCastException at call time.
 */
package app.live.functions

import annotated.AnnotationDescriptor
import annotations.LazyAnnotations
import annotationutil.AnnotationArguments
import binary.KotlinBinaryClass
import binding.LiveGiftBinding
import builtins.AnnotationNames
import builtins.BuiltInTypes
import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.LiveUser
import com.lib.live.activity.ChatLiveActivity
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.activity.VideoPreviewActivity
import unit.UnitValue
import deserialization.DeserializedComponents
import descriptors.ClassDescriptor
import descriptors.ListItem
import descriptors.NoSource
import descriptors.EnumEntryClassDescriptors
import finderext.FinderExtensions
import javaannotation.JavaAnnotationDescriptor
import javaclasses.Absent
import javaclasses.Flexible
import javaclasses.Found
import javaclasses.LookupRequest
import javaclasses.PackageLoader
import javaclasses.ResolvedClass
import javaclasses.ScopeFunction
import javaclasses.Unknown
import javaresolve.Components
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import listener.ShareClickListener
import listutil.Lists
import loader.ResourceClassLoader
import members.FunctionDescriptorImpl
import members.LazyClassFactory
import naming.ClassId
import naming.Name
import qualifiers.AnnotationQualifiers
import qualifiers.Lookup
import qualifiers.Nullability
import qualifiers.QualifierHolder
import resolve.ResolveContext
import results.LookupResult
import storage.EmptyAction
import storage.LockBasedStorageManager
import structure.JavaClassInfo
import structure.ReflectClassIds
import support.ReflectSupport
import types.DescriptorHolder
import androidx.core.view.isVisible

/**
 * Several small function bodies sharing one class; [caseIndex] picks the body that runs.
 */
class SwitchFunction(
    private val caseIndex: Int,
    private val capturedB: Any?,
    private val capturedC: Any?
) : (Any?) -> Any? {
    /**
     * The result type depends on the branch: UnitValue.INSTANCE for the side-effect cases, a
     * descriptor or null for the lookup cases, a Boolean for case 8, a collection for case 6 and a
     * Nullability otherwise; the early returns inside branches leave invoke directly.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {

            // capturedB is the click id and capturedC the VideoPreviewActivity whose previewData
            // supplies the user; apply mutates the Postcard passed in rather than creating a new
            // one.
            0 -> {
                (p1 as Postcard).apply {
                    // The cast is to String?, so a null click id is stored as-is instead of
                    // failing the cast.
                    withString(
                        "data_click_id",
                        capturedB as String?
                    )
                    (capturedC as VideoPreviewActivity).let {
                        // The LiveUser gets the fixed values "call" and false; isRobot and
                        // robotType fall back to false and an empty string when null, while the
                        // other fields are copied straight from previewData.
                        withParcelable(
                            "data_live_user_info",
                            LiveUser(
                                it.previewData.age,
                                it.previewData.headImage,
                                it.previewData.nickName,
                                it.previewData.uid,
                                it.previewData.userCountry,
                                "call",
                                false,
                                it.previewData?.isRobot ?: false,
                                it.previewData?.robotType ?: "",
                                it.previewData.costPer
                            )
                        )
                    }

                }
                // The branch yields UnitValue rather than the Postcard, so callers only observe
                // the extras written onto their own Postcard.
                UnitValue.INSTANCE
            }

            // The captured item and the argument are passed to record in a fixed order: capturedC
            // first, then p1.
            1 -> {
                (p1 as ListItem).let { second ->
                    val support = capturedB as ReflectSupport
                    val first = capturedC as ListItem
                    support.record(first, second)
                    UnitValue.INSTANCE
                }
            }

            // Returns a lazily built class descriptor for an enum entry when entryProtos has a
            // proto for the name, otherwise null.
            2 -> {
                // Enum entry class descriptor for the given name, if the proto declares one
                (p1 as Name).let { name ->
                    val entries = capturedB as EnumEntryClassDescriptors
                    val descriptor =
                        capturedC as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b_2
                    // entryProtos must really be a LinkedHashMap, or this cast throws; a missing
                    // key gives null and the branch returns null.
                    val enumEntryProto = (entries.entryProtos as LinkedHashMap<*, *>)[name] as ProtoBuf.EnumEntry?

                    if (enumEntryProto != null) {
                        val context = descriptor.l
                        // The storage manager comes from descriptor.l's DeserializedComponents,
                        // and the annotations are wrapped in LazyAnnotations around
                        // CaseFunction(2, descriptor, enumEntryProto), so they are computed only
                        // when first requested.
                        val lazyClassFactory = LazyClassFactory.create(
                            (context.components as DeserializedComponents).storageManager,
                            descriptor,
                            name,
                            entries.memberNames as EmptyAction,
                            LazyAnnotations(
                                (context.components as DeserializedComponents).storageManager,
                                CaseFunction(
                                    2,
                                    descriptor,
                                    enumEntryProto
                                )
                            ),
                            NoSource.INSTANCE
                        )
                        lazyClassFactory
                    } else {
                        null
                    }
                }
            }

            // p1 is the gift, capturedB the binding holding viewComb and capturedC the
            // ChatLiveActivity passed to the click listener.
            3 -> {
                (p1 as LiveGiftInfo).let { gift ->
                    (capturedB as LiveGiftBinding).let { binding ->
                        binding.viewComb.isVisible = true
                        binding.viewComb.startAnimation()
                        binding.viewComb.setGiftImage(gift)
                        (capturedC as ChatLiveActivity).let { activity ->
                            binding.viewComb.setOnClickListener(
                                ShareClickListener(
                                    binding,
                                    3,
                                    activity,
                                    gift
                                )
                            )
                        }
                    }
                    UnitValue.INSTANCE
                }
            }

            // Same Postcard filling as case 0 but sourced from an AlbumPreviewActivity; here
            // isRobot and robotType are passed through without null fallbacks.
            4 -> {
                (p1 as Postcard).apply {
                    withString(
                        "data_click_id",
                        capturedB as String?
                    )
                    (capturedC as AlbumPreviewActivity).let {
                        withParcelable(
                            "data_live_user_info",
                            LiveUser(
                                it.previewData.age,
                                it.previewData.headImage,
                                it.previewData.nickName,
                                it.previewData.uid,
                                it.previewData.userCountry,
                                "call",
                                false,
                                it.previewData.isRobot,
                                it.previewData.robotType,
                                it.previewData.costPer
                            )
                        )
                    }
                }
                UnitValue.INSTANCE
            }

            // The three lookups are exclusive: the first of scope.r, scope.s or the scope.t_2 map
            // that knows the name decides the route, and a miss on that route returns null without
            // trying the others.
            5 -> {
                // Nested class lookup: Java class finder, synthetic classes, then declared Java classes
                (p1 as Name).let { name ->
                    val scope = capturedB as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2
                    val context = capturedC as ResolveContext
                    val contains = (scope.r.invoke() as Set<*>).contains(name)
                    val ownerDescriptor = scope.n
                    val components = context.components as Components
                    if (contains) {
                        val javaClassFinder = components.javaClassFinder
                        // The !! means an owner without a class id throws NullPointerException
                        // rather than returning null.
                        val ownerClassId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.f(ownerDescriptor)!!
                        val nestedClassId = ownerClassId.nested(name)
                        // Nested class names use '$' in the binary name; for package com.example
                        // and relative name Outer.Inner the loaded name is
                        // com.example.Outer$Inner, and in the root package just Outer$Inner.
                        val nestedClassName = nestedClassId.relativeName.asString().replace('.', '$')
                        val packageName = nestedClassId.packageName
                        val className =
                            if (!packageName.isRoot()) packageName.asString() + "." + nestedClassName else nestedClassName
                        // A null from loadClass means the class was not found, which leaves
                        // javaClass null and the branch ends in null.
                        val loaded = ResourceClassLoader.loadClass(javaClassFinder.b as ClassLoader, className)
                        val javaClass = if (loaded != null) {
                            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2(loaded)
                        } else {
                            null
                        }
                        if (javaClass != null) {
                            return ResolvedClass(context, ownerDescriptor, javaClass, null)
                        }
                    } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                        // The generator appends into the builder; zero results fall through to
                        // null, exactly one is returned, and two or more throw
                        // IllegalStateException listing them.
                        val builder = Lists.newBuilder()
                        (components.syntheticGenerator as SyntheticClassGenerator)
                            .generateNestedClass(ownerDescriptor, name, builder, context)
                        val list = builder.build()
                        val size = list.size
                        if (size != 0) {
                            if (size != 1) {
                                throw IllegalStateException("Multiple classes with same name are generated: $list")
                            }
                            return list.single() as ClassDescriptor
                        }
                    } else {
                        val classInfo = (scope.t_2.invoke() as Map<*, *>)[name] as JavaClassInfo?
                        if (classInfo != null) {
                            // The EmptyAction wraps ScopeFunction(scope, 2) under the lock-based
                            // storage manager and is handed to LazyClassFactory as the lazily
                            // evaluated part of the class.
                            val wrapper = EmptyAction(
                                components.storageManager as LockBasedStorageManager,
                                ScopeFunction(scope, 2)
                            )
                            val annotations = com.android.billingclient.api.b_2.D(context, classInfo)
                            val source = components.sourceElementFactory.source(classInfo)
                            // scope.n is the same owner descriptor used above, so the created
                            // class is nested under the scope's owner.
                            return LazyClassFactory.create(
                                components.storageManager,
                                scope.n,
                                name,
                                wrapper,
                                annotations,
                                source
                            )
                        }
                    }
                    null
                }
            }

            // If the captured function already carries the requested name, it alone is returned as
            // a one-element list; otherwise the results of scope.N and scope.O for that name are
            // concatenated.
            6 -> {
                (p1 as Name).let { name ->
                    val function = capturedB as FunctionDescriptorImpl
                    val scope = capturedC as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2
                    if (function.name == name) {
                        Lists.of(function) as Collection<*>
                    } else {
                        scope.N(name) + scope.O(name)
                    }
                }
            }

            // p1 is the request, capturedB the PackageLoader whose fragment gives the package
            // name, and capturedC the resolve context supplying the finders.
            7 -> {
                // Class lookup in a package: Kotlin binary class first, then the plain Java class
                val request = p1 as LookupRequest
                val packageLoader = capturedB as PackageLoader
                val context = capturedC as ResolveContext
                val packageFragment = packageLoader.packageFragment
                val classId = ClassId(packageFragment.fqName, request.name)
                val components = context.components as Components
                // jClass is a var because, when the request carries no class element, it is filled
                // in later by loading the Java class by name.
                var jClass = request.classElement
                // With a class element, the Kotlin class is found by loading that element's name
                // through the Kotlin finder's class loader; without one, the finder searches by
                // classId and the loader's JVM metadata version.
                val kotlinClassResult = if (jClass != null) {
                    val kotlinClassFinder = components.kotlinClassFinder
                    val fqName = jClass.d()
                    if (fqName != null) {
                        val klass = ResourceClassLoader.loadClass(
                            kotlinClassFinder.classLoader as ClassLoader,
                            fqName.asString()
                        )
                        if (klass != null) {
                            val binaryClass = ReflectSupport.create(klass)
                            if (binaryClass != null) {
                                androidx.media3.exoplayer.hls.PlayerHelper(binaryClass)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    components.kotlinClassFinder.findKotlinClass(classId, packageLoader.jvmMetadataVersion())
                }

                val kotlinClass = if (kotlinClassResult != null) kotlinClassResult.target as KotlinBinaryClass? else null
                val kotlinClassId = if (kotlinClass != null) ReflectClassIds.classIdOf(kotlinClass.klass) else null

                // && binds before ||, so resolution continues when there is no Kotlin class id, or
                // when it is top-level and not local; relative name A has a root parent and
                // continues, while A.B has parent A and ends in null.
                if (kotlinClassId == null || kotlinClassId.relativeName.parent().isRoot() && !kotlinClassId.isLocal) {
                    // found moves through three states: Unknown when no Kotlin class exists or
                    // deserialization gave nothing, Found with a descriptor, or Absent when the
                    // Kotlin class has a header kind other than CLASS.
                    var found: LookupResult = Unknown.INSTANCE
                    if (kotlinClass != null) {
                        if (kotlinClass.header.kind == KotlinClassHeader.Kind.CLASS) {
                            val descResolver = (packageLoader.context.components as Components).deserializedResolver
                            val classData = descResolver.readClassData(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                descResolver.deserializationComponents().classDeserializer.deserializeClass(
                                    ReflectClassIds.classIdOf(kotlinClass.klass),
                                    classData
                                )
                            }
                            if (descriptor != null) {
                                found = Found(descriptor)
                            }
                        } else {
                            found = Absent.INSTANCE
                        }
                    }

                    // A Found result wins immediately and no Java class is consulted.
                    if (found is Found) {
                        return found.descriptor
                    }
                    // Absent skips the Java fallback entirely and ends in null; only Unknown
                    // reaches the plain Java lookup.
                    if (found !is Absent) {
                        if (found !is Unknown) {
                            // Reached only by a LookupResult subtype other than Found, Absent and
                            // Unknown.
                            throw NoWhenBranchMatchedException()
                        }
                        // The Java class is loaded by binary name with '$' for nesting, exactly as
                        // in case 5, and stays null when the loader finds nothing.
                        if (jClass == null) {
                            val javaClassFinder = components.javaClassFinder
                            val replace = classId.relativeName.asString().replace('.', '$')
                            val mClassName = classId.packageName
                            val loaded = ResourceClassLoader.loadClass(
                                javaClassFinder.b as ClassLoader,
                                if (!mClassName.isRoot()) mClassName.asString() + "." + replace else replace
                            )
                            jClass = if (loaded != null) {
                                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2(loaded)
                            } else {
                                null
                            }
                        }
                        // Diagnostic for binary light classes; the condition never holds
                        if (LightClassOriginKind.BINARY == null) {
                            val builder = StringBuilder(
                                "Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: "
                            )
                                .append(jClass).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val kotlinClassFinder = components.kotlinClassFinder
                            val fqName = jClass!!.d()
                            val byJavaClass = if (fqName != null) {
                                val klass = ResourceClassLoader.loadClass(
                                    kotlinClassFinder.classLoader as ClassLoader,
                                    fqName.asString()
                                )
                                if (klass != null) {
                                    val binaryClass = ReflectSupport.create(klass)
                                    if (binaryClass != null) {
                                        androidx.media3.exoplayer.hls.PlayerHelper(binaryClass)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            val message = builder
                                .append(if (byJavaClass != null) byJavaClass.target as KotlinBinaryClass? else null)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(
                                    FinderExtensions.lookupKotlinClass(
                                        components.kotlinClassFinder,
                                        classId,
                                        packageLoader.jvmMetadataVersion()
                                    )
                                )
                                .append('\n')
                                .toString()
                            throw IllegalStateException(message)
                        }
                        // The class is accepted only if the name from jClass.d() is non-root and
                        // its parent equals the package's fqName; in package com.a, com.a.Foo is
                        // returned, but com.a.Foo.Bar or a class from another package gives null.
                        val fqName = if (jClass != null) jClass.d() else null
                        if (fqName != null && !fqName.isRoot() && fqName.parent() == packageFragment.fqName) {
                            return ResolvedClass(context, packageFragment, jClass!!, null)
                        }
                    }
                }
                null
            }

            // Returns true for type-use annotations and false in every other case, including when
            // qualifiers.type is null.
            8 -> {
                // Whether the annotation applies to type use
                val holder = capturedB as QualifierHolder
                val qualifiers = capturedC as AnnotationQualifiers
                val annotation = p1 as AnnotationDescriptor
                if (annotation is JavaAnnotationDescriptor) {
                    val javaAnnotation: JavaAnnotationDescriptor = annotation
                }
                // A Flexible annotation qualifies at once when it is marked type-use or when the
                // holder applies to type parameter bounds.
                if (annotation is Flexible) {
                    if (annotation.isTypeUse) {
                        return true
                    }
                    if (holder.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Otherwise the annotation qualifies only if the type's classifier has a built-in
                // kind and the target argument's enum names include "TYPE"; a missing argument or
                // an empty name list gives false.
                val type = qualifiers.type
                if (type != null) {
                    val typeHolder = type as DescriptorHolder
                    val defaultName = BuiltInTypes.DEFAULT_NAME
                    val classifier = typeHolder.typeConstructor().declarationDescriptor()
                    if (classifier != null && BuiltInTypes.kindOf(classifier) != null) {
                        val value = AnnotationArguments.find(annotation, AnnotationNames.target)
                        if (value != null) {
                            val list = AnnotationArguments.enumNames(value, false)
                            if (!list.isEmpty()) {
                                return list.any { it == "TYPE" }
                            }
                        }
                    }
                }
                false
            }

            else -> {
                // Every caseIndex outside 0 to 8, negative ones included, lands here and treats p1
                // as a numeric position.
                val index = (p1 as Number).toInt()
                val computedResult = capturedC as Array<Nullability>
                val defaultfor =
                    capturedB as Lookup?
                val entry = defaultfor?.byIndex?.get(index)
                // An entry from defaultfor's byIndex takes precedence; with index 1, a null
                // byIndex entry and an array of size 3, computedResult[1] is returned.
                if (entry != null) {
                    entry
                } else if (index >= 0 && index < computedResult.size) {
                    computedResult[index]
                } else {
                    // Out-of-range positions, such as -1 or an index equal to the array size, fall
                    // back to Nullability.empty instead of throwing.
                    Nullability.empty
                }
            }
        }
    }
}
