/*
 * Part of the servers' stand-in (FamilyApiStandIn): one account's family as the servers hold it.
 * The account itself, and its collections by name ("profiles", "devices" and what each area keeps:
 * geofences, scheduled alerts, family events, ...), each an ordered map of its items by id. A test
 * gives a family from a JSON file (the account's fields and an array per collection); the areas
 * read, add, change and drop the items as the app's calls ask.
 */
package com.dallenia.safepath.family.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Family {

    public final String accountId;
    public final JsonObject account;
    private final Map<String, Map<String, JsonObject>> collections = new ConcurrentHashMap<>();
    /** The ids the servers give new items: above any that the family was given. */
    private final AtomicLong lastId = new AtomicLong(1000);

    Family(String accountId, JsonObject account) {
        this.accountId = accountId;
        this.account = account;
    }

    /** The items of a collection by id, in the order they were added. */
    public Map<String, JsonObject> items(String collection) {
        return collections.computeIfAbsent(collection, name -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** The collection's items as the servers list them. */
    public JsonArray list(String collection) {
        return list(collection, item -> true);
    }

    /** The collection's items that the test accepts, as the servers list them. */
    public JsonArray list(String collection, java.util.function.Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        synchronized (items(collection)) {
            items(collection).values().stream().filter(test).forEach(list::add);
        }
        return list;
    }

    /** A new id, unused in this family. */
    public long newId() {
        return lastId.incrementAndGet();
    }

    /** Adds the item under the value of its id field; one without it gets a new id there. */
    public JsonObject add(String collection, String idField, JsonObject item) {
        if (!item.has(idField) || item.get(idField).isJsonNull()) {
            item.addProperty(idField, newId());
        }
        String id = item.get(idField).getAsString();
        if (item.get(idField).getAsJsonPrimitive().isNumber()) {
            lastId.accumulateAndGet(item.get(idField).getAsLong(), Math::max);
        }
        items(collection).put(id, item);
        return item;
    }

    /**
     * Applies a JSON patch (RFC 6902, as the app sends its changes) to the item, in place; false
     * when the patch does not apply to it.
     */
    public static boolean patch(JsonObject item, JsonElement patch) {
        try {
            com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
            com.fasterxml.jackson.databind.JsonNode patched = com.flipkart.zjsonpatch.JsonPatch.apply(
                    mapper.readTree(patch.toString()), mapper.readTree(item.toString()));
            JsonObject result = com.google.gson.JsonParser.parseString(mapper.writeValueAsString(patched)).getAsJsonObject();
            // Each field is replaced in place, then those the patch removed go: a reader meanwhile sees every kept field.
            result.entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
            item.keySet().retainAll(result.keySet());
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }

    /** Takes the given family: its "account" fields into the account, each other array into the collection of its name. */
    void give(JsonObject given, Map<String, String> idFields) {
        for (Map.Entry<String, JsonElement> entry : given.entrySet()) {
            if (entry.getKey().equals("account")) {
                entry.getValue().getAsJsonObject().entrySet().forEach(field -> account.add(field.getKey(), field.getValue()));
            } else if (entry.getValue().isJsonArray()) {
                String idField = idFields.getOrDefault(entry.getKey(), "id");
                entry.getValue().getAsJsonArray().forEach(item -> add(entry.getKey(), idField, item.getAsJsonObject()));
            }
        }
    }
}
