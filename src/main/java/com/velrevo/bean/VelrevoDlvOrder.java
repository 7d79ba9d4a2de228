/*
 * Holds a delivery order with nested restaurant and source parts, with Lombok-generated accessors.
 * It can make a random UUID id and look up a restaurant through ToOrderOrder's shared pool.
 */
package com.velrevo.bean;

import com.toorder.bean.ToOrderOrder;

import java.sql.SQLException;
import java.util.UUID;

import lombok.Data;
import org.apache.commons.dbutils.handlers.BeanHandler;

@Data
public class VelrevoDlvOrder
{
    private String order_id;
    private Restaurant order_rest;
    private Source order_source;

    public String genOrder_id()
    {
        return UUID.randomUUID().toString();
    }

    public Restaurant getOrderRestaurant(String rest_source_id) throws SQLException
    {
        // BeanHandler maps the first row's columns to Restaurant properties by name, or returns
        // null if none match.
        return ToOrderOrder.DB.query("SELECT * FROM restaurant WHERE rest_source_id = ?", new BeanHandler<>(Restaurant.class), rest_source_id);
    }

    @Data
    public static class Restaurant
    {
        private int rest_id;
        private String rest_source_id;
    }

    @Data
    public static class Source
    {
        private int source_id;
    }
}
