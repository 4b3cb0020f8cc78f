package com.calteria.watermarkcamera.feature.diary

enum class DiaryFilter { ALL, FAVORITES }
