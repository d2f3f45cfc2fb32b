/*
 * Captures a full generic Type, taken either from the type argument of an anonymous subclass or
 * from a Type passed in. The type is canonicalized with Gson's type utilities, and its raw class
 * and hash are stored beside it. Equality compares the canonical types.
 */
package reflect.token;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T>
{
    public final Type type;
    public final Class<? super T> rawType;
    /**
     * Computed once from the canonical type, so hashCode stays consistent with equals.
     */
    public final int hash;

    @SuppressWarnings("unchecked")
    public TypeToken()
    {
        Type superclass = getClass().getGenericSuperclass();
        // Using the no-argument constructor with no subclass leaves the superclass as a plain
        // Class, so construction fails. Callers must subclass it, as in new
        // TypeToken<List<String>>() {}.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // The first type argument of the generic superclass becomes the captured type; for
        // List<String> that gives List<String> and a raw type of List.
        ParameterizedType parameterized = (ParameterizedType) superclass;
        this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o)
    {
        return o instanceof TypeToken<?>
                && $Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode()
    {
        return this.hash;
    }

    @Override
    public final String toString()
    {
        return $Gson$Types.typeToString(this.type);
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type)
    {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
