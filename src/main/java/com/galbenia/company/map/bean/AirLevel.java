/*
 * Defines seven air-quality bands, each carrying a display text, a label string resource, a
 * resolved color value and a start..end index range. The ranges are contiguous and rise in order:
 * for example, 120 lies between QING_WURAN's start 101 and end 150. The constructor reads App's
 * resources to turn each color resource into a color value. That read happens once, when the enum
 * is first loaded, so those resources must be reachable at that moment. getAltResId turns a band's
 * label resource into its matching classification resource.
 */
package com.galbenia.company.map.bean;

import com.galbenia.company.R;
import com.galbenia.company.application.App;

import java.util.Map;

import air.AirValue;

public enum AirLevel {
    YOU("优", R.string.evaluation_you, R.color.co1, 0, 50),
    LIANG("良", R.string.evaluation_liang, R.color.co2, 51, 100),
    QING_WURAN("轻度污染", R.string.evaluation_qing_wuran, R.color.co3, 101, 150),
    ZHONG_WURAN("中度污染", R.string.evaluation_zhong_wuran, R.color.co4, 151, 200),
    ZHONGDU_WURAN("重度污染", R.string.evaluation_zhongdu_wuran, R.color.co5, 201, 300),
    YANZHONG_WURAN("严重污染", R.string.evaluation_yanzhong_wuran, R.color.co6, 301, 499),
    BAOBIAO("爆表", R.string.evaluation_baobiao, R.color.co7, 500, 500);


    public String text;
    public int resId;
    public int color;
    public int start;
    public int end;
    AirLevel(String text, int resId, int colorResId, int start, int end) {
        this.text = text;
        this.resId = resId;
        // Stores the resolved color int, not the resource id, unlike resId; it is fixed for the
        // life of the enum.
        this.color = App.getInstance().getResources().getColor(colorResId);
        this.start = start;
        this.end = end;
    }

    /**
     * Builds a fresh array on each call with all seven constants in declaration order, so a caller
     * can change it without affecting other callers.
     */
    public static AirLevel[] getAll() {
        return new AirLevel[]{YOU, LIANG, QING_WURAN, ZHONG_WURAN, ZHONGDU_WURAN, YANZHONG_WURAN, BAOBIAO
        };
    }

    /**
     * Mutable public state on a shared enum constant: whatever one caller assigns is seen by every
     * other user of that band; nothing here sets it, so it starts null.
     */
    public Map<String, AirValue> values;

    /**
     * Maps the level's label resource to its classification label resource.
     */
    public int getAltResId() {

        // Every constant's resId has its own case, so none of the seven bands reaches the default
        // branch.
        switch (resId) {
            case R.string.evaluation_you:
                return R.string.evaluation_you_classification;
            case R.string.evaluation_liang:
                return R.string.evaluation_liang_classification;
            case R.string.evaluation_qing_wuran:
                return R.string.evaluation_qing_wuran_classification;
            case R.string.evaluation_zhong_wuran:
                return R.string.evaluation_zhong_wuran_classification;
            case R.string.evaluation_zhongdu_wuran:
                return R.string.evaluation_zhongdu_wuran_classification;
            case R.string.evaluation_yanzhong_wuran:
                return R.string.evaluation_yanzhong_wuran_classification;
            case R.string.evaluation_baobiao:
                return R.string.evaluation_baobiao_classification;
            default:
                return this.resId;
        }
    }
}
