package backend;

import com.galbenia.company.http.StaticField;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the backend stand-in: air, weather, water, soil and pollution-source map layers (jobs
 * 86-99). Readings are computed from each station's base concentrations and the hour, AQI from
 * the concentrations by the HJ 633-2012 breakpoints; a city's reading is its stations' mean.
 */
final class Areas {

    private final Backend b;
    private final JsonObject d;
    private final Routes routes;

    private Areas(Backend b) {
        this.b = b;
        this.d = b.data;
        this.routes = Routes.of(b);
    }

    static void register(Backend b) {
        Areas a = new Areas(b);
        a.air();
        a.weather();
        a.water();
        a.map();
    }

    // ---- readings ---------------------------------------------------------------------------------

    static final String[] INDEXES = {"PM2_5", "PM10", "SO2", "NO2", "O3", "CO"};
    static final String[] INDEX_NAMES = {"PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
    static final double[][] BREAKS = {
            {0, 35, 75, 115, 150, 250, 350, 500},
            {0, 50, 150, 250, 350, 420, 500, 600},
            {0, 50, 150, 475, 800, 1600, 2100, 2620},
            {0, 40, 80, 180, 280, 565, 750, 940},
            {0, 160, 200, 300, 400, 800, 1000, 1200},
            {0, 2, 4, 14, 24, 36, 48, 60}};
    static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    static final String[] LEVEL_NAMES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    /** Concentrations of a station at a time: its base values times a daily and weekly wave. */
    static double[] conc(List<String> station, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        double hour = c.get(Calendar.HOUR_OF_DAY);
        double day = c.get(Calendar.DAY_OF_YEAR);
        double wave = 1 + 0.18 * Math.cos((hour - 8) / 24 * 2 * Math.PI) + 0.25 * Math.sin(day / 7 * 2 * Math.PI)
                + 0.35 * Math.cos((day - 15) / 365 * 2 * Math.PI);
        double[] v = new double[6];
        for (int i = 0; i < 6; i++) {
            double base = Double.parseDouble(station.get(5 + i));
            v[i] = i == 4 ? base * (1 + 0.3 * Math.sin((hour - 9) / 24 * 2 * Math.PI)) : base * wave;
        }
        return v;
    }

    static int iaqi(int index, double value) {
        double[] bp = BREAKS[index];
        for (int i = 1; i < bp.length; i++) {
            if (value <= bp[i]) {
                return (int) Math.round((IAQI[i] - IAQI[i - 1]) / (bp[i] - bp[i - 1]) * (value - bp[i - 1]) + IAQI[i - 1]);
            }
        }
        return 500;
    }

    static int aqi(double[] v) {
        int max = 0;
        for (int i = 0; i < 6; i++) {
            max = Math.max(max, iaqi(i, v[i]));
        }
        return max;
    }

    /** The pollutant with the highest sub-index, when AQI is above 50. */
    static String primary(double[] v) {
        int best = 0;
        for (int i = 1; i < 6; i++) {
            best = iaqi(i, v[i]) > iaqi(best, v[best]) ? i : best;
        }
        return aqi(v) > 50 ? INDEX_NAMES[best] : "";
    }

    static int level(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    private List<List<String>> stations(String cityId) {
        List<List<String>> out = new ArrayList<>();
        for (List<String> s : Backend.rows(d.get("airStations"))) {
            if (cityId == null || cityId.isEmpty() || cityId.equals("0") || s.get(1).equals(cityId)) {
                out.add(s);
            }
        }
        return out;
    }

    private List<String> station(String id) {
        for (List<String> s : Backend.rows(d.get("airStations"))) {
            if (s.get(0).equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** Concentrations of a station, or of a city (mean of its stations), at a time. */
    private double[] reading(String id, boolean isCity, long time) {
        List<List<String>> list = isCity ? stations(id) : new ArrayList<>();
        if (!isCity && station(id) != null) {
            list.add(station(id));
        }
        double[] sum = new double[6];
        for (List<String> s : list) {
            double[] v = conc(s, time);
            for (int i = 0; i < 6; i++) {
                sum[i] += v[i] / list.size();
            }
        }
        return sum;
    }

    /** The value shown for an index name: AQI, or the pollutant's concentration. */
    static String value(String indexName, double[] v) {
        String n = indexName.replace(".", "_").replace("₂", "2").replace("₃", "3").replace("₅", "5").toUpperCase();
        for (int i = 0; i < 6; i++) {
            if (INDEXES[i].equals(n)) {
                return i == 5 ? String.format("%.1f", v[i]) : String.valueOf(Math.round(v[i]));
            }
        }
        return String.valueOf(aqi(v));
    }

    /** The level of the value shown for an index (by its sub-index for a pollutant). */
    static String levelOf(String indexName, double[] v) {
        String n = indexName.replace(".", "_").toUpperCase();
        for (int i = 0; i < 6; i++) {
            if (INDEXES[i].equals(n)) {
                return String.valueOf(level(iaqi(i, v[i])));
            }
        }
        return String.valueOf(level(aqi(v)));
    }

    static String hourText(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:00").format(new Date(t));
    }

    /** A map point's reading time, as the map layers parse it. */
    static String pointTime(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static long hourStart() {
        return System.currentTimeMillis() / 3600000L * 3600000L;
    }

    private boolean isCity(Backend.Req r) {
        return r.s("IsCity").equals("1") || r.s("IsCity").equalsIgnoreCase("true") || station(r.s("MCid")) == null;
    }

    private List<String> cityRow(String cityId) {
        for (List<String> c : Backend.rows(d.get("cities"))) {
            if (c.get(0).equals(cityId)) {
                return c;
            }
        }
        return null;
    }

    private List<List<String>> airCities() {
        List<List<String>> out = new ArrayList<>();
        for (List<String> c : Backend.rows(d.get("cities"))) {
            if (!stations(c.get(0)).isEmpty()) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- air (jobs 89, 94, 96, 97) ----------------------------------------------------------------

    private void air() {
        // City ranking [city, index, value, level, yesterday, month mean, "", cityId, time,
        // province] sorted worst first (the ranking ranks the first row last), with D the publish time.
        // The group asked for (type: 0 key cities, 1 provincial capitals) lists the data's cities of
        // that group; any other (2, all cities) lists every city.
        b.on(StaticField.GET_AIR_CITY_LIST, r -> {
            String index = r.s("IndexName", "aqi");
            long now = hourStart();
            List<String> group = null;
            for (List<String> g : Backend.rows(d.get("airCityGroups"))) {
                group = g.get(0).equals(r.s("type")) ? g.subList(1, g.size()) : group;
            }
            List<List<String>> rows = new ArrayList<>();
            for (List<String> c : airCities()) {
                if (group != null && !group.contains(c.get(0))) {
                    continue;
                }
                double[] v = reading(c.get(0), true, now);
                rows.add(Routes.list(c.get(2), index, value(index, v), levelOf(index, v),
                        value(index, reading(c.get(0), true, now - 86400000L)), value(index, monthMean(c.get(0), true, now)),
                        primary(v), c.get(0), hourText(now), routes.provinceName(c.get(1))));
            }
            rows.sort((x, y) -> Double.compare(Double.parseDouble(y.get(2)), Double.parseDouble(x.get(2))));
            Map<String, Object> m = Backend.ok();
            m.put("D", pointTime(now));
            m.put("CityMonitorPoint", rows);
            return m;
        });
        // Stations of a city with yesterday's and the month's mean.
        b.on(StaticField.ADDRESS_GET_MAP_AQI_LIST, r -> {
            String index = r.s("IndexName", "aqi");
            long now = hourStart();
            List<List<String>> rows = new ArrayList<>();
            for (List<String> s : stations(r.s("CityId"))) {
                double[] v = conc(s, now);
                rows.add(Routes.list(s.get(2), index, value(index, v), levelOf(index, v), value(index, conc(s, now - 86400000L)),
                        value(index, monthMean(s.get(0), false, now)), primary(v), s.get(0), hourText(now)));
            }
            Map<String, Object> m = Backend.ok();
            m.put("CityMonitorPoint", rows);
            return m;
        });
        // Current AQI of a city or station.
        b.on(StaticField.ADDRESS_GETAQI_BASIC, r -> {
            boolean city = isCity(r);
            String id = r.s("MCid");
            if (city ? stations(id).isEmpty() : station(id) == null) {
                return Backend.fail("暂无该地区的空气质量数据");
            }
            long now = hourStart();
            double[] v = reading(id, city, now);
            int a = aqi(v);
            int lv = level(a);
            Map<String, Object> m = Backend.ok();
            m.put("N", city ? "" : station(id).get(2));
            m.put("A", String.valueOf(a));
            m.put("L", String.valueOf(lv));
            m.put("LN", LEVEL_NAMES[lv - 1]);
            m.put("LM", lv <= 2 ? "空气质量令人满意，各类人群可正常活动。" : "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼。");
            m.put("HL", String.valueOf(Math.max(0, lv - 2)));
            m.put("FL", String.valueOf(level(aqi(reading(id, city, now + 86400000L)))));
            m.put("PubTime", hourText(now));
            m.put("PR", primary(v));
            List<String> x = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                x.add(value(INDEXES[i], v));
            }
            m.put("X", x);
            return m;
        });
        // History: Type 1 the last 24 hours, 2 the last 30 days, 3 the last 12 months; rows
        // [time, AQI, PM2.5, PM10, O3, SO2, NO2, CO].
        b.on(StaticField.ADDRESS_GETAQI_DETAIL_WORLD, r -> {
            boolean city = isCity(r);
            int type = r.i("Type", 1);
            long now = hourStart();
            long step = type == 1 ? 3600000L : type == 2 ? 86400000L : 30 * 86400000L;
            int n = type == 1 ? 24 : type == 2 ? 30 : 12;
            List<List<String>> rows = new ArrayList<>();
            for (int k = n - 1; k >= 0; k--) {
                long t = now - k * step;
                double[] v = type == 1 ? reading(r.s("MCid"), city, t) : mean(r.s("MCid"), city, t, type == 2 ? 1 : 30);
                String label = new SimpleDateFormat(type == 1 ? "yyyy/MM/dd HH:00:00" : type == 2 ? "MM/dd" : "yyyy-M").format(new Date(t));
                rows.add(Routes.list(label, String.valueOf(aqi(v)), value("PM2_5", v), value("PM10", v), value("O3", v),
                        value("SO2", v), value("NO2", v), value("CO", v)));
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", rows);
            return m;
        });
        // Monthly means of the last twelve months [label, value].
        b.on(StaticField.ADDRESS_GETAQI_DETAIL_YEAR, r -> {
            boolean city = isCity(r);
            String index = r.s("IndexName", "aqi");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -11);
            List<List<String>> rows = new ArrayList<>();
            for (int k = 0; k < 12; k++) {
                double[] v = mean(r.s("MCid"), city, c.getTimeInMillis(), 30);
                rows.add(Routes.list(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月", value(index, v)));
                c.add(Calendar.MONTH, 1);
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", rows);
            return m;
        });
        // The last three months, each with its count of days at each level of the index:
        // [{M: "yyyy-MM", E: [[level, days]]}].
        b.on(StaticField.ADDRESS_GETAQI_DETAIL_MONTH_WORLD, r -> {
            String id = r.s("MCid");
            boolean city = station(id) == null;
            String index = r.s("IndexName", "aqi");
            List<Map<String, Object>> months = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            int today = c.get(Calendar.DAY_OF_MONTH);
            c.add(Calendar.MONTH, -2);
            for (int k = 0; k < 3; k++) {
                Map<String, Integer> levels = new TreeMap<>();
                int last = k == 2 ? today : c.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int day = 1; day <= last; day++) {
                    c.set(Calendar.DAY_OF_MONTH, day);
                    levels.merge(levelOf(index, mean(id, city, c.getTimeInMillis(), 1)), 1, Integer::sum);
                }
                List<List<String>> days = new ArrayList<>();
                levels.forEach((level, n) -> days.add(Routes.list(level, String.valueOf(n))));
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("M", new SimpleDateFormat("yyyy-MM").format(c.getTime()));
                month.put("E", days);
                months.add(month);
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.add(Calendar.MONTH, 1);
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", months);
            return m;
        });
        // Stations of a city [name, index, value, level, lat, lng, tag, id, time].
        b.on(StaticField.ADDRESS_GETMONITORING_POINTSBYCITYID, r -> {
            String index = r.s("IndexName", "aqi");
            String cityId = r.s("CityId").replace("-", "");
            long now = hourStart();
            List<List<String>> rows = new ArrayList<>();
            for (List<String> s : stations(cityId)) {
                double[] v = conc(s, now);
                rows.add(Routes.list(s.get(2), index, value(index, v), levelOf(index, v), s.get(3), s.get(4), "国控", s.get(0), hourText(now)));
            }
            Map<String, Object> m = Backend.ok();
            m.put("CityMonitorPoint", rows);
            return m;
        });
        b.on(StaticField.GET_CITYID_BY_MONITOR_POINT, r -> {
            List<String> s = station(r.s("Mid"));
            Map<String, Object> m = Backend.ok();
            m.put("cityid", s == null ? "0" : s.get(1));
            return m;
        });
        // Stations of a city (CityId), or matching keystr, or all [id, name, aqi, level, lat,
        // lng, type (2 station), status, time, city, primary pollutant].
        b.on(StaticField.GET_AIR_MONITOR_INGPOINTS_V2, r -> {
            String index = r.s("IndexName", "aqi");
            long now = hourStart();
            String kw = r.s("keystr");
            List<List<String>> rows = new ArrayList<>();
            for (List<String> s : stations(kw.isEmpty() ? r.filter("CityId") : "")) {
                String city = cityRow(s.get(1)).get(2);
                if (kw.isEmpty() || s.get(2).contains(kw) || city.contains(kw)) {
                    double[] v = conc(s, now);
                    rows.add(Routes.list(s.get(0), s.get(2), value(index, v), levelOf(index, v), s.get(3), s.get(4), "2", "0",
                            pointTime(now), city, primary(v)));
                }
            }
            Map<String, Object> m = Backend.ok(hourText(now));
            m.put("CityMonitorPoint", rows);
            return m;
        });
        // The points in the box: cities when zoomed out (level 1), else stations [id, name, time,
        // aqi, lat, lng, type (1 city, 2 station), rank, pollutant, level, city].
        b.on(StaticField.GET_AIR_MONITOR_WORLD_V4, r -> {
            String index = r.s("IndexName", "aqi");
            long now = hourStart();
            List<List<String>> rows = new ArrayList<>();
            if (r.s("level").equals("1")) {
                for (List<String> c : airCities()) {
                    if (inBox(r, c.get(3), c.get(4))) {
                        double[] v = reading(c.get(0), true, now);
                        rows.add(Routes.list(c.get(0), c.get(2), pointTime(now), value(index, v), c.get(3), c.get(4), "1", "0",
                                primary(v), levelOf(index, v), c.get(2)));
                    }
                }
            } else {
                for (List<String> s : stations("")) {
                    if (inBox(r, s.get(3), s.get(4)) && !("," + r.s("ids") + ",").contains(",-" + s.get(0) + ",")) {
                        double[] v = conc(s, now);
                        rows.add(Routes.list(s.get(0), s.get(2), pointTime(now), value(index, v), s.get(3), s.get(4), "2",
                                String.valueOf(rows.size() + 1), primary(v), levelOf(index, v), cityRow(s.get(1)).get(2)));
                    }
                }
            }
            Map<String, Object> m = Backend.ok(hourText(now));
            m.put("CityMonitorPoint", rows);
            return m;
        });
        // All cities [id, name, city, AQI, lat, lng, level, value, time].
        b.on(StaticField.GET_AIR_CITY, r -> {
            String index = r.s("IndexName", "aqi");
            long now = hourStart();
            List<List<String>> rows = new ArrayList<>();
            for (List<String> c : airCities()) {
                double[] v = reading(c.get(0), true, now);
                rows.add(Routes.list(c.get(0), c.get(2), c.get(2), String.valueOf(aqi(v)), c.get(3), c.get(4),
                        levelOf(index, v), value(index, v), pointTime(now)));
            }
            Map<String, Object> m = Backend.ok(hourText(now));
            m.put("CityMonitorPoint", rows);
            return m;
        });
    }

    private double[] mean(String id, boolean city, long end, int days) {
        double[] sum = new double[6];
        int n = days * 4;
        for (int k = 0; k < n; k++) {
            double[] v = reading(id, city, end - k * 6 * 3600000L);
            for (int i = 0; i < 6; i++) {
                sum[i] += v[i] / n;
            }
        }
        return sum;
    }

    private double[] monthMean(String id, boolean city, long now) {
        return mean(id, city, now, 30);
    }

    /** True when no box is asked for (none, or all zeros), or the point lies in lat1/lng1 - lat2/lng2. */
    static boolean inBox(Backend.Req r, String lat, String lng) {
        if (r.s("lat1").isEmpty() || r.s("lat2").isEmpty()
                || More.number(r.s("lat1")) == 0 && More.number(r.s("lat2")) == 0) {
            return true;
        }
        double la = More.number(lat);
        double ln = More.number(lng);
        double a1 = More.number(r.s("lat1"));
        double a2 = More.number(r.s("lat2"));
        double n1 = More.number(r.s("lng1"));
        double n2 = More.number(r.s("lng2"));
        return la >= Math.min(a1, a2) && la <= Math.max(a1, a2) && ln >= Math.min(n1, n2) && ln <= Math.max(n1, n2);
    }

    // ---- weather and warnings (jobs 92, 96) -------------------------------------------------------

    static final String[] WEATHER = {"晴", "多云", "阴", "小雨", "中雨", "雾"};
    static final String[] WIND = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** Day weather of a city: [code, top, bottom, wind index, wind force]. */
    private int[] day(String cityId, Calendar c) {
        List<String> city = cityRow(cityId);
        double lat = city == null ? 32 : Double.parseDouble(city.get(3));
        int doy = c.get(Calendar.DAY_OF_YEAR);
        int seed = Math.abs((cityId + doy).hashCode());
        double season = Math.cos((doy - 200) / 365.0 * 2 * Math.PI);
        int top = (int) Math.round(22 + 12 * season - (lat - 30) * 0.8 + seed % 4);
        return new int[]{seed % 6 == 5 && top > 5 ? 5 : seed % 5, top, top - 6 - seed % 4, seed % 8, 1 + seed % 4};
    }

    static final List<String> WARNING_TYPES = Arrays.asList("台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温",
            "干旱", "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰");
    static final List<String> WARNING_LEVELS = Arrays.asList("蓝色", "黄色", "橙色", "红色");

    /** A warning's icon code: its type's number and its level's (寒潮 blue is "4_1"). */
    static String warningCode(List<String> w) {
        return (WARNING_TYPES.indexOf(w.get(2)) + 1) + "_" + (WARNING_LEVELS.indexOf(w.get(3)) + 1);
    }

    private void weather() {
        b.on(StaticField.ADDRESS_GETWEATHER_INFO, r -> {
            int[] w = day(r.s("CityId"), Calendar.getInstance());
            Map<String, Object> m = Backend.ok();
            m.put("H", String.valueOf(45 + Math.abs(r.s("CityId").hashCode()) % 40));
            m.put("Ws", w[4] + "级");
            m.put("W", WIND[w[3]]);
            return m;
        });
        b.on(StaticField.GET_AIR_CITY_SORT, r -> {
            Calendar now = Calendar.getInstance();
            int[] w = day(r.s("cityid"), now);
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int t = (int) Math.round(w[2] + (w[1] - w[2]) * (0.5 - 0.5 * Math.cos((hour - 3) / 24.0 * 2 * Math.PI)));
            Map<String, Object> m = Backend.ok();
            m.put("T", String.valueOf(t));
            m.put("C", WEATHER[w[0]]);
            return m;
        });
        // Seven days [week, date, top, day code, bottom, night code, wind, force, night wind,
        // night force, AQI level].
        b.on(StaticField.ADDRESS_GETWEATHER_16J_WORLD, r -> {
            String cityId = r.s("cityId", r.s("Jid"));
            String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            Calendar c = Calendar.getInstance();
            List<List<String>> rows = new ArrayList<>();
            for (int k = 0; k < 7; k++) {
                int[] w = day(cityId, c);
                int[] n = day(cityId + "n", c);
                double[] v = reading(cityId, true, c.getTimeInMillis());
                rows.add(Routes.list(weeks[c.get(Calendar.DAY_OF_WEEK) - 1], new SimpleDateFormat("MM/dd").format(c.getTime()),
                        String.valueOf(w[1]), String.valueOf(w[0]), String.valueOf(w[2]), String.valueOf(n[0]),
                        WIND[w[3]], w[4] + "级", WIND[n[3]], n[4] + "级", String.valueOf(level(aqi(v)))));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            Map<String, Object> m = Backend.ok();
            m.put("list", rows);
            return m;
        });
        // Cities with warnings [id, name, lat, lng, [[icon code, name, colour, warningId]]].
        b.on(StaticField.GetTempertureLayer_Yujing_Map, r -> {
            String only = r.filter("cityid");
            String kw = r.s("keystr");
            List<List<Object>> rows = new ArrayList<>();
            for (List<String> c : Backend.rows(d.get("cities"))) {
                List<List<String>> ws = new ArrayList<>();
                for (List<String> w : Backend.rows(d.get("warnings"))) {
                    if (w.get(1).equals(c.get(0)) && (kw.isEmpty() || w.get(2).contains(kw) || c.get(2).contains(kw))) {
                        ws.add(Routes.list(warningCode(w), w.get(2) + w.get(3) + "预警", w.get(3), w.get(0)));
                    }
                }
                if (!ws.isEmpty() && (only.isEmpty() || only.equals(c.get(0)) || only.equals(c.get(1)))) {
                    rows.add(Arrays.asList(c.get(0), c.get(2), c.get(3), c.get(4), ws));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("list", rows);
            return m;
        });
        b.on(StaticField.ADDRESS_GETWEATHER_WARNING_CONTENT, r -> {
            for (List<String> w : Backend.rows(d.get("warnings"))) {
                if (w.get(0).equals(r.s("id"))) {
                    String city = cityRow(w.get(1)).get(2);
                    Map<String, Object> m = Backend.ok();
                    // T time, L level, I text, Tm how long it stands; S stays the envelope's.
                    m.put("T", w.get(5));
                    m.put("L", w.get(3));
                    m.put("I", w.get(6) + "发布" + w.get(2) + w.get(3) + "预警：" + w.get(4));
                    m.put("Tm", "24小时");
                    m.put("city", city);
                    m.put("cityName", city);
                    m.put("level", w.get(3));
                    m.put("content", w.get(4));
                    return m;
                }
            }
            return Backend.fail("预警已解除");
        });
        // Haze warnings of a city [image, name, colour, id].
        b.on(StaticField.ADDRESS_GETWEATHER_WARNING_HAZE, r -> {
            List<List<String>> rows = new ArrayList<>();
            for (List<String> w : Backend.rows(d.get("warnings"))) {
                if (w.get(1).equals(r.s("CityId")) && (w.get(2).equals("霾") || w.get(2).equals("大雾"))) {
                    rows.add(Routes.list(w.get(2) + w.get(3), w.get(2) + w.get(3) + "预警", w.get(3), w.get(0)));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", rows);
            return m;
        });
    }

    // ---- water (jobs 90, 95, 98, 99) --------------------------------------------------------------

    private List<String> waterPoint(String id) {
        for (List<String> p : Backend.rows(d.get("waterPoints"))) {
            if (p.get(0).equals(id)) {
                return p;
            }
        }
        return null;
    }

    private boolean hasProblem(String pointId) {
        for (List<String> p : Backend.rows(d.get("waterProblems"))) {
            if (p.get(0).equals(pointId)) {
                return true;
            }
        }
        return false;
    }

    private boolean waterMatch(List<String> p, Backend.Req r) {
        String space = r.filter("SpaceId");
        List<String> city = cityRow(p.get(2));
        if (!space.isEmpty() && !space.equals(p.get(2)) && !(city != null && space.equals(city.get(1)))) {
            return false;
        }
        String valley = r.filter("ValleyId");
        if (!valley.isEmpty() && !valley.equals(p.get(3))) {
            return false;
        }
        int type = r.i("TypeId", 0);
        if (type >= 1 && type <= 5 && type != Integer.parseInt(p.get(6))) {
            return false;
        }
        int lv = r.i("TypeLevelId", 0);
        if (lv >= 1 && lv <= 6 && lv != Integer.parseInt(p.get(7))) {
            return false;
        }
        if (r.s("isproblem").equals("1") && !hasProblem(p.get(0))) {
            return false;
        }
        String kw = r.s("keystr");
        return kw.isEmpty() || p.get(1).contains(kw) || p.get(9).contains(kw);
    }

    /** The class names the detail screens key their colours on, by class 1-6. */
    static final String[] WATER_CLASSES = {"I类", "II类", "III类", "IV类", "V类", "劣V类"};

    private void water() {
        // Counts by city and class I-VI (VII unused) [cityId, name, lng, lat, I..VII, total].
        b.on(StaticField.GET_WATER_COUNT, r -> {
            List<List<String>> rows = new ArrayList<>();
            for (List<String> c : Backend.rows(d.get("cities"))) {
                int[] n = new int[7];
                int total = 0;
                for (List<String> p : Backend.rows(d.get("waterPoints"))) {
                    if (p.get(2).equals(c.get(0)) && waterMatch(p, r)) {
                        n[Integer.parseInt(p.get(7)) - 1]++;
                        total++;
                    }
                }
                if (total > 0) {
                    List<String> row = Routes.list(c.get(0), c.get(2), c.get(4), c.get(3));
                    for (int k : n) {
                        row.add(String.valueOf(k));
                    }
                    row.add(String.valueOf(total));
                    rows.add(row);
                }
            }
            Map<String, Object> m = Backend.ok(new SimpleDateFormat("yyyy年M月").format(new Date()) + "水质监测数据");
            m.put("L", rows);
            return m;
        });
        // Points [id, class, name, lat, lng, area, type, class, target, problem].
        b.on(StaticField.GetWater_V8_0, r -> {
            List<List<String>> rows = new ArrayList<>();
            for (List<String> p : Backend.rows(d.get("waterPoints"))) {
                if (waterMatch(p, r)) {
                    List<String> city = cityRow(p.get(2));
                    rows.add(Routes.list(p.get(0), p.get(7), p.get(1), p.get(4), p.get(5), city == null ? "" : city.get(2),
                            p.get(6), p.get(7), p.get(8), hasProblem(p.get(0)) ? "1" : "0"));
                }
            }
            Map<String, Object> m = Backend.ok(new SimpleDateFormat("yyyy年M月").format(new Date()) + "水质监测数据");
            m.put("L", rows);
            return m;
        });
        b.on(StaticField.GET_WATER_DETIAL, r -> {
            List<String> p = waterPoint(r.s("Mid"));
            if (p == null) {
                return Backend.fail("监测点不存在");
            }
            State.User u = b.state.byId(r.s("userid"));
            Map<String, Object> m = Backend.ok();
            List<String> city = cityRow(p.get(2));
            m.put("N", p.get(1));
            m.put("Sp", city == null ? "" : city.get(2));
            m.put("R", p.get(9));
            m.put("V", p.get(10));
            m.put("W", p.get(11));
            m.put("T", WATER_CLASSES[Integer.parseInt(p.get(8)) - 1]);
            m.put("I", p.get(1) + "位于" + p.get(9) + "，水质目标为" + m.get("T") + "，当前为" + WATER_CLASSES[Integer.parseInt(p.get(7)) - 1] + "。");
            m.put("LA", WATER_CLASSES[Integer.parseInt(p.get(7)) - 1]);
            m.put("LX", p.get(12));
            m.put("GS", Integer.parseInt(p.get(7)) > Integer.parseInt(p.get(8)) ? "未达标" : "达标");
            m.put("LD", p.get(6).equals("2") ? "1" : "0");
            m.put("IsGZ", u != null && u.follows.contains("W" + p.get(0)) ? "1" : "0");
            m.put("LC", p.get(6).equals("3") ? "1" : "0");
            // The point is its own water source [name, place (province, city, district), type, remark,
            // indices, project]; each index [code, value, class, limit or range].
            List<List<String>> indices = new ArrayList<>();
            for (List<String> x : Backend.rows(d.get("waterIndices"))) {
                if (x.get(0).equals(p.get(0))) {
                    indices.add(x.subList(1, 5));
                }
            }
            m.put("L", Arrays.asList(Arrays.asList(p.get(1), routes.provinceName(city.get(1)) + city.get(2) + "市" + p.get(13),
                    p.get(12), p.get(11), indices, "无")));
            List<List<String>> wt = new ArrayList<>();
            for (List<String> q : Backend.rows(d.get("waterProblems"))) {
                if (q.get(0).equals(p.get(0))) {
                    wt.add(Routes.list(q.get(7), q.get(1), q.get(3)));
                }
            }
            m.put("WT", wt);
            return m;
        });
        // The point's class over the last twelve months; T tells the chart type.
        b.on(StaticField.GetWaterDetail_QuShi_V1, r -> {
            List<String> p = waterPoint(r.s("mid"));
            if (p == null) {
                return Backend.fail("监测点不存在");
            }
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -11);
            List<List<String>> rows = new ArrayList<>();
            int base = Integer.parseInt(p.get(7));
            for (int k = 0; k < 12; k++) {
                int month = c.get(Calendar.MONTH) + 1;
                int lv = Math.max(1, Math.min(6, base + (month >= 6 && month <= 9 ? 1 : 0) - (month <= 2 ? 1 : 0)));
                lv = k == 11 ? base : lv;
                // A drinking source's month is 1 (达标, within its target class) or 2 (不达标).
                rows.add(Routes.list(new SimpleDateFormat("yyyy-MM").format(c.getTime()),
                        String.valueOf(!p.get(6).equals("3") ? lv : lv <= Integer.parseInt(p.get(8)) ? 1 : 2)));
                c.add(Calendar.MONTH, 1);
            }
            Map<String, Object> m = Backend.ok();
            // Monthly rows: 3 is the drinking chart by month; the point's other kinds chart classes by month.
            m.put("T", p.get(6));
            m.put("L", rows);
            return m;
        });
        // Problems [-, title, category, content, date, source, remark, level].
        b.on(StaticField.GET_WATER_PROBLEM_LIST, r -> {
            List<List<String>> rows = new ArrayList<>();
            for (List<String> q : Backend.rows(d.get("waterProblems"))) {
                if (q.get(0).equals(r.s("Mid"))) {
                    rows.add(Routes.list(q.get(0), q.get(1), q.get(2), q.get(3), q.get(4), q.get(5), q.get(6), q.get(7)));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", rows);
            return m;
        });
        // The info window of a point: name, class, sampling time, problems, observed object.
        b.on(StaticField.GET_WATER_DETIAL_INFOWINDOW, r -> {
            List<String> p = waterPoint(r.s("Mid"));
            if (p == null) {
                return Backend.fail("监测点不存在");
            }
            List<String> wt = new ArrayList<>();
            for (List<String> q : Backend.rows(d.get("waterProblems"))) {
                if (q.get(0).equals(p.get(0))) {
                    wt.add(q.get(7));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("N", p.get(1));
            m.put("L", p.get(7));
            // T the sampling time of the month's reading.
            m.put("T", new SimpleDateFormat("yyyy/MM/01 08:00").format(new Date()));
            m.put("WT", wt);
            m.put("LX", p.get(12));
            m.put("V", p.get(10));
            return m;
        });
    }

    // ---- pollution sources and soil on the map (jobs 87, 88, 91) ----------------------------------

    private boolean sourceMatch(JsonObject c, Backend.Req r, boolean soil) {
        if (soil && !Backend.str(c, "soil").equals("1")) {
            return false;
        }
        String kw = r.s("keyword");
        if (!kw.isEmpty() && !Backend.str(c, "name").contains(kw)) {
            return false;
        }
        String level = r.filter("typeid");
        if (!level.isEmpty() && !level.equals(Backend.str(c, "levelId"))) {
            return false;
        }
        String parent = r.filter("parentid");
        if (!parent.isEmpty() && !parent.equals(Backend.str(c, "provinceId")) && !parent.equals(Backend.str(c, "cityId"))) {
            return false;
        }
        String city = r.s("cityname");
        if (!city.isEmpty() && !routes.cityName(Backend.str(c, "cityId")).contains(city)) {
            return false;
        }
        if (r.s("isdata").equals("1") && routes.count(c, "data") == 0
                || r.s("isfk").equals("1") && routes.count(c, "feedback") == 0
                || r.s("isrecords").equals("1") && routes.count(c, "records") == 0) {
            return false;
        }
        return inBox(r, Backend.str(c, "lat"), Backend.str(c, "lng"));
    }

    /** Region roll-ups [id, name, lat, lng, count]: provinces, or cities of parentid (or the city parentid). */
    private Map<String, Object> rollup(Backend.Req r, boolean soil) {
        String parent = r.filter("parentid");
        List<List<String>> rows = new ArrayList<>();
        List<List<String>> regions = new ArrayList<>();
        if (parent.isEmpty()) {
            regions.addAll(Backend.rows(d.get("provinces")));
        } else {
            for (List<String> c : Backend.rows(d.get("cities"))) {
                if (c.get(1).equals(parent) || c.get(0).equals(parent)) {
                    regions.add(Routes.list(c.get(0), c.get(2), c.get(3), c.get(4)));
                }
            }
        }
        for (List<String> g : regions) {
            int n = 0;
            for (JsonObject c : Backend.objects(d.get("companies"))) {
                boolean in = g.get(0).equals(Backend.str(c, "provinceId")) || g.get(0).equals(Backend.str(c, "cityId"));
                n += in && (!soil || Backend.str(c, "soil").equals("1")) ? 1 : 0;
            }
            rows.add(Routes.list(g.get(0), g.get(1), g.get(2), g.get(3), n == 0 ? "" : String.valueOf(n)));
        }
        Map<String, Object> m = Backend.ok();
        m.put("L", rows);
        return m;
    }

    /** Credit colours by their code (1 green ... 4 red), the marker's icon variant. */
    static final List<String> COLOURS = Arrays.asList("绿色", "蓝色", "黄色", "红色");

    /**
     * Points in the box: zoomed out (level below 8) one row per province with its count, below 10
     * per city, then (and always for a user's followed sources or a search) each source [id, lat,
     * lng, "0", levelId, score, penalties, credit colour code].
     */
    private Map<String, Object> sources(Backend.Req r, boolean soil) {
        double zoom = More.number(r.s("level"));
        State.User u = b.state.byId(r.s("userid"));
        Map<String, List<String>> clusters = new LinkedHashMap<>();
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject c : Backend.objects(d.get("companies"))) {
            if (!sourceMatch(c, r, soil) || u != null && !u.follows.contains(Backend.str(c, "id"))) {
                continue;
            }
            if (zoom > 0 && zoom < 10 && u == null && r.s("keyword").isEmpty()) {
                boolean byProvince = zoom < 8;
                String key = Backend.str(c, byProvince ? "provinceId" : "cityId");
                List<String> g = clusters.get(key);
                if (g == null) {
                    for (List<String> x : Backend.rows(d.get(byProvince ? "provinces" : "cities"))) {
                        if (x.get(0).equals(key)) {
                            g = byProvince ? Routes.list(key, x.get(2), x.get(3), "1", "0", x.get(1), "0", "")
                                    : Routes.list(key, x.get(3), x.get(4), "1", "0", x.get(2), "0", "");
                        }
                    }
                    clusters.put(key, g);
                }
                g.set(4, String.valueOf(Integer.parseInt(g.get(4)) + 1));
            } else {
                rows.add(Routes.list(Backend.str(c, "id"), Backend.str(c, "lat"), Backend.str(c, "lng"), "0",
                        Backend.str(c, "levelId"), Backend.str(c, "score"), String.valueOf(routes.count(c, "law")),
                        String.valueOf(COLOURS.indexOf(Backend.str(c, "creditLevelColor")) + 1)));
            }
        }
        rows.addAll(clusters.values());
        Map<String, Object> m = Backend.ok();
        m.put("L", rows);
        return m;
    }

    private void map() {
        b.on(StaticField.ADDRESS_BLUE_INDEX_POLLUTION_JUHE, r -> rollup(r, false));
        b.on(StaticField.ADDRESS_SOIL_ROUND_JUHE, r -> rollup(r, true));
        b.on(StaticField.ZongHe_wry_map, r -> sources(r, false));
        b.on(StaticField.ZongHe_wry_map_V1, r -> sources(r, false));
        b.on(StaticField.ADDRESS_SOIL_ROUND_EXTERPISE, r -> sources(r, true));
        // A source's info window.
        b.on(StaticField.ZongHe_wry_map_infowindow, r -> {
            JsonObject c = routes.company(r.s("id"));
            if (c == null) {
                return Backend.fail("企业不存在");
            }
            Map<String, Object> m = Backend.ok();
            m.put("Id", Backend.str(c, "id"));
            m.put("N", Backend.str(c, "name"));
            m.put("HY", routes.industryName(Backend.str(c, "industryId")));
            m.put("LastYear", Backend.str(c, "recordYear"));
            m.put("C", String.valueOf(routes.count(c, "records")));
            m.put("HaD", routes.count(c, "data") > 0 ? "1" : "0");
            m.put("ColorName", Backend.str(c, "creditLevelColor"));
            return m;
        });
    }
}
