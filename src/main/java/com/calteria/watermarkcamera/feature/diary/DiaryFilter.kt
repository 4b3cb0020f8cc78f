package com.calteria.watermarkcamera.feature.diary

/** The diary list's filter: every entry, or the favorites. */
enum class DiaryFilter { ALL, FAVORITES }
