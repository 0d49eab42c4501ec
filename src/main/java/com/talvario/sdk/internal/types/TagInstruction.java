package com.talvario.sdk.internal.types;

/**
 * One write that the server asks to make on a tag: the characteristic's UUID (none for the
 * command characteristic) and the data as Base64.
 */
public class TagInstruction {
    public String characteristic;
    public String data;

    @Override
    public String toString() {
        return "TagInstruction [characteristic=" + characteristic + ", bytes=" + (data == null ? 0 : data.length()) + "]";
    }
}
