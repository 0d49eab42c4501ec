/*
 * Part of the servers' stand-in (FamilyApiStandIn): the files. The tenant's assets that the
 * avatars name (GET resources/{api host}/assets/{path}, under the client configuration's
 * tenantResourcesBaseUrl, which names the stand-in): an avatar's image or tab image that a family's
 * "avatarGroups" names is answered with a plain placeholder image (one solid square that the
 * stand-in draws); any other asset is 404. An upload (POST api/upload, its multipart "file", from a
 * session) is kept under a new name and answered 201 with its Location, the URL that serves it back
 * (GET files/{name}).
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class FileAnswers implements FamilyApiStandIn.Area {

    private final FamilyApiStandIn server;
    /** The uploaded files by the name that their Location gave them. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final byte[] placeholder = placeholder();

    FileAnswers(FamilyApiStandIn server) {
        this.server = server;
    }

    /** The file that the URL (an upload's Location) serves; null when the stand-in holds none there. */
    public byte[] file(String url) {
        String prefix = server.baseUrl() + "files/";
        return url != null && url.startsWith(prefix) ? files.get(url.substring(prefix.length())) : null;
    }

    @Override
    public Response answer(Call call) {
        if (call.method == Method.GET && call.parts.length > 3 && call.part(0).equals("resources") && call.part(2).equals("assets")) {
            String asset = call.path.substring(call.path.indexOf("/assets/") + "/assets/".length());
            return server.families().stream().anyMatch(family -> namesAvatar(family, asset)) ? png(placeholder) : notFound();
        }
        if (call.is(Method.POST, "upload")) {
            if (call.family == null) {
                return FamilyApiStandIn.error(Response.Status.UNAUTHORIZED, 4001, "Unauthorized");
            }
            byte[] file = call.file("file");
            if (file == null) {
                return FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
            }
            String name = UUID.randomUUID() + ".png";
            files.put(name, file);
            Response created = FamilyApiStandIn.created("", null);
            created.addHeader("Location", server.baseUrl() + "files/" + name);
            return created;
        }
        if (call.method == Method.GET && call.parts.length == 2 && call.part(0).equals("files")) {
            byte[] file = files.get(call.part(1));
            return file == null ? notFound() : png(file);
        }
        return null;
    }

    /** Whether one of the family's avatar groups names the asset (an avatar, or the group's tab image). */
    private static boolean namesAvatar(Family family, String asset) {
        for (JsonElement group : family.list("avatarGroups")) {
            JsonObject image = group.getAsJsonObject().getAsJsonObject("image");
            if (group.getAsJsonObject().getAsJsonArray("avatars").toString().contains("\"" + asset + "\"")
                    || image != null && image.toString().contains("\"" + asset + "\"")) {
                return true;
            }
        }
        return false;
    }

    private static Response png(byte[] image) {
        return FamilyApiStandIn.newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(image), image.length);
    }

    /** The placeholder image: a solid square. */
    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x4F8FD8));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
