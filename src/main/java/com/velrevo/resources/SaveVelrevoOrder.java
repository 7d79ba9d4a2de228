/*
 * Exposes a JAX-RS resource at /SaveVelrevoOrder with a GET returning plain "OK" and a POST that
 * saves an order. The POST parses the JSON body with Jackson, sets the order id, restaurant and
 * source id, wraps the order in a ToOrderOrder, saves it, and replies with the resulting id.
 */
package com.velrevo.resources;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.genorder.resources.Response;
import com.velrevo.bean.VelrevoDlvOrder;
import com.toorder.bean.ToOrderOrder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/SaveVelrevoOrder")
@Consumes(MediaType.APPLICATION_JSON)
public class SaveVelrevoOrder
{
    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public String sayOK()
    {
        return "OK";
    }

    /**
     * Method handling HTTP POST requests. The returned object will be sent
     * to the client as "application/json" media type.
     *
     * @param order - JSON Velrevo-order
     * @return JSON response with the saved order id, or an error description
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String SaveVelrevoOrder(String order) throws IOException
    {
        Map<String, String> respmessages = new LinkedHashMap<>();
        try
        {
            ObjectMapper objectMapper = new ObjectMapper();
            // Malformed JSON makes readValue throw, which sends control to the catch block below.
            VelrevoDlvOrder gen_ord = objectMapper.readValue(order, VelrevoDlvOrder.class);
            gen_ord.setOrder_id(gen_ord.genOrder_id());
            // The parsed order must carry a restaurant object, since its source id is read here;
            // the restaurant looked up by that id replaces the parsed one.
            gen_ord.setOrder_rest(gen_ord.getOrderRestaurant(gen_ord.getOrder_rest().getRest_source_id()));
            gen_ord.getOrder_source().setSource_id(30);
            // The steps above run first, so the wrapped order already carries the generated id,
            // looked-up restaurant and source id.
            ToOrderOrder toorder = new ToOrderOrder(gen_ord);
            toorder.saveToDB();
            respmessages.put("orderId", toorder.getToorder_id());
            Response resp = new Response("value", respmessages);
            return resp.toString();
        } catch (Exception ex)
        {
            // Any exception is logged and answered with an "error" response instead of being
            // thrown, with code "internal" and the exception's text as the description.
            Logger.getLogger(SaveVelrevoOrder.class.getName()).log(Level.SEVERE, null, ex);
            respmessages.put("code", "internal");
            respmessages.put("description", ex.toString());
            Response err = new Response("error", respmessages);
            return err.toString();
        }
    }
}
