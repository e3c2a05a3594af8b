package model;

import java.util.List;

public class WaterProblemResponse {
    public String getEntries;
    public String getItems;
    private List<WaterProblemResponse.WaterProblemEntry> entries;
    private List<String> items;

    public List<WaterProblemResponse.WaterProblemEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<WaterProblemResponse.WaterProblemEntry> entries) {
        this.entries = entries;
    }

    public List<String> getItems() {
        return items;
    }
    public static class WaterProblemEntry {
        public String category;
        public String content;
        public String date;
        public String level;
        public String remark;
        public String source;
        public String title;

    }
}
