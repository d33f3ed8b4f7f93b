/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function reference. Its name, owner and
 * JVM signature describe that method for reflection, and invoke calls it on the first argument
 * with the second as the proto, returning the result untyped.
 */
package metadata.loader

import functions.DefinitionFunction
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import proto.ProtoFunction

internal object LoadFunctionReference : FunctionReference(2), DefinitionFunction<MemberDeserializer, ProtoFunction, Any?> {
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = MemberDeserializer::class

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(p1: MemberDeserializer, p2: ProtoFunction): Any? = p1.loadFunction(p2)
}
