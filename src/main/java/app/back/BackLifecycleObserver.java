/*
 * Keeps a back handler registered in a back dispatcher only while a lifecycle is started. The
 * constructor subscribes to the lifecycle. Each ON_START appends the handler, registers a new
 * cancellable and refreshes the dispatcher. ON_STOP cancels that cancellable, and ON_DESTROY also
 * unsubscribes and drops it.
 */
package app.back;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dispatch.BackCancellable;

import reflect.FunctionRef;

/**
 * BackLifecycleObserver 类
 * 用于将生命周期与 BackDispatcher (返回按钮分发器) 联动
 * 实现：仅当页面处于前台（STARTED 状态）时，才拦截返回键事件。
 */
public final class BackLifecycleObserver
implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final BackHandler backHandler;
    /**
     * Holds the cancellable from the latest ON_START. It stays set after ON_STOP and is null only
     * before the first start and after ON_DESTROY.
     */
    public BackCancellable backCallback;

    public BackLifecycleObserver(BackDispatcher dispatcher, Lifecycle lifecycle, BackHandler backHandler) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.backHandler = backHandler;
        // The fields are assigned first because the androidx lifecycle registry replays events up
        // to the current state to a new observer, so ON_START can arrive inside this call.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            BackHandler handler2;
            BackDispatcher dispatcher2 = this.dispatcher;
            handler2 = this.backHandler;
            dispatcher2.handlers.addLast(handler2);
            BackCancellable callback = new BackCancellable(dispatcher2, handler2);
            handler2.cancellables.add(callback);
            dispatcher2.updateEnabledCallbacks();
            // This is installed after the first refresh, so later enabled changes on the handler
            // make the dispatcher recompute its enabled callbacks.
            handler2.enabledChangedCallback = new FunctionRef(0, dispatcher2, BackDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 3);
            this.backCallback = callback;
        } else if (event == Lifecycle.Event.ON_STOP) {
            BackCancellable callback = this.backCallback;
            if (callback != null) {
                callback.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
            this.backHandler.cancellables.remove(this);
            BackCancellable callback = this.backCallback;
            if (callback != null) {
                callback.cancel();
            }
            this.backCallback = null;
        }
    }

}
