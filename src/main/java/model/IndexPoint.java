package model;

/**
 * One point of an index history: its time text and value.
 */
public class IndexPoint {
    public String time;
    public double value;
}
