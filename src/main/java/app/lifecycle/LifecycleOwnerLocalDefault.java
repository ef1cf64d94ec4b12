/*
 * Fallback value for the lifecycle-owner composition local: invoking it throws
 * IllegalStateException, so reading an unprovided local fails at once.
 */
package app.lifecycle;

import functions.Task;

import jvm.Lambda;

public final class LifecycleOwnerLocalDefault extends Lambda implements Task {
    public static final LifecycleOwnerLocalDefault DEFAULT = new LifecycleOwnerLocalDefault(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }

    public LifecycleOwnerLocalDefault(int i) {
        super(i);
    }
}
