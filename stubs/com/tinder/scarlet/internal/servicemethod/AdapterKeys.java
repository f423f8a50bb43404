// Scarlet's private MessageAdapterResolver.MessageAdapterKey, which code outside its package can't
// name: the constructor of adaptercache.AdapterKey (its alias, build/aliases/scarlet.txt) comes here
// and makes Scarlet's own key.
package com.tinder.scarlet.internal.servicemethod;

import adaptercache.AdapterKey;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

public final class AdapterKeys {
    private AdapterKeys() {
    }

    public static AdapterKey key(Type type, Annotation[] annotations) {
        try {
            Constructor<?> constructor = Class.forName("com.tinder.scarlet.internal.servicemethod.MessageAdapterResolver$MessageAdapterKey",
                    true, AdapterKeys.class.getClassLoader()).getDeclaredConstructor(Type.class, Annotation[].class);
            constructor.setAccessible(true);
            return (AdapterKey) constructor.newInstance(type, annotations);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
