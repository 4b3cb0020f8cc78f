/*
 * Declares the diary-entry store over the diary_entries table, implemented by DiaryDao_Impl:
 * observeAll and observeLatest return d_2 values typed by a list or a single DiaryEntity, while
 * getById and the five writes take a trailing c_2 argument and return Object.
 */
package com.calteria.watermarkcamera.data.diary;

import java.util.List;

import kotlin.coroutines.c_2;

import kotlinx.coroutines.flow.d_2;

public interface DiaryDao {

    d_2<List<DiaryEntity>> observeAll();

    d_2<DiaryEntity> observeLatest();

    public abstract Object getById(long id, c_2 $completion);

    public abstract Object insert(DiaryEntity entry, c_2 $completion);

    public abstract Object update(DiaryEntity entry, c_2 $completion);

    public abstract Object delete(DiaryEntity entry, c_2 $completion);

    public abstract Object setFavorite(long id, boolean favorite, c_2 $completion);

    public abstract Object updateAfterRebake(long id, String uri, String templateId, String mood, String placeText, String customText, c_2 $completion);
}
