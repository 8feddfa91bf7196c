package models;

/**
 * One cell of a kana chart: its text and its colour code ("0" white, "1" color1, "2" color2,
 * anything else color3). The adaptors compare the code with ==, so it must be a literal.
 */
public class AudioChartModel {

    private String text;
    private String backgroundColor;

    public AudioChartModel(String text, String backgroundColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
