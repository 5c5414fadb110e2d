package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Stand-in for the base library's context holder, which is not published: declared as a bean,
 * it keeps the Spring application context and looks beans up in it by id.
 */
public class AppUtil implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * The bean of this id, or null when the context holds none.
     */
    public static Object getBean(String id) {
        return context.containsBean(id) ? context.getBean(id) : null;
    }

}
