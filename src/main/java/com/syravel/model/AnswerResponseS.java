/*
 * Pairs the question with its answers; the nested AnswersBean carries one answer page and
 * totalPage, the page count, which a caller can compare with the page number it asked for.
 */
package com.syravel.model;

import java.util.List;

/**
 * A question with one page of its answers.
 */
public class AnswerResponseS {

    private QuestionModel question;
    private AnswersBean answers;

    public QuestionModel getQuestion() {
        return question;
    }

    public AnswersBean getAnswers() {
        return answers;
    }

    public static class AnswersBean {

        private List<AnswerModel> dataList;
        private int totalPage;

        public List<AnswerModel> getDataList() {
            return dataList;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
