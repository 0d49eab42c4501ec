package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a folder of devices from the gateway's Folder, through its JSON form. The first parameter,
 * when given, is an Optional of the group's home folder id: the folder with that id is the home
 * folder.
 */
public class FolderConverter implements DtoConverter<Folder> {

    @Override
    public Folder toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        Folder folder = gson.fromJson(gson.toJson(dto), Folder.class);
        if (params.length > 0 && params[0] instanceof Optional && ((Optional<?>) params[0]).isPresent()) {
            folder.setHomeFolder(((Optional<?>) params[0]).get().equals(folder.getId()));
        }
        return folder;
    }
}
