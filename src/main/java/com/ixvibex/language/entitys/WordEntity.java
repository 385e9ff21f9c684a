/*
 * Immutable word row without its book name and learned flag. MainActivity serializes lists of
 * these with Gson for the learn screen, and the test reads them back, so the field names double as
 * JSON keys.
 */
package com.ixvibex.language.entitys;

public class WordEntity {
    private final int id;
    private final String english, soundmark, audio;

    public WordEntity(int id, String english, String soundmark, String audio) {
        this.id = id;
        this.english = english;
        this.soundmark = soundmark;
        this.audio = audio;
    }

    public int getId() {
        return id;
    }

    public String getEnglish() {
        return english;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public String getAudio() {
        return audio;
    }
}
