/*
 * Describes a water type choice as a WaterType constant, a display name and an order number, and
 * defines two enums of type and level codes with string resources for their labels. setType takes
 * a numeric code and turns it into the matching WaterType by scanning the enum. Both enums resolve
 * their labels through the App instance only when getName is called.
 */
package com.galbenia.company.bean;

import com.galbenia.company.R;
import com.galbenia.company.application.App;

public class WaterTypeBean {
    private WaterType type;
    private String name;
    private int order;

    /**
     * Leaves type and name null and order 0 until the setters fill them.
     */
    public WaterTypeBean() {
    }

    public WaterTypeBean(WaterType type, String name, int order) {
        this.type = type;
        this.name = name;
        this.order = order;
    }


    public WaterType getType() {
        return type;
    }

    /**
     * Scans WaterType.values() in declaration order and keeps the first constant whose value
     * equals id; for example 2 yields GROUND. An id no constant uses, such as 6, sets type to
     * null, so getType callers must handle null.
     */
    public void setType(int id) {
        WaterType found = null;
        for (WaterType t : WaterType.values()) {
            if (t.getValue() == id) {
                found = t;
                break;
            }
        }
        this.type = found;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }


    /**
     * Every WaterType value is distinct, so setType finds at most one match. Several constants
     * share a label resource, such as DRINKING, DRINKING_J and DRINKING_B, so getName alone cannot
     * tell them apart.
     */
    public enum WaterType {

        ALL(0, R.string.data_whole),
        SURFACE(0x1, R.string.surface_water),
        GROUND(0x1 << 1, R.string.under_water),
        DRINKING(0x3, R.string.drink_water),
        OFFSHARE(0x5, R.string.sea_water),
        FOUL(0x4, R.string.hch_water),
        DRINKING_J(0x7DA0, R.string.drink_water),
        DRINKING_B(0x8610, R.string.drink_water),
        SURFACE_J(0x2F80, R.string.surface_water),
        ALL_THREE(0x3E8, R.string.data_whole),
        SURFACE_SEA(0x9C, R.string.data_whole),
        SURFACE_D(0x7C, R.string.surface_water),
        SURFACE_M(0x490, R.string.surface_water);

        private final int value;
        private final int name;

        WaterType(int value, int name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /**
         * Looks up the label on each call through App.getInstance(), so the App instance must
         * exist before this runs.
         */
        public String getName() {
            return App.getInstance().getString(name);
        }
    }

    /**
     * Values repeat across families: SURFACE_1, GROUND_1, DRINKING_1, DRINKING_RED_1,
     * DRINKING_BLUE_1, DRINKING_OK and OFFSHARE_1 all hold 1. A level therefore cannot be found
     * from its value alone the way setType finds a WaterType; the family must be known first.
     */
    public enum WaterTypeLevel {


        ALL(0, R.string.data_whole),
        SURFACE_1(0x1, R.string.level_water_1),
        SURFACE_2(0x2, R.string.level_water_2),
        SURFACE_3(0x3, R.string.level_water_3),
        SURFACE_4(0x4, R.string.level_water_4),
        SURFACE_5(0x5, R.string.level_water_5),
        SURFACE_6(0x6, R.string.level_water_6),
        GROUND_1(0x1, R.string.level_water_1),
        GROUND_2(0x2, R.string.level_water_2),
        GROUND_3(0x3, R.string.level_water_3),
        GROUND_4(0x4, R.string.level_water_4),
        GROUND_5(0x5, R.string.level_water_5),
        GROUND_6(0x6, R.string.level_water_6),
        DRINKING_1(0x1, R.string.level_water_1),
        DRINKING_2(0x2, R.string.level_water_2),
        DRINKING_3(0x3, R.string.level_water_3),
        DRINKING_4(0x4, R.string.level_water_4),
        DRINKING_5(0x5, R.string.level_water_5),
        DRINKING_6(0x6, R.string.level_water_6),
        DRINKING_100(100, R.string.no_water_quality_data),
        DRINKING_RED_1(0x1, R.string.level_water_red),
        DRINKING_RED_2(0x2, R.string.level_water_red),
        DRINKING_RED_3(0x3, R.string.level_water_red),
        DRINKING_RED_4(0x4, R.string.level_water_red),
        DRINKING_RED_5(0x5, R.string.level_water_red),
        DRINKING_RED_6(0x6, R.string.level_water_red),
        DRINKING_RED_100(100, R.string.level_water_red),
        DRINKING_BLUE_1(0x1, R.string.level_water_blue),
        DRINKING_BLUE_2(0x2, R.string.level_water_blue),
        DRINKING_BLUE_3(0x3, R.string.level_water_blue),
        DRINKING_BLUE_4(0x4, R.string.level_water_blue),
        DRINKING_BLUE_5(0x5, R.string.level_water_blue),
        DRINKING_BLUE_6(0x6, R.string.level_water_blue),
        DRINKING_BLUE_100(100, R.string.level_water_blue),
        DRINKING_OK(1, R.string.reach_standard),
        DRINKING_UP(2, R.string.no_reach_standard),
        OFFSHARE_1(0x1, R.string.level_water_1),
        OFFSHARE_2(0x2, R.string.level_water_2),
        OFFSHARE_3(0x3, R.string.level_water_3),
        OFFSHARE_4(0x4, R.string.level_water_4),
        OFFSHARE_5(0x5, R.string.level_water_4_s);

        private final int value;
        private final int name;

        WaterTypeLevel(int value, int name) {
            this.name = name;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return App.getInstance().getString(name);
        }
    }
}
