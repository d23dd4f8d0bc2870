/*
 * Keeps keyed values and, for each key, a list of ValueListener callbacks that setValue calls
 * synchronously whenever the stored value actually changes. Every method locks on the store, so
 * listeners run while the lock is held.
 */
package app.flurry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ObservableStore {

    private Map values = new HashMap();
    private Map listeners = new HashMap();

    public ObservableStore() {
    }

    public synchronized void setValue(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Object oldValue = values.get(key);
        // Counts as unchanged when the references match or the values are equal, so replacing "x"
        // with an equal "x" notifies nobody.
        boolean hasChanged = (oldValue != value) && (value == null || !value.equals(oldValue));
        if (!hasChanged) {
            return;
        }
        // Setting null deletes the key, and listeners still receive null.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        if (listeners.get(key) != null) {
            for (Iterator i = ((List) listeners.get(key)).iterator(); i.hasNext();) {
                ((ValueListener) i.next()).onValueChanged(key, value);
            }
        }
    }

    public synchronized Object getValue(String key) {
        return values.get(key);
    }

    public synchronized void addListener(String key, ValueListener valueListener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Duplicate registrations are kept, so a listener added twice is called twice per change.
        List list = (List) listeners.get(key);
        if (list == null) {
            list = new LinkedList();
        }
        list.add(valueListener);
        listeners.put(key, list);
    }

    public synchronized boolean removeListener(String key, ValueListener valueListener) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        List list = (List) listeners.get(key);
        if (list == null) {
            return false;
        }
        return list.remove(valueListener);
    }
}
