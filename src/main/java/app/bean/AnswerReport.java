package app.bean;

import java.util.List;

public class AnswerReport {
    private List<AnswerReport.AnswerCardItem> list;
    private String RCount;
    private String score;
    private String TCount;
    private String WCount;
    private String wtCount;
    private String cards;
    private String correctCount;
    private String totalCount;
    private String undoneCount;
    private String wrongCount;

    public void setList(List<AnswerReport.AnswerCardItem> list) {
        this.list = list;
    }

    public void setRCount(String RCount) {
        this.RCount = RCount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTCount(String TCount) {
        this.TCount = TCount;
    }

    public void setWCount(String WCount) {
        this.WCount = WCount;
    }

    public void setWtCount(String wtCount) {
        this.wtCount = wtCount;
    }

    public String getCards() {
        return cards;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getUndoneCount() {
        return undoneCount;
    }

    public String getWrongCount() {
        return wrongCount;
    }
    public static class AnswerCardItem {
        private String answer;
        private String id;
        private String result;
        private String rightAnswer;
        private String title;
        private String state;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setRightAnswer(String rightAnswer) {
            this.rightAnswer = rightAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
