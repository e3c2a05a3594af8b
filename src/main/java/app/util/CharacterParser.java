package app.util;

/**
 * Chinese to pinyin converter for the city and country lists. Every method gives the same
 * conversion as PinyinUtils.toPinyin.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        return PinyinUtils.toPinyin(text);
    }

    public String getPinyin(String text) {
        return PinyinUtils.toPinyin(text);
    }

    public String getSpelling(String text) {
        return PinyinUtils.toPinyin(text);
    }

    public String getSelling(String text) {
        return PinyinUtils.toPinyin(text);
    }
}
