package com.galbenia.company.bean;

import java.util.List;

public class FeedBackListBean {
    private String key;
    private List<FeedBackListBean.FeedbackItem> list;

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(List<FeedBackListBean.FeedbackItem> list) {
        this.list = list;
    }
    public static class FeedbackItem {
        private String id;
        private String name;
        private String time;
        private String type;
        private String type_flag;
        private String url;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_flag(String type_flag) {
            this.type_flag = type_flag;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
