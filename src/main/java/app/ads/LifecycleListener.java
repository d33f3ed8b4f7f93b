/*
 * Three no-argument callbacks for the destroy, pause and resume lifecycle steps.
 */
package app.ads;

public interface LifecycleListener {
    void onDestroy();

    void onPause();

    void onResume();
}
