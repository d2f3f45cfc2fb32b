/*
 * Resolves a KClass to a Java Class that is never primitive. It reads the underlying Java class
 * and replaces any primitive with its wrapper type.
 */
package app.reflect;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KClass;

public final class ClassMappingKt {

    /** Maps a primitive class to its boxed wrapper; other classes are returned unchanged. */
    @NotNull
    public static final <T> Class<T> javaObjectType(@NotNull KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
        // The cast requires the KClass to implement ClassBasedDeclarationContainer; any other
        // implementation throws ClassCastException here.
        Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if(!type.isPrimitive()) return type;
        // Primitive class names are lowercase keywords, so int::class becomes Integer.class, while
        // String::class was already returned unchanged above.
        switch(type.getName()) {
            case "double": type = Double.class; break;
            case "int": type = Integer.class; break;
            case "byte": type = Byte.class; break;
            case "char": type = Character.class; break;
            case "long": type = Long.class; break;
            case "void": type = Void.class; break;
            case "boolean": type = Boolean.class; break;
            case "float": type = Float.class; break;
            case "short": type = Short.class; break;
        }
        return type;
    }
}
