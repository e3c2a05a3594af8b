package app.bean;

/**
 * The credit-letter reply (P1 area, P2 lead file, P3 the letter image address).
 */
public class CreditLetterBean {
    private String area;
    private String leadFile;
    private String letter;

    public void setArea(String area) {
        this.area = area;
    }

    public void setLeadFile(String leadFile) {
        this.leadFile = leadFile;
    }

    /** The address of the letter image (P3). */
    public String getImageUrl() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
