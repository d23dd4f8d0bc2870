/*
 * Maps each non-null key to a list of values, allowing repeated values per key, and flattens the
 * lists into key-value entries on request.
 */
package app.flurry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiValueMap
{
    private final Map map = new HashMap();

    /**
     * With create false, returns null for an absent key instead of inserting an empty list, so
     * lookups never add keys.
     */
    private List getOrCreateList(Object key, boolean create)
    {
        List list = (List)map.get(key);
        if(create && list == null)
        {
            list = new ArrayList();
            map.put(key, list);
        }
        return list;
    }

    public void add(Object key, Object value)
    {
        if(key == null)
        {
            return;
        } else
        {
            getOrCreateList(key, true).add(value);
            return;
        }
    }

    /**
     * Yields one entry per stored value, so after add("a",1) twice, two equal ("a",1) entries come
     * back.
     */
    public Collection<Map.Entry<String, String>> entries()
    {
        Collection collection = new ArrayList();
        for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            for(Iterator valueIterator = ((List)entry.getValue()).iterator(); valueIterator.hasNext();)
                collection.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), valueIterator.next()));
        }

        return collection;
    }

    public boolean remove(Object key, Object value)
    {
        if(key == null)
            return false;
        List list = getOrCreateList(key, false);
        if(list != null)
        {
            // Removes only the first equal value, and the key is dropped once its list empties, so
            // no key maps to an empty list.
            boolean removed = list.remove(value);
            if(list.size() == 0)
                map.remove(key);
            return removed;
        }
        return false;
    }
}
