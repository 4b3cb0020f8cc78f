/*
 * Handles the photo preview's popup menu. menu_delete opens a confirmation dialog whose confirm
 * button is a DialogClickListener with code 5, which falls to that listener's delete branch.
 * menu_info shows the file's name, size and modification time. Any other item returns false, which
 * leaves it unconsumed.
 */
package app.listener;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.calteria.watermarkcamera.PhotoPreviewActivity;
import com.calteria.watermarkcamera.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PhotoPreviewActivity activity;

    public PhotoMenuListener(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PhotoPreviewActivity activity = this.activity;
        if (menuItem.getItemId() == R.id.menu_delete) {
            d.h_2 builder = new d.h_2(activity);
            builder.l("删除照片");
            builder.i("确定要删除这张照片吗？");
            builder.k("删除", new DialogClickListener(activity, 5));
            builder.j("取消", null);
            builder.m();
        } else {
            if (menuItem.getItemId() != R.id.menu_info) {
                return false;
            }
            File file = new File(activity.photoPath);
            // Converts bytes to megabytes with two decimals: 3,145,728 / 1024 / 1024 gives "3.00
            // MB". A missing file has length 0, so it shows "0.00 MB".
            String format = String.format("%.2f MB", file.length() / 1024.0 / 1024.0);
            // lastModified returns 0 for a missing file, so the time shown is then the epoch start
            // in the local zone.
            String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(file.lastModified()));
            d.h_2 builder = new d.h_2(activity);
            builder.l("照片信息");
            builder.i(String.format("文件名：%s\n大小：%s\n修改时间：%s", file.getName(), format, format2));
            builder.k("确定", null);
            builder.m();
        }
        return true;
    }
}
