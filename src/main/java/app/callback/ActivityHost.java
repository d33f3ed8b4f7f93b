/*
 * Contract for a host that exposes its activity and launches intents.
 */
package app.callback;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityHost {
    AppCompatActivity getActivity();

    void startIntent(Intent intent);

}
