/*
 * Keeps the user's call shows in one SQLite table, user_ring, behind a single lazily created
 * instance built on Utils.getApp(). saveCommonVideo and getCommonVideo handle the common show,
 * which is stored under an empty phone. The package-private insert and query serve the per-number
 * rows, whose numbers UserRingManager normalizes first. Every read goes through query, which
 * returns rows newest first by descending _id.
 */
package vip.qfq.dialer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The call shows the user set, in the app's database: one row per phone number, and one row with
 * an empty number for the common show.
 */
public class VideoDBHelper extends SQLiteOpenHelper {
    private static VideoDBHelper instance;

    private VideoDBHelper() {
        super(Utils.getApp(), "user_ring.db", null, 1);
    }

    /**
     * Synchronized so that two threads calling it first cannot each build a helper; the database
     * file itself opens later, on the first getWritableDatabase or getReadableDatabase call.
     */
    public static synchronized VideoDBHelper getInstance() {
        if (instance == null) {
            instance = new VideoDBHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user_ring (_id INTEGER PRIMARY KEY AUTOINCREMENT, phone TEXT NOT NULL,"
                + " video_path TEXT, audio_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The common show replaces the one set before. */
    public void saveCommonVideo(UserRingModel model) {
        SQLiteDatabase db = getWritableDatabase();
        // Delete then insert leaves one common row per save; the steps are not in one transaction,
        // so a failed insert leaves no common show.
        db.delete("user_ring", "phone = ?", new String[]{""});
        db.insert("user_ring", null, values("", model));
    }

    /** Never null: an empty model when no common show was set. */
    public UserRingModel getCommonVideo() {
        List<UserRingModel> models = query("");
        // get(0) is the row with the highest _id because query sorts descending.
        return models.isEmpty() ? new UserRingModel() : models.get(0);
    }

    void insert(UserRingModel model) {
        getWritableDatabase().insert("user_ring", null, values(model.getPhoneNumber(), model));
    }

    /** Newest first. */
    List<UserRingModel> query(String phone) {
        List<UserRingModel> models = new ArrayList<>();
        // Columns are read by index in the order given here (0 phone, 1 video_path, 2 audio_path),
        // and try-with-resources closes the cursor even if a read throws.
        try (Cursor c = getReadableDatabase().query("user_ring", new String[]{"phone", "video_path", "audio_path"},
                "phone = ?", new String[]{phone}, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                UserRingModel model = new UserRingModel();
                model.setPhoneNumber(c.getString(0));
                model.setVideoLocalPath(c.getString(1));
                model.setAudioLocalPath(c.getString(2));
                models.add(model);
            }
        }
        return models;
    }

    private static ContentValues values(String phone, UserRingModel model) {
        ContentValues values = new ContentValues();
        values.put("phone", phone);
        values.put("video_path", model.getVideoLocalPath());
        values.put("audio_path", model.getAudioLocalPath());
        return values;
    }
}
