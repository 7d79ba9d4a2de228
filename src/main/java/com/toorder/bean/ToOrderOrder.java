/*
 * Copies an order's id, restaurant id and source id into a row and inserts it into the
 * toorder_order table. The shared pool is built once at class initialization from the db.url
 * property, falling back to a file database, and each connection runs schema.sql first.
 */
package com.toorder.bean;

import com.velrevo.bean.VelrevoDlvOrder;

import java.sql.SQLException;

import lombok.Getter;
import org.apache.commons.dbutils.QueryRunner;
import org.h2.jdbcx.JdbcConnectionPool;

@Getter
public class ToOrderOrder
{
    public static final QueryRunner DB = new QueryRunner(JdbcConnectionPool.create(
            System.getProperty("db.url", "jdbc:h2:~/toorder;AUTO_SERVER=TRUE") + ";INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "", ""));

    private final String toorder_id;
    private final int rest_id;
    private final int source_id;

    /**
     * A null order_rest or order_source throws NullPointerException here.
     */
    public ToOrderOrder(VelrevoDlvOrder order)
    {
        toorder_id = order.getOrder_id();
        rest_id = order.getOrder_rest().getRest_id();
        source_id = order.getOrder_source().getSource_id();
    }

    public void saveToDB() throws SQLException
    {
        DB.update("INSERT INTO toorder_order (toorder_id, rest_id, source_id) VALUES (?, ?, ?)", toorder_id, rest_id, source_id);
    }
}
