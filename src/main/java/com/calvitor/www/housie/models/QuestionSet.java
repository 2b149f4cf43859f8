/*
 * Holds a question in English and Hindi, with its answer and answer options in both languages, as
 * read from JSON. Both languages can be set, but getters exist only for the English text, answer
 * and options.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionSet implements Serializable {

    /**
     * Each language comes from its own key with an "_en" or "_hi" suffix, so the two translations
     * never share a field.
     */
    @SerializedName("ques_en")
    @Expose
    private String questionEng;

    @SerializedName("ques_hi")
    @Expose
    private String questionHindi;

    @SerializedName("ans_en")
    @Expose
    private String answerEng;

    @SerializedName("ans_hi")
    @Expose
    private String answerHindi;

    /**
     * Option lists are kept in the order of the JSON array, so their indices match the order the
     * options arrive in.
     */
    @SerializedName("opt_en")
    @Expose
    private List<String> optionEng;

    @SerializedName("opt_hi")
    @Expose
    private List<String> optionHindi;

    /**
     * The answer is a separate string. Nothing here checks that it matches one of the options.
     */
    public String getmAnswerEng() {
        return answerEng;
    }

    public List<String> getmOptionEng() {
        return optionEng;
    }

    public String getmQuestionEng() {
        return questionEng;
    }

    public void setmAnswerEng(String answerEng) {
        this.answerEng = answerEng;
    }

    public void setmAnswerHindi(String answerHindi) {
        this.answerHindi = answerHindi;
    }

    public void setmOptionEng(List<String> optionEng) {
        this.optionEng = optionEng;
    }

    public void setmOptionHindi(List<String> optionHindi) {
        this.optionHindi = optionHindi;
    }

    public void setmQuestionEng(String questionEng) {
        this.questionEng = questionEng;
    }

    public void setmQuestionHindi(String questionHindi) {
        this.questionHindi = questionHindi;
    }
}
