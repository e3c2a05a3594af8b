package model;

public class RectifyItem {
    private String checkDescription;
    private String verifier;
    private String verifierUnit;
    private String verifyTime;

    public String getCheckDescription() {
        return checkDescription;
    }

    public String getVerifier() {
        return verifier;
    }

    public String getVerifierUnit() {
        return verifierUnit;
    }

    public String getVerifyTime() {
        return verifyTime;
    }
}
