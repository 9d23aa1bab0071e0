package com.calbedor.nmip.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The object cache: a serializable object stored under its type and id is read back whole, and a
 * second save under the same key replaces the first.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheDataBaseTest {

    private static CacheItem item(String typeId, ArrayList<String> data) {
        CacheItem item = new CacheItem();
        item.setTypeName(ArrayList.class.getName());
        item.setTypeId(typeId);
        item.setSaveTime(1700000000000L);
        item.setDataSize(data.size());
        item.setUserId("7");
        item.setSignatureCode(String.valueOf(data.hashCode()));
        item.setData(data);
        return item;
    }

    @Test
    public void savedObjectsAreReadBackAndReplacedByKey() throws Exception {
        CacheDao dao = CacheDataBase.getInstance(RuntimeEnvironment.getApplication()).getCacheDao();
        // Room refuses the main thread, as the app's io scheduler does it
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> check(dao)).get();
        io.shutdown();
    }

    private static void check(CacheDao dao) {
        dao.insertCacheItem(item("tabs", new ArrayList<>(Arrays.asList("头条", "推荐"))));
        dao.insertCacheItem(item("tabs", new ArrayList<>(Arrays.asList("本地"))));

        CacheItem read = dao.getCache(ArrayList.class.getName(), "tabs");
        assertEquals(Arrays.asList("本地"), read.getData());
        assertEquals(1, read.getDataSize());
        assertEquals("7", read.getUserId());
        assertEquals(1, dao.getAllCache(ArrayList.class.getName()).size());
        assertNull(dao.getCache(ArrayList.class.getName(), "other"));
    }
}
