/*
 * Serves a media store from one in-memory SQLite table whose rows stand for files on the phone's
 * storage. Rows come in through add, for a file already on disk, or insert, for an app's new row,
 * which gets a path under shared storage when it has none. insert fills in the name, title, MIME
 * and media type, bucket and dates, and describe reads size, date and picture bounds off the file.
 * Every query, update and delete first goes through table, which turns the URI's path into a
 * media_type and _id filter, and each change notifies the resolver. onCreate must run first, since
 * db is made there.
 */
package com.solvitor.daweihumall.driver;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's gallery: its media store (MediaStore's provider, authority "media") over the picture
 * files put into the phone. It keeps one row a file in the columns that MediaStore documents,
 * answers the Files, Images and Video URIs of each volume with the selection, sort, group and
 * limit the caller asks for, opens the files for reading and writing, and takes the rows that an
 * app inserts (MediaStore.Images.Media.insertImage and the like).
 */
public final class Gallery extends ContentProvider {

    /**
     * One table for every volume and media kind: the Images, Video and Audio URIs only filter it
     * by media_type, and the volume segment filters nothing.
     */
    private static final String TABLE = "files";

    /**
     * Made by onCreate with a null path, so the rows live only in memory and go with the provider.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The defaults keep a row inserted with only _data complete: media_type 0, size and
        // dimensions 0, volume_name external_primary.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, title TEXT, mime_type TEXT, media_type INTEGER DEFAULT 0,"
                + " _size INTEGER DEFAULT 0, width INTEGER DEFAULT 0, height INTEGER DEFAULT 0,"
                + " orientation INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, bucket_id INTEGER,"
                + " bucket_display_name TEXT, relative_path TEXT, volume_name TEXT DEFAULT 'external_primary',"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0,"
                + " owner_package_name TEXT, description TEXT)");
        return true;
    }

    /** Lists a picture file that is on the phone (as the media scanner does); answers its content URI. */
    public Uri add(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        return insert(MediaStore.Files.getContentUri("external"), values);
    }

    /** The row's file, for a URI of one row. */
    public File file(Uri uri) {
        // Goes through query, so the URI must pass table's checks; no matching row, a deleted id
        // say, gives null.
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return c.moveToFirst() ? new File(c.getString(0)) : null;
        }
    }

    // ---- the provider ----

    /** content://media/VOLUME/file[/ID], .../images|video|audio/media[/ID]: the rows it names. */
    private static SQLiteQueryBuilder table(Uri uri) {
        SQLiteQueryBuilder q = new SQLiteQueryBuilder();
        q.setTables(TABLE);
        List<String> s = uri.getPathSegments();
        int idAt = 2;
        if (s.size() >= 3 && s.get(2).equals("media")) {
            // Any other kind before media gets -1, which no row holds, so that URI matches nothing
            // instead of failing.
            int type = s.get(1).equals("images") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : s.get(1).equals("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : s.get(1).equals("audio") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : -1;
            q.appendWhere("media_type=" + type);
            idAt = 3;
        } else if (s.size() < 2 || !s.get(1).equals("file")) {
            throw new IllegalArgumentException("Unknown media URI " + uri);
        }
        if (s.size() > idAt) {
            // appendWhere only concatenates, so the AND is needed just when the media_type filter
            // came first.
            if (idAt == 3) q.appendWhere(" AND ");
            // parseLong throws on an id that is not a number, so only digits reach the SQL.
            q.appendWhere("_id=" + Long.parseLong(s.get(idAt)));
        }
        return q;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        if (args == null) args = Bundle.EMPTY;
        // An explicit SQL sort or limit wins; otherwise the structured arguments are turned into
        // SQL, e.g. QUERY_ARG_LIMIT 20 with QUERY_ARG_OFFSET 40 gives "20 OFFSET 40", the offset
        // defaulting to 0.
        String sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        if (sort == null && args.containsKey(ContentResolver.QUERY_ARG_SORT_COLUMNS)) {
            sort = ContentResolver.createSqlSortClause(args);
        }
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + " OFFSET " + args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        // The builder joins its own media_type and _id filter with the caller's selection.
        Cursor c = table(uri).query(db, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_GROUP_BY), args.getString(ContentResolver.QUERY_ARG_SQL_HAVING),
                sort, limit);
        // Lets the notifyChange calls of insert, update and delete reach observers of this cursor.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Wraps the older arguments into a bundle so both forms share one path.
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * A new row. Without _data (an app saving a picture) the file goes into the shared folder that
     * relative_path names, Pictures by default, under _display_name.
     */
    @Override
    public Uri insert(Uri uri, ContentValues in) {
        // Works on a copy, so the caller's values are not changed.
        ContentValues v = new ContentValues(in);
        String path = v.getAsString(MediaStore.MediaColumns.DATA);
        String name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (path == null) {
            String folder = v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = new File(Environment.getExternalStorageDirectory(),
                    folder == null ? Environment.DIRECTORY_PICTURES : folder);
            dir.mkdirs();
            // Without a display name the file gets a time-stamped .jpg name.
            path = new File(dir, name != null ? name : "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
            v.put(MediaStore.MediaColumns.DATA, path);
        }
        File file = new File(path);
        if (name == null) v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // Drops the last extension only: "IMG_1.jpg" gives the title "IMG_1".
        if (!v.containsKey(MediaStore.MediaColumns.TITLE)) v.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        if (!v.containsKey(MediaStore.MediaColumns.MIME_TYPE)) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // With no dot, lastIndexOf gives -1 and the whole name becomes the extension; an
            // unmapped "x.heic" gets image/heic, and only mp4 falls under video/.
            String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            v.put(MediaStore.MediaColumns.MIME_TYPE, type != null ? type : (ext.equals("mp4") ? "video/" : "image/") + ext);
        }
        String mime = v.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (!v.containsKey(MediaStore.Files.FileColumns.MEDIA_TYPE)) {
            // describe and the Images, Video and Audio URIs both depend on this, so it is taken
            // from the MIME prefix, 0 for anything else.
            v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : mime.startsWith("audio/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : 0);
        }
        File dir = file.getParentFile();
        // Hashing the lower-cased folder path gives every file of one folder the same bucket id.
        v.put(MediaStore.MediaColumns.BUCKET_ID, dir.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        long now = System.currentTimeMillis();
        // DATE_ADDED is in seconds, DATE_TAKEN in milliseconds, as MediaStore keeps them.
        if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) v.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
        if (!v.containsKey(MediaStore.MediaColumns.DATE_TAKEN)) v.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        // Must follow the MIME step, since describe reads MIME_TYPE.
        describe(file, v);
        long id = db.insertOrThrow(TABLE, null, v);
        // The row URI keeps the caller's form: an insert on the Images URI answers
        // .../images/media/ID.
        Uri row = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    /** The file's size, date and, for a picture, its width and height, as the media scanner reads them. */
    private static void describe(File file, ContentValues v) {
        // A row whose file is not written yet keeps its defaults; update describes it again later.
        if (!file.isFile()) return;
        v.put(MediaStore.MediaColumns.SIZE, file.length());
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        if (v.getAsString(MediaStore.MediaColumns.MIME_TYPE).startsWith("image/")) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // inJustDecodeBounds reads only the bounds; a file that does not decode leaves -1,
            // clamped to 0 below.
            BitmapFactory.decodeFile(file.getAbsolutePath(), o);
            v.put(MediaStore.MediaColumns.WIDTH, Math.max(o.outWidth, 0));
            v.put(MediaStore.MediaColumns.HEIGHT, Math.max(o.outHeight, 0));
        }
    }

    /** Changes the rows; a file written since it was listed is described anew. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<Long> ids = new ArrayList<>();
        // The ids are taken before the change, because the update may alter the very columns the
        // selection matches, such as is_pending.
        try (Cursor c = query(uri, new String[]{"_id"}, selection, selectionArgs, null)) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        int n = table(uri).update(db, values, selection, selectionArgs);
        for (long id : ids) {
            // Read straight from the table by id, outside the URI's filter, to get the path and
            // MIME that describe needs.
            try (Cursor c = db.query(TABLE, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE}, "_id=" + id, null, null, null, null)) {
                if (!c.moveToFirst()) continue;
                ContentValues d = new ContentValues();
                d.put(MediaStore.MediaColumns.MIME_TYPE, c.getString(1));
                describe(new File(c.getString(0)), d);
                db.update(TABLE, d, "_id=" + id, null);
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes rows only; their files stay on disk.
        int n = table(uri).delete(db, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        if (file == null) throw new FileNotFoundException(uri.toString());
        // parseMode turns the mode string ("r", "w", "rw" ...) into the open flags for the row's
        // file.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
