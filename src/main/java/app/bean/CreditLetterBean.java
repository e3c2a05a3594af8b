package app.bean;

public class CreditLetterBean {
    private String imageUrl;
    private String area;
    private String leadFile;
    private String letter;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLeadFile(String leadFile) {
        this.leadFile = leadFile;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getUrl() {
        return url;
    }
}
