/*
 * One score point: a date text and a float value, which is 0 until setValue is called.
 */
package model;

public class ScoreEntry {
    private String date;
    private float value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
