/*
 * Holds one page of the disclosure list: the paging key and a list of FeedbackEntry rows, each
 * carrying text fields for id, file name, title, type, time and a type flag. getList returns the
 * very list passed to setList, so callers share it, and it is null until setList is called. The
 * key and each entry's type flag are only written; no getter reads them.
 */
package model;

import java.util.List;

/**
 * The disclosure list (ZX_FeedBack_List): the paging key and rows of id, file url, title, type,
 * time and type flag.
 */
public class FeedbackListResponse {
    private String key;
    private List<FeedbackListResponse.FeedbackEntry> list;

    public List<FeedbackListResponse.FeedbackEntry> getList() {
        return list;
    }

    public void setList(List<FeedbackListResponse.FeedbackEntry> list) {
        this.list = list;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * One row of the list; fileName holds the file url that a row carries.
     */
    public static class FeedbackEntry {
        private String id;
        private String fileName;
        private String title;
        private String type;
        private String time;
        private String typeFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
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

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Stored but never read back here, unlike type, which getType returns.
         */
        public void setTypeFlag(String typeFlag) {
            this.typeFlag = typeFlag;
        }
    }
}
