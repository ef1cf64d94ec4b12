/*
 * Resolves LocalLifecycleOwner once, during class initialisation. It loads the Compose UI getter
 * getLocalLifecycleOwner by reflection through LifecycleOwner's class loader and keeps its value
 * when that value is a ProvidableLocal. If the class or method is missing, a call throws, the
 * getter carries the deprecation annotation, or the value has another type, a
 * StaticProvidableLocal over the throwing default is used instead.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import compose.ProvidableLocal;
import compose.StaticProvidableLocal;

import core.DeprecatedAnnotation;
import core.Failure;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import util.Results;

public abstract class LifecycleOwnerLocalHolder {
    public static final ProvidableLocal LocalLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method getter = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = getter.getAnnotations();
            int size = annotations.length;
            int i = 0;
            // Every annotation is checked before the getter is invoked; with no annotations the
            // first pass goes straight to the invoke branch.
            while (true) {
                if (i < size) {
                    // A getter carrying the deprecation annotation is not used.
                    if (!(annotations[i] instanceof DeprecatedAnnotation)) {
                        i++;
                        continue;
                    }
                } else {
                    Object value = getter.invoke(null, new Object[0]);
                    if (value instanceof ProvidableLocal) {
                        result = value;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable th) {
            // A thrown error becomes a Failure value, which the cast below maps to null and so to
            // the fallback.
            result = Results.createFailure(th);
        }
        ProvidableLocal local = (ProvidableLocal) (result instanceof Failure ? null : result);
        if (local == null) {
            LifecycleOwnerLocalDefault lifecycleOwnerLocalDefault = LifecycleOwnerLocalDefault.DEFAULT;
            local = new StaticProvidableLocal(lifecycleOwnerLocalDefault);
        }
        LocalLifecycleOwner = local;
    }
}
