package com.lc.ibps.base.core.util;

import org.springframework.util.ObjectUtils;

/**
 * Stand-in for the base library's bean helper, which is not published: only the members this
 * component calls.
 */
public class BeanUtils {

    /**
     * True when clazz is, extends or implements superClass.
     */
    public static boolean isInherit(Class<?> clazz, Class<?> superClass) {
        return superClass.isAssignableFrom(clazz);
    }

    /**
     * True for null and for an empty string, collection, map or array (Spring's ObjectUtils.isEmpty).
     */
    public static boolean isEmpty(Object object) {
        return ObjectUtils.isEmpty(object);
    }

}
