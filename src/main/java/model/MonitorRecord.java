/*
 * Monitoring record of eight cells filled by setColumn0..setColumn7 and read through named
 * getters: cell 0 manufacturer, 1 device, 2 installation site, then the readings 3 cod, 4 bod, 5
 * ss, 6 nh3n, 7 ph.
 */
package model;

public class MonitorRecord {
    /**
     * Every reading is kept as text exactly as received; nothing here parses it or checks its
     * unit, so a blank or non-numeric cell reaches the getter unchanged.
     */
    private String bod;
    private String cod;
    private String device;
    private String installationSite;
    private String manufacturer;
    private String nh3n;
    private String ph;
    private String ss;

    public String getBod() {
        return bod;
    }

    public String getCod() {
        return cod;
    }

    public String getDevice() {
        return device;
    }

    public String getInstallationSite() {
        return installationSite;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getNh3n() {
        return nh3n;
    }

    public String getPh() {
        return ph;
    }

    public String getSs() {
        return ss;
    }

    /**
     * Unlike most row models here, cell 0 is not an id but the manufacturer.
     */
    public void setColumn0(String column0) {
        this.manufacturer = column0;
    }

    public void setColumn1(String column1) {
        this.device = column1;
    }

    public void setColumn2(String column2) {
        this.installationSite = column2;
    }

    public void setColumn3(String column3) {
        this.cod = column3;
    }

    public void setColumn4(String column4) {
        this.bod = column4;
    }

    public void setColumn5(String column5) {
        this.ss = column5;
    }

    public void setColumn6(String column6) {
        this.nh3n = column6;
    }

    public void setColumn7(String column7) {
        this.ph = column7;
    }
}
