/*
 * Starts an HTTP server on localhost port 8080 serving the Jersey resources in
 * com.velrevo.resources.
 */
package com.velrevo;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class Main
{
    public static void main(String[] args)
    {
        JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"), new ResourceConfig().packages("com.velrevo.resources"));
    }
}
