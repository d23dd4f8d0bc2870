/*
 * Holds items only through weak references, so the list never keeps them alive. getLiveItems and
 * remove prune cleared references as they come across them.
 */
package app.flurry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WeakList
{

    private final List refs;

    public WeakList()
    {
        refs = new LinkedList();
    }

    public void add(Object item)
    {
        if(item == null)
            return;
        refs.add(new WeakReference(item));
    }

    /**
     * Returns strong references to the surviving items in insertion order and removes each cleared
     * reference it passes.
     */
    public List getLiveItems()
    {
        ArrayList liveItems = new ArrayList(refs.size());
        Iterator iterator = refs.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            Object item = ((WeakReference)iterator.next()).get();
            if(item == null)
                iterator.remove();
            else
                liveItems.add(item);
        } while(true);
        return liveItems;
    }

    public boolean remove(Object item)
    {
        if(item == null)
            return false;
        Iterator iterator = refs.iterator();
        while(iterator.hasNext())
        {
            Object current = ((WeakReference)iterator.next()).get();
            if(current == null)
            {
                // Drop references whose target has been collected
                iterator.remove();
                continue;
            }
            // Matches by identity or equals. Only the first match is removed, and cleared
            // references seen before it are dropped.
            if(item == current || item.equals(current))
            {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    public int size()
    {
        // Counts references, including cleared ones not yet pruned, so it can exceed the size of
        // the getLiveItems result.
        return refs.size();
    }
}
