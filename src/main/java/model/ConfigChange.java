/*
 * Holds a change text and a times text; only change can be read back, times is write-only.
 */
package model;

public class ConfigChange {
    private String change;
    private String times;

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
