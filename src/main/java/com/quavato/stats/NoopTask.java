/*
 * Runnable whose run does nothing for any kind: kind 0 calls noop, any other kind calls noopAlt,
 * and both methods are empty.
 */
package com.quavato.stats;

public final class NoopTask implements Runnable {
    public final int kind;

    public NoopTask(int kind) {
        this.kind = kind;
    }

    private final void noop() {
    }

    private final void noopAlt() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.noop();
                break;
            }
            default: {
                this.noopAlt();
            }
        }
    }
}
