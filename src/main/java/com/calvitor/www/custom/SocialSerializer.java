/*
 * Serializes an object with a plain Gson instance, then strips a fixed set of scoring fields
 * before returning the JSON.
 */
package com.calvitor.www.custom;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SocialSerializer implements JsonSerializer {
    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        // The base conversion uses a fresh Gson that does not have this serializer registered, so
        // serialize is not re-entered. The cast requires the object to serialize to a JSON object.
        Gson gson = new GsonBuilder().create();
        JsonObject socialFeed = (JsonObject) gson.toJsonTree(object);

        // Keys missing from the tree are simply skipped by remove.
        socialFeed.remove("batting");
        socialFeed.remove("bonus");
        socialFeed.remove("bowling");
        socialFeed.remove("fielding");
        socialFeed.remove("raiding");
        socialFeed.remove("total_actions");
        socialFeed.remove("total_batting");
        socialFeed.remove("total_bonus");
        socialFeed.remove("total_bowling");
        socialFeed.remove("total_fielding");
        socialFeed.remove("total_raiding");

        return socialFeed;
    }
}
