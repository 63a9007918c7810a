// In-memory stand-in for the unserved firebase-firestore and firebase-database libraries: their shared object <-> map mapping.
package com.google.firebase.inmemory;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.firebase.Timestamp;

/**
 * Turns caller values into stored plain values (String, Boolean, Long, Double, Timestamp, List,
 * Map with String keys) and back into the callers' classes. Objects are read through their public
 * getters and written through setters or fields of the same name, like the libraries' mappers.
 */
public final class Beans {
    /** Returned by a special-value hook that does not handle a value. */
    public static final Object UNHANDLED = new Object();

    private Beans() {
    }

    /** Converts a value to plain stored form; {@code special} may replace a value first. */
    public static Object toPlain(Object value, Function<Object, Object> special) {
        if (value == null) return null;
        Object replaced = special.apply(value);
        if (replaced != UNHANDLED) return replaced;
        if (value instanceof String || value instanceof Boolean || value instanceof Timestamp) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        // Any other Number, such as Short, Byte or BigDecimal, is cut to a long here, so
        // BigDecimal 1.5 is stored as 1; Firestore's mapper accepts only int, long, float and
        // double and throws for other number types.
        if (value instanceof Number) return ((Number) value).longValue();
        // Characters become one-letter strings here, where Firestore's mapper throws and asks for
        // Strings instead.
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported: " + e.getKey());
                }
                out.put((String) e.getKey(), toPlain(e.getValue(), special));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) out.add(toPlain(o, special));
            return out;
        }
        // Arrays are stored as lists here, where Firestore's mapper refuses to serialize arrays
        // and throws.
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) out.add(toPlain(Array.get(value, i), special));
            return out;
        }
        return toPlain(beanToMap(value), special);
    }

    /** Reads an object's properties through its public getters and public fields. */
    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            // Annotations such as @Exclude and @PropertyName are ignored here, unlike in
            // Firestore's mapper, so every public getter is stored under the name taken from the
            // method.
            for (Method m : bean.getClass().getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.isBridge()
                        || m.isSynthetic() || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
                    continue;
                }
                String name = m.getName();
                String property;
                if (name.startsWith("get") && name.length() > 3) {
                    property = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) {
                    property = name.substring(2);
                } else {
                    continue;
                }
                property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                m.setAccessible(true);
                out.put(property, m.invoke(bean));
            }
            for (Field f : bean.getClass().getFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || out.containsKey(f.getName())) continue;
                out.put(f.getName(), f.get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + bean.getClass().getName(), e);
        }
        return out;
    }

    /** Deep copy of a plain value, so that readers never share the stored maps and lists. */
    @SuppressWarnings("unchecked")
    public static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(copy(o));
            return out;
        }
        return value;
    }

    /** Converts a plain value to {@code type}, building objects through their no-argument constructor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = rawClass(type);
        if (raw == Object.class) return value;
        if (raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == Long.class || raw == long.class) return n.longValue();
            // A long outside the int range wraps silently here, where Firestore's mapper throws
            // because the value is out of the 32-bit integer range.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Byte.class || raw == byte.class) return n.byteValue();
            if (raw == Date.class) return new Date(n.longValue());
        }
        if (value instanceof Boolean && raw == boolean.class) return value;
        if (value instanceof Timestamp && raw == Date.class) return ((Timestamp) value).toDate();
        if (value instanceof String && raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, (String) value);
        if (value instanceof List && (raw == List.class || raw == Collection.class || raw == Iterable.class
                || raw == ArrayList.class)) {
            Type element = typeArgument(type, 0);
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(convert(o, element));
            return out;
        }
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            if (raw == Map.class || raw == LinkedHashMap.class || raw == java.util.HashMap.class) {
                Type element = typeArgument(type, 1);
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), convert(e.getValue(), element));
                return out;
            }
            if (!raw.isPrimitive() && !raw.isInterface() && !raw.getName().startsWith("java.")) {
                return toBean(map, raw);
            }
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + raw.getName());
    }

    private static Object toBean(Map<String, Object> map, Class<?> cls) {
        Object bean;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + cls.getName(), e);
        }
        try {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                String key = e.getKey();
                Method setter = findSetter(cls, key);
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(bean, v);
                    continue;
                }
                Field field = findField(cls, key);
                if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) field.set(bean, v);
                }
                // Properties the class does not have are ignored.
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + cls.getName(), e);
        }
        return bean;
    }

    private static Method findSetter(Class<?> cls, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())
                        && !m.isBridge() && !m.isSynthetic()) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String property) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(property) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > index) return args[index];
        }
        return Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return rawClass(((TypeVariable<?>) type).getBounds()[0]);
        if (type instanceof GenericArrayType) return Object.class;
        return Object.class;
    }
}
