/*
 * Picks the concrete credential class from a string type discriminator and hands the field mapping
 * for that class to the Gson context, in both directions. Two values are recognized,
 * "UsernamePasswordCredential" and "OtpCredential"; any other value yields null.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallenia.safepath.family.core.data.model.authentication.Credential;
import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential;
import com.dallenia.safepath.family.core.data.model.authentication.UsernamePasswordCredential;

import java.lang.reflect.Type;

public class CredentialTypeAdapter implements JsonDeserializer<Credential>, JsonSerializer<Credential>
{
    @Override
    public final Credential deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
    {
        JsonObject json = jsonElement.getAsJsonObject();
        // The discriminator is read from the JSON itself, so every stored credential needs a
        // "type" field.
        String credentialType = json.get("type").getAsString();

        Credential credential = null;

        if ("UsernamePasswordCredential".equals(credentialType))
        {
            // The whole object is passed on, type field included, so the concrete class receives
            // every field.
            credential = jsonDeserializationContext.deserialize(json, UsernamePasswordCredential.class);
        }
        else if ("OtpCredential".equals(credentialType))
        {
            credential = jsonDeserializationContext.deserialize(json, OtpCredential.class);
        }

        return credential;
    }

    @Override
    public final JsonElement serialize(Credential credential, Type type, JsonSerializationContext jsonSerializationContext)
    {
        // On write the discriminator comes from getType() rather than from the runtime class, so
        // each subclass must report the matching string.
        String credentialType = credential.getType();

        JsonElement json = null;

        if ("UsernamePasswordCredential".equals(credentialType))
        {
            json = jsonSerializationContext.serialize(credential, UsernamePasswordCredential.class);
        }
        else if ("OtpCredential".equals(credentialType))
        {
            json = jsonSerializationContext.serialize(credential, OtpCredential.class);
        }

        return json;
    }
}
