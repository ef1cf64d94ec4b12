package app.back;

import android.window.OnBackInvokedCallback;

import functions.Consumer;
import functions.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates system back callbacks.
 */
public final class BackCallbackFactory {

    public static final BackCallbackFactory instance = new BackCallbackFactory();

    /**
     * Creates a {@link OnBackInvokedCallback} that forwards back events to the given callbacks.
     *
     * @param onBackStarted called when the back gesture starts.
     * @param onBackProgressed called while the back gesture is in progress.
     * @param onBackInvoked called when the back gesture is completed.
     * @param onBackCancelled called when the back gesture is cancelled.
     * @return An [OnBackInvokedCallback] instance (implemented as a `FadeUpdateListener`).
     */
    public final OnBackInvokedCallback createBackCallback(Consumer onBackStarted,
            Consumer onBackProgressed, Task onBackInvoked, Task onBackCancelled) {
        Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
        Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
        return new FadeUpdateListener(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
