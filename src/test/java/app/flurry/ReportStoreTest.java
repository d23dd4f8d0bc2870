/*
 * Checks that ReportIndex and ReportBlock keep reports on storage across instances. Reopening an
 * index under the same name must show the same categories in insertion order. A category holds at
 * most fifty block ids, and dropping an id, whether by overflow or by removal, deletes that
 * block's data as well.
 */
package app.flurry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportStoreTest
{
    @Before
    public void giveContext() throws Exception
    {
        Host.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void reportsOutliveTheirInstancesAndACategoryKeepsFifty()
    {
        ReportIndex index = new ReportIndex("Store");
        List<String> ids = new ArrayList<>();
        // Writes 51 blocks, so the first one, i = 0, must be pushed out: the reopened list equals
        // ids 1 through 50, and block 0 reads as null.
        for (int i = 0; i <= 50; i++)
        {
            ReportBlock block = new ReportBlock();
            assertTrue(block.write(new byte[] {(byte) i, 7}));
            index.addBlock(block, "crashes");
            ids.add(block.blockId);
        }
        // Added without any data written; the index still records the category.
        index.addBlock(new ReportBlock(), "other");

        ReportIndex reopened = new ReportIndex("Store");
        assertEquals(List.of("crashes", "other"), new ArrayList<>(reopened.blocksByKey.keySet()));
        assertEquals(ids.subList(1, 51), reopened.blocksByKey.get("crashes"));
        assertNull(new ReportBlock(ids.get(0)).read());
        assertArrayEquals(new byte[] {50, 7}, new ReportBlock(ids.get(50)).read());
    }

    @Test
    public void removingTheLastBlockDropsTheCategory()
    {
        ReportIndex index = new ReportIndex("Store");
        ReportBlock block = new ReportBlock();
        block.write(new byte[] {1});
        index.addBlock(block, "crashes");

        assertTrue(index.removeBlock(block.blockId, "crashes"));

        assertFalse(index.blocksByKey.containsKey("crashes"));
        // A fresh index reads the emptied state, so the dropped category was saved too, not only
        // changed in memory.
        assertTrue(new ReportIndex("Store").blocksByKey.isEmpty());
        assertNull(new ReportBlock(block.blockId).read());
    }
}
