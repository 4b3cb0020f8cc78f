/*
 * Rows live only in memory for each provider instance. Ids count up from 1 and are never reused
 * after a delete.
 */
package host.camera;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority "media"), which Robolectric lacks: an insert
 * gets a row and a file, DISPLAY_NAME under RELATIVE_PATH in the external storage, whose path the
 * DATA column gives; the uri opens that file, update merges values, delete removes row and file.
 * {@link CameraDevice#install} registers it.
 */
public final class MediaProvider extends ContentProvider {
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String folder = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        row.put(MediaStore.MediaColumns.DATA, new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        rows.put(++lastId, row);
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // With no projection, only these three columns come back, not every column of the row as a
        // media store gives.
        String[] columns = projection != null ? projection
                : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Selection, args and order are ignored. An item uri gives its row and a collection uri
        // gives every row in insertion order, where the media store would filter and sort.
        for (Map.Entry<Long, ContentValues> e : matching(uri)) {
            List<Object> values = new ArrayList<>();
            for (String column : columns) {
                values.add(column.equals(MediaStore.MediaColumns._ID) ? e.getKey()
                        : column.equals(MediaStore.MediaColumns.SIZE) ? new File(e.getValue().getAsString(MediaStore.MediaColumns.DATA)).length()
                        : e.getValue().get(column));
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Selection is ignored here too, so an update on the collection uri merges the values into
        // every row.
        List<Map.Entry<Long, ContentValues>> found = matching(uri);
        found.forEach(e -> e.getValue().putAll(values));
        return found.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<Map.Entry<Long, ContentValues>> found = matching(uri);
        for (Map.Entry<Long, ContentValues> e : found) {
            new File(e.getValue().getAsString(MediaStore.MediaColumns.DATA)).delete();
            rows.remove(e.getKey());
        }
        return found.size();
    }

    @Override
    public synchronized String getType(Uri uri) {
        List<Map.Entry<Long, ContentValues>> found = matching(uri);
        return found.isEmpty() ? null : found.get(0).getValue().getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<Map.Entry<Long, ContentValues>> found = matching(uri);
        if (found.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(found.get(0).getValue().getAsString(MediaStore.MediaColumns.DATA));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The rows an item uri names, or all rows for a collection uri. */
    private List<Map.Entry<Long, ContentValues>> matching(Uri uri) {
        String last = uri.getLastPathSegment();
        boolean item = last != null && last.matches("\\d+");
        List<Map.Entry<Long, ContentValues>> found = new ArrayList<>();
        for (Map.Entry<Long, ContentValues> e : rows.entrySet()) {
            if (!item || e.getKey() == Long.parseLong(last)) {
                found.add(e);
            }
        }
        return found;
    }
}
