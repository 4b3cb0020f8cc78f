package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.calteria.watermarkcamera.ui.theme.AppColors

// 预置模板。id 为稳定字符串。
internal val BuiltinTemplatesAllProvider: () -> List<WatermarkTemplate> =
    {
        listOf(
            // 1) 极简时光：BOTTOM_LEFT，透明底
            WatermarkTemplate(
                id = "minimal_time",
                name = "极简时光",
                style = WatermarkStyle.MINIMAL_TIME,
                fields =
                    WatermarkFields(
                        showDate = true,
                        showTime = false,
                        showLocation = false,
                        showWeather = false,
                        showMood = false,
                        showCustomText = false,
                        showBrand = false,
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = Color.White.toArgb(),
                        backgroundColor = 0,
                        position = WatermarkPosition.BOTTOM_LEFT,
                        backgroundCornerRadius = 0f,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.MINIMAL_TIME),
            ),
            // 2) 打卡卡片：BOTTOM_LEFT + 圆角卡片，位置/时间/自定义文字
            WatermarkTemplate(
                id = "check_in",
                name = "打卡卡片",
                style = WatermarkStyle.CHECK_IN_CARD,
                fields =
                    WatermarkFields(
                        showDate = true,
                        showTime = true,
                        showLocation = true,
                        showCustomText = true,
                        customText = "今日打卡",
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = Color.White.toArgb(),
                        backgroundColor = -871230441,
                        position = WatermarkPosition.BOTTOM_LEFT,
                        backgroundCornerRadius = 14f,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.CHECK_IN_CARD),
            ),
            // 3) 天气心情：BOTTOM_LEFT，半透深底
            WatermarkTemplate(
                id = "weather_mood",
                name = "天气心情",
                style = WatermarkStyle.WEATHER_MOOD,
                fields =
                    WatermarkFields(
                        showDate = true,
                        showTime = true,
                        showLocation = true,
                        showWeather = true,
                        showMood = true,
                        showCustomText = false,
                        mood = Mood.CALM,
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = Color.White.toArgb(),
                        backgroundColor = -1728053248,
                        position = WatermarkPosition.BOTTOM_LEFT,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.WEATHER_MOOD),
            ),
            // 4) 旅行坐标：BOTTOM_LEFT，自定义「旅途中」
            WatermarkTemplate(
                id = "travel",
                name = "旅行坐标",
                style = WatermarkStyle.TRAVEL_COORDS,
                fields =
                    WatermarkFields(
                        showDate = false,
                        showTime = true,
                        showLocation = true,
                        showCustomText = true,
                        customText = "旅途中",
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = AppColors.Accent.toArgb(),
                        backgroundColor = -870704610,
                        position = WatermarkPosition.BOTTOM_LEFT,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.TRAVEL_COORDS),
            ),
            // 5) 夜色霓虹：BOTTOM_LEFT，霓虹色描边字
            WatermarkTemplate(
                id = "neon",
                name = "夜色玫霓虹",
                style = WatermarkStyle.NEON_NIGHT,
                fields =
                    WatermarkFields(
                        showDate = true,
                        showTime = false,
                        showLocation = true,
                        showCustomText = true,
                        customText = "夜色",
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = AppColors.Neon.toArgb(),
                        backgroundColor = -1727397868,
                        position = WatermarkPosition.BOTTOM_LEFT,
                        backgroundCornerRadius = 10f,
                        useOutlineText = true,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.NEON_NIGHT),
            ),
            // 6) 胶片边框：底部居中 + 胶片边框
            WatermarkTemplate(
                id = "film",
                name = "胶片边框",
                style = WatermarkStyle.FILM_STRIP,
                fields =
                    WatermarkFields(
                        showDate = true,
                        showTime = true,
                        showLocation = false,
                        showCustomText = true,
                        customText = "FRAME 01",
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = AppColors.Film.toArgb(),
                        backgroundColor = -434496994,
                        position = WatermarkPosition.BOTTOM_CENTER,
                        backgroundCornerRadius = 0f,
                        useFilmFrame = true,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.FILM_STRIP),
            ),
            // 7) 手写短句：底部居中，手写体自定义文字，透明底
            WatermarkTemplate(
                id = "handwritten",
                name = "手写短句",
                style = WatermarkStyle.HANDWRITTEN,
                fields =
                    WatermarkFields(
                        showDate = false,
                        showTime = true,
                        showLocation = false,
                        showCustomText = true,
                        customText = "愿你被世界温柔以待",
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = Color.White.toArgb(),
                        backgroundColor = 0,
                        position = WatermarkPosition.BOTTOM_CENTER,
                        useHandwrittenFont = true,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.HANDWRITTEN),
            ),
            // 8) 节日限定：BOTTOM_LEFT，金色字
            WatermarkTemplate(
                id = "festival",
                name = "节日限定",
                style = WatermarkStyle.FESTIVAL,
                fields =
                    WatermarkFields(
                        showDate = true,
                        showTime = true,
                        showLocation = true,
                        showMood = true,
                        showCustomText = true,
                        customText = "节日快乐 🎉",
                        mood = Mood.EXCITED,
                    ),
                appearance =
                    WatermarkAppearance(
                        themeColor = Color(0xFFFFD700).toArgb(),
                        backgroundColor = -867558336,
                        position = WatermarkPosition.BOTTOM_LEFT,
                    ),
                coverAssetPath = WatermarkStyleCoverPaths.INSTANCE.forStyle(WatermarkStyle.FESTIVAL),
            ),
        )
    }
