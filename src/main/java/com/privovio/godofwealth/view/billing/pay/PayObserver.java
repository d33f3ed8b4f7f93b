/*
 * One observer class serves two kinds of LiveData, chosen by mode. Mode 0 casts each value to
 * ConnectionStatus and logs the connection state. Any other mode casts it to Integer and logs it
 * as the remote-config purchase version. If the mode does not match the observed data, the cast
 * throws ClassCastException.
 */
package com.privovio.godofwealth.view.billing.pay;

import androidx.lifecycle.Observer;

import connection.ConnectionError;
import connection.ConnectionStatus;
import connection.ConnectionStatusValues;

import java.util.Objects;

import timber.log.Timber;

public final class PayObserver implements Observer {

    public final int mode;

    public PayObserver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0:
                final ConnectionStatus status = (ConnectionStatus) t;

                if (Objects.equals(status, ConnectionStatusValues.DISCONNECTED)) {
                    Timber.d("已斷線");
                } else if (Objects.equals(status, ConnectionStatusValues.DISCONNECTING)) {
                    Timber.d("斷線中");
                } else if (Objects.equals(status, ConnectionStatusValues.CONNECTED)) {
                    Timber.d("已連線");
                } else if (Objects.equals(status, ConnectionStatusValues.CONNECTING)) {
                    Timber.d("連線中");
                } else if (status instanceof ConnectionError) {
                    Timber.d("錯誤:" + ((ConnectionError) status).error.getMessage());
                }
                return;
            default:
                // A null count still logs, with the text "null" in the message.
                final Integer count = (Integer) t;
                Timber.d("remoteConfig purchase version is " + count);
                return;
        }
    }
}
