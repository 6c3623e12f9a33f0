package vip.qfq.dialer.database;

import android.content.Context;

import java.util.List;

/**
 * Call shows set for single phone numbers. Numbers are kept without spaces or dashes, as
 * ContactHelper keeps them.
 */
public class UserRingManager {
    public static void insert(Context context, UserRingModel model) {
        model.setPhoneNumber(normalize(model.getPhoneNumber()));
        VideoDBHelper.getInstance().insert(model);
    }

    /** Newest first; empty when none was set for the number. */
    public static List<UserRingModel> queryByPhone(Context context, String phone) {
        return VideoDBHelper.getInstance().query(normalize(phone));
    }

    private static String normalize(String phone) {
        return phone == null ? "" : phone.replace(" ", "").replace("-", "");
    }
}
