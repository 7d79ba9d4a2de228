/*
 * Checks that saving an order stores a toorder_order row, that the restaurant id resolves from
 * rest_source_id, and that the reply echoes the stored id.
 */
package com.velrevo.resources;

import static org.junit.Assert.assertEquals;

import com.toorder.bean.ToOrderOrder;

import org.apache.commons.dbutils.handlers.MapHandler;
import org.junit.Test;

public class SaveVelrevoOrderTest
{
    @Test
    public void savesOrder() throws Exception
    {
        // DB reads this once when ToOrderOrder initializes, so it must be set before first use.
        System.setProperty("db.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1");
        // Seeds restaurant 7 under source id v7 so the lookup finds it.
        ToOrderOrder.DB.update("INSERT INTO restaurant VALUES (?, ?)", 7, "v7");
        var resource = new SaveVelrevoOrder();
        var answer = resource.SaveVelrevoOrder("{\"order_rest\":{\"rest_source_id\":\"v7\"},\"order_source\":{\"source_id\":1}}");
        var row = ToOrderOrder.DB.query("SELECT * FROM toorder_order", new MapHandler());
        assertEquals("{\"value\":{\"orderId\":\"" + row.get("toorder_id") + "\"}}", answer);
        assertEquals(7, row.get("rest_id"));
        assertEquals(30, row.get("source_id"));
        assertEquals("OK", resource.sayOK());
    }
}
