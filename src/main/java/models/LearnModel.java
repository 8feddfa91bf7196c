package models;

/**
 * A row of a menu list: its label.
 */
public class LearnModel {
    private String name;

    public LearnModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
