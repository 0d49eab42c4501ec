package com.dallenia.safepath.family.shared.data.model;

import java.util.Objects;

/**
 * A quick message that a wearable device offers its wearer to send; the device keeps its preset
 * messages by id.
 */
public class PresetMessage {

    private String id;
    private String text;

    public PresetMessage() {
    }

    public PresetMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PresetMessage that = (PresetMessage) o;
        return Objects.equals(id, that.id) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text);
    }
}
