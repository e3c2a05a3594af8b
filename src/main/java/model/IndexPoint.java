package model;

public class IndexPoint {
    public String time;
    public String value;
    public String label;

}
