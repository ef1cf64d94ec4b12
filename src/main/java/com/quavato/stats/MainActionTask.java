/*
 * Defers one of three MainActivity static calls, each taking the stored activity: kind 0 calls
 * rebuildSettingsPagesFromStatic, 1 calls checkLoginOnCreate and any other value calls
 * goToStatsPageFromStatic.
 */
package com.quavato.stats;

public final class MainActionTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActionTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity.rebuildSettingsPagesFromStatic(this.activity);
                break;
            }
            case 1: {
                MainActivity.checkLoginOnCreate(this.activity);
                break;
            }
            default: {
                MainActivity.goToStatsPageFromStatic(this.activity);
            }
        }
    }
}
