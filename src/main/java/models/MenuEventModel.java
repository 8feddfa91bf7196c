package models;

/**
 * Posted on EventBus to ask the host for a screen or an action by name, for a script mode
 * (0 hiragana, 1 katakana, 2 kanji) and a quiz type (0 visual, 1 audio).
 */
public class MenuEventModel {
    private int mode;
    private int type;
    private String name;

    public MenuEventModel(int mode, String name) {
        this(mode, 0, name);
    }

    public MenuEventModel(int mode, int type, String name) {
        this.mode = mode;
        this.type = type;
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
