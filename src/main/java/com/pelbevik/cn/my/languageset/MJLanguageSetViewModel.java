/*
 * Keeps the repository and its LiveData across activity recreation. The constructor already starts
 * the first request, and getLanguageData returns that same LiveData, so observing it again does
 * not fetch the list again.
 */
package com.pelbevik.cn.my.languageset;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class MJLanguageSetViewModel extends ViewModel {
    private MJLanguageSetRepository repository;
    private MutableLiveData<List<MJLanguageSetModel.MJLanguageSetModelItem>> languageData;

    public MJLanguageSetViewModel() {
        repository = new MJLanguageSetRepository();
        languageData = repository.getLanguageData();
    }

    public LiveData<List<MJLanguageSetModel.MJLanguageSetModelItem>> getLanguageData() {
        if (languageData == null) {
            languageData = repository.getLanguageData();
        }
        return languageData;
    }
}
