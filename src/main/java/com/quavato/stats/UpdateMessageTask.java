/*
 * Runnable that maps a message kind to a fixed Chinese notice and shows it through
 * UpdateState.showMessage; kinds 0 and 1 both give the no-update-info text, and every other value
 * gives the check-failed text.
 */
package com.quavato.stats;

import com.quavato.stats.UpdateState;

public final class UpdateMessageTask implements Runnable {
    public final int messageKind;
    public final UpdateState updater;

    public UpdateMessageTask(UpdateState updater, int messageKind) {
        this.messageKind = messageKind;
        this.updater = updater;
    }

    @Override
    public final void run() {
        String msg;
        UpdateState up = this.updater;
        switch (this.messageKind) {
            case 0:
                msg = "暂无更新信息";
                break;
            case 1:
                msg = "暂无更新信息";
                break;
            default:
                msg = "检查更新失败，请检查网络";
                break;
        }
        up.showMessage(msg);
    }
}
