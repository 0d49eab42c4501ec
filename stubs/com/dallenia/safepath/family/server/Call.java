/*
 * Part of the servers' stand-in (FamilyApiStandIn): one call of the app to the servers, as an area
 * of the stand-in reads it: its method, its path after "api/" (split at its slashes), its query,
 * headers, JSON body and multipart files, and the family of the account whose session it carries (null without one).
 */
package com.dallenia.safepath.family.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;

public final class Call {

    public final Method method;
    /** The path after "api/" (or after the host, for paths without it). */
    public final String path;
    public final String[] parts;
    /** The family of the session's account; null when the call carries no session. */
    public final Family family;
    private final IHTTPSession session;
    private JsonElement body;

    Call(IHTTPSession session, String path, Family family) {
        this.session = session;
        this.method = session.getMethod();
        this.path = path;
        this.parts = path.split("/");
        this.family = family;
    }

    /**
     * Whether the call is this method on this path: the pattern's segments match the path's, and a
     * "*" segment matches any one.
     */
    public boolean is(Method method, String pattern) {
        String[] segments = pattern.split("/");
        if (this.method != method || segments.length != parts.length) {
            return false;
        }
        for (int i = 0; i < segments.length; i++) {
            if (!segments[i].equals("*") && !segments[i].equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    public String part(int index) {
        return parts[index];
    }

    public String header(String name) {
        return session.getHeaders().get(name.toLowerCase(java.util.Locale.ROOT));
    }

    /** The query parameter's value, or null. */
    public String query(String name) {
        List<String> values = session.getParameters().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of the query parameter (none when it has none). */
    public List<String> queries(String name) {
        List<String> values = session.getParameters().get(name);
        return values == null ? List.of() : values;
    }

    /** The JSON that the call sent (JSON null when it sent none). */
    public JsonElement body() {
        if (body == null) {
            String length = header("content-length");
            try {
                byte[] bytes = session.getInputStream().readNBytes(length == null ? 0 : Integer.parseInt(length));
                body = parse(new String(bytes, StandardCharsets.UTF_8));
            } catch (IOException e) {
                body = JsonNull.INSTANCE;
            }
        }
        return body;
    }

    /**
     * The bytes of the file that the call sent as the multipart part of this name; null when it sent
     * none. A part without a type of its own (a recording sent with none) is a file all the same, as
     * a server reads it (its bytes as sent).
     */
    public byte[] file(String name) {
        String type = header("content-type");
        String length = header("content-length");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || length == null) {
            return null;
        }
        String delimiter = "\r\n--" + type.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        try {
            // Read as ISO-8859-1: one char a byte, so the part's bytes come back as they were sent.
            String body = "\r\n" + new String(session.getInputStream().readNBytes(Integer.parseInt(length)), StandardCharsets.ISO_8859_1);
            for (int part = body.indexOf(delimiter); part >= 0; part = body.indexOf(delimiter, part + delimiter.length())) {
                int content = body.indexOf("\r\n\r\n", part + delimiter.length());
                int end = content < 0 ? -1 : body.indexOf(delimiter, content);
                if (end >= 0 && body.substring(part, content).matches("(?is).*content-disposition:[^\r\n]*;\\s*name=\"" + java.util.regex.Pattern.quote(name) + "\".*")) {
                    return body.substring(content + 4, end).getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            return null;
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    /** The body as a JSON object (an empty one when it sent none). */
    public JsonObject object() {
        return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject();
    }

    private static JsonElement parse(String text) {
        return text == null || text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }
}
