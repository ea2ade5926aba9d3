/*
 * Reads the type arguments of the object's direct generic superclass through reflection and
 * creates one of them with its no-argument constructor.
 */
package com.common.base.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes an instance of a type argument of an object's superclass (e.g. the presenter of
 * {@code XActivity extends BaseActivity<XPresenter>}).
 */
public class TUtil {

    /**
     * @return a new instance of the i-th type argument of o's generic superclass, or null when
     * the superclass has none or the type cannot be instantiated.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Type superclass = o.getClass().getGenericSuperclass();
        // Only the direct superclass is checked, so a subclass of a class like XActivity sees a
        // plain Class here and gets null.
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) superclass).getActualTypeArguments();
        // A type variable or a parameterized argument is not a Class, so it also yields null.
        if (i < 0 || i >= args.length || !(args[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) args[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            return null;
        }
    }
}
