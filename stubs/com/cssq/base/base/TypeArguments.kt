// Stand-in for the maker's base library (not available): reads generic type arguments at run time.
package com.cssq.base.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Returns the class given as the first type argument of [base] in the hierarchy of [concrete].
 * Walks up the superclasses, carrying type variables of generic middle classes (such as a
 * `BusinessBaseActivity<VM, DB> : AdBaseActivity<VM, DB>`) down to the concrete arguments.
 * Returns null when no such argument can be found.
 */
internal fun firstTypeArgument(concrete: Class<*>, base: Class<*>): Class<*>? {
    var bindings: Map<TypeVariable<*>, Type> = emptyMap()
    var current: Class<*>? = concrete
    while (current != null && current != base) {
        val superType = current.genericSuperclass
        val superClass = current.superclass ?: return null
        if (superType is ParameterizedType) {
            val args = superType.actualTypeArguments.map { bindings[it] ?: it }
            if (superType.rawType == base) {
                return when (val arg = args[0]) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
            }
            bindings = superClass.typeParameters.zip(args).toMap()
        } else {
            bindings = emptyMap()
        }
        current = superClass
    }
    return null
}
