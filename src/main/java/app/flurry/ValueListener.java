/*
 * Callback that ObservableStore invokes with the key and the new value, which may be null.
 */
package app.flurry;

public interface ValueListener {
    void onValueChanged(String key, Object value);
}
