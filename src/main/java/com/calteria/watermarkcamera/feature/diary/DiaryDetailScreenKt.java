/*
 * Entry point of the diary detail screen. It passes viewModel and onBack to e_2.f with their
 * names, then calls AppTheme with false, a content lambda built from the entry id, view model and
 * onBack, and flags 54 and 0. It computes no dirty mask from changed and never skips. Afterwards
 * it stores a restart lambda with the same arguments on the scope from composer.u(), when there is
 * one.
 */
package com.calteria.watermarkcamera.feature.diary;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;

import com.calteria.watermarkcamera.ui.theme.ThemeKt;

import w.f_2;

public abstract class DiaryDetailScreenKt {

    public static final void DiaryDetailScreen(
            final long entryId,
            final DiaryViewModel diaryViewModel,
            final v6.a_2 onBack,
            j_2 rawComposer,
            final int changed
    ) {
        kotlin.coroutines.e_2.f("viewModel", diaryViewModel);
        kotlin.coroutines.e_2.f("onBack", onBack);
        n_2 composer = (n_2) rawComposer;

        composer.U(-427204553);
        ThemeKt.AppTheme(
                false,
                f_2.A(composer, -6936955, new DiaryDetailScreenKt$DiaryDetailScreen$1(entryId, diaryViewModel, onBack)),
                composer,
                54,
                0
        );
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DiaryDetailScreenKt$DiaryDetailScreen$2(entryId, diaryViewModel, onBack, changed);
        }
    }

}
