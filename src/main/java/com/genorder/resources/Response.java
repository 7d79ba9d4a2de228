/*
 * Turns a type name and its string messages into a one-key JSON object, such as
 * {"value":{"orderId":"..."}}.
 */
package com.genorder.resources;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

@AllArgsConstructor
public class Response
{
    private final String type;
    private final Map<String, String> messages;

    @SneakyThrows
    public String toString()
    {
        // Map.of rejects a null type or map, and @SneakyThrows lets Jackson errors escape
        // unchecked.
        return new ObjectMapper().writeValueAsString(Map.of(type, messages));
    }
}
