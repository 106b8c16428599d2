package com.tellaza.cn.bean.event;

import java.util.ArrayList;

/**
 * Search history stored as JSON in the preferences; the newest word comes first.
 */
public class HistoryWord {
    private ArrayList<String> word;

    /**
     * Keeps the given list itself, so changes made to it show in this history.
     */
    public HistoryWord(ArrayList<String> word) {
        this.word = word;
    }

    public ArrayList<String> getWord() {
        return word;
    }

    public void setWord(ArrayList<String> word) {
        this.word = word;
    }
}
