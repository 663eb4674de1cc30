package net.seldavan.dccraftre.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ClassInstanceMultiMap;

public class HelperLib {
    /**
     * True when the object was held and is now gone from every class list of the map.
     */
    public static boolean removeObject(ClassInstanceMultiMap<?> map, Object o) {
        return map.remove(o);
    }

    /**
     * Methods declared by the class and its superclasses. Object is left out: its members cannot
     * be made accessible outside java.base.
     */
    public static List<Method> getAllDeclaredMethods(Class<?> clazz) {
        List<Method> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            list.addAll(Arrays.asList(c.getDeclaredMethods()));
        }
        return list;
    }

    public static List<Field> getAllDeclaredFields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            list.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return list;
    }
}
