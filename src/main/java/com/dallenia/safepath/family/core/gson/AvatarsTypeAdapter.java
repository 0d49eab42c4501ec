/*
 * Converts the avatar catalogue between JSON and Avatars by hand. The JSON holds a top-level
 * revision date and a list of groups, each with an optional id, an optional selected/unselected
 * image pair and a list of avatar URI strings. Deserializing stamps every Avatar it creates with
 * the single top-level revision. Serializing writes only URIs, so per-avatar revisions are not
 * kept in the JSON.
 */
package com.dallenia.safepath.family.core.gson;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.AvatarGroup;
import com.dallenia.safepath.family.core.data.model.AvatarGroupImage;
import com.dallenia.safepath.family.core.data.model.Avatars;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AvatarsTypeAdapter implements JsonSerializer<Avatars>, JsonDeserializer<Avatars>
{
    @Override
    public final Avatars deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
    {
        Avatars avatars = new Avatars();
        JsonObject json = jsonElement.getAsJsonObject();

        // Read through the context so the Gson instance's own Date handling applies; this one
        // value is reused for every Avatar built below.
        Date revision = jsonDeserializationContext.deserialize(json.get("revision"), Date.class);
        JsonArray jsonGroups = json.getAsJsonArray("groups");
        List<AvatarGroup> groups = new ArrayList<>(jsonGroups.size());
        for (JsonElement jsonGroupE : jsonGroups)
        {
            final JsonObject jsonGroup = jsonGroupE.getAsJsonObject();
            AvatarGroup avatarGroup = new AvatarGroup();
            if (jsonGroup.has("id"))
            {
                avatarGroup.setId(jsonGroup.get("id").getAsString());
            }
            // The image object is optional, and so is each of its two URI keys; a missing key
            // leaves that side of the image unset.
            if (jsonGroup.has("image"))
            {
                JsonObject jsonImage = jsonGroup.get("image").getAsJsonObject();
                AvatarGroupImage image = new AvatarGroupImage();
                if (jsonImage.has("selected"))
                {
                    String selectedUri = jsonImage.get("selected").getAsString();
                    image.setSelected(new Avatar(Uri.parse(selectedUri), revision));
                }
                if (jsonImage.has("unselected"))
                {
                    String unselectedUri = jsonImage.get("unselected").getAsString();
                    image.setUnselected(new Avatar(Uri.parse(unselectedUri), revision));
                }
                avatarGroup.setImage(image);
            }
            if (jsonGroup.has("avatars"))
            {
                JsonArray jsonAvatars = jsonGroup.getAsJsonArray("avatars");
                // The array is read as plain strings and each one goes through Uri.parse, which
                // does not validate, so any string becomes a Uri.
                String[] avatarsArray = jsonDeserializationContext.deserialize(jsonAvatars, String[].class);
                List<Avatar> avatarList = new ArrayList<>(jsonAvatars.size());
                for (String avatarString : avatarsArray)
                {
                    avatarList.add(new Avatar(Uri.parse(avatarString), revision));
                }
                avatarGroup.setAvatars(avatarList);
                groups.add(avatarGroup);
            }
        }
        avatars.setRevision(revision);
        avatars.setGroups(groups);
        return avatars;
    }

    @Override
    public final JsonElement serialize(Avatars avatars, Type type, JsonSerializationContext jsonSerializationContext)
    {
        JsonObject json = new JsonObject();

        json.add("revision", jsonSerializationContext.serialize(avatars.getRevision()));

        List<AvatarGroup> groups = avatars.getGroups();
        // Groups are written in list order, and deserialize keeps that order when reading them
        // back.
        JsonArray jsonGroups = new JsonArray(groups.size());
        for (AvatarGroup avatarGroup : groups)
        {
            JsonObject jsonGroup = new JsonObject();
            // An image is written even when both of its URIs are null, in which case it becomes an
            // empty object.
            if (avatarGroup.getImage() != null)
            {
                JsonObject jsonGroupImage = new JsonObject();
                if (avatarGroup.getImage().getSelected() != null &&
                    avatarGroup.getImage().getSelected().getPhotoUri() != null)
                {
                    jsonGroupImage.addProperty("selected", avatarGroup.getImage().getSelected().getPhotoUri().toString());
                }
                if (avatarGroup.getImage().getUnselected() != null &&
                    avatarGroup.getImage().getUnselected().getPhotoUri() != null)
                {
                    jsonGroupImage.addProperty("unselected", avatarGroup.getImage().getUnselected().getPhotoUri().toString());
                }
                jsonGroup.add("image", jsonGroupImage);
            }
            // Null and empty ids are both left out, so an empty id reads back as unset rather than
            // as an empty string.
            if (!TextUtils.isEmpty(avatarGroup.getId()))
            {
                jsonGroup.addProperty("id", avatarGroup.getId());
            }
            if (avatarGroup.getAvatars() != null)
            {
                List<Avatar> avatarsList = avatarGroup.getAvatars();
                JsonArray jsonAvatarsList = new JsonArray(avatarsList.size());
                for (Avatar avatar : avatarsList)
                {
                    // Only the URI text is written; on the next read the avatar takes its revision
                    // from the top-level "revision" value.
                    jsonAvatarsList.add(avatar.getPhotoUri().toString());
                }
                jsonGroup.add("avatars", jsonAvatarsList);
            }

            jsonGroups.add(jsonGroup);
        }

        json.add("groups", jsonGroups);

        return json;
    }
}
