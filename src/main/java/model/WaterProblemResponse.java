package model;

import java.util.List;

/**
 * The problem history of a water point (MapApi.getWaterRecords): one entry per problem.
 */
public class WaterProblemResponse {
    private List<WaterProblemResponse.WaterProblemEntry> entries;

    public List<WaterProblemResponse.WaterProblemEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<WaterProblemResponse.WaterProblemEntry> entries) {
        this.entries = entries;
    }

    public static class WaterProblemEntry {
        public String name;
        public String time;
        public String concrete;
        public String measures;
        public String process;
        /** "1" when the problem is dealt with. */
        public String status;
        public int level;
    }
}
