/*
 * Runnable that calls CaishenBridge$Js.forwardClearStat, with no arguments, each time it runs.
 */
package com.quavato.stats;

public final class CaishenStartTask implements Runnable {
    @Override
    public final void run() {
        CaishenBridge$Js.forwardClearStat();
    }
}
