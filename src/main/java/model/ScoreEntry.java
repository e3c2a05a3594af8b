package model;

public class ScoreEntry {
    private String date;
    private String score;
    private float value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScore() {
        return score;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
