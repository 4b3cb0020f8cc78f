/*
 * Custom view that renders a time, date and optional location block into an off-screen bitmap and
 * paints that bitmap near its bottom-right corner. renderWatermark inflates watermark_layout,
 * fills its three text views from currentDate and locationText, measures it at natural size and
 * draws it into watermarkBitmap. onDraw only blits that cached bitmap with the current alpha, so
 * text changes need a new renderWatermark call while alpha changes need only invalidate. Nothing
 * is drawn until renderWatermark has run once, which setLocationText triggers.
 */
package com.calteria.watermarkcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WatermarkView extends View {

    public Paint paint;
    public String locationText;
    /**
     * Opacity from 0.0 to 1.0, converted to a 0–255 paint alpha in onDraw.
     */
    public float alpha = 1.0f;
    /**
     * Null until the first renderWatermark; each render replaces it with a new bitmap.
     */
    public Bitmap watermarkBitmap;

    // 添加SimpleDateFormat对象和当前日期
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    public Date currentDate;

    public String getLocationText() {
        return locationText;
    }

    public WatermarkView(Context context) {
        super(context);
        initialize();
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public final void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        new Rect();

        // 初始化日期格式化器
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // "HH:mm" gives 24-hour time in the device locale, while the date uses a Chinese locale so
        // EEEE prints the weekday in Chinese.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd EEEE", Locale.CHINESE);
        // Set at creation; MainActivity's clock task (WatermarkClockTask) moves it on each minute.
        currentDate = new Date();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the spec sizes whatever the mode, so under wrap_content the view still fills the
        // space offered by its parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
        // Re-rendered at once; MainActivity's clock task also re-renders it at each new minute.
        // A null or empty text hides the location row.
        renderWatermark(); // 文本改变时重新渲染
        invalidate();
    }

    /**
     * 设置水印透明度
     * @param alpha 透明度值，0.0f表示完全透明，1.0f表示完全不透明
     */
    public void setWatermarkAlpha(float alpha) {
        // Only redraws; the cached bitmap is reused, so no re-render is needed for an alpha
        // change.
        this.alpha = alpha;
        invalidate();
    }

    public final void renderWatermark() {
        // 使用LayoutInflater加载布局
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so it is a detached view used only as a drawing template.
        View watermarkView = inflater.inflate(R.layout.watermark_layout, null);

        // 获取TextView并设置文本
        TextView tvTime = watermarkView.findViewById(R.id.tv_time);
        tvTime.setText(timeFormat.format(currentDate));

        TextView tvLocation = watermarkView.findViewById(R.id.tv_location);
        if (locationText != null && !locationText.isEmpty()) {
            tvLocation.setText(locationText);
            tvLocation.setVisibility(View.VISIBLE);
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        TextView tvDate = watermarkView.findViewById(R.id.tv_date);
        tvDate.setText(dateFormat.format(currentDate));

        // 测量视图大小
        watermarkView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );

        // 创建Bitmap
        watermarkBitmap = Bitmap.createBitmap(
                watermarkView.getMeasuredWidth(),
                watermarkView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
        );

        // 在Bitmap上绘制视图
        Canvas canvas = new Canvas(watermarkBitmap);
        // The layout pass must come before draw, otherwise the child views have no positions and
        // draw nothing useful.
        watermarkView.layout(0, 0, watermarkView.getMeasuredWidth(), watermarkView.getMeasuredHeight());
        watermarkView.draw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skipped until renderWatermark has produced a bitmap.
        if (watermarkBitmap != null) {
            // 计算绘制位置 - 右下角
            int x = getWidth() - watermarkBitmap.getWidth() - 16; // 距离右边16像素
            int y = getHeight() - watermarkBitmap.getHeight() - 200; // 距离底部200像素

            // 设置透明度
            paint.setAlpha((int)(alpha * 255));

            // 绘制水印位图
            canvas.drawBitmap(watermarkBitmap, x, y, paint);
        }
    }
}
