/*
 * Dialog button handler that dismisses the dialog and, if GameBoxState holds an updater, starts
 * the app update with the application context and the owning UpdateCallback.
 */
package com.huawei.gb.huawei;

import android.content.DialogInterface;

class UpdateClickListener implements DialogInterface.OnClickListener {

    final UpdateCallback host;

    UpdateClickListener(UpdateCallback callback) {
        this.host = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (GameBoxState.updater != null) {
            GameBoxState.updater.updateApp(this.host.context.getApplicationContext(), this.host);
        }
    }

}
