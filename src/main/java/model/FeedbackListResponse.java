package model;

import java.util.List;
import java.util.ArrayList;

public class FeedbackListResponse {
    private ArrayList<FeedbackListResponse.FeedbackEntry> list;
    private String key;

    public ArrayList<FeedbackListResponse.FeedbackEntry> getList() {
        return list;
    }

    public void setList(ArrayList<FeedbackListResponse.FeedbackEntry> list) {
        this.list = list;
    }

    public void setKey(String key) {
        this.key = key;
    }
    public static class FeedbackEntry {
        private String fileName;
        private String id;
        private String time;
        private String title;
        private String type;
        private String content;
        private String reply;
        private String status;

        public String getFileName() {
            return fileName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
