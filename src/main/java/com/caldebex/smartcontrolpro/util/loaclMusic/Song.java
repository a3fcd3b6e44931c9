package com.caldebex.smartcontrolpro.util.loaclMusic;

/**
 * A music file on this panel: its title and file path.
 */
public class Song {
    private final String name;
    private final String path;

    public Song(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
